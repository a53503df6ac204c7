package com.didi.sdk.business.core.safety.collect

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.core.safety.collect.core.AbsTimeoutCollectTask
import com.didi.sdk.business.core.safety.collect.model.type.UserType
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyCollectOmegaUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyConstants
import com.didi.sdk.tools.utils.ktx.GlobalContext
import com.peltelin.driver.util.SystemServiceUtil

/**
 * Safety collection on the server's command: finds the Bluetooth devices nearby (discovery, at most
 * BT_COLLECT_MAX_COUNT, until discovery ends or times out), then reports them with the Wi-Fi
 * networks of the last scan (at most WIFI_COLLECT_MAX_COUNT), the switch and permission states and
 * the command's backParams. A new command replaces a running collection; signing out stops it.
 */
object SafetyCollectManager {
    const val COLLECT_TYPE_BT = 1
    const val TIMEOUT_MILLS = 30_000L
    const val EVENT_REPORT = "hh_safety_collect_report_bt"

    private var task: BtCollectTask? = null

    @JvmStatic
    fun startCollect(backParams: String) {
        task?.stopCollect()
        task = BtCollectTask(backParams).also {
            DriverInfoService.getInstance().addLoginStateChangedListener(it)
            it.startCollect()
        }
    }
}

private class BtCollectTask(private val backParams: String) :
    AbsTimeoutCollectTask(SafetyCollectManager.TIMEOUT_MILLS) {

    private val devices = LinkedHashSet<String>()
    private var receiver: BroadcastReceiver? = null

    override fun startCollect() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null && adapter.isEnabled) {
            val found = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action == BluetoothAdapter.ACTION_DISCOVERY_FINISHED) {
                        finish()
                        return
                    }
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.let { devices.add(it.address) }
                    if (devices.size >= SafetyConstants.BT_COLLECT_MAX_COUNT) {
                        finish()
                    }
                }
            }
            receiver = found
            val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            GlobalContext.getApplication().registerReceiver(found, filter)
            super.startCollect()
            if (adapter.startDiscovery()) {
                return
            }
        }
        finish()
    }

    override fun onTimeout() {
        SafetyCollectOmegaUtil.hh_safety_collect_timeout_bt(
            SafetyCollectManager.COLLECT_TYPE_BT, SafetyCollectManager.TIMEOUT_MILLS / 1000)
        finish()
    }

    override fun stopCollect() {
        removeTimeout()
        DriverInfoService.getInstance().removeLoginStateChangedListener(this)
        receiver?.let {
            GlobalContext.getApplication().unregisterReceiver(it)
            BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
        }
        receiver = null
    }

    private fun finish() {
        stopCollect()
        val locatePerms = ReportStatustUtil.getLocatePermsGrantStatus()
        // Scan results are only readable with the location permissions.
        val wifi = if (locatePerms == 1) {
            (SystemServiceUtil.getSystemService(GlobalContext.getApplication(), Context.WIFI_SERVICE) as? WifiManager)
                ?.scanResults.orEmpty().take(SafetyConstants.WIFI_COLLECT_MAX_COUNT).map { it.BSSID }
        } else {
            emptyList()
        }
        OmegaTracker.getInstance().trackEvent(SafetyCollectManager.EVENT_REPORT, mapOf(
            "user_type" to UserType.DRIVER,
            "back_params" to backParams,
            "bt_status" to ReportStatustUtil.getBluetoothToggleStatus(),
            "bt_list" to devices.joinToString(","),
            "wifi_status" to ReportStatustUtil.getWifiToggleStatus(),
            "wifi_list" to wifi.joinToString(","),
            "locate_status" to ReportStatustUtil.getLocateToggleStatus(),
            "locate_perms" to locatePerms
        ))
    }
}
