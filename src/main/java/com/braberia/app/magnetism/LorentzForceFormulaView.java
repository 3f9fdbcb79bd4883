/*
 * Computes the force on a current-carrying conductor in a field from flux density, current, length
 * and an angle in degrees. bindListener looks up the result view and the four inputs, and
 * onViewClicked dispatches the buttons. calculate reads the fields with readDouble, calls
 * computeLorentzForce and shows the result after "F=". reset clears every view.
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

public class LorentzForceFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText inductionDensity;
	private EditText electricity;
	private EditText length;
	private EditText angle;
	
	public LorentzForceFormulaView(Context context) {

		super(context, R.layout.magnet_formula5_layout);
	}
	
	private void calculate() {
		
		double value = this.computeLorentzForce(readDouble(this.inductionDensity), readDouble(this.electricity), 
				readDouble(this.length), readDouble(this.angle));
		resultView.setText("F=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.inductionDensity.setText("");
		this.electricity.setText("");
		this.length.setText("");
		this.angle.setText("");
	}
	
	/**
	 * 计算洛伦兹力.<br>
	 * F=(Bqvsina)P放置位置，a为导线方向与磁场方向夹角<br>
	 * q=F/(Bvsina)<br>
	 * B=F/(qvsina)<br>
	 * v=F/(qBsina)<br>
	 * F=qE=qU/d=qkv^n=qBL<br>
	 * <br>
	 * F=BIL*sin(a);
	 * @param inductionDensity 磁感应强度
	 * @param electricity 电流
	 * @param length 电流的有效长度
	 * @param angle 角
	 * @return 电磁力
	 */
	public double computeLorentzForce(double inductionDensity, double electricity, double length, double angle) {
		
		// Degrees are converted with Math.toRadians before Math.sin, so an angle of 90 gives B·I·L
		// in full and 0 gives 0. Example: B 0.8, I 5, L 0.5 and angle 90 give 2.0, shown as
		// F=2.000000000000. No input is range-checked, so a negative value yields a negative
		// force.
		return inductionDensity * electricity * length * Math.sin(Math.toRadians(angle));
	}
	
	@Override
	public void onViewClicked(int viewId) {

		switch (viewId) {
		
		// Back navigation goes through the hosting Activity, so the context given to the
		// constructor must be one; MagnetismFunctionActivity passes itself.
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
		this.electricity = (EditText) view.findViewById(R.id.electricityEditText);
		this.length = (EditText) view.findViewById(R.id.lengthEditText);
		this.angle = (EditText) view.findViewById(R.id.angledEditText);
	}
	
	public void showHelp() {
		
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 4);
	}
}
