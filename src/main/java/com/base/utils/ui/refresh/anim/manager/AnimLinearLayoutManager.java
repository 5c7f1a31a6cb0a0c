/*
 * Extends LinearLayoutManager so that vertical scrolling passes on any distance the list could not
 * absorb, for use by pull-to-refresh and load-more views. scrollVerticallyBy lets the base class
 * consume what it can and sends the remainder to the one listener stored by setOverScrollListener.
 */
package com.base.utils.ui.refresh.anim.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.android.tools.ir.runtime.IncrementalChange;
import com.base.utils.ui.refresh.anim.listener.OverScrollListener;

/**
 * <b>描述</b>: 下拉刷新和上拉加载更多专用布局管理器
 *
 */
public class AnimLinearLayoutManager extends LinearLayoutManager {
    /**
     * When non-null, both methods with this check hand the call to this object, with a signature
     * string and their arguments, and skip their own body.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 6401445071108771491L;
    /**
     * Only one listener is held; while it is null, no overscroll amount is reported.
     */
    private OverScrollListener mListener;

    public AnimLinearLayoutManager(Context context) {
        super(context);
    }

    public AnimLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AnimLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null)
            return ((Number) incrementalChange._access$dispatch(
                    "scrollVerticallyBy.(ILandroid/support/v7/widget/RecyclerView$Recycler;Landroid/support/v7/widget/RecyclerView$State;)I",
                    new Object[]{this, new Integer(dy), recycler, state}
            )).intValue();
        int consume = super.scrollVerticallyBy(dy, recycler, state);
        // report the part of the scroll the list could not consume
        if (mListener != null) {
            // Example: with a dy of 30 and 10 consumed, 20 is reported. A fully consumed scroll
            // reports 0, so the listener is called on every scroll.
            mListener.overScrollBy(dy - consume);
        }
        return consume;
    }

    public void setOverScrollListener(OverScrollListener listener) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setOverScrollListener.(Lcom/base/utils/ui/refresh/anim/listener/OverScrollListener;)V",
                    new Object[]{this, listener});
            return;
        }
        // Replaces any earlier listener; passing null stops reporting.
        this.mListener = listener;
    }
}
