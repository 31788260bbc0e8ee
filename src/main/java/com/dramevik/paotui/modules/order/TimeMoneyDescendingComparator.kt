/*
 * Sorts Time items by timeMoney, largest first, because the arguments to compareValues are
 * swapped; elements that are not Time throw ClassCastException.
 */
package com.dramevik.paotui.modules.order

import com.dramevik.paotui.modules.order.entity.Time
import kotlin.comparisons.compareValues

/**
 * 按 timeMoney 从大到小排序
 */
class TimeMoneyDescendingComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((second as Time).timeMoney, (first as Time).timeMoney)
    }
}
