/*
 * Checks FaqListActivity's nesting. Each row of the outer RecyclerView is one question type, with
 * a label and a child RecyclerView of that type's questions. Tapping a question starts
 * WebViewActivity with HTML that ends with the question paragraph followed by the answer
 * paragraph.
 */
package com.dramevik.paotui.modules.faq

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.com.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FaqListActivityTest : AppTest() {

    @Test
    fun questionsAreGroupedByTypeAndOpenTheirAnswer() {
        val faq = Robolectric.buildActivity(FaqListActivity::class.java).setup().get()
        val groups = faq.findViewById<RecyclerView>(R.id.recycler)
        idleUntil { // the rows are laid out and bound on the next frames
            // Each pass moves the main looper on by 20 ms so that pending frame work runs, then
            // checks again for the question text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            withText(groups, "可以取消订单吗？") != null
        }
        // Two type groups; the first, 下单, holds two questions.
        assertEquals(2, groups.childCount)
        assertNotNull(withText(groups.getChildAt(0), "下单"))
        val questions = groups.getChildAt(0).findViewById<RecyclerView>(R.id.child_recyclerview)
        assertEquals(2, questions.adapter!!.itemCount)

        (withText(groups, "可以取消订单吗？")!!.parent as View).performClick() // the row takes the tap
        idleUntil { shadowOf(faq).peekNextStartedActivity() != null }
        val answer = shadowOf(faq).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, answer.component?.className)
        // The content ends with the question paragraph, then the answer paragraph.
        assertTrue(answer.getStringExtra(WebViewActivity.WEB_CONTENT)!!.endsWith("可以取消订单吗？</p><p>跑腿员接单前可在订单详情中取消。</p>"))
    }
}
