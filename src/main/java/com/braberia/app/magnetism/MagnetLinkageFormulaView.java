/*
 * Divides a flux-linkage change by a time span to get an EMF. bindListener finds the result view
 * and the two inputs, and onViewClicked routes the four buttons. calculate reads both with
 * readDouble, calls computeRatio and shows the quotient after "E=". reset clears all three views.
 */
package com.braberia.app.magnetism;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

/**
 * 磁链匝数为n的线圈磁链进行计算.<br>
 * 
 * E=△ф/△t<br>
 * △ф=n·△ф<br>
 * <br>
 * E=n·△ф/△t<br>
 */
public class MagnetLinkageFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText magnetLinkage;
	private EditText time;
	
	public MagnetLinkageFormulaView(Context context) {
		super(context, R.layout.magnet_formula11_layout);
	}
	
	private void calculate() {
		
		double value = this.computeRatio(readDouble(this.magnetLinkage), readDouble(this.time));
		this.resultView.setText("E=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.magnetLinkage.setText("");
		this.time.setText("");
	}
	
	public double computeRatio(double magnetLinkage, double time) {
		
		// Only a non-zero time is used as a divisor; a zero time makes the result 0. Example:
		// linkage 0.6 over time 0.2 gives about 3, shown as E=3.000000000000.
		if (time != 0) {
			
			return magnetLinkage / time;
		}
		return 0;
	}

	@Override
	public void onViewClicked(int viewId) {
		
		switch (viewId) {

		case R.id.returnButton:
			((Activity) context).onBackPressed();
			break;
			
		case R.id.helpButton:
			this.showHelp();
			break;
			
		case R.id.resetButton:
			this.reset();
			break;
			
		case R.id.countButton:
			this.calculate();
			break;
	
		default:
			break;
		}
	}

	@Override
	public void bindListener(View view, View.OnClickListener listener) {
		
		this.bindClicks(new int[]{R.id.returnButton, R.id.helpButton, R.id.resetButton, R.id.countButton});
		// calculate and reset use these fields, so this lookup has to come before any click.
		this.resultView = (TextView) view.findViewById(R.id.msgTextView);
		this.magnetLinkage = (EditText) view.findViewById(R.id.magnetLinkageEditText);
		this.time = (EditText) view.findViewById(R.id.timeEditText);
	}
	
	public void showHelp() {
		
		// Index 10 matches this view's case in MagnetismFunctionActivity.showFormula.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 10);
	}
}
