// Stand-in for the navigation SDK's params: the driver account its host hands in, none until then.
package com.didi.nav.driving.sdk.params;

import com.didi.nav.driving.sdk.account.DriverAccount;

public final class DrivingParams {

    private static final DrivingParams INSTANCE = new DrivingParams();

    private volatile DriverAccount driverAccount;

    private DrivingParams() {
    }

    public static DrivingParams getInstance() {
        return INSTANCE;
    }

    public DriverAccount getDriverAccount() {
        return driverAccount;
    }

    public void setDriverAccount(DriverAccount driverAccount) {
        this.driverAccount = driverAccount;
    }
}
