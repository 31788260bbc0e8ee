package com.dramevik.paotui.modules.order

import com.dramevik.paotui.modules.order.entity.Weight
import kotlin.comparisons.compareValues

/**
 * 按 beginNum 从小到大排序
 */
class WeightBeginNumComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o as Weight).beginNum, (o1 as Weight).beginNum)
    }
}
