/*
 * Horizontal RecyclerView that snaps to one page per swipe through PagerSnapHelper. The
 * constructor sets a LinearLayoutManager, so code that casts the layout manager to that type
 * works.
 */
package com.norroro.pint.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal pager: one page a swipe.
 */
public class SlidingRecyclerView extends RecyclerView {

    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setCurrentPosition(int position) {
        // Jumps straight to the page without animation, unlike smoothScrollToPosition.
        scrollToPosition(position);
    }
}
