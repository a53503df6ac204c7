/*
 * Reads device state for safety reporting, mapping Wi-Fi, location, Bluetooth, permission and bond
 * status to small integer codes, where 0 means off or not granted and 1 means on or granted. Each
 * call queries the system afresh and no state is kept between calls.
 */
package com.didi.sdk.business.core.safety.collect.util

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.LocationSwitch
import com.didi.sdk.tools.utils.ktx.GlobalContext
import com.peltelin.driver.util.SystemServiceUtil

object ReportStatustUtil {

    /**
     * 获取 WiFI 开关状态: 0 关闭, 1 打开, 2 未知
     */
    fun getWifiToggleStatus(): Int {
        (SystemServiceUtil.getSystemService(GlobalContext.getApplication().applicationContext, Context.WIFI_SERVICE) as? WifiManager)?.let {
            return if (it.isWifiEnabled) 1 else 0
        } ?: run {
            // Reached when the service is missing or is not a WifiManager.
            return 2
        }
    }

    /**
     * 获取 定位开关状态: 0 关闭, 1 打开
     */
    fun getLocateToggleStatus(): Int {
        val status = LocationSwitch.getInstance().locateSwitchStatus()
        return if (status == 0) { // 关闭返回0
            0
        } else { // 其他状态返回1
            1
        }
    }

    /**
     * 获取 蓝牙开关状态: 0 关闭, 1 打开, 2 未知
     */
    fun getBluetoothToggleStatus(): Int {
        val blueAdapter = BluetoothAdapter.getDefaultAdapter()
        return if (blueAdapter == null) { // 为null，说明没有蓝牙硬件，返回2
            2
        } else if (blueAdapter.isEnabled) {
            1
        } else {
            0
        }
    }

    /**
     * 获取 定位权限是否全部允许
     */
    fun getLocatePermsGrantStatus(): Int {
        // Both checks use the application context, so they reflect the app's grants rather than
        // any single screen's.
        val fineAuth = ContextCompat.checkSelfPermission(GlobalContext.getApplication(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarseAuth = ContextCompat.checkSelfPermission(GlobalContext.getApplication(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Boolean compareTo gives 1 only when both are granted; for example, fine granted but
        // coarse denied gives false.compareTo(false) = 0.
        return (fineAuth and coarseAuth).compareTo(false)
    }

    /**
     * 获取蓝牙配对状态
     */
    fun getBluetoothBondState(bondStateSystem: String? = null): Int {
        // Null or any unrecognized string falls through to 0, the same as unbonded.
        return when (bondStateSystem) {
            "bonded" -> 1 // 配对成功
            "unbonded" -> 0 // 配对失败
            else -> 0 // 其他
        }
    }
}
