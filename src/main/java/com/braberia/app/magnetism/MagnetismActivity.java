/*
 * Shows the magnetism menu and opens the chosen formula. setupListView builds one row per entry of
 * MagnetismConstants.ITEM_NAMES and attaches a MagnetismItemClickListener. openFunction forwards
 * an index to launchFunction, which starts MagnetismFunctionActivity with that index in the
 * "itemName" extra.
 */
package com.braberia.app.magnetism;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.braberia.app.basic.ListViewActivity;
import com.braberia.app.wireman.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电磁概念的导航界面.
 */
public class MagnetismActivity extends ListViewActivity {
	
	void openFunction(int itemName) {
		
		this.launchFunction(itemName);
	}
	
	public static void start(Context context) {
		
		Intent intent = new Intent();
		intent.setClass(context, MagnetismActivity.class);
		((Activity) context).startActivityForResult(intent, 1);
	}
	
	private void launchFunction(int itemName) {
		
		Intent intent = new Intent();
		// The extra holds an int position, which MagnetismFunctionActivity reads with getIntExtra,
		// falling back to 0.
		intent.putExtra("itemName", itemName);
		intent.setClass(this, MagnetismFunctionActivity.class);
		startActivityForResult(intent, 1);
	}

	@Override
	protected void setupListView(ListView list) {

		 List<Map<String, Object>> menuList = new ArrayList<Map<String,Object>>();

		 for (int index = 0; index < MagnetismConstants.ITEM_NAMES.length; index++) {
			 
			 Map<String, Object> item = new HashMap<String, Object>();
			 item.put("itemName", MagnetismConstants.ITEM_NAMES[index]); // 设置项目的名字.
			 menuList.add(item);
		 }
		 // The "itemName" key ties each map to R.id.itemNameButtonView in the row layout, so it
		 // must match the key put into each item above.
		 SimpleAdapter adapter = new SimpleAdapter(context, menuList, R.layout.line_item_buttom, 
				new String[] { "itemName" }, new int[]{R.id.itemNameButtonView});
		 list.setAdapter(adapter);
		 list.setOnItemClickListener(new MagnetismItemClickListener(this));
	}
}
