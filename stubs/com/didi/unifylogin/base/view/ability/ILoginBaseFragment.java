/*
 * Stand-in for the sign-in SDK: the base type of its page views.
 */
package com.didi.unifylogin.base.view.ability;

public interface ILoginBaseFragment {
}
