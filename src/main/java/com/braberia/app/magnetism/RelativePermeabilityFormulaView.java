/*
 * Calculator screen on magnet_formula3_layout that turns an absolute permeability into a relative
 * one. bindListener registers four buttons and finds the result label and the single input. The
 * count button runs calculate, which reads μ through readDouble, divides it by the vacuum constant
 * in computeRelativePermeability and prints "μr=" with twelve decimals. Reset clears both views,
 * and help opens picture index 2.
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
 * 磁导率: 相对磁导率μr=μ/μ0, μ0为真空磁导率4π×10⁻⁷H/m.
 */
public class RelativePermeabilityFormulaView extends BaseInputView {

	/**
	 * Works out to about 1.2566370614359173E-6, a fixed nonzero divisor.
	 */
	private static final double VACUUM_PERMEABILITY = 4 * Math.PI * 1E-7;

	private TextView resultView;
	private EditText permeability;
	
	public RelativePermeabilityFormulaView(Context context) {

		super(context, R.layout.magnet_formula3_layout);
	}
	
	private void calculate() {
		
		double value = this.computeRelativePermeability(readDouble(this.permeability));
		this.resultView.setText("μr=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.permeability.setText("");
	}
	
	/**
	 * μr=μ/μ0. Example: μ=1.2566370614359173E-6 gives 1.
	 */
	public double computeRelativePermeability(double permeability) {
		
		// The divisor is a nonzero constant, so no zero guard is needed; a negative μ gives a
		// negative ratio.
		return permeability / VACUUM_PERMEABILITY;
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
		this.permeability = (EditText) view.findViewById(R.id.permeabilityEditText);
	}
	
	public void showHelp() {
		
		// Picture index 2 is the same one the coil inductance screen opens from its permeability
		// help.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 2);
	}
}
