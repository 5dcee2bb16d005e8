/*
 * Reads device state for safety-collection reports and maps each reading to an int code from
 * ToggleStatus, GrantStatus or BTBondState. The functions are independent and keep no state. Each
 * one queries the Wi-Fi service, the Bluetooth adapter, permissions or CityInfo when it is called,
 * so the results reflect that moment.
 */
package com.didi.sdk.business.core.safety.collect.util

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager

import androidx.core.content.ContextCompat

import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.core.safety.collect.model.type.BTBondState
import com.didi.sdk.business.core.safety.collect.model.type.GrantStatus
import com.didi.sdk.business.core.safety.collect.model.type.ToggleStatus
import com.didi.sdk.tools.utils.ktx.ContextUtils
import com.peltelin.driver.util.SystemServices

/**
 * 安全采集上报用的系统状态工具
 */
object ReportStatustUtil {
    /**
     * wifi开关状态
     */
    fun getWifiToggleStatus(): Int {
        val wifiManager =
            SystemServices.getSystemService(ContextUtils.getContext().applicationContext, Context.WIFI_SERVICE) as? WifiManager
        // A missing Wi-Fi service gives UNKNOWN rather than CLOSE, so callers can tell an absent
        // service from one that is switched off.
        if (wifiManager == null) {
            return ToggleStatus.UNKNOWN
        } else {
            return if (wifiManager.isWifiEnabled) {
                ToggleStatus.OPEN
            } else {
                ToggleStatus.CLOSE
            }
        }
    }

    /**
     * 定位开关状态
     */
    fun getLocateToggleStatus(): Int {
        // Only a switch state of exactly 0 counts as CLOSE, and any other value maps to OPEN.
        return if (CityInfo.getInstance().getLocationSwitchState() == 0) {
            ToggleStatus.CLOSE
        } else {
            ToggleStatus.OPEN
        }
    }

    /**
     * 蓝牙开关状态
     */
    fun getBluetoothToggleStatus(): Int {
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // getDefaultAdapter returns null on devices without Bluetooth, which is reported as
        // UNKNOWN.
        if (mBluetoothAdapter == null) {
            return ToggleStatus.UNKNOWN
        } else {
            return if (mBluetoothAdapter.isEnabled) {
                ToggleStatus.OPEN
            } else {
                ToggleStatus.CLOSE
            }
        }
    }

    /**
     * 定位权限授予状态
     */
    fun getLocatePermsGrantStatus(): Int {
        // GRANTED needs both the fine and the coarse location permission. The infix and does not
        // short-circuit, so both checks always run.
        return if((ContextCompat.checkSelfPermission(ContextUtils.getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) and
            (ContextCompat.checkSelfPermission(ContextUtils.getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        ) {
            GrantStatus.GRANTED
        } else {
            GrantStatus.DENIED
        }
    }

    /**
     * 蓝牙配对状态
     */
    fun getBluetoothBondState(bondStateSystem: String? = null): Int {
        // Matching is exact and case-sensitive, and null (the default) or any other string falls
        // to UN_BONDED.
        return when (bondStateSystem) {
            // 配对成功
            "bonded" -> {
                BTBondState.BONDED
            }
            // 未配对
            "unbonded" -> {
                BTBondState.UN_BONDED
            }
            // 默认未配对
            else -> BTBondState.UN_BONDED
        }
    }
}
