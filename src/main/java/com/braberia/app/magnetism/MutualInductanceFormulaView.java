/*
 * Computes mutual inductance M = k·√(L1·L2) from a coupling factor and two inductances.
 * bindListener looks up the result view and the three inputs, and onViewClicked routes the four
 * buttons. calculate reads them with readDouble, calls computeMutualInductance and shows the
 * result after "M=". reset clears all four views.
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

public class MutualInductanceFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText coupling;
	private EditText inductance1;
	private EditText inductance2;
	
	public MutualInductanceFormulaView(Context context) {

		super(context, R.layout.magnet_formula16_layout);
	}
	
	private void calculate() {
		
		// The argument order coupling, L1, L2 follows computeMutualInductance's parameters; L1 and
		// L2 can trade places without changing the result.
		double value = this.computeMutualInductance(readDouble(this.coupling), 
				readDouble(this.inductance1), readDouble(this.inductance2));
		this.resultView.setText("M=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.coupling.setText("");
		this.inductance1.setText("");
		this.inductance2.setText("");
	}
	
	public double computeMutualInductance(double coupling, double inductance1, double inductance2) {
		
		// The inductances are multiplied before the square root, so a negative product gives NaN,
		// which String.format prints as NaN. Example: k 0.5, L1 2 and L2 8 give 0.5 × √16 = 2.
		return coupling * Math.sqrt(inductance1 * inductance2);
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
		this.coupling = (EditText) view.findViewById(R.id.couplingEditText);
		this.inductance1 = (EditText) view.findViewById(R.id.inductance1EditText);
		this.inductance2 = (EditText) view.findViewById(R.id.inductance2EditText);
	}
	
	public void showHelp() {
		
		// Index 15 matches this view's case in MagnetismFunctionActivity.showFormula.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 15);
	}
}
