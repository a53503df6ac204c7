/*
 * Groups the string constants used as analytics identifiers: EventKeys holds event names handed to
 * OmegaSDK.trackEvent, and ParamKeys holds keys for the parameter maps sent with them. Both are
 * static nested holders, so callers refer to values such as TrackKeys.EventKeys.wechatBindError
 * without creating instances.
 */
package com.didi.payment.sign.autopay;

public class TrackKeys {

    /**
     * These values are sent as exact event names, so editing a value changes the event name sent
     * by every call that uses the constant.
     */
    public static class EventKeys {

        public static final String autopayReturnBtClick = "kf_autopay_return_bt_ck";


        public static final String closePopupConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";
        public static final String closePopupCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";
        public static final String signChannelCloseClick = "kf_payset_sign_channel_close_ck";

        public static final String signChannelSwitch = "kf_payset_sign_channel_sw";
        public static final String signChannelClick = "kf_payset_sign_channel_ck";

        public static final String autopayPopupCloseClick = "kf_autopay_popup_close_ck";
        public static final String autopayPopupSwitch = "kf_autopay_popup_sw";
        public static final String autopayPaywayItemClick = "kf_autopay_payway_item_ck";

        /**
         * SignStatTracker.trackBindError sends wechatBindError for business ids 133 and 194 and
         * alipayBindError for 134, each with a single errMsg parameter.
         */
        public static final String wechatBindError = "tong_p_x_password_free_wechat_bind_error";
        public static final String alipayBindError = "tong_p_x_password_free_alipay_bind_error";
        public static final String qqBindError = "tong_p_x_password_free_qq_bind_error";
        public static final String netbankBindError = "tong_p_x_password_free_netbank_bind_error";
        public static final String payBindError19 = "tong_p_x_19pay__bind_error";

        public static final String travelCardClick = "tone_p_x_wallet_payment_travelcard_ck";
        public static final String travelCardSwitch = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String payInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";
        public static final String payGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";
        public static final String tehuifanliClick = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String tehuifanliSwitch = "tone_p_x_wallet_payment_tehuifanli_sw";
    }

    /**
     * SignStatTracker.track always writes passengerId and cityId into the outgoing map, so a
     * caller-supplied entry under either key is overwritten.
     */
    public static class ParamKeys {
        public final static String autoPayStatus = "auto_pay_status";

        public static final String channelId = "channel_id";

        public final static String cityId = "city_id";

        public static final String payChannel = "pay_channel";

        public static final String btText = "bt_txt";

        public static final String passengerId = "passenger_id";
    }
}
