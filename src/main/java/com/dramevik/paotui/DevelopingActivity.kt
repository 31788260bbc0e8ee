/*
 * Screen that shows only the activity_developing layout; its widget, click and listener hooks are
 * left empty.
 */
package com.dramevik.paotui

import android.view.View

import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity

class DevelopingActivity : BaseActivity<BasePresenter>() {

    override fun bindLayout(): Int = R.layout.activity_developing

    override fun initWidgets() {

    }

    override fun onWidgetsClick(v: View) {

    }

    override fun setListeners() {

    }

}
