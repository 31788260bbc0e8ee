/*
 * Profile screen that loads the user's name, phone and sex from a web service in loadData and
 * shows them in the layout's views. Sex is picked from a two-item single-choice dialog rather than
 * typed. Saving posts the shown name and sex to an update endpoint. Only after that succeeds is
 * the name written into the locally cached user info, and then the screen closes. onSelectSex and
 * onSaveClick are not called from the code here; each takes the clicked View.
 */
package com.dramevik.paotui.modules.mine

import android.app.AlertDialog
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.login.UserInfo
import com.dramevik.paotui.modules.mine.entity.PersonQueryRes
import com.dramevik.paotui.utils.DataUtils
import com.dramevik.paotui.utils.setTextFocusEnd
import kotlinx.android.synthetic.main.activity_mine_info.*
import okhttp3.FormBody

class MineInfoActivity : BaseActivity<BasePresenter>() {


    override fun bindLayout(): Int = R.layout.activity_mine_info

    override fun initWidgets() {
        setTitleBarText("我的资料")
    }

    override fun setListeners() {

    }

    fun onSelectSex(view: View){
        val builder = AlertDialog.Builder(this)
        val items = listOf("男", "女")
        // If the current text matches neither option, such as empty text, indexOf gives -1, so the
        // dialog opens with nothing checked.
        val index = items.indexOf(sex_tv.text)
        builder.setSingleChoiceItems(items.toTypedArray(), index, { dialog, which ->
            dialog.dismiss()
            sex_tv.text = items[which]
        })
                .show()
    }

    fun onSaveClick(view: View){
        updateUserInfo()
    }

    override fun loadData() {
        super.loadData()
        requestUserInfo()
    }

    private fun requestUserInfo(){
        http {
            setUrl("https://203.0.113.1/sfrun/ZDPersonInfoWS.asmx/PersonQuery")
            setSuccess {
                // The TypeToken keeps the generic RequestBean<PersonQueryRes> type, which a plain
                // class literal would lose.
                val entity = Gson().fromJson<RequestBean<PersonQueryRes>>(it,
                        object : TypeToken<RequestBean<PersonQueryRes>>() {}.type)
                // When data is null, no view is filled and the fields keep their layout defaults.
                entity.data?.apply {
                    val personJson = this.personJson
                    name_tv.setTextFocusEnd(personJson.personName)
                    phone_tv.setTextFocusEnd(personJson.personTel)
                    sex_tv.text = personJson.sex
                }
            }
        }
    }

    private fun updateUserInfo(){
        var info = FormBody.Builder()
        // The values are read before the request so that the success callback caches the same name
        // that was sent.
        var name = name_tv.getText().toString();
        var sex = sex_tv.getText().toString();
        info.add("PersonName", name)
        info.add("Sex", sex)
        // Memo is always sent empty.
        info.add("Memo", "")
        http {
            setUrl("https://203.0.113.1/sfrun/ZDPersonInfoWS.asmx/UpdatePerson")
            setParameterBody(info)
            setSuccess {
                // Only personName is updated in the cache, and the sex is not stored locally; a
                // missing cache entry starts from a new UserInfo.
                var userInfo = DataUtils.getUserInfo()
                if (userInfo == null) userInfo = UserInfo()
                userInfo.personName = name
                DataUtils.saveUserInfo(userInfo)
                showToast("保存成功")
                // The screen closes only on success, so after a failed save the edits stay on
                // screen.
                finish()
            }
        }
    }

    override fun onWidgetsClick(v: View) {

    }


}
