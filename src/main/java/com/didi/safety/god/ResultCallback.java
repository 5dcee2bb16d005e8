package com.didi.safety.god;

import org.json.JSONObject;

/**
 * Receives an outcome either as a token string or as a JSON object.
 */
public interface ResultCallback {

    void onResult(String token);

    void onResult(JSONObject result);

}
