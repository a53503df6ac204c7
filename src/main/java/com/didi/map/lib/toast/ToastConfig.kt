package com.didi.map.lib.toast

/**
 * How a map toast looks and where it sits: its layout and its gravity with offsets.
 */
data class ToastConfig(val layoutRes: Int, val gravity: Int, val xOffset: Int, val yOffset: Int)
