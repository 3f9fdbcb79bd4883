/*
 * Computes the energy stored in an inductor, W = ½·L·i², from two inputs. bindListener finds the
 * result view and the inductance and current fields, and onViewClicked routes the four buttons.
 * calculate reads both with readDouble, calls computeMagneticEnergy and shows the value after
 * "WL=". reset clears all three views.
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

public class MagneticEnergyFormulaView extends BaseInputView {
	
	private TextView resultView;
	private EditText inductance;
	private EditText electricity;
	
	public MagneticEnergyFormulaView(Context context) {

		super(context, R.layout.magnet_formula15_layout);
	}
	
	private void calculate() {
		
		double value = this.computeMagneticEnergy(readDouble(this.inductance), readDouble(this.electricity));
		this.resultView.setText("WL=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.inductance.setText("");
		this.electricity.setText("");
	}
	
	public double computeMagneticEnergy(double inductance, double electricity) {
		
		// Squaring the current makes its sign irrelevant. Nothing is divided, so zero needs no
		// guard. Example: L 0.4 and i 3 give 0.5 × 0.4 × 9 = 1.8.
		return 0.5 * inductance * (electricity * electricity);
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
		this.resultView = (TextView) view.findViewById(R.id.msgTextView);
		this.inductance = (EditText) view.findViewById(R.id.inductanceEditText);
		this.electricity = (EditText) view.findViewById(R.id.electricityEditText);
	}
	
	public void showHelp() {
		
		// Index 14 matches this view's case in MagnetismFunctionActivity.showFormula.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 14);
	}
}
