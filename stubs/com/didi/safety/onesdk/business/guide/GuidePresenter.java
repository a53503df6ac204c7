/*
 * Stand-in for the verification framework (onesdk): the guide page's presenter.
 */
package com.didi.safety.onesdk.business.guide;

public interface GuidePresenter {
    void attachView(IGuideView view);

    void onPageShown();

    void onStartClick();

    void onCloseClick();

    void onAgreementClick();

    void onBackPressed();
}
