/*
 * Stand-in for the sign-in SDK: the base type of its page presenters.
 */
package com.didi.unifylogin.base.presenter;

public interface ILoginBasePresenter {
}
