/*
 * Renders CommonAddressEntity rows for CommonAddressActivity and routes a tap according to the
 * activity's mode. Default mode opens the edit screen for that position. Select mode returns the
 * tapped entry under ADDRESS_KEY with RESULT_OK and closes the list, and any other mode ignores
 * taps.
 */
package com.dramevik.paotui.modules.address

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.dramevik.paotui.common.BindingAdapter
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity

class CommonAddressBindingAdapter (private  val activity: CommonAddressActivity ,
                                   list: MutableList<CommonAddressEntity>,
                                   bindingClass: Class<out ViewDataBinding>
) : BindingAdapter<CommonAddressEntity>(list, bindingClass) {

    override fun onItemClick(position: Int, itemData: CommonAddressEntity) {
        if(activity.mode ==CommonAddressActivity.MODE_DEFAULT){
            activity.goEditPage(position)
        }else  if(activity.mode==CommonAddressActivity.MODE_SELECT){
            val intent =Intent()
            intent.putExtra("ADDRESS_KEY",itemData)
            activity.setResult(Activity.RESULT_OK,intent)
            activity.finish()
        }

    }

}
