/*
 * Lets the user pick a sender and a receiver address for the send-for-me service, then opens order
 * creation. Each address comes from either the address editor or the saved-address list, both
 * started for a result. onActivityResult routes the returned entity by request code to
 * onGetSendAddress or onGetReceiverAddress. Those methods store it in the
 * sendAddress/receiverAddress fields inherited from the base class, swap the hint row for the
 * filled info row and call onSelectAddress, which launches CreateOrderActivity once both addresses
 * are set and the sender has a contact name. onClearAddress resets both rows and both fields.
 */
package com.dramevik.paotui.modules.locaCity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.peltenor.baseutil.common.showToast
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.address.CommonAddressActivity
import com.dramevik.paotui.modules.address.EditAddressActivity
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.order.CreateOrderActivity
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum

/**
 * 同城配送页面帮我送
 */
class HelpSendFragment : BaseSendReceiverFragment() {

    /**
     * Request codes are shared per side: the sender's editor and saved-address list both use
     * REQUEST_ADD_SEND_CODE, so either result goes through the same branch in onActivityResult;
     * the receiver side works the same way with its own code.
     */
    companion object {
        @JvmStatic
        fun newInstance(): HelpSendFragment {
            // The fragment starts with an empty argument bundle, and nothing here reads from it.
            return HelpSendFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * 修改发货地址
         */
        private const val REQUEST_ADD_SEND_CODE = 1001

        /**
         * 修改收货地址
         */
        private const val REQUEST_ADD_RECEIVER_CODE = 1002

        /**
         * 跳转到创建帮我送订单
         */
        private const val REQUEST_CREATE_ORDER = 1003
    }

    override fun initWidgets() {

    }

    override fun initData() {
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_send
    }

    /**
     * All six rows and buttons are registered through click, which is how their taps reach
     * onWidgetsClick.
     */
    override fun setListeners() {
        click(
            requireView().findViewById<LinearLayout>(R.id.send_hint_ll),
            requireView().findViewById<LinearLayout>(R.id.send_info_ll),
            requireView().findViewById<Button>(R.id.send_common_bt),
            requireView().findViewById<LinearLayout>(R.id.receiver_hint_ll),
            requireView().findViewById<LinearLayout>(R.id.receiver_info_ll),
            requireView().findViewById<Button>(R.id.receiver_common_btn)
        )
    }

    override fun onWidgetsClick(v: View) {
        // Each branch compares v with a freshly looked-up view, and on each side the hint row and
        // the info row open the same editor.
        when (v) {
            requireView().findViewById<LinearLayout>(R.id.send_hint_ll), requireView().findViewById<LinearLayout>(
                R.id.send_info_ll
            ) -> {
                val intent = Intent(context, EditAddressActivity::class.java)
                intent.putExtra("page_title", "填写发货信息")
                // The current sender entity, which may be null, is handed to the editor along with
                // the page title.
                intent.putExtra("KEY_ADDRESS", sendAddress)
                startActivityForResult(intent, REQUEST_ADD_SEND_CODE)
            }
            requireView().findViewById<Button>(R.id.send_common_bt) -> {
                Intent(context, CommonAddressActivity::class.java).apply {
                    // The select mode flag goes to the saved-address list, and the request code
                    // matches the editor's, so both answers land in the same handler.
                    putExtra("KEY_MODE", "select")
                    startActivityForResult(this, REQUEST_ADD_SEND_CODE)
                }
            }
            requireView().findViewById<LinearLayout>(R.id.receiver_hint_ll), requireView().findViewById<LinearLayout>(
                R.id.receiver_info_ll
            ) -> {
                val intent = Intent(context, EditAddressActivity::class.java)
                intent.putExtra("page_title", "填写收货信息")
                intent.putExtra("KEY_ADDRESS", receiverAddress)
                startActivityForResult(intent, REQUEST_ADD_RECEIVER_CODE)
            }
            requireView().findViewById<Button>(R.id.receiver_common_btn) -> {
                Intent(context, CommonAddressActivity::class.java).apply {
                    putExtra("KEY_MODE", "select")
                    startActivityForResult(this, REQUEST_ADD_RECEIVER_CODE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so the current addresses stay unchanged.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                REQUEST_ADD_SEND_CODE -> {
                    // The editor and the list both return their answer under the same extra key,
                    // and the value is cast straight to CommonAddressEntity.
                    val sendAddress = data?.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity
                    onGetSendAddress(sendAddress)
                }
                REQUEST_ADD_RECEIVER_CODE -> {
                    val receiverAddress = data?.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity
                    onGetReceiverAddress(receiverAddress)
                }
            }
        }
    }

    /**
     * Both sides go back to their hint rows and both entities are dropped, so onSelectAddress
     * cannot launch an order until two new addresses arrive.
     */
    override fun onClearAddress() {

        requireView().findViewById<LinearLayout>(R.id.send_hint_ll).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.send_info_ll).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.receiver_hint_ll).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.receiver_info_ll).visibility = View.GONE

        sendAddress = null
        receiverAddress = null
    }

    /**
     * The receiver is shown as soon as it is non-null, with no completeness check. After
     * onSelectAddress is tried, a toast asks for sender details whenever isAddressFull rejects the
     * sender, including when no sender is set yet.
     */
    override fun onGetReceiverAddress(receiverAddress: CommonAddressEntity?) {
        super.onGetReceiverAddress(receiverAddress)
        this.receiverAddress = receiverAddress
        this.receiverAddress?.let {

            requireView().findViewById<LinearLayout>(R.id.receiver_hint_ll).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.receiver_info_ll).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.receiver_address_name_tv).text = it.addressName

            requireView().findViewById<TextView>(R.id.receiver_address_tv).text = it.address


            requireView().findViewById<TextView>(R.id.receiver_contact_info_tv).text =
                "${it.linkMan} ${it.linkTel}"
            // Example: if the receiver is chosen first while sendAddress is null, no order is
            // launched and only the toast below appears. Picking a complete sender later then
            // triggers the launch from onGetSendAddress.
            onSelectAddress()
        }

        if (!isAddressFull(sendAddress)) {
            showToast("请完善发货信息")
        }

    }

    /**
     * Unlike the receiver, the sender is stored even when incomplete, but it is only passed to
     * moveToLocation and shown in the info row when isAddressFull accepts it.
     */
    override fun onGetSendAddress(sendAddress: CommonAddressEntity?) {
        super.onGetSendAddress(sendAddress)
        this.sendAddress = sendAddress

        if (isAddressFull(sendAddress)) {
            moveToLocation(sendAddress)
            sendAddress?.let {
                requireView().findViewById<LinearLayout>(R.id.send_hint_ll).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.send_info_ll).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.send_address_name_tv).text = it.addressName
                requireView().findViewById<TextView>(R.id.send_address_tv).text = it.address
                val name = "${it.linkMan} ${it.linkTel}"
                requireView().findViewById<TextView>(R.id.send_contact_info_tv).text = name
                onSelectAddress()
            }
        } else {
            // 发货数据不全则显示提示
            requireView().findViewById<LinearLayout>(R.id.send_hint_ll).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.send_info_ll).visibility = View.GONE
            // An incomplete sender still puts its addressName into the hint title, so the user
            // sees which place needs details.
            sendAddress?.let {
                requireView().findViewById<TextView>(R.id.send_hint_title_tv).text = it.addressName
            }

            // The toast appears only when a receiver is already chosen and the sender entity
            // exists but has an empty contact name; a null sender stays silent.
            if (receiverAddress != null && sendAddress != null && StringUtils.isEmpty(sendAddress.linkMan)) {
                showToast("请完善发货信息")
            }
        }
    }

    /**
     * 发货和收货地址都具备且发货联系人不为空时，跳转创建订单
     */
    private fun onSelectAddress() {
        // This is reached from both sides, so it checks the sender contact name again. With both
        // addresses set and a name present, both entities and the service type are passed to
        // CreateOrderActivity.
        if (receiverAddress != null && sendAddress != null) {

            if (StringUtils.isEmpty(sendAddress?.linkMan)) {
                return
            }
            Intent(context, CreateOrderActivity::class.java).apply {
                putExtra("KEY_SEND_ADDRESS", sendAddress)
                putExtra("KEY_RECEIVER_ADDRESS", receiverAddress)
                putExtra("KEY_SERVICE_TYPE", ServiceTypeEnum.帮我送)
                // onActivityResult has no branch for REQUEST_CREATE_ORDER, so whatever that screen
                // returns changes nothing here.
                startActivityForResult(this, REQUEST_CREATE_ORDER)
            }
        }
    }
}
