/*
 * Covers the wire-size screen, which derives the current from power and voltage. It suggests a
 * conductor cross-section from that current and three radio choices: conductor metal, ambient
 * temperature and laying method. The defaults are copper, normal temperature and tube, and reset
 * restores them along with empty fields.
 */
package com.braberia.app.wireSelect;

import static com.braberia.app.Screen.alert;
import static com.braberia.app.Screen.click;
import static com.braberia.app.Screen.inGerman;
import static com.braberia.app.Screen.next;
import static com.braberia.app.Screen.start;
import static com.braberia.app.Screen.text;
import static com.braberia.app.Screen.toast;
import static com.braberia.app.Screen.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WireCounterActivityTest {

    static void assertChecked(WireCounterActivity s, int... ids) {
        for (int id : ids) {
            assertTrue(((RadioButton) s.findViewById(id)).isChecked());
        }
    }

    @Test
    public void wireSectionForTheCurrentOfPowerAndVoltage() {
        WireCounterActivity s = start(WireCounterActivity.class);
        assertChecked(s, R.id.copperWireRadio, R.id.temperatureNormalRadio, R.id.wireTubeRadio);
        type(s, R.id.powerEditText, "2200");
        type(s, R.id.voltageEditText, "220");
        click(s, R.id.countButton);
        // I = P/U = 2200/220 = 10, printed with three decimals; that current maps to 1.50 for
        // copper in a tube at normal temperature.
        assertEquals("10.000", text(s, R.id.electricityEditText));
        assertEquals("建议使用:1.50平方线", text(s, R.id.msgTextView));

        click(s, R.id.aluminumWireRadio);
        click(s, R.id.temperatureHeightRadio);
        click(s, R.id.wireHollowRadio);
        click(s, R.id.countButton);
        // The same 10 A with aluminium, high temperature and a hollow layout moves up to 2.50.
        assertEquals("建议使用:2.50平方线", text(s, R.id.msgTextView));

        // When counting twice under inGerman, the second count reads the current the first count
        // wrote, so that value must still parse and show 10.000.
        inGerman(() -> {
            type(s, R.id.electricityEditText, "");
            click(s, R.id.countButton);
            click(s, R.id.countButton);
            assertEquals("10.000", text(s, R.id.electricityEditText));
        });
    }

    @Test
    public void powerAndVoltageFollowFromTheCurrentAndNothingAsksForData() {
        WireCounterActivity s = start(WireCounterActivity.class);
        click(s, R.id.countButton);
        // With nothing typed, the screen only prompts for data and leaves the suggestion blank.
        assertEquals("请输入数据", toast());
        assertEquals("", text(s, R.id.msgTextView));

        type(s, R.id.powerEditText, "-");
        type(s, R.id.electricityEditText, "700");
        click(s, R.id.countButton);
        // An unparseable power with a current given is rewritten from that current and the empty
        // voltage, coming out as 0.000. A 700 A current then gives a 0.00 suggestion rather than a
        // prompt.
        assertEquals("0.000", text(s, R.id.powerEditText));
        assertEquals("建议使用:0.00平方线", text(s, R.id.msgTextView));
    }

    @Test
    public void helpResetWireTableAndReturn() {
        WireCounterActivity s = start(WireCounterActivity.class);
        click(s, R.id.helpButton);
        // Help shows an alert dialog whose text begins with 口决.
        assertTrue(alert().startsWith("口决"));

        type(s, R.id.powerEditText, "1");
        click(s, R.id.aluminumWireRadio);
        click(s, R.id.temperatureHeightRadio);
        click(s, R.id.wireHollowRadio);
        click(s, R.id.resetButton);
        assertEquals("", text(s, R.id.powerEditText));
        assertChecked(s, R.id.copperWireRadio, R.id.temperatureNormalRadio, R.id.wireTubeRadio);

        // This button opens PictureActivity with only the wire table resource.
        click(s, R.id.wierListButton);
        Intent picture = next(s);
        assertEquals(PictureActivity.class.getName(), picture.getComponent().getClassName());
        assertArrayEquals(new int[]{R.raw.wire_select_list}, picture.getIntArrayExtra("picture"));

        click(s, R.id.returnButton);
        assertTrue(s.isFinishing());
    }
}
