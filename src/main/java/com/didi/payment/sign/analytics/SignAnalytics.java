/*
 * Names shared by the sign-flow analytics: ParamKeys holds the keys put into an event's parameter
 * map, and EventIds holds the event names passed to OmegaSDK. SignTracker reads both. It copies
 * the user's id and city into every trackEvent map under the passenger_id and city_id keys.
 * trackBindError picks a bind-error event id from a numeric code. The classes hold only
 * compile-time constants and no state.
 */
package com.didi.payment.sign.analytics;

public class SignAnalytics {
    /**
     * 通用参数
     */
    public static class ParamKeys {
        public static final String payChannel = "pay_channel";
        public static final String autoPayStatus = "auto_pay_status";
        /**
         * SignTracker uses this value twice: as the key it looks up in the user-info map and as
         * the key it sends.
         */
        public static final String cityId = "city_id";
        /**
         * SignTracker fills this key from the user-info map's "uid" entry.
         */
        public static final String passengerId = "passenger_id";
        public static final String channelId = "channel_id";
        public static final String btText = "bt_txt";
    }

    /**
     * 事件ID
     */
    public static class EventIds {
        public static final String signChannelSwitch = "kf_payset_sign_channel_sw";
        public static final String promotionSwitch = "tone_p_x_wallet_payment_tehuifanli_sw";
        public static final String paymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";
        public static final String autoPayReturnClick = "kf_autopay_return_bt_ck";
        public static final String signChannelClick = "kf_payset_sign_channel_ck";
        public static final String signChannelCloseClick = "kf_payset_sign_channel_close_ck";
        public static final String autoPayPopupCloseClick = "kf_autopay_popup_close_ck";
        public static final String autoPayPaywayItemClick = "kf_autopay_payway_item_ck";
        public static final String autoPayPopupSwitch = "kf_autopay_popup_sw";
        public static final String paymentInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";
        /**
         * trackBindError sends this event for code 134.
         */
        public static final String alipayBindError = "tong_p_x_password_free_alipay_bind_error";
        /**
         * trackBindError sends this event for both code 133 and code 194.
         */
        public static final String wechatBindError = "tong_p_x_password_free_wechat_bind_error";
        public static final String qqBindError = "tong_p_x_password_free_qq_bind_error";
        public static final String travelCardClick = "tone_p_x_wallet_payment_travelcard_ck";
        public static final String netBankBindError = "tong_p_x_password_free_netbank_bind_error";
        public static final String promotionClick = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String signCloseConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";
        public static final String signCloseCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";
        public static final String travelCardSwitch = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String bind19PayError = "tong_p_x_19pay__bind_error";
    }
}
