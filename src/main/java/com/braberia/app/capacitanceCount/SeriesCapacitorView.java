/*
 * Computes the total of up to six capacitors in series and the voltage each one takes from a
 * supply voltage. calculate reads all inputs, sums the reciprocals of the nonzero capacitances and
 * inverts that sum. It then passes the total with each single capacitance into voltageAcross to
 * fill the six result labels. bindListener has to run before any click, because it registers the
 * four buttons and looks up every field that calculate and clearAll use.
 */
package com.braberia.app.capacitanceCount;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

/**
 * 串联电容计算界面,计算串联总电容及各电容上的分压并显示结果.
 */
public class SeriesCapacitorView extends BaseInputView {
	private EditText capacitanceEdit1;
	private EditText capacitanceEdit2;
	private EditText capacitanceEdit3;
	private EditText capacitanceEdit4;
	private EditText capacitanceEdit5;
	private EditText capacitanceEdit6;
	private EditText voltageEdit;
	//各电容上的分压,与各电容编辑框一一对应
	private TextView withstandText1;
	private TextView withstandText2;
	private TextView withstandText3;
	private TextView withstandText4;
	private TextView withstandText5;
	private TextView withstandText6;
	private TextView resultText;
	
	public SeriesCapacitorView(Context context) {
		super(context, R.layout.capacitance_series_count);
	}	
	
	/**
	 * 计算各电容上的电压分配,某电容上的电压=电源电压*总电容/该电容
	 * @param capacitance 电容
	 * @param c 总电容
	 * @param u 电源电压
	 * @return 电容电压
	 */
	public double voltageAcross(double c,double capacitance,double u){
		// The voltage is proportional to total divided by single capacitance: with total 1 and
		// supply 10, a 2-unit capacitor gets 1*10/2 = 5. A zero capacitance returns 0.
		double t=c*u;
		if(capacitance!=0){
			return t/capacitance;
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
			this.clearAll();
			break;
		case R.id.helpButton:
			showAlert("串联电容计算:只须要输入两个或更多的电容值."+
					"\n电容分压:须要输入电源电压,计算结果为每个电容的使用电压,实际使用中应注意电容耐压值是否大于此值,以防止电容过压击穿."+
					"\n电容的单位可自行确定,但是要全部使用相同的单位,单位不同的电容请自行换算.");
			break;
		case R.id.countButton:
			this.calculate();
			break;
		}
	}


	@Override
	public void bindListener(View layout, View.OnClickListener listener) {
	    bindClicks(new int[]{
	    		R.id.returnButton,
				R.id.helpButton,
				R.id.resetButton,
				R.id.countButton});
	    
		resultText = (TextView)layout.findViewById(R.id.msgTextView);
		voltageEdit = (EditText)layout.findViewById(R.id.powerVoltageEditText);
		capacitanceEdit1 = (EditText)layout.findViewById(R.id.capacitanceEditText1);
		capacitanceEdit2 = (EditText)layout.findViewById(R.id.capacitanceEditText2);
		capacitanceEdit3 = (EditText)layout.findViewById(R.id.capacitanceEditText3);
		capacitanceEdit4 = (EditText)layout.findViewById(R.id.capacitanceEditText4);
		capacitanceEdit5 = (EditText)layout.findViewById(R.id.capacitanceEditText5);
		capacitanceEdit6 = (EditText)layout.findViewById(R.id.capacitanceEditText6);
		withstandText1 = (TextView)layout.findViewById(R.id.withstandTextView1);
		withstandText2 = (TextView)layout.findViewById(R.id.withstandTextView2);
		withstandText3 = (TextView)layout.findViewById(R.id.withstandTextView3);
		withstandText4 = (TextView)layout.findViewById(R.id.withstandTextView4);		
		withstandText5 = (TextView)layout.findViewById(R.id.withstandTextView5);	
		withstandText6 = (TextView)layout.findViewById(R.id.withstandTextView6);
	}
	
	public void calculate(){
		
		double u = readDouble(voltageEdit);		
		// The first two capacitances are read with the one-argument readDouble and the other four
		// with the false flag; the array order matches the withstand labels.
		double c[] = new double[]{
		    readDouble(capacitanceEdit1),
		    readDouble(capacitanceEdit2),
		    readDouble(capacitanceEdit3,false),
		    readDouble(capacitanceEdit4,false),
		    readDouble(capacitanceEdit5,false),
		    readDouble(capacitanceEdit6,false)
		};		
		
		double capacitance = 0;

		for(int i=0;i<c.length;i++){
			//串联: 1/C=1/C1+1/C2+...
			if(c[i]!=0){
				capacitance += 1/c[i];
			}
		}
		
		// When every entry is 0 the sum stays 0 and is shown as the total without inverting.
		// Example: 2 and 2 give 1/2+1/2 = 1, inverted to a total of 1.000000000000.
		if(capacitance!=0){
			capacitance = 1/capacitance;
		}
		
		//显示串联总电容
		resultText.setText("串联总电容:"+String.format("%1.12f",capacitance));

		//计算电容上的电压,该数组中的对象与各edit中的值对应		
		TextView t[] = new TextView[]{
		    this.withstandText1,
		    this.withstandText2,
		    this.withstandText3,
		    this.withstandText4,
		    this.withstandText5,
		    this.withstandText6
		};
		
		// Labels for entries that read as 0 show 0.000V, since voltageAcross returns 0 for them.
		// With u=10 and inputs 2 and 2, both labels show 5.000V.
		for(int i=0;i<t.length;i++){
			t[i].setText(String.format("%1.3f",voltageAcross(capacitance, c[i], u))+"V");
		}
	}

	/**
	 * 清除各文本框内容
	 */
	public void clearAll(){
		resultText.setText("");
		voltageEdit.setText("");		
		capacitanceEdit1.setText("");
		capacitanceEdit2.setText("");
		capacitanceEdit3.setText("");
		capacitanceEdit4.setText("");
		capacitanceEdit5.setText("");
		capacitanceEdit6.setText("");
		withstandText1.setText("");
		withstandText2.setText("");
		withstandText3.setText("");
		withstandText4.setText("");
		withstandText5.setText("");
		withstandText6.setText("");
	}
}
