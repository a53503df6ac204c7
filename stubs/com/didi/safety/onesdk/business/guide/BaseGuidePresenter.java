/*
 * Stand-in for the verification framework (onesdk): the guide presenter's base. Start hands over
 * to the host's detection; close and a confirmed back end the verification with USER_QUIT.
 */
package com.didi.safety.onesdk.business.guide;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.BusinessStrategy;
import com.didi.safety.onesdk.business.base.BaseHost;
import com.didi.safety.onesdk.ui.CommonDialog;
import com.didi.safety.onesdk.ui.DialogHelper;

public class BaseGuidePresenter implements GuidePresenter {
    protected final BaseHost host;
    protected final BusinessStrategy business;
    protected IGuideView guideView;
    private final DialogHelper dialogHelper;

    public BaseGuidePresenter(FragmentActivity activity, BaseHost host) {
        this.host = host;
        business = host.getBusiness();
        dialogHelper = new DialogHelper(activity);
    }

    @Override
    public void attachView(IGuideView view) {
        guideView = view;
        guideView.setViewColor(business.card.viewColor);
    }

    @Override
    public void onPageShown() {
    }

    @Override
    public void onStartClick() {
        startDetect();
    }

    @Override
    public void onCloseClick() {
        business.deliverResult(ResultCode.USER_QUIT, null);
    }

    @Override
    public void onAgreementClick() {
    }

    @Override
    public void onBackPressed() {
        showBackDialog(null, () -> business.deliverResult(ResultCode.USER_QUIT, null));
    }

    protected void showBackDialog(CommonDialog.OnClickListener stay, CommonDialog.OnClickListener quit) {
        dialogHelper.showExitDialog(stay, quit);
    }

    protected void startDetect() {
        host.startDetect();
    }

    public BuryPoint getTracker() {
        return business.getBuryPoint();
    }

    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }
}
