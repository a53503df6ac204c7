/*
 * View contract that receives the fetched verify-types response so the screen can redraw its
 * supported verification methods.
 */
package com.didi.unifylogin.view.ability

import com.didi.unifylogin.base.net.pojo.response.GetVerifyTypesResponse
import com.didi.unifylogin.base.view.ability.ILoginBaseFragment

interface ISelectVerifyTypeView : ILoginBaseFragment {

    /**
     *刷新UI，需要知道支持的验证方式
     */
    fun refreshResponse(verifyTypesResponse: GetVerifyTypesResponse)
}
