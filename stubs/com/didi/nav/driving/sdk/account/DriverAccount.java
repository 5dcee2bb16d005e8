// Stand-in for the navigation SDK's driver account: the driver the navigation runs for.
package com.didi.nav.driving.sdk.account;

public class DriverAccount {

    private final String driverId;

    public DriverAccount(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }
}
