/*
 * A ViewPager that ignores touch input until setSwipeable(true) is called, so while swiping is off
 * its pages change only from code.
 */
package com.sylarix.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager:ViewPager {

    private var swipeable = false

    /**
     * Created from code or inflated from XML, the pager starts non-swipeable.
     */
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.swipeable = false
    }

    /**
     * Returning false without calling super drops the gesture, so the pager doesn't scroll.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeable) {
            super.onTouchEvent(event)
        } else false

    }

    /**
     * Never intercepting while swiping is off leaves touches to the child views.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeable) {
            super.onInterceptTouchEvent(event)
        } else false
    }
    fun setSwipeable(swipeable: Boolean) {
        this.swipeable = swipeable
    }
}
