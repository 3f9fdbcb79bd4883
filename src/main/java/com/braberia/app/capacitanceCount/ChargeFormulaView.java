/*
 * Solves Q = C·U for whichever of the three quantities the user asks for, using the other two
 * boxes as input. Each of the three count buttons reads two edit boxes and computes through
 * multiply, divide or divideInverse. It writes the answer back into the third box, so a result can
 * serve as input to the next calculation. bindListener has to run before any click, because it
 * fills the three edit-box fields and registers every button with the shared listener.
 */
package com.braberia.app.capacitanceCount;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

public class ChargeFormulaView extends BaseInputView {
	private EditText capacitanceEdit;
	private EditText chargeEdit;
	private EditText voltageEdit;
	
	public ChargeFormulaView(Context context) {
		super(context, R.layout.capacitance_formula);
	}
	
	
	public double multiply(double a,double b){
		return a*b;
	}
	
	@Override
	public void onViewClicked(int btnId) {
		switch(btnId){
		case R.id.returnButton:
			((Activity)context).onBackPressed();
			break;
		case R.id.resetButton:
			clearAll();
			break;
		case R.id.helpButton:
			showAlert("电容器是电子设备的重要元件,任何两个相互绝缘又相隔很近的导体都可以组成电容器,中间的绝缘体又称电介质.\n式中:"+
					"电容(C)的单位F(法拉,简称法,1F=1C/V).\n法这个单位太大,实际常取较小的单位微法(uF)和皮法(pF),换算关系:\n"+
					"1F=10^6uF=10^12pF.\nq的单位是C(库),U的单位是V(伏)");
			break;			
		case R.id.cCountButton:
			calculateCapacitance();
			break;
		case R.id.qCountButton:
			calculateCharge();
			break;
		case R.id.uCountButton:
			calculateVoltage();
			break;
		}

	}

	/**
	 * 计算电容,C=Q/U,电容等于电量除以电压
	 */
	private void calculateCapacitance(){
		// Example: Q=10 and U=5 give 10/5 = 2.0 in the capacitance box, while U=0 gives 0.0 rather
		// than Infinity.
		double c = divide(readCharge(),readVoltage());		
		// Concatenating with an empty string uses Double's default text form, so very large or
		// small values may appear in E notation.
		capacitanceEdit.setText(""+c);
	}
	
	/**
	 * 读出电容值
	 */
	private double readCapacitance(){
		return this.readDouble(capacitanceEdit);
	}
	
	/**
	 * 读出电量值
	 */
	private double readCharge(){
		return this.readDouble(chargeEdit);
	}
	
	/**
	 * 读出电压值
	 */
	private double readVoltage(){
		return this.readDouble(voltageEdit);
	}
	
	/**
	 * 计算电量,Q=C*U,电量等于电容乘以电压
	 */
	private void calculateCharge(){
		double q = multiply(this.readCapacitance(),this.readVoltage());		
		chargeEdit.setText(""+q);		
	}
	
	/**
	 * 清除各编辑框中的文字
	 */
	private void clearAll(){
		capacitanceEdit.setText("");
		chargeEdit.setText("");
		voltageEdit.setText("");		
	}
	
	/**
	 * 计算电压公式,U=Q/C,电压等于电量除以电容
	 */
	private void calculateVoltage(){
		// Capacitance goes first as the divisor: C=2 and Q=10 give 10/2 = 5.0.
		double u = divideInverse(this.readCapacitance(),this.readCharge());		
		voltageEdit.setText(""+u);
	}	
	
	/**
	 * 除,除数为0时,返回0
	 */
	public double divide(double x,double y){
		// A zero divisor yields 0, so the boxes never show NaN or Infinity.
		if(y!=0){
			return x/y;
		}
		return 0;
	}
	
	/**
	 * 除,除数为0时,返回0,该函数交换两数的位置
	 */
	public double divideInverse(double y,double x){
		if(y!=0){
			return x/y;
		}
		return 0;
	}


	@Override
	public void bindListener(View layout, View.OnClickListener listener) {
		
		this.capacitanceEdit = (EditText)layout.findViewById(R.id.capacitanceEditText);
		this.chargeEdit = (EditText)layout.findViewById(R.id.chargeEditText);
		this.voltageEdit = (EditText)layout.findViewById(R.id.voltageEditText);
		
		Button btn = (Button)layout.findViewById(R.id.returnButton);
		btn.setOnClickListener(listener);
		
		btn = (Button)layout.findViewById(R.id.helpButton);
		btn.setOnClickListener(listener);
		
		btn = (Button)layout.findViewById(R.id.resetButton);
		btn.setOnClickListener(listener);
		
		btn = (Button)layout.findViewById(R.id.cCountButton);
		btn.setOnClickListener(listener);
		
		btn = (Button)layout.findViewById(R.id.qCountButton);
		btn.setOnClickListener(listener);
		
		btn = (Button)layout.findViewById(R.id.uCountButton);
		btn.setOnClickListener(listener);		
	}
}
