/*
 * Presenter contract for picking a verification type: fetch the available types, then move on
 * either with a chosen response entry or from the switch-method page.
 */
package com.didi.unifylogin.presenter.ability

import com.didi.unifylogin.base.presenter.ILoginBasePresenter
import com.didi.unifylogin.base.net.pojo.response.GetVerifyTypesResponse

interface ISelectVerifyTypePresenter : ILoginBasePresenter {

    /**
     * 获取验证类型
     */
    fun getCommonVerifyTypes()

    /**
     * 跳转下一页面【从当前页面】
     */
    fun toVerify(data: GetVerifyTypesResponse.Data)

    /**
     * 跳转下一页面【从切换验证方式页面】
     */
    fun toCommonVerify()
}
