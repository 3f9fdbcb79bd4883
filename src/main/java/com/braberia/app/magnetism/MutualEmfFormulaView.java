/*
 * Computes a mutual-induction EMF from mutual inductance, a current change and a time span.
 * bindListener finds the result view and the three inputs, and onViewClicked routes the four
 * buttons. calculate passes the readDouble values to computeMutualEmf and shows the result after
 * "EM=". reset clears all four views.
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

public class MutualEmfFormulaView extends BaseInputView {
	
	private TextView resultView;
	private EditText mutualInductance;
	private EditText electricity;
	private EditText time;
	
	public MutualEmfFormulaView(Context context) {

		super(context, R.layout.magnet_formula17_layout);
	}
	
	private void calculate() {
		
		double value = this.computeMutualEmf(readDouble(this.mutualInductance), readDouble(this.electricity), readDouble(this.time));
		this.resultView.setText("EM=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.mutualInductance.setText("");
		this.electricity.setText("");
		this.time.setText("");
	}
	
	public double computeMutualEmf(double mutualInductance, double electricity, double time) {
		
		// A zero time returns 0 in place of a division; otherwise Δi/t is scaled by M. Example: M
		// 0.05, Δi 4 and t 0.1 give about 2, shown as EM=2.000000000000.
		if (time == 0) {
			
			return 0;
		}
		return mutualInductance * (electricity / time);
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

		// calculate and reset dereference these fields, so clicks need this lookup to have run
		// first.
		this.bindClicks(new int[]{R.id.returnButton, R.id.helpButton, R.id.resetButton, R.id.countButton});
		this.resultView = (TextView) view.findViewById(R.id.msgTextView);
		this.mutualInductance = (EditText) view.findViewById(R.id.mutualInductanceEditText);
		this.electricity = (EditText) view.findViewById(R.id.electricityEditText);
		this.time = (EditText) view.findViewById(R.id.timeEditText);
	}
	
	public void showHelp() {
		
		// Index 16 matches this view's case in MagnetismFunctionActivity.showFormula.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 16);
	}
}
