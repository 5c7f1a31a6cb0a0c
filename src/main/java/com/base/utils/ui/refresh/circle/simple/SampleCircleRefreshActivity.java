/*
 * Fills the ListView with twenty rows, then gives the refresh layout a refresh listener and the
 * stop button a click handler; both are separate classes constructed with this activity.
 */
package com.base.utils.ui.refresh.circle.simple;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.base.utils.R;
import com.base.utils.ui.refresh.circle.CircleRefreshLayout;

/**
 * Sample of CircleRefreshLayout: pull the list down to refresh, tap the button to stop.
 */
public class SampleCircleRefreshActivity extends AppCompatActivity {

    private static final int ITEM_COUNT = 20;

    /**
     * Package-private, so code in this package outside the class can reach it.
     */
    CircleRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_circle_refresh);
        refreshLayout = findViewById(R.id.refresh_layout);
        ListView listView = findViewById(R.id.list_view);
        String[] items = new String[ITEM_COUNT];
        for (int i = 0; i < ITEM_COUNT; i++) {
            // Rows are numbered from 1, from "Item 1" to "Item 20".
            items[i] = "Item " + (i + 1);
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
        refreshLayout.setOnRefreshListener(new SampleCircleRefreshActivity$1(this));
        findViewById(R.id.stop_button).setOnClickListener(new SampleCircleRefreshActivity$2(this));
    }
}
