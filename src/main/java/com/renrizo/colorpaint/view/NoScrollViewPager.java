/*
 * ViewPager whose swipe paging is off while touchLocked is true. Both touch hooks then return
 * false, so touches are neither stolen from child views nor used to drag pages.
 */
package com.renrizo.colorpaint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Locked by default; set to false to restore normal swiping.
     */
    public boolean touchLocked = true;

    public NoScrollViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.touchLocked) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.touchLocked) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }
}
