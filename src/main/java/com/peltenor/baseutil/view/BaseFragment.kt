/*
 * Subclasses supply a layout id and fill in the hooks. The fragment is itself the one click
 * listener, so every view handed to click comes back through onClick to onWidgetsClick, where the
 * subclass tells the views apart. Title and loading-dialog calls reach the host through an as?
 * cast, so in an activity that is not a BaseActivity they do nothing.
 */
package com.peltenor.baseutil.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the pages: inflates bindLayout(), then once the view exists runs initData, initWidgets,
 * setListeners and loadData. Title bar and loading dialog are the hosting [BaseActivity]'s.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {

    abstract fun bindLayout(): Int

    open fun initData() {}

    abstract fun initWidgets()

    abstract fun setListeners()

    abstract fun onWidgetsClick(v: View)

    open fun loadData() {}

    open fun useTitleBar(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(bindLayout(), container, false)

    /**
     * The order matters: setListeners runs after initWidgets so the widgets it wires already
     * exist, and loadData runs last, once the listeners are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initWidgets()
        setListeners()
        loadData()
    }

    fun click(vararg views: View) {
        views.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View) {
        onWidgetsClick(v)
    }

    private val baseActivity: BaseActivity<*>? get() = activity as? BaseActivity<*>

    /**
     * This does nothing unless the subclass overrides useTitleBar to return true, since
     * useTitleBar defaults to false.
     */
    fun setTitleBarText(text: String?) {
        if (useTitleBar()) baseActivity?.setTitleBarText(text)
    }

    fun showLoadingDialog(msg: String = "加载中...") {
        baseActivity?.showLoadingDialog(msg)
    }

    fun dismissLoadingDialog() {
        baseActivity?.dismissLoadingDialog()
    }
}
