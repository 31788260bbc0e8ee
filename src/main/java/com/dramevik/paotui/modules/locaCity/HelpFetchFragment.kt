/*
 * Lets the user fill in a sender and a receiver address, either through the edit screen or by
 * picking from saved common addresses, and shows each one in its own panel. Chosen addresses come
 * back through onActivityResult and pass to the same hooks that setAddress uses. After each
 * update, onSelectAddress checks whether both addresses are set and the receiver has a contact
 * person. If so, it opens order creation with the 帮我取 service type.
 */
package com.dramevik.paotui.modules.locaCity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.peltenor.baseutil.common.showToast
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.address.CommonAddressActivity
import com.dramevik.paotui.modules.address.EditAddressActivity
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.order.CreateOrderActivity
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import kotlinx.android.synthetic.main.fragment_fetch.*

class HelpFetchFragment:BaseSendReceiverFragment() {

    companion object{
        @JvmStatic
        fun newInstance() =
            HelpFetchFragment().apply {
                arguments = Bundle().apply {
                }
            }
        /**
         * Both sender entry points share one request code, and so do both receiver entry points,
         * so a result is handled the same whichever screen produced it.
         */
        private const val REQUEST_ADD_SEND_CODE=1001
        private const val REQUEST_ADD_RECEIVER_CODE=1002
        private const val REQUEST_CREATE_ORDER=1003
    }

    override fun initData() {
    }

    override fun initWidgets() {

    }

    override fun setListeners() {
        click(send_item_cl,send_common_bt,receiver_item_cl,receiver_common_btn)
    }

    // The edit entries pass in the current address, which may be null, so the editor can prefill
    // it. The common entries open the picker in select mode.
    override fun onWidgetsClick(v: View) {
        if (v==send_item_cl){
            val intent = Intent(context,EditAddressActivity::class.java)
            intent.putExtra("page_title","填写发货信息")
            intent.putExtra("KEY_ADDRESS",sendAddress)
            startActivityForResult(intent, REQUEST_ADD_SEND_CODE)
        }else if(v==send_common_bt){
            val intent = Intent(context,CommonAddressActivity::class.java)
            intent.putExtra("KEY_MODE","select")
            startActivityForResult(intent, REQUEST_ADD_SEND_CODE)
        }else if(v==receiver_item_cl){
            val intent = Intent(context,EditAddressActivity::class.java)
            intent.putExtra("page_title","填写收货信息")
            intent.putExtra("KEY_ADDRESS",receiverAddress)
            startActivityForResult(intent, REQUEST_ADD_RECEIVER_CODE)
        }else if(v==receiver_common_btn){
            val intent = Intent(context,CommonAddressActivity::class.java)
            intent.putExtra("KEY_MODE","select")
            startActivityForResult(intent, REQUEST_ADD_RECEIVER_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result leaves the stored addresses and panels unchanged.
        if (resultCode!=Activity.RESULT_OK) return
        if (requestCode== REQUEST_ADD_SEND_CODE){
            // Both request sources must return the address under ADDRESS_KEY, not the KEY_ADDRESS
            // used in the request.
            var sendAddress=data?.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity
            onGetSendAddress(sendAddress)
        }else if (requestCode== REQUEST_ADD_RECEIVER_CODE){
            var receiverAddress=data?.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity
            onGetReceiverAddress(receiverAddress)
        }
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_fetch
    }

    // Returns both sides to their hint panels and drops the stored addresses, so onSelectAddress
    // stays blocked until both are chosen again.
    override fun onClearAddress() {
        send_hint_ll.visibility=View.VISIBLE
        send_info_ll.visibility=View.GONE
        receiver_hint_ll.visibility=View.VISIBLE
        receiver_info_ll.visibility=View.GONE
        sendAddress=null
        receiverAddress=null
    }

    // The address is stored before the check, so even an incomplete one is kept. Only an address
    // with a non-empty linkMan recenters the map and fills the info panel. For example, a picked
    // address with an empty linkMan shows the hint panel with its addressName as the title.
    override fun onGetReceiverAddress(receiverAddress: CommonAddressEntity?) {
        super.onGetReceiverAddress(receiverAddress)
        this.receiverAddress=receiverAddress
        if(isAddressFull(receiverAddress)){
            moveToLocation(receiverAddress)
            if (receiverAddress!=null){
                receiver_hint_ll.visibility=View.GONE
                receiver_info_ll.visibility=View.VISIBLE
                receiver_address_name_tv.text=receiverAddress.addressName
                receiver_address_tv.text=receiverAddress.address
                receiver_contact_info_tv.text="${receiverAddress.linkMan} ${receiverAddress.linkTel}"
                onSelectAddress()
            }

        }else{
            receiver_hint_ll.visibility=View.VISIBLE
            receiver_info_ll.visibility=View.GONE
            receiverAddress?.apply {
                receiver_hint_title_tv.text=addressName
            }
            // The toast appears only when both sides exist, meaning the receiver is present but
            // has no contact person.
            if (this.receiverAddress!=null&&sendAddress!=null){
                showToast("请完善收货信息")
            }
        }
    }

    // Any non-null sender is shown, whether or not it has a linkMan. The receiver check afterwards
    // also fires when the receiver is still null, so choosing a sender first shows the toast.
    override fun onGetSendAddress(sendAddress: CommonAddressEntity?) {
        super.onGetSendAddress(sendAddress)
        this.sendAddress=sendAddress
        if (sendAddress!=null){
            send_hint_ll.visibility=View.GONE
            send_info_ll.visibility=View.VISIBLE
            send_address_name_tv.text=sendAddress.addressName
            send_address_tv.text=sendAddress.address
            send_contact_info_tv.text="${sendAddress.linkMan} ${sendAddress.linkTel}"
            // This runs before the receiver check. With a complete receiver, the order screen
            // opens and the toast is skipped.
            onSelectAddress()
        }
        if (!isAddressFull(receiverAddress)){
            showToast("请完善收货信息")
        }
    }

    // Opens order creation once both addresses are set and the receiver has a contact person
    private fun onSelectAddress() {
        // The sender only has to be non-null. The receiver needs a contact person, so the gate
        // gives the same answer whichever side is set last.
        if (receiverAddress!=null&&sendAddress!=null&&!StringUtils.isEmpty(receiverAddress?.linkMan)){
            val intent = Intent(context,CreateOrderActivity::class.java)
            intent.putExtra("KEY_SEND_ADDRESS",sendAddress)
            intent.putExtra("KEY_RECEIVER_ADDRESS",receiverAddress)
            intent.putExtra("KEY_SERVICE_TYPE", ServiceTypeEnum.帮我取)
            // This result code matches neither branch in onActivityResult, so coming back from
            // order creation changes nothing here.
            startActivityForResult(intent, REQUEST_CREATE_ORDER)
        }
    }


}
