/*
 * Opens the page held in the privacy_url string inside WebActivity.
 */
package com.ralledor.app.ca.freesimdata;

public class PrivacyActivity extends WebActivity {
    public PrivacyActivity() {
        super(R.string.privacy_url);
    }
}
