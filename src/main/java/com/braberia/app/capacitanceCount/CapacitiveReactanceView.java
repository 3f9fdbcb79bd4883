/*
 * Computes capacitive reactance Xc = 1/(2πfC) from a frequency and a capacitance typed by the
 * user. Button clicks arrive through onViewClicked, which dispatches to calculate, reset, the help
 * text or going back. bindListener must run first, because it registers the buttons and looks up
 * the fields the other methods use.
 */
package com.braberia.app.capacitanceCount;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

public class CapacitiveReactanceView extends BaseInputView {
	private EditText frequencyEdit;
	private EditText capacitanceEdit;
	private TextView resultText;
	
	public CapacitiveReactanceView(Context context) {
		super(context, R.layout.capacitance_captance_layout);
	}
	
	/**
	 * 容抗公式 XC=1/(2∏fC)
	 * @param frequency 频率
	 * @param capacitance 电容
	 * @return 容抗
	 */
	public double reactance(double frequency,double capacitance){
		double c = frequency*2*Math.PI*capacitance;
		// A zero frequency or capacitance makes the product 0, so the method returns 0 instead of
		// dividing and the screen shows 0.000000000000Ω.
		if(c!=0){
			return 1.0/c;
		}
		return 0;		
	}


	@Override
	public void onViewClicked(int btnId) {
		switch(btnId){
		case R.id.returnButton:
			((Activity)context).onBackPressed();			
			break;
		case R.id.resetButton:
			reset();
			break;
		case R.id.helpButton:
			showAlert("电容对交变电流阻碍作用大小的物理量,叫做容抗,符号为Xc单位为Ω(欧),电容器的容抗和电容以及交流电的频率有关式中f单位为Hz(赫兹),C单位为F(法)");
			break;
		case R.id.countButton:
			calculate();
			break;
		}

	}	
	
	/**
	 * 计算容抗
	 */
	private void calculate(){

		double f,c,x;
		
		f = readDouble(frequencyEdit);
		c = readDouble(capacitanceEdit);

		x = reactance(f,c);
		// Twelve decimals keep small results visible: f=50 and C=0.0001 give 1/0.0314159… ≈
		// 31.830988618379Ω.
		resultText.setText(String.format("%1.12f",x)+"Ω");			
	}
	
	/**
	 * 重置界面
	 */
	private void reset(){
		this.resultText.setText("");
		frequencyEdit.setText("");
		capacitanceEdit.setText("");
	}

	@Override
	public void bindListener(View layout, View.OnClickListener listener) {
		bindClicks(new int[]{
				R.id.returnButton,
				R.id.helpButton,
				R.id.resetButton,
				R.id.countButton
				});
		
		resultText = (TextView)layout.findViewById(R.id.msgTextView);
		frequencyEdit = (EditText)layout.findViewById(R.id.frequencyEditText);
		capacitanceEdit = (EditText)layout.findViewById(R.id.capacitanceEditText);
	}
}
