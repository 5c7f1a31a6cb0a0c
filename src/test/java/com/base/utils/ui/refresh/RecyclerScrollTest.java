/*
 * Checks scroll reporting on RecyclerView. LoadMoreUtil's listener shows a toast once the list
 * reaches its end. The Anim layout managers pass the part of a vertical scroll that the list could
 * not take to their overscroll listener. Every case builds the same list with list(), set as the
 * content of a fresh activity.
 */
package com.base.utils.ui.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.base.utils.ui.refresh.anim.manager.AnimLinearLayoutManager;
import com.base.utils.ui.refresh.anim.manager.AnimStaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerScrollTest {
    /** Ten rows of 50 px in a 200 px high list, 40 px below the top as under a toolbar: 300 px can scroll. */
    private static RecyclerView list(RecyclerView.LayoutManager manager) {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        view.setLayoutManager(manager);
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 200);
        params.topMargin = 40;
        // Setting the list as an activity's content and running the main looper lays it out, so
        // rows exist before any scroll.
        Robolectric.setupActivity(Activity.class).setContentView(view, params);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void scrollToTheLastRowShowsTheLoadMoreToast() {
        RecyclerView view = list(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        LoadMoreUtil.setLoadMoreListener(view);
        // 100 px leaves the last row off screen, so there is no toast yet. The next scroll is cut
        // at the end and gives the onScrolled toast.
        view.scrollBy(0, 100);
        assertNull(ShadowToast.getTextOfLatestToast());
        view.scrollBy(0, 1000);
        assertEquals("onScrolled 滑动到底了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settledStaggeredGridAtItsEndShowsTheToast() {
        RecyclerView view = list(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        LoadMoreUtil.setLoadMoreListener(view);
        // The staggered grid's toast comes from the scroll state change, so the smooth scroll has
        // to settle first; five seconds of looper time lets it finish.
        view.smoothScrollBy(0, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("onScrollStateChanged 滑动到底了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void animManagersReportTheScrollTheListCouldNotTake() {
        final List<Integer> reported = new ArrayList<>();
        AnimLinearLayoutManager linear = new AnimLinearLayoutManager(RuntimeEnvironment.getApplication());
        AnimStaggeredGridLayoutManager grid = new AnimStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        linear.setOverScrollListener(reported::add);
        grid.setOverScrollListener(reported::add);
        RecyclerView[] views = {list(linear), list(grid)};
        for (RecyclerView view : views) {
            view.scrollBy(0, 100);
            view.scrollBy(0, 1000);
            view.scrollBy(0, -1000);
        }
        // For each list, the first 100 px fit, so 0 is reported. Of the 1000 px down, only the
        // remaining 200 px fit, so 800 is reported. Of the 1000 px up, only the 300 px scrolled so
        // far fit, giving -700.
        assertEquals(List.of(0, 800, -700, 0, 800, -700), reported);
        // With the listener cleared, scrolling goes on and reports nothing.
        linear.setOverScrollListener(null);
        grid.setOverScrollListener(null);
        for (RecyclerView view : views) {
            view.scrollBy(0, 100);
        }
        assertEquals(6, reported.size());
    }
}
