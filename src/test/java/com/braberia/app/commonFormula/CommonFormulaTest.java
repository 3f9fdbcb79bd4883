/*
 * Exercises the six common-formula screens opened by row from CommonFormulaActivity: current,
 * conductor resistance, Ohm's law, electric energy, power and Joule heating. Each test keeps one
 * screen and chains its steps (type values, click a count button, read the written field), so
 * later solves reuse earlier results. Unlike the capacitance screens, a missing, zero or
 * unparseable input here raises a prompt toast and leaves the target field untouched. The last
 * test runs the shared help, reset and return check over every row.
 */
package com.braberia.app.commonFormula;

import static com.braberia.app.Screen.assertHelpsResetsAndReturns;
import static com.braberia.app.Screen.click;
import static com.braberia.app.Screen.inGerman;
import static com.braberia.app.Screen.next;
import static com.braberia.app.Screen.openRow;
import static com.braberia.app.Screen.text;
import static com.braberia.app.Screen.toast;
import static com.braberia.app.Screen.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonFormulaTest {

    static CommonFormulaShowActivity open(int row) {
        // This uses the same list-then-tap route as the other screen tests; the row index decides
        // which formula CommonFormulaShowActivity lays out.
        return openRow(CommonFormulaActivity.class, row, CommonFormulaShowActivity.class);
    }

    @Test
    public void currentSolvesEachOfITAndQ() {
        CommonFormulaShowActivity s = open(0);
        type(s, R.id.chargeEditText, "10");
        type(s, R.id.timeEditText, "4");
        click(s, R.id.electricityCountButton);
        // I = q/t = 10/4 = 2.5, printed with six decimals. The next two steps clear q and then t,
        // solving them back as I·t = 10 and q/I = 4.
        assertEquals("2.500000", text(s, R.id.electricityEditText));
        type(s, R.id.chargeEditText, "");
        click(s, R.id.chargeCountButton);
        assertEquals("10.000000", text(s, R.id.chargeEditText));
        type(s, R.id.timeEditText, "");
        click(s, R.id.timeCountButton);
        assertEquals("4.000000", text(s, R.id.timeEditText));

        type(s, R.id.timeEditText, "0");
        type(s, R.id.electricityEditText, "9");
        click(s, R.id.electricityCountButton);
        assertEquals("请输入时间t(s)", toast());
        // t = 0 is refused like an empty field, so the current field keeps the typed "9" instead
        // of receiving a division by zero.
        assertEquals("9", text(s, R.id.electricityEditText));
        type(s, R.id.chargeEditText, "");
        click(s, R.id.timeCountButton);
        assertEquals("请输入电荷量q(C)", toast());
        type(s, R.id.chargeEditText, "10");
        // A lone minus sign cannot be parsed as a number and is reported as a missing time.
        type(s, R.id.timeEditText, "-");
        click(s, R.id.electricityCountButton);
        assertEquals("请输入时间t(s)", toast());

        // Re-solving q from I = 2.5 and t = 4 under inGerman must still give 10.000000, so values
        // the screen writes are read back correctly whatever the locale.
        inGerman(() -> {
            type(s, R.id.timeEditText, "4");
            click(s, R.id.electricityCountButton);
            click(s, R.id.chargeCountButton);
            assertEquals("10.000000", text(s, R.id.chargeEditText));
        });
    }

    @Test
    public void resistanceOfAConductorAndTheMaterialTable() {
        CommonFormulaShowActivity s = open(1);
        type(s, R.id.resistivityEditText, "2");
        type(s, R.id.lengthEditText, "10");
        type(s, R.id.sectionalAreaEditText, "4");
        click(s, R.id.countButton);
        // R = ρ·l/S = 2·10/4 = 5, shown after an "R=" prefix in the label.
        assertEquals("R=5.000000", text(s, R.id.resistivityTextView));
        type(s, R.id.sectionalAreaEditText, "0");
        click(s, R.id.countButton);
        assertEquals("请输入截面积S(㎡)", toast());
        // A zero cross-section is refused and the previous R stays on screen.
        assertEquals("R=5.000000", text(s, R.id.resistivityTextView));
        type(s, R.id.lengthEditText, "-");
        click(s, R.id.countButton);
        assertEquals("请输入长度l(m)", toast());

        click(s, R.id.materialResistivityButton);
        Intent picture = next(s);
        assertEquals(PictureActivity.class.getName(), picture.getComponent().getClassName());
        // The material button opens PictureActivity with only the resistivity table.
        assertArrayEquals(new int[]{R.raw.resistance_material}, picture.getIntArrayExtra("picture"));
    }

    @Test
    public void ohmsLawSolvesEachOfIRAndU() {
        CommonFormulaShowActivity s = open(2);
        type(s, R.id.voltageEditText, "12");
        type(s, R.id.resistanceEditText, "4");
        click(s, R.id.electricityCountButton);
        // I = U/R = 12/4 = 3. The following steps give R = U/I = 12/3 = 4 and U = I·R = 2·5 = 10.
        assertEquals("3.0", text(s, R.id.electricityEditText));
        type(s, R.id.electricityEditText, "3");
        click(s, R.id.resistanceCountButton);
        assertEquals("4.0", text(s, R.id.resistanceEditText));
        type(s, R.id.electricityEditText, "2");
        type(s, R.id.resistanceEditText, "5");
        click(s, R.id.voltageCountButton);
        assertEquals("10.0", text(s, R.id.voltageEditText));

        type(s, R.id.resistanceEditText, "0");
        click(s, R.id.electricityCountButton);
        assertEquals("请输入电阻R(Ω)", toast());
        // R = 0 is refused when solving for I, and the current field keeps its typed "2".
        assertEquals("2", text(s, R.id.electricityEditText));
        // A lone dot is not a number and counts as a missing voltage.
        type(s, R.id.voltageEditText, ".");
        click(s, R.id.resistanceCountButton);
        assertEquals("请输入电压U(V)", toast());
    }

    @Test
    public void electricEnergyInJoulesAndKilowattHours() {
        CommonFormulaShowActivity s = open(3);
        type(s, R.id.voltageEditText, "220");
        type(s, R.id.electricityEditText, "5");
        click(s, R.id.countButton);
        assertEquals("请输入时间t(s)", toast());
        // The first count lacks t, so the energy label stays empty.
        assertEquals("", text(s, R.id.electricEnergyTextView));
        type(s, R.id.timeEditText, "3600");
        click(s, R.id.countButton);
        // W = U·I·t = 220·5·3600 = 3 960 000 J. Dividing by 3 600 000 J per kilowatt-hour gives
        // the 1.1 shown with 度.
        assertEquals("3960000.0(J)=1.1(度)", text(s, R.id.electricEnergyTextView));
        type(s, R.id.voltageEditText, ".");
        click(s, R.id.countButton);
        assertEquals("请输入电压U(V)", toast());
        assertEquals("3960000.0(J)=1.1(度)", text(s, R.id.electricEnergyTextView));
    }

    @Test
    public void powerSolvesEachOfIPAndU() {
        CommonFormulaShowActivity s = open(4);
        type(s, R.id.powerEditText, "100");
        type(s, R.id.voltageEditText, "50");
        click(s, R.id.iCountButton);
        // I = P/U = 100/50 = 2. Then P = U·I = 220·5 = 1100 and U = P/I = 1100/5 = 220.
        assertEquals("2.0", text(s, R.id.electricityEditText));
        type(s, R.id.voltageEditText, "220");
        type(s, R.id.electricityEditText, "5");
        click(s, R.id.pCountButton);
        assertEquals("1100.0", text(s, R.id.powerEditText));
        type(s, R.id.voltageEditText, "");
        click(s, R.id.uCountButton);
        assertEquals("220.0", text(s, R.id.voltageEditText));

        type(s, R.id.electricityEditText, "0");
        click(s, R.id.uCountButton);
        assertEquals("请输入电流I(A)", toast());
        type(s, R.id.voltageEditText, ".");
        click(s, R.id.iCountButton);
        assertEquals("请输入电压U(V)", toast());
        assertEquals("0", text(s, R.id.electricityEditText));
    }

    @Test
    public void joulesLaw() {
        CommonFormulaShowActivity s = open(5);
        type(s, R.id.resistanceEditText, "2");
        type(s, R.id.electricityEditText, "3");
        type(s, R.id.timeEditText, "5");
        click(s, R.id.countButton);
        // Q = I²·R·t = 3²·2·5 = 90, labelled in joules.
        assertEquals("热量:90.0J", text(s, R.id.jouleShowTextView));
        type(s, R.id.resistanceEditText, "");
        click(s, R.id.countButton);
        assertEquals("请输入电阻R(Ω)", toast());
        type(s, R.id.resistanceEditText, "2");
        type(s, R.id.timeEditText, ".");
        click(s, R.id.countButton);
        assertEquals("请输入时间t(s)", toast());
    }

    @Test
    public void everyScreenHelpsResetsAndReturns() {
        // Each row is the set of fields the shared check expects to be cleared on the screen at
        // that index.
        int[][] inputs = {
                {R.id.electricityEditText, R.id.chargeEditText, R.id.timeEditText},
                {}, // the resistance screen has no reset
                {R.id.electricityEditText, R.id.voltageEditText, R.id.resistanceEditText},
                {R.id.voltageEditText, R.id.electricityEditText, R.id.timeEditText},
                {R.id.powerEditText, R.id.voltageEditText, R.id.electricityEditText},
                {R.id.resistanceEditText, R.id.electricityEditText, R.id.timeEditText}};
        for (int row = 0; row < inputs.length; row++) {
            assertHelpsResetsAndReturns(open(row), inputs[row]);
        }
    }
}
