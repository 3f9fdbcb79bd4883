/*
 * Base activity for list screens: onCreate loads the shared list layout, keeps the activity as
 * context, finds the ListView and only then calls setupListView, so subclasses fill a ready list.
 */
package com.braberia.app.basic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.braberia.app.wireman.R;

/**
 * 列表窗体的父类
 */
public abstract class ListViewActivity extends Activity {
    protected ListView listView;
    protected Context context;

    protected abstract void setupListView(ListView listView);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 加载视图
        setContentView(R.layout.list_view_layout);
        context = this;
        // 取得列表
        listView = (ListView) findViewById(R.id.listView);
        // 加载ListView相关初始信息
        setupListView(listView);
    }

}
