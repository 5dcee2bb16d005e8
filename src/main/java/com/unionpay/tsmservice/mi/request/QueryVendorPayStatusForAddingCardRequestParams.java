/*
 * Carries this request's params only as their JSON string and adds no getters to RequestParams.
 */
package com.unionpay.tsmservice.mi.request;

public class QueryVendorPayStatusForAddingCardRequestParams extends RequestParams {

    public QueryVendorPayStatusForAddingCardRequestParams(String jsonString) {
        super(jsonString);
    }
}
