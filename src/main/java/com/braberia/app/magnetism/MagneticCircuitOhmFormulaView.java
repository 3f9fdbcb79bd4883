/*
 * Calculator screen for the magnetic-circuit Ohm law on magnet_formula9_layout. bindListener
 * registers four buttons and finds the result label and the two inputs. The count button runs
 * calculate, which reads Fm and Rm with readDouble, calls computeFlux and shows the value after
 * "Φ=" with twelve decimals. Reset clears the label and both inputs, and help opens picture index
 * 8.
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
 * 磁路欧姆定律: Φ=Fm/Rm.
 */
public class MagneticCircuitOhmFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText magnetomotiveForce;
	private EditText reluctance;
	
	public MagneticCircuitOhmFormulaView(Context context) {

		super(context, R.layout.magnet_formula9_layout);
	}
	
	private void calculate() {
		
		double value = this.computeFlux(readDouble(this.magnetomotiveForce), readDouble(this.reluctance));
		// "%1.12f" follows the device default locale, so a flux of 0.004 may show as
		// 0,004000000000.
		this.resultView.setText("Φ=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.magnetomotiveForce.setText("");
		this.reluctance.setText("");
	}
	
	/**
	 * Φ=Fm/Rm. A zero reluctance returns 0 rather than Infinity or NaN. Example: Fm=200, Rm=50000
	 * gives 0.004.
	 */
	public double computeFlux(double magnetomotiveForce, double reluctance) {
		
		// Only an exact 0 is caught; a tiny nonzero reluctance still divides and can produce a
		// very large flux.
		if (reluctance == 0) {
			
			return 0;
		}
		return magnetomotiveForce / reluctance;
	}
	
	@Override
	public void onViewClicked(int viewId) {

		switch (viewId) {
		
		// Casts context to Activity and leaves the screen as the back key does.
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
		this.magnetomotiveForce = (EditText) view.findViewById(R.id.magnetomotiveForceEditText);
		this.reluctance = (EditText) view.findViewById(R.id.reluctanceEditText);
	}
	
	public void showHelp() {
		
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 8);
	}
}
