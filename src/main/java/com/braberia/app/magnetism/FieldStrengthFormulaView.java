/*
 * Turns two numeric inputs into a field strength H = B / μ. bindListener looks up the result
 * TextView and both inputs, and onViewClicked routes the four buttons. calculate reads both fields
 * with readDouble, divides through computeFieldStrength and writes the value after "H=". reset
 * empties all three views.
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

public class FieldStrengthFormulaView extends BaseInputView {
	
	private TextView resultView;
	private EditText inductionDensity;
	private EditText permeability;
	
	public FieldStrengthFormulaView(Context context) {

		super(context, R.layout.magnet_formula4_layout);
	}
	
	private void calculate() {
		
		// Example: B 2 and μ 4 give 0.5, shown as H=0.500000000000, since %1.12f always prints
		// twelve decimals.
		double value = this.computeFieldStrength(readDouble(this.inductionDensity), readDouble(this.permeability));
		this.resultView.setText("H=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.inductionDensity.setText("");
		this.permeability.setText("");
	}
	
	public double computeFieldStrength(double inductionDensity, double permeability) {
		
		// A zero permeability yields 0 here, in place of the Infinity or NaN that the division
		// would give.
		if (permeability == 0) {
			
			return 0;
		}
		return inductionDensity / permeability;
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
		
		// calculate and reset use these fields, so clicks only work once this lookup has run.
		this.bindClicks(new int[]{R.id.returnButton, R.id.helpButton, R.id.resetButton, R.id.countButton});
		this.resultView = (TextView) view.findViewById(R.id.msgTextView);
		this.inductionDensity = (EditText) view.findViewById(R.id.inductionDensityEditText);
		this.permeability = (EditText) view.findViewById(R.id.permeabilityEditText);
	}
	
	public void showHelp() {
		
		// Index 3 matches this view's case in MagnetismFunctionActivity.showFormula.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 3);
	}
}
