/*
 * Shows the capacitance formulas as a clickable list and opens the matching calculator screen.
 * setupListView builds one adapter row per entry of formulaNames. ListItemClickListener passes the
 * clicked row position to startFunction, which launches CapacitanceFunctionActivity with that
 * position.
 */
package com.braberia.app.capacitanceCount;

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

public class CapacitanceCountActivity extends ListViewActivity {
	/**
	 * Row order here is the position sent to the function screen, so reordering or inserting names
	 * changes which calculator each row opens.
	 */
	public final static String[] formulaNames = {"电容公式","平行板电容计算","电容的串联计算","电容的并联计算","电容的充放电计算","容抗计算"};

	/**
	 * 当某功能项被单击后, 启动某功能界面进行相关操作
	 * @param funId 功能项在列表中的位置
	 */
	void startFunction(int funId){
		Intent intent = new Intent();		
		// The position is an int from 0 to 5, sent under the same key name that the list rows use
		// for their text.
		intent.putExtra("itemName", funId);
		intent.setClass(this, CapacitanceFunctionActivity.class);
		this.startActivityForResult(intent, 1);
	}
	
	public static void start(Context context){
		Intent intent = new Intent();	 
		// The context must be an Activity, because the launch goes through a cast to call
		// startActivityForResult.
		intent.setClass(context, CapacitanceCountActivity.class);
		((Activity)context).startActivityForResult(intent, 1);		
	}
	
	@Override
	protected void setupListView(ListView listView) {
		List<Map<String,Object>> dataItems = new ArrayList<Map<String,Object>>();
		//设置数据
		for(int i=0;i<formulaNames.length; i++){
			Map<String,Object> item = new HashMap<String,Object>();
			item.put("itemName",formulaNames[i]);
			dataItems.add(item);
		}

		SimpleAdapter adapter = new SimpleAdapter(context,dataItems,R.layout.line_item_buttom, 
			new String[]{ "itemName"}, 
			new int[]{R.id.itemNameButtonView});
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ListItemClickListener(this));		
	}
}
