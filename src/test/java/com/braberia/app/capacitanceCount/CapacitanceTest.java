/*
 * Drives the six capacitance screens the way a user does. Each one is opened from the list by its
 * row index, then the shared Screen helpers type into fields and click the count buttons. Each
 * test works on one screen instance, so later steps reuse values that earlier steps left in the
 * fields. Solving for one quantity relies on the other two fields already holding numbers. An
 * empty input is expected to raise a prompt toast, while the result is still written as if that
 * field were zero.
 */
package com.braberia.app.capacitanceCount;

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
public class CapacitanceTest {

    /** The screen of row i, reached as a user reaches it: the list, a tap on the row. */
    static CapacitanceFunctionActivity open(int row) {
        // Opening goes through the list rather than starting CapacitanceFunctionActivity directly,
        // so the row index selects which formula the screen shows. In the order the tests below
        // use them, 0 is charge, 1 parallel plates, 2 series, 3 parallel, 4 charge time and 5
        // reactance.
        return openRow(CapacitanceCountActivity.class, row, CapacitanceFunctionActivity.class);
    }

    @Test
    public void chargeFormulaSolvesEachOfQCAndU() {
        CapacitanceFunctionActivity s = open(0);
        type(s, R.id.capacitanceEditText, "2");
        type(s, R.id.voltageEditText, "3");
        // Q = C·U = 2·3 = 6, shown as the plain double string "6.0". The next steps clear C and
        // solve it back as 6/3 = 2, then clear U and solve it as 6/2 = 3.
        click(s, R.id.qCountButton);
        assertEquals("6.0", text(s, R.id.chargeEditText));
        type(s, R.id.capacitanceEditText, "");
        click(s, R.id.cCountButton);
        assertEquals("2.0", text(s, R.id.capacitanceEditText));
        type(s, R.id.voltageEditText, "");
        click(s, R.id.uCountButton);
        assertEquals("3.0", text(s, R.id.voltageEditText));
        type(s, R.id.voltageEditText, "");
        click(s, R.id.qCountButton);
        // With U empty the screen prompts for voltage but still overwrites Q with 0.0, so an empty
        // field counts as zero instead of keeping the old result.
        assertEquals("请输入电压U(V)", toast());
        assertEquals("0.0", text(s, R.id.chargeEditText));
    }

    @Test
    public void parallelPlatesShowPicofaradsAndTheConstantTable() {
        CapacitanceFunctionActivity s = open(1);
        type(s, R.id.constantEditText, "1");
        type(s, R.id.areaEditText, "1");
        type(s, R.id.distanceEditText, "1");
        click(s, R.id.countButton);
        // With ε, S and d all 1 the result carries a pF suffix. Raising ε by 10^12 keeps the same
        // digits and switches the suffix to F, so the unit is chosen by scaling the value.
        assertEquals("8.841942pF", text(s, R.id.msgTextView));
        type(s, R.id.constantEditText, "1000000000000");
        click(s, R.id.countButton);
        assertEquals("8.841942F", text(s, R.id.msgTextView));

        click(s, R.id.resetButton);
        click(s, R.id.countButton);
        assertEquals("请输入极板距离d(m)", toast());
        // Reset empties the inputs but not msgTextView, so the prompt for d appears while the
        // previous F result stays on screen.
        assertEquals("8.841942F", text(s, R.id.msgTextView));

        click(s, R.id.constantButton);
        Intent picture = next(s);
        assertEquals(PictureActivity.class.getName(), picture.getComponent().getClassName());
        // The constant button opens PictureActivity with a one-element array holding only the
        // constant table.
        assertArrayEquals(new int[]{R.raw.capacitance_constant}, picture.getIntArrayExtra("picture"));
    }

    @Test
    public void seriesCapacitorsShowTheTotalAndTheVoltageAcrossEach() {
        CapacitanceFunctionActivity s = open(2);
        type(s, R.id.powerVoltageEditText, "10");
        type(s, R.id.capacitanceEditText1, "2");
        type(s, R.id.capacitanceEditText2, "2");
        click(s, R.id.countButton);
        // Two 2 F capacitors in series give 1/(1/2 + 1/2) = 1, and 10 V splits evenly into 5 V
        // across each. The unused positions 3 to 6 show 0.000V instead of staying blank.
        assertEquals("串联总电容:1.000000000000", text(s, R.id.msgTextView));
        assertEquals("5.000V", text(s, R.id.withstandTextView1));
        assertEquals("5.000V", text(s, R.id.withstandTextView2));
        assertEquals("0.000V", text(s, R.id.withstandTextView3));
        assertEquals("0.000V", text(s, R.id.withstandTextView6));
    }

    @Test
    public void parallelCapacitorsAddUpAndAskForTheFirstTwo() {
        CapacitanceFunctionActivity s = open(3);
        type(s, R.id.capacitanceEditText1, "1");
        type(s, R.id.capacitanceEditText2, "2.5");
        type(s, R.id.capacitanceEditText3, "0.5");
        click(s, R.id.countButton);
        assertEquals("并联总电容:4.0", text(s, R.id.msgTextView));
        type(s, R.id.capacitanceEditText2, "");
        click(s, R.id.countButton);
        assertEquals("请输入电容C2", toast());
        // Clearing C2 raises a prompt for it, yet the total is still recomputed from the remaining
        // fields: 1 + 0.5 = 1.5.
        assertEquals("并联总电容:1.5", text(s, R.id.msgTextView));
    }

    @Test
    public void chargeTimeSolvesEachOfTCAndR() {
        CapacitanceFunctionActivity s = open(4);
        type(s, R.id.resistanceEditText, "1000");
        type(s, R.id.capacitanceEditText, "0.001");
        click(s, R.id.tCountButton);
        // t = R·C = 1000·0.001 = 1, printed with twelve decimals. C then comes back as t/R and R
        // as t/C.
        assertEquals("1.000000000000", text(s, R.id.timeEditText));
        type(s, R.id.capacitanceEditText, "");
        click(s, R.id.cCountButton);
        assertEquals("0.001000000000", text(s, R.id.capacitanceEditText));
        type(s, R.id.resistanceEditText, "");
        click(s, R.id.rCountButton);
        assertEquals("1000.000000000000", text(s, R.id.resistanceEditText));
        type(s, R.id.capacitanceEditText, "0");
        click(s, R.id.rCountButton);
        // With C = 0 the division t/C does not show as infinity; the resistance field reads zero.
        assertEquals("0.000000000000", text(s, R.id.resistanceEditText));

        // Under inGerman the round trip still yields a dot-separated value, so the text the screen
        // writes and parses back does not follow the locale's decimal comma.
        inGerman(() -> {
            type(s, R.id.capacitanceEditText, "0.001");
            type(s, R.id.resistanceEditText, "1000");
            click(s, R.id.tCountButton);
            type(s, R.id.capacitanceEditText, "");
            click(s, R.id.cCountButton);
            assertEquals("0.001000000000", text(s, R.id.capacitanceEditText));
        });
    }

    @Test
    public void reactanceOfACapacitor() {
        CapacitanceFunctionActivity s = open(5);
        type(s, R.id.frequencyEditText, "50");
        type(s, R.id.capacitanceEditText, "0.000001");
        click(s, R.id.countButton);
        // Xc = 1/(2π·f·C) = 1/(2π·50·10^-6) ≈ 3183.0989 Ω.
        assertEquals("3183.098861837907Ω", text(s, R.id.msgTextView));
        type(s, R.id.frequencyEditText, "");
        click(s, R.id.countButton);
        assertEquals("请输入频率f(Hz)", toast());
        // With f empty the result is 0 Ω, not infinity, even though f sits in the denominator.
        assertEquals("0.000000000000Ω", text(s, R.id.msgTextView));
    }

    @Test
    public void everyScreenHelpsResetsAndReturns() {
        // Each row lists input fields for the screen at the same list position and is handed to
        // assertHelpsResetsAndReturns. The series row names the power voltage plus the first and
        // sixth capacitor fields.
        int[][] inputs = {
                {R.id.capacitanceEditText, R.id.chargeEditText, R.id.voltageEditText},
                {R.id.constantEditText, R.id.areaEditText, R.id.distanceEditText},
                {R.id.powerVoltageEditText, R.id.capacitanceEditText1, R.id.capacitanceEditText6},
                {R.id.capacitanceEditText1, R.id.capacitanceEditText6},
                {R.id.capacitanceEditText, R.id.resistanceEditText, R.id.timeEditText},
                {R.id.frequencyEditText, R.id.capacitanceEditText}};
        for (int row = 0; row < inputs.length; row++) {
            assertHelpsResetsAndReturns(open(row), inputs[row]);
        }
    }
}
