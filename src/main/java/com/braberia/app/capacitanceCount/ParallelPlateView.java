/*
 * Computes the capacitance of a parallel-plate capacitor from dielectric constant, plate area and
 * plate distance, and shows it in a fitting unit. Unlike the other input views, the help,
 * constant-table, reset and count buttons each get their own small listener class that calls back
 * into this view. As a result, onViewClicked only handles the return button. bindListener must run
 * before those listeners fire, since it also fills the edit and result fields.
 */
package com.braberia.app.capacitanceCount;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

/**
 * 平行板电容计算界面
 *
 */
public class ParallelPlateView extends BaseInputView {
	private TextView resultText;
	private EditText constantEdit;
	private EditText areaEdit;
	private EditText distanceEdit;

	public ParallelPlateView(Context context) {
		super(context, R.layout.capacitance_parallel_surface_formula);
	}
	
	/**
	 * 将结果显示出来
	 * @param capacitance 电容计算结果,单位为法(F)
	 */
	private void showResult(double capacitance){
		//显示电容值
		String s;
		// Scaling by 10^6 twice gives microfarads and picofarads from farads.
		double microfarads = capacitance*1000000;
		double picofarads = microfarads*1000000;		
		// The largest unit whose value is at least 1 is chosen. For example, 0.5 F becomes
		// 500000.000000uF. 2.5e-9 F is 0.0025 uF, which is under 1, so it becomes 2500.000000pF.
		if(capacitance>=1){
			s = String.format("%1.6f", capacitance)+"F";
		}else{
			if(microfarads>=1){
				s = String.format("%1.6f", microfarads)+"uF";
			}
			else{
				s = String.format("%1.6f", picofarads)+"pF";
			}				
		}		
		setResult(s);
	}
	
	final void showConstantPicture(){
		PictureActivity.launch(context, new int[]{
				R.raw.capacitance_constant
		});
	}

	private void setResult(String s){
		resultText.setText(s);
	}

	/**
	 * 根据输入的参数计算电容
	 */
	final void calculate(){		
		double k,s,d;
		
		k = readDouble(constantEdit);
		s = readDouble(areaEdit);
		d = readDouble(distanceEdit);	
		
		// A zero distance skips the division and leaves the previous result text untouched.
		if(d!=0){
			//C=εS/(4πkd)
			showResult(k*s/(d*1.130973290952508E11));
		}		
	}

	/**
	 * 重置界面
	 */
	final void reset(){
		// Only the three inputs are cleared; the result text keeps its last value.
		constantEdit.setText("");
		areaEdit.setText("");
		distanceEdit.setText("");
	}

	@Override
	public void onViewClicked(int btnId) {
		switch(btnId){
		case R.id.returnButton:
			((Activity)context).onBackPressed();
			break;
		}

	}

	@Override
	public void bindListener(View layout, View.OnClickListener listener) {
		this.resultText = (TextView)layout.findViewById(R.id.msgTextView);
		
		constantEdit = (EditText)layout.findViewById(R.id.constantEditText);
		areaEdit = (EditText)layout.findViewById(R.id.areaEditText);
		distanceEdit = (EditText)layout.findViewById(R.id.distanceEditText);
	
		Button btn = (Button)layout.findViewById(R.id.returnButton);
		btn.setOnClickListener(listener);
		
		btn = (Button)layout.findViewById(R.id.helpButton);
		btn.setOnClickListener(new ParallelPlateHelpListener(this));	
		
		//添加常数表格按钮
		btn = (Button)layout.findViewById(R.id.constantButton);
		btn.setOnClickListener(new ConstantPictureListener(this));

		//添加重置按钮,并添加相应的事件监听
		btn = (Button)layout.findViewById(R.id.resetButton);
		btn.setOnClickListener(new ResetClickListener(this));
			
		//添加计算按钮,获取数据并进行计算
		btn = (Button)layout.findViewById(R.id.countButton);
		btn.setOnClickListener(new CountClickListener(this));
	}
}
