/*
 * Extends the staggered grid layout so that each vertical scroll also tells an optional listener
 * how much of the requested distance the grid could not absorb. The listener is set after
 * construction and may stay null.
 */
package com.base.utils.ui.refresh.anim.manager;

import android.content.Context;
import android.util.AttributeSet;

import com.base.utils.ui.refresh.anim.listener.OverScrollListener;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class AnimStaggeredGridLayoutManager extends StaggeredGridLayoutManager{
    /**
     * Stays null until setOverScrollListener is called, and while null the scrolling result comes
     * only from the base layout manager.
     */
    private OverScrollListener mListener;

    public AnimStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AnimStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrollValue = super.scrollVerticallyBy(dy, recycler, state);
        // Report the part of the requested scroll that could not be consumed
        if (mListener != null) {
            // For example, dy 30 with 20 consumed reports 10, dy -15 with -5 consumed reports -10,
            // and a fully consumed scroll reports 0.
            mListener.overScrollBy(dy - scrollValue);
        }
        return scrollValue ;
    }

    /**
     * Passing null stops further reports.
     */
    public void setOverScrollListener(OverScrollListener listener){
        this.mListener = listener;
    }

}
