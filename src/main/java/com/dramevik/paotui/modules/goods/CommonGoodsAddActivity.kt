/*
 * Lets the user type one goods name and save it. In loadData, an entity passed in the intent under
 * KEY_GOODS fills goodsEntity and the name field. onSaveClick then sends the update request if
 * that entity has an isyscode, and the add request otherwise. On success the screen sets RESULT_OK
 * and closes.
 */
package com.dramevik.paotui.modules.goods

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.utils.setTextFocusEnd
import okhttp3.FormBody

/**
 * 常用物品新增和编辑
 */
class CommonGoodsAddActivity: BaseActivity<BasePresenter>() {
    override fun bindLayout(): Int {
        return R.layout.activity_common_goods_add
    }

    override fun initWidgets() {
        setTitleBarText("添加物品")
    }

    override fun setListeners() {

    }

    override fun loadData() {
        super.loadData()
        //获取传过来的Goods对象，表明是编辑操作，将里面数据加载出来
        if (intent.hasExtra(KEY_GOODS)) {
            // The `as` cast throws if the extra is null or is not a CommonGoodsEntity.
            goodsEntity = intent.getSerializableExtra(KEY_GOODS) as CommonGoodsEntity
            goodsEntity?.let {
                it.goodsName?.let {
                    findViewById<EditText>(R.id.goods_name_tv).setTextFocusEnd(it)
                }
            }
        }

    }

    override fun onWidgetsClick(v: View) {

    }

    var goodsEntity : CommonGoodsEntity? =null
    fun onSaveClick(view: View) {
        // An entity passed without an isyscode still goes through goodsAdd, so saving it creates a
        // new item instead of editing one.
        if(goodsEntity?.isyscode!=null){
            //isyscode有值，表示是编辑，否则是新增
            goodsEdit(goodsEntity?.isyscode!!)
        }else{
            goodsAdd()
        }
    }

    /**
     * 编辑常用物品
     */
    fun goodsEdit(isyscode: String) {

        val goodsName = findViewById<EditText>(R.id.goods_name_tv).text.toString()

        // Only an exactly empty name is rejected; a name made only of spaces passes and is sent as
        // typed.
        if("" == goodsName) {
            showToast("请输入物品描述")
            return
        }

        var body = FormBody.Builder().apply {
            // These form field names match the SerializedName keys in CommonGoodsEntity.
            add("Isyscode", isyscode)
            add("GoodsName", goodsName)
        }
        http {
            url = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/UpdateGoods"
            parameterBody = body
            // Only a success handler is set here, so nothing in this method runs on failure.
            success = {
                setResult(Activity.RESULT_OK)
                finish()
            }

        }



    }

    /**
     * 添加常用物品
     */
    fun goodsAdd() {
        var goodsName = findViewById<EditText>(R.id.goods_name_tv).text.toString()
        if("" == goodsName) {
            showToast("请输入物品描述")
            return
        }
        var body = FormBody.Builder().apply {
            // No Isyscode field is sent, so this request carries only the name.
            add("GoodsName", goodsName)
        }
        http {
            url = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/AddGoods"
            parameterBody = body
            success = {
                setResult(Activity.RESULT_OK)
                finish()
            }

        }



    }

    companion object{
        /**
         * 获取Goods对象的Key
         */
        const val KEY_GOODS = "KEY_GOODS"
    }



}
