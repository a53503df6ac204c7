/*
 * Gives access to a host's UIHandler, which may be null.
 */
package com.didichuxing.ui.core

interface UIContainer {

    fun getUIHandler():UIHandler?

}
