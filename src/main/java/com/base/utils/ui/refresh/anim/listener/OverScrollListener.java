/*
 * Declares a single callback that receives one vertical distance, dy.
 */
package com.base.utils.ui.refresh.anim.listener;

/**
 * 列表滚动到边界后，未被消费的滚动距离回调
 */
public interface OverScrollListener {
    void overScrollBy(int dy);
}
