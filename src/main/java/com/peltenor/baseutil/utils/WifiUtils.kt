/*
 * Controls the device's Wi-Fi through a WifiManager obtained once from BaseApp.context. It turns
 * the radio on and off, reads the connected SSID and the scan results, and joins networks.
 * connectWifi enables a saved configuration whose quoted SSID matches. Otherwise it builds an
 * open-network configuration and adds it, which disconnects the current network, enables the new
 * one with the others disabled, and then reconnects. isWifiConnect checks the connection state
 * separately through ConnectivityManager.
 */
package com.peltenor.baseutil.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.peltenor.baseutil.BaseApp

class WifiUtils {

    companion object {
        private val context = BaseApp.context
        private val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        fun openWifi(){
            if (!wifiManager.isWifiEnabled){
                wifiManager.isWifiEnabled = true
            }
        }

        fun closeWifi(){
            if (wifiManager.isWifiEnabled){
                wifiManager.isWifiEnabled = false
            }
        }

         fun getConnectedSSID(): String {
            // The platform reports the SSID wrapped in double quotes, and every quote is stripped,
            // so "\"Home\"" becomes Home.
            return wifiManager.connectionInfo.ssid.replace("\"", "")
        }

        fun getWifiList(): List<ScanResult> {
          // This returns the results of the last scan; no new scan is started here.
          return wifiManager.scanResults
        }

        /**
         * 过滤wifi列表
         * @param wifiResults wifi列表
         * @param ssid 过滤的字符串
         */
        fun filterWifi(wifiResults:List<ScanResult>,ssid:String):List<ScanResult>{
            val list = mutableListOf<ScanResult>()
            // The match is a case-sensitive substring test, so an empty ssid keeps every result.
            wifiResults.filter {
                it.SSID.contains(ssid)
            }.forEach {
                list.add(it)
            }
            return list
        }

        /**
         * 连接wifi，已保存在配置列表中的直接启用，否则新建配置并添加
         */
        fun connectWifi(ssid: String): Boolean {
            val wifiConfiguration = getWifiConfiguration(ssid) // 获取所配置的网络列表
            return if (wifiConfiguration != null) {
                enableNetwork(wifiConfiguration)
            } else {
                // Type 1 builds a configuration with no password, so this branch can only join
                // open networks.
                val wifiInfo = createWifiInfo(ssid, "", 1)
                addNetwork(wifiInfo)
            }
        }

        /**
         * 获取配置过的网络列表，看是否已经存在某个wifi网络
         */
        private fun getWifiConfiguration(SSID: String): WifiConfiguration? {
            val configurations =
                wifiManager.configuredNetworks ?: return null // 获取所配置的网络列表，WiFi关闭时可为null
            for (configuration in configurations) {
                // Saved configurations hold the SSID in double quotes, so the plain name is
                // wrapped before the exact comparison.
                if (configuration.SSID == "\"" + SSID + "\"") {
                    return configuration
                }
            }
            return null
        }

        /**
         * 根据需求创建WIFI信息
         * @param SSID 无线网名称
         * @param password 无线网密码
         * @param type 无线网加密方式:1、没有密码
         */
        private fun createWifiInfo(SSID: String, password: String, type: Int): WifiConfiguration {
            val configuration = WifiConfiguration()
            // The security BitSets are emptied so that only what the type branch sets below
            // applies.
            configuration.allowedAuthAlgorithms.clear()
            configuration.allowedGroupCiphers.clear()
            configuration.allowedKeyManagement.clear()
            configuration.allowedPairwiseCiphers.clear()
            configuration.allowedProtocols.clear()
            configuration.SSID = "\"" + SSID + "\""
            val tempConfig =
                getWifiConfiguration(SSID) // 获取所配置的网络列表，如果其中有重名的则将其删除
            // Any saved entry with the same SSID is removed, so the configuration added afterwards
            // is the only one for that name.
            if (tempConfig != null) {
                wifiManager.removeNetwork(tempConfig.networkId)
            }
            if (type == 1) { // WIFICIPHER_NOPASS
                // An open network uses key management NONE with an empty quoted WEP key at index
                // 0.
                configuration.wepKeys[0] = "\"\""
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                configuration.wepTxKeyIndex = 0
            }
            return configuration
        }

        /**
         * 使某个网络连接
         * @param wifiConfiguration 网络信息
         * @return 是否成功
         */
        private fun enableNetwork(wifiConfiguration: WifiConfiguration?) =
           wifiConfiguration?.let { wifiManager.enableNetwork(it.networkId, true) } ?: false

        /**
         * 添加网络连接
         */
         private fun addNetwork(configuration: WifiConfiguration?): Boolean {
            val netId = wifiManager.addNetwork(configuration)
            // Disconnecting first and then enabling with disableOthers true makes the device
            // switch to the new network; it succeeds only if the add, the enable and reconnect() do.
            wifiManager.disconnect()
            // addNetwork returns -1 on failure, and && then skips enabling, but reconnect() is
            // still called.
            val enabled = netId != -1 && wifiManager.enableNetwork(netId,true)
            return wifiManager.reconnect() && enabled
        }

        /**
         * 是否连接wifi
         */
        fun isWifiConnect(): Boolean {
            val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null result from getNetworkInfo counts as not connected.
            val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            return mWifi?.isConnected ?: false
        }
    }

}
