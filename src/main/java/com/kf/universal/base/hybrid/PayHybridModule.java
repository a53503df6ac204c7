/*
 * Receives calls from a hybrid web page's JavaScript bridge and turns each one into a result for
 * the hosting Activity. Every exposed method stores an OK result Intent on the container's
 * Activity and then finishes it. Coupon selection and coupon cancellation share the coupon id and
 * best-combination fields and report them through one helper. Deduction and pay-info refresh build
 * their own extras. None of the methods invokes the JsCallback.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.JsCallback;
import com.didi.onehybrid.jsbridge.JsMethod;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {

    /**
     * 此模块通道名
     */
    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    private final String TAG = PayHybridModule.class.getSimpleName();

    private String mTicketId;
    private int selectBestCombination = 0;

    public PayHybridModule(HybridableContainer container) {
        super(container);
    }


    @JsMethod(name = "selectedCoupon")
    public void selectedCoupon(JSONObject jsonObject, JsCallback callback) {
        // optString gives an empty string when coupon_id is absent, and optInt gives 0 when
        // select_best_combination is missing.
        mTicketId = jsonObject.optString("coupon_id");
        selectBestCombination = jsonObject.optInt("select_best_combination");
        finishWithResult();
    }

    @JsMethod(name = "cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject jsonObject, JsCallback callback) {
        // Only the coupon id is cleared, so selectBestCombination keeps any value an earlier
        // selectedCoupon stored, and that value is sent again.
        mTicketId = "";
        finishWithResult();
    }

    @JsMethod(name = "selectDeduction")
    public void selectDeduction(JSONObject jsonObject, JsCallback callback) {
        Intent data = new Intent();
        // The whole JSON payload is passed on as one string for the caller to parse.
        data.putExtra("param_change_dachejin", jsonObject.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, data);
        mHybridContainer.getActivity().finish();
    }

    /**
     * 刷新payinfo
     */
    @JsMethod(name = "refreshPayInfo")
    public void refreshPayInfo(JSONObject jsonObject, JsCallback callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent data = new Intent();
        data.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, data);
        mHybridContainer.getActivity().finish();
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("para_coupons_select", mTicketId);
        data.putExtra("para_select_best_combination", selectBestCombination);
        // setResult comes before finish so that the finishing Activity delivers this Intent to its
        // caller.
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, data);
        mHybridContainer.getActivity().finish();
    }

}
