/*
 * Sorts Weight items by ascending beginNum; the cast makes any element that is not a Weight throw
 * ClassCastException.
 */
package com.dramevik.paotui.modules.order

import com.dramevik.paotui.modules.order.entity.Weight
import kotlin.comparisons.compareValues

/**
 * 按 beginNum 从小到大排序
 */
class WeightBeginNumComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as Weight).beginNum, (second as Weight).beginNum)
    }
}
