/*
 * Opens the page held in the vehicle_url string inside WebActivity.
 */
package com.ralledor.app.ca.freesimdata;

public class VehicleActivity extends WebActivity {
    public VehicleActivity() {
        super(R.string.vehicle_url);
    }
}
