/*
 * Builds a vendor-pay status query that needs only a non-null parameter object and always sends an
 * empty JSON body.
 */
package com.unionpay.tsmservice.mi.request.vendorpay;

import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusForAddingCardRequestParams;

import org.json.JSONObject;

public class VendorPayStatusRequest extends RequestBase {

	public VendorPayStatusRequest(QueryVendorPayStatusForAddingCardRequestParams params) {
		super(params);
	}

	@Override
	public boolean isValid() {
		return params != null;
	}

	@Override
	public JSONObject buildBody() {
		return new JSONObject();
	}
}
