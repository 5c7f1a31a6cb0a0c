/*
 * Adds a scroll listener that detects when a RecyclerView reaches its last item and shows a toast.
 * Two separate checks run. onScrolled compares the last child's bottom edge with the padded
 * content bottom on every scroll. onScrollStateChanged asks the layout manager for the last
 * visible position once scrolling goes idle. findMax reduces per-column positions from a staggered
 * grid to one index.
 */
package com.base.utils.ui.refresh;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Toast;

/**
 * 库的功能：上拉滚动到底部监听
 */

public class LoadMoreUtil {

    public static void setLoadMoreListener(RecyclerView mRecyclerView) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // A field of the listener, rewritten each time scrolling becomes idle.
            int lastVisibleItem;

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //滚动到底部检测 先找到处于最底部的child，然后判断该child的bottom与RecyclerView的bottom边缘坐标。
                //如果child的bottom等于recyclerview的bottom并且child的position为最后一个表示滚动到底部
                //getPaddingBottom是因为RecyclerView可能加了padding

                //得到当前显示的最后一个item的view
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                //列表为空时没有子view
                if (lastChildView == null) {
                    return;
                }
                //得到lastChildView的bottom坐标值
                int lastChildBottom = lastChildView.getBottom();
                //得到Recyclerview自身坐标中的底部（高度）减去底部padding值，也就是显示内容最底部的坐标
                int recyclerBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                //通过这个lastChildView得到这个view当前的position值
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);

                //判断当前View的底部是否到了父布局底部，并且此时的位置是否为最后一个
                if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    // Both tests need exact equality. A child bottom of 1000 with recyclerBottom
                    // 1000 and position 19 of 20 items fires. A bottom of 1001 does not.
                    Toast.makeText(recyclerView.getContext(), "onScrolled 滑动到底了", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                //监听滚动状态改变事件

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当前显示到最后一个item的position
                    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        // GridLayoutManager extends LinearLayoutManager, so this branch must come
                        // before the linear one to be reached.
                        lastVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        int spanCount = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                        // One slot per span; the layout manager fills each slot with the last
                        // visible position in that column.
                        int[] lastPositions = new int[spanCount];
                        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(lastPositions);
                        lastVisibleItem = findMax(lastPositions);
                    } else {
                        // Any other layout manager gets -1, which equals getItemCount() - 1 only
                        // when the list has no items.
                        lastVisibleItem = -1;
                    }

                    //判断是否滚动到底部
                    if (lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                        Toast.makeText(recyclerView.getContext(), "onScrollStateChanged 滑动到底了", Toast.LENGTH_SHORT).show();
                    }

                }
            }

        });
    }

    /**
     * 多列排列时获取最大下标
     */
    static int findMax(int[] lastPositions) {
        // Needs at least one element. For positions {17, 19, 18} the result is 19.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

}
