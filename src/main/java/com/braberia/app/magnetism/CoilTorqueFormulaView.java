/*
 * Calculator screen for coil torque on magnet_formula6_layout. bindListener registers four buttons
 * and finds the result label and the four inputs. onViewClicked routes the count button to
 * calculate, which reads B, I, S and the angle through readDouble, passes them to computeTorque
 * and prints the value after "M=" with twelve decimals in the default locale. The help button
 * opens picture index 5, the sixth entry of MagnetismConstants.PICTURE_IDS.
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
 * 磁场对通电线圈的作用: 转矩M=BIS·cos(a), a为线圈平面与磁场方向的夹角.
 */
public class CoilTorqueFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText inductionDensity;
	private EditText electricity;
	private EditText area;
	private EditText angle;
	
	public CoilTorqueFormulaView(Context context) {

		super(context, R.layout.magnet_formula6_layout);
	}
	
	private void calculate() {
		
		double value = this.computeTorque(readDouble(this.inductionDensity), readDouble(this.electricity), readDouble(this.area), readDouble(this.angle));
		// Unlike the inductance screen, no unit is appended after the number.
		this.resultView.setText("M=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.inductionDensity.setText("");
		this.electricity.setText("");
		this.area.setText("");
		this.angle.setText("");
	}
	
	/**
	 * M=B·I·S·cos(a), the angle in degrees. Example: B=0.5, I=2, S=0.1 at angle 0 gives 0.1.
	 */
	public double computeTorque(double inductionDensity, double electricity, double area, double angle) {
		
		// At 90° the cosine carries a rounding residue near 6.1E-17 rather than exact 0, which
		// still prints as 0.000000000000. At 180° the product comes out negated.
		return inductionDensity * electricity * area * Math.cos(Math.toRadians(angle));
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
		this.inductionDensity = (EditText) view.findViewById(R.id.inductionDensityEditText);
		this.electricity = (EditText) view.findViewById(R.id.electricityEditText);
		this.area = (EditText) view.findViewById(R.id.areaEditText);
		// The angle is read from the field with id angledEditText.
		this.angle = (EditText) view.findViewById(R.id.angledEditText);
	}
	
	public void showHelp() {
		
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 5);
	}
}
