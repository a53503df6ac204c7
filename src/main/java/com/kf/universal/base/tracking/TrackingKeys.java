/*
 * Groups analytics string constants in two nested static classes. EventTracker.track puts order
 * fields into event parameter maps under five of the OrderParamKeys names.
 */
package com.kf.universal.base.tracking;

public class TrackingKeys {

    /**
     * Every constant here is a public static final String literal, so Java inlines it into the
     * classes that use it, and a changed value only reaches those classes after they are
     * recompiled.
     */
    public static class PayWayKeys {
        public static final String PAY_BILL_SW = "kf_pay_bill_sw";
        public static final String PAY_BILL_CK = "kf_pay_page_bill_ck";
        public static final String FEEWARNING_SW = "kf_pay_feewarning_sw";
        public static final String FEEWARNING_CK = "kf_pay_feewarning_ck";
        public static final String PAY_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";
        public static final String PAYWAY_CK = "kf_pay_payWay_ck";
        public static final String BUBBLE_PAYWAY_ITEM_CK = "kf_bubble_payWay_item_ck";
        public static final String BUBBLE_PAYWAY_OK_CK = "kf_bubble_payWay_ok_ck";
        public static final String PAYIT_SUCCESS_SW = "kf_pay_payIt_success_sw";
        public static final String BUBBLE_PAYWAY_SW = "kf_bubble_payWay_sw";
        public static final String PAYIT_CK = "kf_pay_payIt_ck";

        public static final String DEFAULT_CHANNEL = "kf_pay_default_channel";

        public static final String ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";
        public static final String ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";

        public static final String GOODS_TAG_SW = "kf_pay_goods_tag_sw";
        public static final String GOODS_ICON_CK = "kf_pay_goods_icon_ck";
        public static final String BUBBLE_PREPAY_MONTHPAY_SW = "kf_bubble_prePay_monthPay_sw";
        public static final String BUBBLE_PREPAY_SW = "kf_bubble_prePay_sw";
        public static final String BUBBLE_PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";
        public static final String BUBBLE_PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
        public static final String BUBBLE_PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";
        /**
         * Constants in this block start with kf_ except the four XZYF ones, which start with
         * fin_pay_.
         */
        public static final String XZYF_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";
        public static final String XZYF_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";
        public static final String XZYF_CASHIER_SW = "fin_pay_xzyf_cashier_sw";
        public static final String XZYF_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";
        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";
    }


    /**
     * Values in this class must stay distinct, because track writes five of them into one map and
     * equal strings would make a later put overwrite an earlier one.
     */
    public static class OrderParamKeys {
        /**
         * A caller's own entry under BUSINESS_ID, ORDER_ID, ORDER_STATUS, CARLEVEL or SOURCE is
         * lost whenever pay params are stored, because track writes these keys after the caller
         * does.
         */
        public static final String BUSINESS_ID = "business_id";
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String PAY_TYPE = "pay_type";
        public static final String ORDER_ID = "order_id";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_TYPE = "sku_type";
        public static final String STATUS = "status";
        public static final String FEE_TIP_TYPE = "fee_tip_type";
        //默认勾选
        public static final String DEFAULT_CHECKBOX = "default_checkbox";
        public static final String AUTHORIZATION_STATUS = "authorization_status";
        //实名认证状态
        public static final String REALNAME_STATUS = "realname_status";
        public static final String REALNAME_NAME = "realname_name";
        public static final String CONTRACT_NAME = "contract_name";

        public static final String TITLE = "title";
        public static final String IS_FULL_SCREEN = "is_full_screen";
        public static final String TYPE = "type";
        public static final String SCENE = "scene";

        /**
         * track reports 1 here for prepay orders and the stored source otherwise; for example,
         * isPrepay false with source 3 reports 3.
         */
        public static final String SOURCE = "source";

        public static final String BILL_STATUS = "bill_status";

        public static final String ORDER_STATUS = "order_status";

        /**
         * This value is lowercase carlevel with no underscore, unlike the other multiword keys
         * here; track writes the carLevel field under it.
         */
        public static final String CARLEVEL = "carlevel";
        public static final String DETAIL_ID = "detail_id";

        public static final String CASH_SHOW_STATUS = "cash_show_status";

        public static final String PAY_MODEL = "pay_model";
    }


}
