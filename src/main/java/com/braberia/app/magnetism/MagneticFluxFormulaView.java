/*
 * Computes magnetic flux Φ = B·S from flux density and area. bindListener looks up the result view
 * and the two inputs, and onViewClicked routes the four buttons. calculate reads both with
 * readDouble, multiplies them through computeFlux and shows the product after "Φ=". reset clears
 * all three views.
 */
package com.braberia.app.magnetism;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

public class MagneticFluxFormulaView extends BaseInputView {

	
	private TextView resultView;
	private EditText inductionDensity;
	private EditText area;
	
	public MagneticFluxFormulaView(Context context) {

		super(context, R.layout.magnet_formula2_layout);
	}

	/**
	 * The lint suppression covers String.format using the device's default locale, which decides
	 * the decimal separator in the twelve-decimal output.
	 */
	@SuppressLint("DefaultLocale") 
	private void calculate() {
		
		double value = this.computeFlux(readDouble(this.inductionDensity), readDouble(this.area));
		this.resultView.setText("Φ=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.inductionDensity.setText("");
		this.area.setText("");
	}
	
	public double computeFlux(double inductionDensity, double area) {
		
		// This is a plain product with no checks: B 1.2 and S 0.5 give 0.6, shown as
		// Φ=0.600000000000.
		return inductionDensity * area;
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
		this.inductionDensity = (EditText) view.findViewById(R.id.inductionDensityEditText);
		this.area = (EditText) view.findViewById(R.id.areaEditText);
	}
	
	public void showHelp() {
		
		// Index 1 matches this view's case in MagnetismFunctionActivity.showFormula.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 1);
	}
}
