/*
 * Shows one capacitance calculator, chosen by the integer extra "itemName" of the starting intent.
 * onCreate reads that extra, with 0 as the default, and showFormula maps the values 0 to 5 to a
 * BaseInputView whose view becomes the content. Any other value leaves the activity with no
 * content set.
 */
package com.braberia.app.capacitanceCount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.braberia.app.basic.BaseInputView;

/**
 * 电容计算的功能界面, 显示列表中被单击的那一项.
 */
public class CapacitanceFunctionActivity extends Activity {

	/**
	 * Cases follow the order of CapacitanceCountActivity.formulaNames.
	 */
	private void showFormula(int itemName) {
		BaseInputView view = null;
		switch (itemName) {
		case 0:
			view = new ChargeFormulaView(this);
			break;
		case 1:
			view = new ParallelPlateView(this);
			break;
		case 2:
			view = new SeriesCapacitorView(this);
			break;
		case 3:
			view = new ParallelCapacitorView(this);
			break;
		case 4:
			view = new CapacitanceChargeCount(this);
			break;
		case 5:
			view = new CapacitiveReactanceView(this);
			break;
		default:
			// Out-of-range numbers return before setContentView, so view is never null on the next
			// line.
			return;
		}
		setContentView(view.getView());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null) {
			showFormula(intent.getIntExtra("itemName", 0));
		}
	}
}
