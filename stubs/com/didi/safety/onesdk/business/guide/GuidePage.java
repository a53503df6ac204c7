/*
 * Stand-in for the verification framework (onesdk): the guide page the host shows. Once its view
 * exists it attaches itself to its presenter (when it is an IGuideView); each time it is resumed
 * the presenter hears the page was shown.
 */
package com.didi.safety.onesdk.business.guide;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class GuidePage extends Fragment {
    private GuidePresenter presenter;

    public void setPresenter(GuidePresenter presenter) {
        this.presenter = presenter;
    }

    public GuidePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this instanceof IGuideView) {
            presenter.attachView((IGuideView) this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onPageShown();
    }
}
