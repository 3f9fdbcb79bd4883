/*
 * Adds up to six capacitances in parallel and shows the total. bindListener must run before any
 * click. It collects the six edit boxes into one array in on-screen order and registers the four
 * buttons with the shared listener, whose clicks come back through onViewClicked.
 */
package com.braberia.app.capacitanceCount;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

/**
 * 并联电容计算
 *
 */
public class ParallelCapacitorView extends BaseInputView {
	/**
	 * Indexes 0 and 1 are read with the one-argument readDouble; indexes 2 to 5 are read with the
	 * extra false flag.
	 */
	private EditText capacitanceEdits[] ;
	private TextView resultText;

	public ParallelCapacitorView(Context context) {
		super(context, R.layout.capacitance_multiple_count);
	}

	@Override
	public void onViewClicked(int btnId) {
        switch(btnId){
        case R.id.resetButton:
        	clearAll();
            break;
		case R.id.helpButton:
			showAlert("并联电容计算:只须要输入两个或更多的电容值,所有并入的电容工作电压相等,实际使用中应确保"+
					"并入的电容的耐压值大于工作电压,或工作电压不高于任何电容的耐压值以防止电容过压击穿."+
					"电容的单位可自行确定,但是要全部使用相同的单位,单位不同的电容请自行换算.");
			break;
		case R.id.countButton:
			calculateParallel();
			break;
		case R.id.returnButton:
			((Activity)context).onBackPressed();
			break;
		}
	}

	/**
	 * 计算并联电容之和,C=C1+C2+...
	 */
	private void calculateParallel(){
		// The sum is in whatever unit the user typed. Example: 1, 2 and 3 in the first three
		// boxes, with the others reading 0, give 并联总电容:6.0.
		double result = 0;
		
		for(int i=0;i<capacitanceEdits.length;i++){
			if(i<=1){
				result += this.readDouble(capacitanceEdits[i]);
			}else{
			    result += this.readDouble(capacitanceEdits[i],false);
			}
		}
		
		// Plain concatenation prints Double's default text, such as 6.0, not a fixed number of
		// decimals.
		resultText.setText("并联总电容:"+result);
	}
	
	private void clearAll(){
		resultText.setText("");
		for(int i=0;i<capacitanceEdits.length;i++){
			capacitanceEdits[i].setText("");		    
		}
	}

	@Override
	public void bindListener(View layout, View.OnClickListener listener) {

		this.resultText = (TextView)layout.findViewById(R.id.msgTextView);
		
        capacitanceEdits = new EditText[]{
        		(EditText)layout.findViewById(R.id.capacitanceEditText1),
        		(EditText)layout.findViewById(R.id.capacitanceEditText2),
        		(EditText)layout.findViewById(R.id.capacitanceEditText3),
        		(EditText)layout.findViewById(R.id.capacitanceEditText4),
        		(EditText)layout.findViewById(R.id.capacitanceEditText5),
        		(EditText)layout.findViewById(R.id.capacitanceEditText6)
        };
		
		Button btn = (Button)layout.findViewById(R.id.returnButton);
		btn.setOnClickListener(listener);
		
		btn = (Button)layout.findViewById(R.id.helpButton);
		btn.setOnClickListener(listener);
		
		btn = (Button)layout.findViewById(R.id.resetButton);
		btn.setOnClickListener(listener);
		
		btn = (Button)layout.findViewById(R.id.countButton);
		btn.setOnClickListener(listener);
	}
}
