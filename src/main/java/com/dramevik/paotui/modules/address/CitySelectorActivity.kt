/*
 * Lets the user search for a city and pick one from an alphabetically indexed list, then returns
 * that city to the caller. The currently selected city comes in through an intent extra and is
 * shown above the list. Search text is posted to a city query service, and the parsed list is
 * grouped by the first pinyin letter of each name. A section bar jumps through the list, and
 * tapping a row ends the activity with that city as its result.
 */
package com.dramevik.paotui.modules.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.pinyinhelper.PinyinMapDict
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.widgets.FastIndex.City
import com.dramevik.paotui.widgets.FastIndex.CitySelectorAdapter
import com.dramevik.paotui.widgets.FastIndex.SectionBar
import okhttp3.FormBody

class CitySelectorActivity : BaseActivity<BasePresenter>() {
    /**
     * Filled from the intent in initData and read by initWidgets to decide whether the
     * current-city label is shown.
     */
    private var selectedCity: City? = null

    /**
     * Pinyin is configured globally here so the custom mapping is in place before showDatas
     * converts any names.
     */
    init {
        // Polyphonic city names that the default dictionary gets wrong
        val config = Pinyin.newConfig().with(object : PinyinMapDict() {
            override fun mapping(): Map<String, Array<String>> {
                val pinyinDict = hashMapOf<String, Array<String>>()
                pinyinDict["重庆"] = arrayOf("CHONG", "QING")
                return pinyinDict
            }
        })
        Pinyin.init(config)
    }

    override fun initData() {
        super.initData()
        if (intent.hasExtra(KEY_SELECTED_CITY)) {
            selectedCity = intent.getSerializableExtra(KEY_SELECTED_CITY) as City
        }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_city_selector
    }

    override fun initWidgets() {
        if (selectedCity != null) {
            findViewById<TextView>(R.id.selected_city_tv).text = "当前选择城市：${selectedCity?.cityName}"
        } else {
            findViewById<TextView>(R.id.selected_city_tv).visibility = View.INVISIBLE
        }
    }

    override fun setListeners() {
        // Pressing the keyboard's search action re-queries with the current text and hides the
        // keyboard; returning true consumes the action.
        findViewById<EditText>(R.id.search_et).setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    requestCity()
                    val imm = v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun loadData() {
        super.loadData()
        requestCity()
    }

    /**
     * Sends the search box text as CityName with PageSize 9999 and page 0, so all matches come
     * back in one page; if the parsed response has null data, the list is left unchanged.
     */
    private fun requestCity() {
        val search = findViewById<EditText>(R.id.search_et).text.toString()
        http {
            url = "https://203.0.113.10/sfrun/zdcityinfows.asmx/CityInfoQuery"
            parameterBody = FormBody.Builder().apply {
                add("CityName", search)
                add("PageSize", "9999")
                add("PageCurrent", "0")
            }
            success = { data ->
                Gson().fromJson<RequestBean<List<City>>>(data, object : TypeToken<RequestBean<List<City>>>() {}.type)
                        .data?.let { list ->
                            showDatas(list)
                        }
            }
        }
    }

    /**
     * Each city's index is the first letter of the pinyin of its name's first character; for
     * example, a syllable "BEI" gives "B".
     */
    private fun showDatas(citys: List<City>) {
        val charIndexs = ArrayList<Char>(citys.size)
        citys.forEach {
            val name = it.cityName
            val pinyin = Pinyin.toPinyin(name.toCharArray()[0])
            val firstChar = pinyin.toCharArray()[0]
            it.index = firstChar.toString()
            charIndexs.add(firstChar)
        }
        // Duplicate letters are removed and the rest sorted for the section bar, so indexes B, S,
        // B give [B, S].
        val hashSet = HashSet<Char>(charIndexs)
        val chars = ArrayList<Char>()
        chars.addAll(hashSet.sorted())
        findViewById<SectionBar>(R.id.sbCity).setChars(chars.toCharArray())
        // sortedBy is stable, so cities sharing a letter keep the server's order; the adapter and
        // the click handler share cs, so a row position maps to the same city.
        val cs = citys.sortedBy { it.index }
        val adapter = CitySelectorAdapter(this, cs)
        findViewById<ListView>(R.id.lvCity).adapter = adapter
        findViewById<SectionBar>(R.id.sbCity).setListView(findViewById(R.id.lvCity))
        findViewById<ListView>(R.id.lvCity).setOnItemClickListener { _, _, i, _ ->
            val selectCity = cs[i]
            val data = Intent()
            // The chosen city goes back under "selectCity" with RESULT_OK.
            data.putExtra("selectCity", selectCity)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun useTitleBar(): Boolean {
        return false
    }

    /**
     * Takes a View so it can serve as a click handler declared in the layout.
     */
    fun onBackClick(view: View) {
        onBackPressed()
    }


    companion object {
        /**
         * Extra key under which callers pass the currently selected City.
         */
        public const val KEY_SELECTED_CITY = ""
    }
}
