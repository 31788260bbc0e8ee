/*
 * Shows a paged list of saved goods, fetched by form POST, in a data-binding adapter with a
 * swipe-to-delete menu on each row. In default mode a tap opens the add/edit screen; in select
 * mode the tapped entity is returned to the caller as the result and the screen closes. The
 * `pageCurrent`, `datas` and `bindingAdapter` state is shared: `requestData` rewrites the page
 * counter and list, and deletion removes rows by adapter position. Any OK result from the add/edit
 * screen reloads from page 0.
 */
package com.dramevik.paotui.modules.goods

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.dp2px
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.BindingAdapter
import com.dramevik.paotui.common.Divider
import com.dramevik.paotui.common.http
import com.dramevik.paotui.databinding.ItemCommonGoodsBinding
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.android.synthetic.main.activity_common_goods.*
import okhttp3.FormBody

class CommonGoodsActivity : BaseActivity<BasePresenter>() {
    companion object {
        const val KEY_MODE = "KEY_MODE"
        const val KEY_SELECT_RES = "key_select_res"
        const val MODE_DEFAULT = "default"
        const val MODE_SELECT = "select"
    }

    private var pageCurrent = 0
    private var datas = mutableListOf<CommonGoodsEntity>()
    private var mode = "default"

    /**
     * Each row gets exactly one right-side item, so menu position 0 in the item-menu listener
     * always means delete.
     */
    var mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        rightMenu?.addMenuItem(SwipeMenuItem(this).apply {
            setTextColor(getColor(R.color.white))
            text = "删除"
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = 80.dp2px(this@CommonGoodsActivity)
            setBackground(R.color.t_color_red)
        })
    }

    /**
     * The adapter holds the same `datas` list object, and the shown code only changes it in place
     * (clear, addAll, removeAt), so the adapter always sees the current rows.
     */
    private var bindingAdapter: BindingAdapter<CommonGoodsEntity> =
        object : BindingAdapter<CommonGoodsEntity>(datas, ItemCommonGoodsBinding::class.java) {

            override fun onItemClick(position: Int, itemData: CommonGoodsEntity) {
                if (mode == MODE_DEFAULT) {
                    goEditPage(position)
                } else if (mode == MODE_SELECT) {
                    Intent().apply {
                        putExtra(KEY_SELECT_RES, itemData)
                        // The result is set before `finish()` so the calling screen receives the
                        // chosen entity.
                        setResult(RESULT_OK, this)
                    }
                    finish()
                }
            }
        }

    private var pageSize = 20

    private val requstCode = 1001
    override fun bindLayout(): Int {
        return R.layout.activity_common_goods
    }

    override fun initWidgets() {
        setTitleBarText("常用物品")
        getTitleBar()?.apply {
            setRightDrawable(R.drawable.ic_om_add)
            setTitleBarRightClick {
                goAddPage()
            }
        }

        recycler.addItemDecoration(Divider(this))
        recycler.setSwipeMenuCreator(mSwipeMenuCreator)
        recycler.setOnItemMenuClickListener { bridge, adapterPosition ->
            bridge.closeMenu()
            when (bridge.position) {
                0 -> {
                    delete(adapterPosition)
                }
            }
        }
        recycler.adapter = bindingAdapter
    }

    override fun initData() {
        super.initData()
        if (intent.hasExtra(KEY_MODE)) {
            // A missing extra, or a null string, keeps default mode; any other string matches
            // neither branch in `onItemClick`, so taps do nothing.
            mode = intent.getStringExtra(KEY_MODE) ?: MODE_DEFAULT
        }
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun setListeners() {
        refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }
        refreshLayout.setOnRefreshListener {
            requestData(true)
        }
    }

    override fun loadData() {
        super.loadData()
        showLoadingDialog()
        requestData(true)
    }

    /**
     * Paging starts at 0. A refresh resets the counter to 0 and re-enables load-more, while
     * load-more increments it first, so three load-mores after a refresh request pages 1, 2 and 3.
     */
    private fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            pageCurrent = 0
            refreshLayout.setNoMoreData(false)
        } else {
            pageCurrent++
        }
        val builder = FormBody.Builder()
        builder.add("PageSize", "$pageSize")
        builder.add("PageCurrent", "$pageCurrent")
        http {
            url = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/GoodsQuery"
            parameterBody = builder
            showFailToast = false
            success = {
                val request: RequestBean<List<CommonGoodsEntity>> =
                    Gson().fromJson(it, object : TypeToken<RequestBean<List<CommonGoodsEntity>>>() {}.type)
                val data = request.data
                if (data != null) {
                    if (isRefresh) {
                        datas.clear()
                        // The empty state is only decided on refresh, from the first page alone.
                        emptyView.showState(data.isNullOrEmpty())
                    }
                    datas.addAll(data)
                    bindingAdapter.notifyDataSetChanged()
                    // With a page size of 20, a full page of 20 keeps load-more enabled, but a
                    // page of 7 marks the end of the data.
                    refreshLayout.setNoMoreData(data.size < pageSize)
                }
            }
            // A failed load-more steps the counter back, so the next attempt asks for the same
            // page again.
            fail = {
                if (!isRefresh) pageCurrent--
            }
            // Runs after success or failure and ends both the refresh and load-more indicators,
            // whichever one started the request.
            complete = {
                dismissLoadingDialog()
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }
        }

    }

    private fun openMenu(position: Int) {
        // Item 0 edits, and item 1 asks for confirmation before deleting.
        AlertDialog.Builder(this).setItems(arrayOf("编辑", "删除")) { dialog, which ->
            when (which) {
                0 -> {
                    goEditPage(position)
                }

                1 -> {
                    deleteConfirm(position)
                }
            }
        }.show()
    }

    private fun deleteConfirm(position: Int) {
        AlertDialog.Builder(this).setMessage("确定删除").setNegativeButton("取消", null).setPositiveButton("确定") { dialog, which ->
            delete(position)
        }.show()
    }

    fun delete(position: Int) {
        requetDelete(position)
    }

    /**
     * The row is removed locally only after the server reports success, at the position captured
     * when the request was made. A null code is sent as an empty value.
     */
    fun requetDelete(position: Int) {
        val entity = datas[position]
        val builder = FormBody.Builder()
        builder.add("Isyscode", entity.isyscode ?: "")
        http {
            url = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/GoodsDel"
            parameterBody = builder
            success = {
                datas.removeAt(position)
                bindingAdapter.notifyItemRemoved(position)
                if (datas.size == 0) emptyView.showState(true)
            }
        }

    }

    private fun goAddPage() {
        startActivityForResult(Intent(this, CommonGoodsAddActivity::class.java), requstCode)
    }

    private fun goEditPage(position: Int) {
        val entity = datas[position]
        Intent(this, CommonGoodsAddActivity::class.java).apply {
            putExtra("KEY_GOODS", entity)
            startActivityForResult(this, requstCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result from the add/edit screen reloads the whole list, because the shown code
        // does not read the returned data.
        if (requestCode == this.requstCode && resultCode == RESULT_OK) {
            requestData(true)
        }
    }
}
