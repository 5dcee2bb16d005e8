package com.didi.sdk.foundation.apollo.core;

import com.didichuxing.apollo.sdk.dataprovider.DataProvider;

/**
 * The data provider installed in debug environments.
 */
public class DebugDataProvider implements DataProvider {
}
