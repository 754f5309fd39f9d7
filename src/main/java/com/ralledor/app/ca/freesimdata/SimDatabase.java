/*
 * Opens the page held in the sim_url string inside WebActivity.
 */
package com.ralledor.app.ca.freesimdata;

public class SimDatabase extends WebActivity {
    public SimDatabase() {
        super(R.string.sim_url);
    }
}
