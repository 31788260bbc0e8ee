/*
 * Sorts BaseFee items by ascending beginNum; the cast makes any element that is not a BaseFee
 * throw ClassCastException.
 */
package com.dramevik.paotui.modules.order

import com.dramevik.paotui.modules.order.entity.BaseFee
import kotlin.comparisons.compareValues

/**
 * 按 beginNum 从小到大排序
 */
class BaseFeeBeginNumComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as BaseFee).beginNum, (second as BaseFee).beginNum)
    }
}
