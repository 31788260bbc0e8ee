package com.dramevik.paotui.widgets.FastIndex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import com.dramevik.paotui.databinding.CityListItemBinding

/**
 * Cities sorted by index; the first city of each letter shows the letter above its name. As a
 * SectionIndexer a section is a letter's char code.
 */
class CitySelectorAdapter(private val context: Activity, private val list: List<City>) : BaseAdapter(), SectionIndexer {

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = (convertView?.tag as? CityListItemBinding)
            ?: CityListItemBinding.inflate(context.layoutInflater, parent, false).also { it.root.tag = it }
        val city = list[position]
        binding.tvName.text = city.cityName
        binding.tvSection.text = city.index
        binding.tvSection.visibility =
            if (position == 0 || list[position - 1].index != city.index) View.VISIBLE else View.GONE
        return binding.root
    }

    override fun getSections(): Array<Any> = list.map { it.index }.distinct().toTypedArray()

    override fun getPositionForSection(sectionIndex: Int): Int =
        list.indexOfFirst { it.index.firstOrNull()?.code == sectionIndex }

    override fun getSectionForPosition(position: Int): Int = list[position].index.firstOrNull()?.code ?: 0
}
