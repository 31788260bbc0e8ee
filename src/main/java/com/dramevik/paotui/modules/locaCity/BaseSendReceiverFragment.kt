/*
 * Keeps the sender and receiver addresses for a pickup or delivery screen and hands new pairs to
 * subclass hooks. setAddress always calls the sender hook before the receiver hook. Both hooks are
 * empty here, so the two fields change only when a subclass assigns them. moveToLocation recenters
 * the map only when the fragment sits inside HomeActivity.
 */
package com.dramevik.paotui.modules.locaCity

import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.StringUtils
import com.peltenor.baseutil.view.BaseFragment
import com.dramevik.paotui.HomeActivity
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity

abstract class BaseSendReceiverFragment : BaseFragment() {

    var sendAddress: CommonAddressEntity?=null
    var receiverAddress: CommonAddressEntity?=null

    fun setAddress(sendAddress: CommonAddressEntity?, receiverAddress: CommonAddressEntity?) {
        onGetSendAddress(sendAddress)
        onGetReceiverAddress(receiverAddress)
    }

    open fun onGetSendAddress(sendAddress: CommonAddressEntity?){
    }
    open fun onGetReceiverAddress(receiverAddress: CommonAddressEntity?){
    }

    // An address counts as complete once it has a contact person
    fun isAddressFull(address: CommonAddressEntity?):Boolean{
        return  !StringUtils.isEmpty(address?.linkMan)
    }

    fun moveToLocation(address: CommonAddressEntity?){
        val context = context
        if (address!=null&&context is HomeActivity){
            // wd goes in as latitude and jd as longitude, matching LatLng's (latitude, longitude)
            // order.
            context.moveToLocation(LatLng(address.wd,address.jd))
        }
    }

    abstract fun onClearAddress()
}
