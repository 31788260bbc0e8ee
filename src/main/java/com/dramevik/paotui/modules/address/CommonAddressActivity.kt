/*
 * Lists saved addresses in a paged, pull-to-refresh list that can be searched by keyword, with a
 * swipe menu on each row for deleting it. requestData posts the page size, the page index and the
 * trimmed keyword as a form. It then replaces or extends the shared datas list that the binding
 * adapter renders. Row taps go through the adapter, which uses mode to decide whether to open the
 * edit screen or return the entry. A RESULT_OK from the add or edit screen reloads the list from
 * the first page.
 */
package com.dramevik.paotui.modules.address

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.dp2px
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.Divider
import com.dramevik.paotui.common.http
import com.dramevik.paotui.databinding.ItemCommonAddressBinding
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.android.synthetic.main.activity_common_address.*
import okhttp3.FormBody

class CommonAddressActivity :BaseActivity<BasePresenter>() {
    /**
     * Zero-based page index sent as PageCurrent; it is reset on refresh and advanced on each
     * load-more.
     */
    private var pageCurrent =0
    internal  var datas =ArrayList<CommonAddressEntity>()
    /**
     * Read from the launching intent; the adapter checks it to decide whether a row tap edits the
     * address or returns it.
     */
    internal  var mode =MODE_DEFAULT
    private var cityName =""

    override fun useTitleBar()=false

    override fun bindLayout()=R.layout.activity_common_address

    override fun initWidgets() {
        recycler.addItemDecoration(Divider(this))
        recycler.setSwipeMenuCreator(mSwipeMenuCreator)
        // i is the adapter position of the swiped row and bridge.position is the index of the
        // tapped menu item; only the first item, the delete button, starts a deletion.
        recycler.setOnItemMenuClickListener { bridge, i ->
            bridge.closeMenu()
            if ( bridge.position == 0) {
                delete(i)
            }

        }
        recycler.adapter =bindingAdapter
    }

    override fun initData() {
        super.initData()

        // Missing or null extras keep the defaults, so a plain launch behaves as MODE_DEFAULT.
        if(intent.hasExtra(KEY_MODE)){
            mode =intent.getStringExtra(KEY_MODE)?: MODE_DEFAULT
        }
        if(intent.hasExtra(KEY_CITY_NAME)){
            cityName =intent.getStringExtra(KEY_CITY_NAME)?:""
        }


    }

    override fun setListeners() {
        click(back_iv, add_iv)

        refreshLayout.setOnLoadMoreListener { requestData(false) }
        refreshLayout.setOnRefreshListener { requestData(true) }

        // Only the keyboard's search action starts a new search from page zero; returning true
        // consumes it, and other actions fall through to default handling.
        address_key_et.setOnEditorActionListener(object :  TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int,  event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestData(true)

                    //隐藏软键盘
                    val imm =v?.context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    return true
                }
                return false
            }

        })

    }

    override fun onWidgetsClick(v: View) {
        if(v ==back_iv){
            finish()
        }else if(v==add_iv){
            goAddPage()
        }
    }

    override fun loadData() {
        super.loadData()

        // The request's complete block dismisses this dialog and ends any refresh or load-more
        // animation.
        showLoadingDialog()
        requestData(true)

    }

    /**
     * A refresh restarts at page zero and re-enables load-more; otherwise the index is bumped
     * before sending, so after pages 0 and 1 the next load-more asks for page 2.
     */
    private fun  requestData(isRefresh:Boolean){
        if(isRefresh){
            pageCurrent =0
            refreshLayout.setNoMoreData(false)
        }else{
            pageCurrent++
        }
        val value =address_key_et.text.toString().trim()
        val builder =FormBody.Builder()
        builder.add("PageSize",pageSize.toString())
        builder.add("PageCurrent",pageCurrent.toString())
        builder.add("Keywords",value)
        http {
            url ="https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/AddressQueryKey"
            showFailToast =false
            parameterBody =builder

            success = {
                val type = object : TypeToken<RequestBean<List<CommonAddressEntity>>>() {

                }.type;
                val bean : RequestBean<List<CommonAddressEntity>>  =Gson().fromJson(it,type)
                val list =bean.data
                if(isRefresh){
                    // The list is cleared only inside the success callback, so the old rows stay
                    // visible until the new first page arrives.
                    datas.clear()
                }
                if(list!=null){

                    datas.addAll(list)
                    bindingAdapter.notifyDataSetChanged()
                    // A short page marks the end: with pageSize 20, receiving 13 items turns
                    // load-more off, while exactly 20 leaves it on.
                    refreshLayout.setNoMoreData(list.size<pageSize)

                    refreshLayout.childCount
                }
                emptyView.showState(datas.isEmpty())
            }
            complete = {
                dismissLoadingDialog()
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }


        }


    }
    fun delete(position: Int){
        requetDelete(position)
    }

    fun requetDelete(position: Int){

        // The row is looked up when the call is made, and the same position is removed once the
        // server reports success; the local list is untouched otherwise.
        val entity  =datas[position]
        val builder =FormBody.Builder()

        // A null isyscode is sent as an empty string rather than leaving the field out.
        builder.add("Isyscode", entity.isyscode?:"")
        http {
            url ="https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/AddressDel"
            parameterBody =builder
            success = {
                datas.removeAt(position)
                bindingAdapter.notifyDataSetChanged()
                  }
        }


    }





    private  fun goAddPage(){

        val intent =Intent(this,EditAddressActivity::class.java)
        intent.putExtra("page_title","添加地址")
        // Add and edit share one request code, so onActivityResult reloads the list after either.
        startActivityForResult(intent,requstCode)
    }
    internal  fun goEditPage(position: Int){
        val address =datas[position]
        val intent =Intent(this,EditAddressActivity::class.java)
        intent.putExtra("page_title","编辑地址")
        intent.putExtra("KEY_ADDRESS",address)
        startActivityForResult(intent,requstCode)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled add or edit screen leaves the list as it is.
        if(requestCode ==requstCode &&resultCode==RESULT_OK){
            requestData(true)
        }
    }



    /**
     * Each row gets a single full-height, 80dp red delete item on its right side; the left menu
     * stays empty.
     */
    var mSwipeMenuCreator =SwipeMenuCreator{ leftMenu, rightMenu, position ->

        val entity = datas[position]

        val right =SwipeMenuItem(this)
            .setTextColor(getColor(R.color.white))
            .setText("删除")
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .setWidth(80.dp2px(this))
            .setBackground(R.color.t_color_red);
        rightMenu?.addMenuItem(right); // 在Item右侧添加一个菜单。




    }
    internal  var bindingAdapter =CommonAddressBindingAdapter(this, datas
        , ItemCommonAddressBinding::class.java)

    /**
     * Sent as PageSize and also used as the threshold for detecting the last page.
     */
    internal  var  pageSize =20


    companion object{
        const val KEY_MODE ="KEY_MODE"
        const val MODE_DEFAULT ="default"
        const val MODE_SELECT ="select" //选择返回结果页面

        const val  KEY_CITY_NAME ="eky_city_name"

    }

    private  val requstCode =1001

}
