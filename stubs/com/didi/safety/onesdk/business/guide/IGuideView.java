/*
 * Stand-in for the verification framework (onesdk): what the guide presenter asks of its page.
 */
package com.didi.safety.onesdk.business.guide;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

public interface IGuideView {
    void setViewColor(GuideResponseResult.ViewColor viewColor);

    boolean isAgreementChecked();
}
