/*
 * Pairs two interfaces for the signing screen. SignPresenter exposes the Android context and
 * activity plus loading, error, message and toast display. SignView receives results: loaded sign
 * info with a selection status, sign success or failure codes, auto-pay info, and close or
 * pay-channel failure codes.
 */
package com.didi.payment.sign.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignResult;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

public interface SignContract {
    interface SignPresenter {
        Context getContext();

        FragmentActivity getActivity();

        void openUrl(String url);

        void updateSignStatus(SignStatus status);

        void showLoading(String msg);

        void hideLoading();

        void showError(String msg);

        void showMessage(String msg, boolean isError);

        void showToast(String msg);
    }

    interface SignView {
        void onSignInfoLoaded(SignInfo signInfo, int selectStatus);

        void onSignSuccess(SignResult result);

        void onSignFailed(int code);

        void onAutoPayInfoLoaded(AutoPayInfo autoPayInfo, boolean isOpenAutoUnionPayByHome);

        void onCloseFailed(int code);

        void onPayChannelError(int code);
    }
}
