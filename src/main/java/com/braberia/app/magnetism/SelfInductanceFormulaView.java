/*
 * Computes self-inductance L = ψ / i from a flux linkage and a current. bindListener finds the
 * result view and the two inputs, and onViewClicked routes the four buttons. calculate reads both
 * with readDouble, divides through computeRatio and shows the quotient after "L=". reset clears
 * all three views.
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

public class SelfInductanceFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText fluxLinkage;
	private EditText electricity;
	
	public SelfInductanceFormulaView(Context context) {

		super(context, R.layout.magnet_formula12_layout);
	}

	private void calculate() {
		
		double value = this.computeRatio(readDouble(this.fluxLinkage), readDouble(this.electricity));
		this.resultView.setText("L=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.fluxLinkage.setText("");
		this.electricity.setText("");
	}
	
	public double computeRatio(double fluxLinkage, double electricity) {
		
		// A zero current returns 0 in place of a division. Example: linkage 0.3 and current 1.5
		// give 0.2, shown as L=0.200000000000.
		if (electricity == 0) {

			return 0;
		}
		return fluxLinkage / electricity;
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
		// The linkage input is looked up under the id magnetFeelLinkageEditText, which differs
		// from the field name.
		this.fluxLinkage = (EditText) view.findViewById(R.id.magnetFeelLinkageEditText);
		this.electricity = (EditText) view.findViewById(R.id.electricityEditText);
	}
	
	public void showHelp() {
		
		// Index 11 matches this view's case in MagnetismFunctionActivity.showFormula.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 11);
	}
}
