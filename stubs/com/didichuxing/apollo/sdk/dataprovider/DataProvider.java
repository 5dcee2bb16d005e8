// Stand-in for the toggle SDK's data provider type, which a debug build installs.
package com.didichuxing.apollo.sdk.dataprovider;

public interface DataProvider {
}
