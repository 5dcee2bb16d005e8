/*
 * Fetches one bank card's info over RPC. It reads the token that callers place in tokenLiveData,
 * then publishes the server's answer to bankCardLiveData for observers. queryBankCardInfo does
 * nothing until a token has been set.
 */
package com.didi.payment.sign.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.didi.payment.sign.server.bean.BankCardInfo;
import com.didi.payment.sign.server.SignApi;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;
import java.util.HashMap;

public class PaymentSettingViewModel extends AndroidViewModel {
    private String tag = "PaymentSettingViewModel";
    public MutableLiveData<BankCardInfo> bankCardLiveData = new MutableLiveData<BankCardInfo>();//单张银行卡liveData
    public MutableLiveData<String> tokenLiveData = new MutableLiveData<String>();//最新的token
    private SignApi signApi;
    public PaymentSettingViewModel(Application application) {
        super(application);
        // The RPC service is built once per ViewModel and bound to a single base URL, so every
        // query reuses it.
        signApi = new RpcServiceFactory(getApplication()).newRpcService(SignApi.class, "https://pay.example");
    }

    public void queryBankCardInfo() {
        String token = tokenLiveData.getValue();
        // With a null or empty token no request is sent, and bankCardLiveData keeps whatever value
        // it already had.
        if (token == null || token.length() == 0) {//没有token时不查询
            return;
        }
        HashMap<String, Object> request = new HashMap<>();
        request.put("token", token);
        request.put("appid", "YOUR_APP_ID");
        signApi.request(request, new RpcService.Callback<BankCardInfo>() {
            @Override
            public void onSuccess(BankCardInfo result) {
                Log.d(tag, "onSuccess result:" + result.toString());
                // postValue is used because, unlike setValue, it may be called from any thread,
                // whichever thread the RPC callback runs on.
                bankCardLiveData.postValue(result);
            }

            @Override
            public void onFailure(IOException e) {
                // Failures are only logged. bankCardLiveData is not updated, so observers get no
                // signal that the query failed.
                Log.e(tag, "onFailure result:" + e.getMessage());
            }
        });
    }
}
