/*
 * Computes an induced EMF from flux density, conductor length, speed and an angle in degrees.
 * bindListener looks up the result view and the four inputs, and onViewClicked dispatches the four
 * buttons. calculate feeds the readDouble values to computeEmf and shows the result after "E=".
 * reset clears every field.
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

public class InducedEmfFormulaView extends BaseInputView {
	
	private TextView resultView;
	private EditText inductionDensity;
	private EditText length;
	private EditText velocity;
	private EditText angle;
	
	public InducedEmfFormulaView(Context context) {
		super(context, R.layout.magnet_formula10_layout);
	}
	
	private void calculate() {
		
		// The argument order (density, length, velocity, angle) must match computeEmf's parameter
		// list: all four are plain doubles, so a swap would still compile.
		double value = this.computeEmf(readDouble(this.inductionDensity), readDouble(this.length), readDouble(this.velocity), readDouble(this.angle));
		this.resultView.setText("E=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.inductionDensity.setText("");
		this.length.setText("");
		this.velocity.setText("");
		this.angle.setText("");
	}
	
	/**
	 * 计算导线切割磁为磁感应强度B的匀强磁场的速度v有效长度为L的导体时，它两端的电压，即为感应电动势.<br>
	 * E=BLv<br>
	 * B=E/(Lv)<br>
	 * L=E/(Bv)<br>
	 * v=E/(BL)<br>
	 * @param inductionDensity 感应强度
	 * @param length 有效长度
	 * @param velocity 导体棒移动的速度
	 * @param angle 角度
	 * @return 电动势的值
	 */
	public double computeEmf(double inductionDensity, double length, double velocity, double angle) {
		
		// The angle is read as degrees and converted before Math.sin, so 90 gives the full product
		// and 0 gives 0. Example: B 0.5, L 2, v 3 and angle 30 give 3 × sin 30° ≈ 1.5, shown as
		// E=1.500000000000 after rounding to twelve decimals.
		return length * inductionDensity * velocity * Math.sin(Math.toRadians(angle));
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
		this.length = (EditText) view.findViewById(R.id.lengthEditText);
		this.velocity = (EditText) view.findViewById(R.id.velocityEditText);
		// The angle input uses the id angledEditText, the same id that LorentzForceFormulaView
		// reads.
		this.angle = (EditText) view.findViewById(R.id.angledEditText);
	}

	public void showHelp() {

		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 9);
	}
}
