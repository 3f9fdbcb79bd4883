/*
 * Hosts a single formula screen chosen by an int index. onCreate reads the "itemName" extra set by
 * MagnetismActivity.launchFunction and passes it to showFormula. Its switch maps each index from 0
 * to 17 to one BaseInputView subclass and installs that view's getView() as the content.
 */
package com.braberia.app.magnetism;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.braberia.app.basic.BaseInputView;

/**
 * 电磁公式的功能界面.
 */
public class MagnetismFunctionActivity extends Activity {
	
	private void showFormula(int itemName) {
		
		BaseInputView view = null;
		// Case numbers pair with the index each view passes to PictureActivity.launch in showHelp:
		// FieldStrengthFormulaView is case 3 and passes 3, and InductiveEmfFormulaView is case 13
		// and passes 13. Keep both numbers in step when adding or moving a case.
		switch (itemName) {
		
			case 0:
				view = new FluxDensityFormulaView(this);		// B=F/(IL)
				break;
				
			case 1:
				view = new MagneticFluxFormulaView(this);		// Φ=BS
				break;
				
			case 2:
				view = new RelativePermeabilityFormulaView(this);
				break;
				
			case 3:
				view = new FieldStrengthFormulaView(this);
				break;
				
			case 4:
				view = new LorentzForceFormulaView(this);		// F=BIL*sin(a)
				break;
				
			case 5:
				view = new CoilTorqueFormulaView(this);
				break;
				
			case 6:
				view = new MagnetomotiveForceFormulaView(this);
				break;
				
			case 7:
				view = new ReluctanceFormulaView(this);
				break;
				
			case 8:
				view = new MagneticCircuitOhmFormulaView(this);
				break;
				
			case 9:
				view = new InducedEmfFormulaView(this);			// E=BLv*sin(a)
				break;
				
			case 10:
				view = new MagnetLinkageFormulaView(this);		// E=△ф/△t
				break;
				
			case 11:
				view = new SelfInductanceFormulaView(this);		// L=ф/i
				break;
				
			case 12:
				view = new CoilInductanceFormulaView(this);		// L=μi²s/l
				break;
				
			case 13:
				view = new InductiveEmfFormulaView(this);		// EL=L(i2-i1)/t
				break;
				
			case 14:
				view = new MagneticEnergyFormulaView(this);		// WL=1/2·L·i²
				break;
				
			case 15:
				view = new MutualInductanceFormulaView(this);	// M=K·√(L1·L2)
				break;
				
			case 16:
				view = new MutualEmfFormulaView(this);			// EM=M·(i2-i1)/t
				break;
				
			case 17:
				view = new SeriesInductanceFormulaView(this);
				break;

			default:
				break;
		}
		
		// An index outside 0 to 17 leaves view null, so the method returns without calling
		// setContentView.
		if (view == null) {
			
			return;
		}
		setContentView(view.getView());
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		Intent intent = this.getIntent();
		// Without the extra, getIntExtra returns 0, which opens FluxDensityFormulaView.
		if (intent != null) {
			
			this.showFormula(intent.getIntExtra("itemName", 0));
		}
	}

}
