/*
 * Opens the page held in the currency_url string inside WebActivity.
 */
package com.ralledor.app.ca.freesimdata;

public class Currencyclass extends WebActivity {
    public Currencyclass() {
        super(R.string.currency_url);
    }
}
