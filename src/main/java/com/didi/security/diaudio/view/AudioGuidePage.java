package com.didi.security.diaudio.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.didi.safety.onesdk.business.guide.GuidePage;
import com.didi.safety.onesdk.business.guide.IGuideView;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didi.security.diaudio.R;
import com.didi.security.diaudio.model.DiAudioGuideResult;

/**
 * The voiceprint guide page: start, close, and the agreement (its box and its link). Its clicks go
 * to the presenter.
 */
public class AudioGuidePage extends GuidePage implements IGuideView {
    private View root;
    private View start;
    private View agreementRow;
    private CheckBox agreementCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.diaudio_guide_page, container, false);
        start = root.findViewById(R.id.diaudio_start);
        agreementRow = root.findViewById(R.id.diaudio_agreement);
        agreementCheck = root.findViewById(R.id.diaudio_agreement_check);
        start.setOnClickListener(v -> getPresenter().onStartClick());
        root.findViewById(R.id.diaudio_close).setOnClickListener(v -> getPresenter().onCloseClick());
        root.findViewById(R.id.diaudio_agreement_link).setOnClickListener(v -> getPresenter().onAgreementClick());
        return root;
    }

    /** The agreement shows only when the guide answer has one, checked as the answer says. */
    public void bindGuideResult(DiAudioGuideResult result) {
        DiAudioGuideResult.Agreement agreement = result.guideAgreement;
        agreementRow.setVisibility(agreement == null ? View.GONE : View.VISIBLE);
        agreementCheck.setChecked(agreement != null && agreement.defaultChecked);
    }

    /** The start button takes the theme colour, the page the gradient; a colour not given keeps the layout's. */
    @Override
    public void setViewColor(GuideResponseResult.ViewColor viewColor) {
        if (viewColor.themeColor != null) {
            start.setBackgroundColor(Color.parseColor(viewColor.themeColor));
        }
        if (viewColor.gradientStartColor != null && viewColor.gradientEndColor != null) {
            root.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                    Color.parseColor(viewColor.gradientStartColor), Color.parseColor(viewColor.gradientEndColor)}));
        }
    }

    @Override
    public boolean isAgreementChecked() {
        return agreementCheck.isChecked();
    }
}
