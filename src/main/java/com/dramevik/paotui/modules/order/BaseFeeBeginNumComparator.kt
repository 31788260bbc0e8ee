package com.dramevik.paotui.modules.order

import com.dramevik.paotui.modules.order.entity.BaseFee
import kotlin.comparisons.compareValues

/**
 * 按 beginNum 从小到大排序
 */
class BaseFeeBeginNumComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o as BaseFee).beginNum, (o1 as BaseFee).beginNum)
    }
}
