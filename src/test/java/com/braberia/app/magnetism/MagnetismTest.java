/*
 * Runs one parameterized test per magnetism screen. Each parameter row gives the list position,
 * the input fields in typing order, their space-separated values, the expected result label, and
 * the label expected once the last field is emptied. The test opens the screen from the list and
 * counts. It then empties the last field to check the prompt and the fallback result, and finally
 * checks help, reset and return. Rows 5 and 17 show that an emptied last field is read as zero,
 * since their results change rather than dropping to zero.
 */
package com.braberia.app.magnetism;

import static com.braberia.app.Screen.click;
import static com.braberia.app.Screen.follow;
import static com.braberia.app.Screen.next;
import static com.braberia.app.Screen.start;
import static com.braberia.app.Screen.tapRow;
import static com.braberia.app.Screen.text;
import static com.braberia.app.Screen.toast;
import static com.braberia.app.Screen.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** Each of the 18 screens, from the list: type, count, an empty last field, help, reset, return. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MagnetismTest {
    /**
     * Field ids shared by several screens get short names so the parameter table stays readable.
     * Each id must exist on every screen whose row uses it.
     */
    private static final int B = R.id.inductionDensityEditText;
    private static final int I = R.id.electricityEditText;
    private static final int L = R.id.lengthEditText;
    private static final int S = R.id.areaEditText;
    private static final int MU = R.id.permeabilityEditText;
    private static final int A = R.id.angledEditText;
    private static final int T = R.id.timeEditText;

    /**
     * The {0} pattern puts the row index into each generated test name.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {0, new int[]{R.id.forceEditText, I, L}, "6 2 1.5", "B=2.000000000000", "B=0.000000000000"},
                {1, new int[]{B, S}, "0.5 4", "Φ=2.000000000000", "Φ=0.000000000000"},
                {2, new int[]{MU}, "1.2566370614359173E-6", "μr=1.000000000000", "μr=0.000000000000"},
                {3, new int[]{B, MU}, "2 4", "H=0.500000000000", "H=0.000000000000"},
                {4, new int[]{B, I, L, A}, "2 3 0.5 90", "F=3.000000000000", "F=0.000000000000"},
                {5, new int[]{B, I, S, A}, "0.5 2 0.1 60", "M=0.050000000000", "M=0.100000000000"},
                {6, new int[]{R.id.turnsEditText, I}, "100 2", "Fm=200.000000000000", "Fm=0.000000000000"},
                {7, new int[]{L, MU, S}, "1 0.002 0.5", "Rm=1000.000000000000", "Rm=0.000000000000"},
                {8, new int[]{R.id.magnetomotiveForceEditText, R.id.reluctanceEditText}, "200 50000", "Φ=0.004000000000", "Φ=0.000000000000"},
                {9, new int[]{B, L, R.id.velocityEditText, A}, "0.5 2 3 30", "E=1.500000000000", "E=0.000000000000"},
                {10, new int[]{R.id.magnetLinkageEditText, T}, "6 2", "E=3.000000000000", "E=0.000000000000"},
                {11, new int[]{R.id.magnetFeelLinkageEditText, I}, "0.2 4", "L=0.050000000000", "L=0.000000000000"},
                {12, new int[]{MU, R.id.inductanceEditText, S, L}, "2 3 4 6", "12.000000000000(H)", "Infinity(H)"},
                {13, new int[]{R.id.inductanceEditText, I, T}, "0.5 2 0.5", "EL=2.000000000000", "EL=0.000000000000"},
                {14, new int[]{R.id.inductanceEditText, I}, "2 -3", "WL=9.000000000000", "WL=0.000000000000"},
                {15, new int[]{R.id.couplingEditText, R.id.inductance1EditText, R.id.inductance2EditText}, "0.5 2 8", "M=2.000000000000", "M=0.000000000000"},
                {16, new int[]{R.id.mutualInductanceEditText, I, T}, "3 4 2", "EM=6.000000000000", "EM=0.000000000000"},
                {17, new int[]{R.id.inductance1EditText, R.id.inductance2EditText, R.id.mutualInductanceEditText}, "2 3 0.5", "L=6.000000000000", "L=5.000000000000"},
        });
    }

    private final int row;
    private final int[] fields;
    private final String[] values;
    private final String result;
    private final String resultWithLastEmpty;

    public MagnetismTest(int row, int[] fields, String values, String result, String resultWithLastEmpty) {
        this.row = row;
        this.fields = fields;
        // Splitting on a single space must yield exactly one value per field id, or the typing
        // loop runs past the end of the array.
        this.values = values.split(" ");
        this.result = result;
        this.resultWithLastEmpty = resultWithLastEmpty;
    }

    static MagnetismFunctionActivity open(int row) {
        MagnetismActivity list = start(MagnetismActivity.class);
        ListView listView = (ListView) list.findViewById(R.id.listView);
        // Comparing the row's itemName with MagnetismConstants.ITEM_NAMES before tapping catches a
        // list whose order differs from the constants.
        assertEquals(MagnetismConstants.ITEM_NAMES[row], ((java.util.Map<?, ?>) listView.getItemAtPosition(row)).get("itemName"));
        tapRow(listView, row);
        return follow(list, MagnetismFunctionActivity.class);
    }

    @Test
    public void countsHelpsResetsAndReturns() {
        MagnetismFunctionActivity s = open(row);
        for (int i = 0; i < fields.length; i++) {
            type(s, fields[i], values[i]);
        }
        click(s, R.id.countButton);
        assertEquals(result, text(s, R.id.msgTextView));

        int last = fields[fields.length - 1];
        type(s, last, "");
        click(s, R.id.countButton);
        // The prompt toast must equal the emptied field's hint text exactly.
        assertEquals(((EditText) s.findViewById(last)).getHint().toString(), toast());
        assertEquals(resultWithLastEmpty, text(s, R.id.msgTextView));
        // A lone minus must behave like the empty field and leave the same fallback result.
        type(s, last, "-");
        click(s, R.id.countButton);
        assertEquals(resultWithLastEmpty, text(s, R.id.msgTextView));

        click(s, R.id.helpButton);
        Intent help = next(s);
        assertEquals(PictureActivity.class.getName(), help.getComponent().getClassName());
        // Help passes the whole PICTURE_IDS array with the row as index, so the picture order must
        // match the list order.
        assertArrayEquals(MagnetismConstants.PICTURE_IDS, help.getIntArrayExtra("picture"));
        assertEquals(row, help.getIntExtra("index", -1));
        // Row 12 has an extra permeability help button that opens the same pictures at index 2,
        // the relative-permeability row.
        if (row == 12) {
            click(s, R.id.permeabilityHelpButton);
            assertEquals(2, next(s).getIntExtra("index", -1));
        }

        click(s, R.id.resetButton);
        // Reset must empty the result and every input listed for the row.
        assertEquals("", text(s, R.id.msgTextView));
        for (int id : fields) {
            assertEquals("", text(s, id));
        }
        click(s, R.id.returnButton);
        assertTrue(s.isFinishing());
    }
}
