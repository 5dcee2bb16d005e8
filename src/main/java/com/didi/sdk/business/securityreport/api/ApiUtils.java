/*
 * Holds no members, and the private constructor stops anyone from creating an instance.
 */
package com.didi.sdk.business.securityreport.api;

public final class ApiUtils {

    private ApiUtils() {

    }
}
