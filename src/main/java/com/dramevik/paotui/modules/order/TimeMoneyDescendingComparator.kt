package com.dramevik.paotui.modules.order

import com.dramevik.paotui.modules.order.entity.Time
import kotlin.comparisons.compareValues

/**
 * 按 timeMoney 从大到小排序
 */
class TimeMoneyDescendingComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o1 as Time).timeMoney, (o as Time).timeMoney)
    }
}
