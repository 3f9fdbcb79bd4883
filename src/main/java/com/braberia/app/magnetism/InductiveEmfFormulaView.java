/*
 * Computes a self-induced EMF from inductance, a current change and a time span. bindListener
 * finds the result view and the three inputs, and onViewClicked routes the buttons. calculate
 * passes the readDouble values to computeInductiveEmf and shows the outcome after "EL=". reset
 * clears all four views.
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

public class InductiveEmfFormulaView extends BaseInputView {
	
	private TextView resultView;
	private EditText inductance;
	private EditText electricity;
	private EditText time;
	
	public InductiveEmfFormulaView(Context context) {
		
		super(context, R.layout.magnet_formula14_layout);
	}

	private void calculate() {
		
		double value = this.computeInductiveEmf(readDouble(this.inductance), readDouble(this.electricity), readDouble(this.time));
		this.resultView.setText("EL=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.inductance.setText("");
		this.electricity.setText("");
		this.time.setText("");
	}
	
	/**
	 * 计算自感电动势公式.<br>
	 * EL=L(i2-i1)/t<br>
	 * EL=L△i/t<br>
	 * <br>
	 * @param inductance 电感
	 * @param electricity 电流差
	 * @param time 时间
	 * @return 自感电动势
	 */
	public double computeInductiveEmf(double inductance, double electricity, double time) {

		// A zero time returns 0 in place of a division. Otherwise the current change is divided by
		// the time before the result is multiplied by the inductance: L 0.2, Δi 3 and t 0.5 give
		// 0.2 × 6 = 1.2.
		if (time == 0) {
			
			return 0;
		}
		return inductance * (electricity / time);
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
		
		// reset and calculate read these fields, so this lookup must come before any click.
		this.bindClicks(new int[]{R.id.returnButton, R.id.helpButton, R.id.resetButton, R.id.countButton});
		this.resultView = (TextView) view.findViewById(R.id.msgTextView);
		this.inductance = (EditText) view.findViewById(R.id.inductanceEditText);
		this.electricity = (EditText) view.findViewById(R.id.electricityEditText);
		this.time = (EditText) view.findViewById(R.id.timeEditText);
	}
	
	public void showHelp() {

		// Index 13 is the same number MagnetismFunctionActivity.showFormula uses to create this
		// view.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 13);
	}
}
