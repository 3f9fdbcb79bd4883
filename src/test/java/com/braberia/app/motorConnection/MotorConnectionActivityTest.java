/*
 * Checks the single motor-connection screen, which starts with 220.0 V and a power factor of 0.8
 * already filled in. Only the motor current is needed to compute run and start capacitor values
 * and their voltage ratings. Missing or unparseable inputs raise a prompt toast, while the result
 * line is still written with zero capacitance.
 */
package com.braberia.app.motorConnection;

import static com.braberia.app.Screen.click;
import static com.braberia.app.Screen.next;
import static com.braberia.app.Screen.start;
import static com.braberia.app.Screen.text;
import static com.braberia.app.Screen.toast;
import static com.braberia.app.Screen.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotorConnectionActivityTest {

    @Test
    public void runCapacitorOfAThreePhaseMotorOnASinglePhaseSupply() {
        MotorConnectionActivity s = start(MotorConnectionActivity.class);
        assertEquals("220.0", text(s, R.id.voltageEditText));
        assertEquals("0.8", text(s, R.id.cosEditText));
        type(s, R.id.electricityEditText, "2");
        click(s, R.id.countButton);
        // With the default values and I = 2 A, the whole two-line text is compared: the run
        // capacitor on the first line and the start-capacitor range on the second.
        assertEquals("电容:22.2uf 耐压:大于或等于352.0V\n起动电容:22.2uf~88.6uf 耐压:大于或等于312.4V", text(s, R.id.msgTextView));
    }

    @Test
    public void emptyFieldsAskForTheirValue() {
        MotorConnectionActivity s = start(MotorConnectionActivity.class);
        click(s, R.id.countButton);
        assertEquals("请输入电机电流I(A)", toast());
        assertTrue(text(s, R.id.msgTextView).startsWith("电容:0.0uf"));
        type(s, R.id.electricityEditText, "2");
        type(s, R.id.cosEditText, "");
        click(s, R.id.countButton);
        assertEquals("请输入功率因数cosφ", toast());
        assertTrue(text(s, R.id.msgTextView).startsWith("电容:0.0uf"));
        // A lone dot for the current is treated as missing, even with the power factor restored.
        type(s, R.id.electricityEditText, ".");
        type(s, R.id.cosEditText, "0.8");
        click(s, R.id.countButton);
        assertEquals("请输入电机电流I(A)", toast());
    }

    @Test
    public void helpResetAndReturn() {
        MotorConnectionActivity s = start(MotorConnectionActivity.class);
        click(s, R.id.helpButton);
        Intent help = next(s);
        assertEquals(PictureActivity.class.getName(), help.getComponent().getClassName());
        assertArrayEquals(MotorConnectionActivity.helpPictures, help.getIntArrayExtra("picture"));
        // The help intent carries all of helpPictures plus an index that must point at
        // motor_three_run within that array.
        assertEquals(R.raw.motor_three_run, MotorConnectionActivity.helpPictures[help.getIntExtra("index", -1)]);

        type(s, R.id.electricityEditText, "2");
        type(s, R.id.voltageEditText, "380");
        type(s, R.id.cosEditText, "");
        // Reset empties the current but puts the default voltage and power factor back, even over
        // a field the user cleared.
        click(s, R.id.resetButton);
        assertEquals("", text(s, R.id.electricityEditText));
        assertEquals("220.0", text(s, R.id.voltageEditText));
        assertEquals("0.8", text(s, R.id.cosEditText));

        click(s, R.id.returnButton);
        assertTrue(s.isFinishing());
    }
}
