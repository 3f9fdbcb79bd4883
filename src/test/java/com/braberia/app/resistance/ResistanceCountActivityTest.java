/*
 * Drives the colour-band resistor calculator: picking a band's radio button and then a colour
 * button sets that band. The nominal, minimum, maximum and tolerance labels update after each
 * choice. The screen starts in four-band mode with the fourth digit band hidden, and a toggle
 * switches to five bands while its label names the other mode. Another button leads to
 * SataAndMultipleCounter, a separate series and parallel calculator.
 */
package com.braberia.app.resistance;

import static com.braberia.app.Screen.click;
import static com.braberia.app.Screen.follow;
import static com.braberia.app.Screen.start;
import static com.braberia.app.Screen.text;
import static com.braberia.app.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.braberia.app.wireman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResistanceCountActivityTest {

    /**
     * Arguments come in pairs, radio id then colour id, clicked in that order because a colour
     * applies to the band currently selected. An odd count throws ArrayIndexOutOfBoundsException
     * on the last pair.
     */
    static void bands(ResistanceCountActivity s, int... radioThenColour) {
        for (int i = 0; i < radioThenColour.length; i += 2) {
            click(s, radioThenColour[i]);
            click(s, radioThenColour[i + 1]);
        }
    }

    @Test
    public void fourBandsShowNominalMinimumMaximumAndTolerance() {
        ResistanceCountActivity s = start(ResistanceCountActivity.class);
        assertEquals(View.INVISIBLE, s.findViewById(R.id.loopFourRadio).getVisibility());
        bands(s, R.id.loopOneRadio, R.id.yellowButton, R.id.loopTwoRadio, R.id.purpleButton, R.id.loopThreeRadio, R.id.redButton);
        // Yellow 4, violet 7 and red ×100 give 4700 Ω, shown as 4.700K. The default 5% tolerance
        // then gives 4700·0.95 = 4465 and 4700·1.05 = 4935.
        assertEquals("4.700K", text(s, R.id.idealValueShowTextView));
        assertEquals("4.465K", text(s, R.id.microShowTextView));
        assertEquals("4.935K", text(s, R.id.maxShowTextView));
        assertEquals("5.00%", text(s, R.id.accuracyShowTextView));
        assertEquals("4", text(s, R.id.loopOneTextView));

        // Gold on the multiplier band means ×0.1, so 47·0.1 = 4.7 with no suffix; brown on the
        // tolerance band sets 1%.
        bands(s, R.id.loopThreeRadio, R.id.goldButton, R.id.loopAccuracyRadio, R.id.brownButton);
        assertEquals("4.700", text(s, R.id.idealValueShowTextView));
        assertEquals("1.00%", text(s, R.id.accuracyShowTextView));
        // Green on the multiplier band is ×10^5, so 47·10^5 shows as 4.700M.
        bands(s, R.id.loopThreeRadio, R.id.greenButton);
        assertEquals("4.700M", text(s, R.id.idealValueShowTextView));
    }

    @Test
    public void eachBandOffersOnlyTheColoursThatItCanTake() {
        ResistanceCountActivity s = start(ResistanceCountActivity.class);
        click(s, R.id.loopTwoRadio);
        // Band two holds a digit, so gold is hidden there. The multiplier band shows gold, and the
        // tolerance band hides black but shows silver.
        assertEquals(View.INVISIBLE, s.findViewById(R.id.goldButton).getVisibility());
        click(s, R.id.loopThreeRadio);
        assertEquals(View.VISIBLE, s.findViewById(R.id.goldButton).getVisibility());
        click(s, R.id.loopAccuracyRadio);
        assertEquals(View.INVISIBLE, s.findViewById(R.id.blackButton).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.silverButton).getVisibility());
    }

    @Test
    public void fiveBandsAddTheFourthBandAndResetClears() {
        ResistanceCountActivity s = start(ResistanceCountActivity.class);
        click(s, R.id.fiveColourLoopButton);
        assertEquals(View.VISIBLE, s.findViewById(R.id.loopFourRadio).getVisibility());
        // After the toggle the button shows the four-band label, naming the mode a second click
        // returns to.
        assertEquals(s.getString(R.string.four_colour_loop_string), text(s, R.id.fiveColourLoopButton));
        bands(s, R.id.loopOneRadio, R.id.brownButton, R.id.loopTwoRadio, R.id.blackButton,
                R.id.loopThreeRadio, R.id.blackButton, R.id.loopFourRadio, R.id.brownButton);
        // Brown 1, black 0, black 0 and brown ×10 give 100·10 = 1000 Ω, shown as 1.000K.
        assertEquals("1.000K", text(s, R.id.idealValueShowTextView));
        TextView zero = s.findViewById(R.id.loopTwoTextView);
        assertEquals("0", zero.getText().toString());
        assertEquals(Color.WHITE, zero.getCurrentTextColor()); // its band is black: white digits with a dark shadow
        assertEquals(Color.BLACK, zero.getShadowColor());
        assertTrue(zero.getShadowRadius() > 0);

        click(s, R.id.resetButton);
        assertEquals("", text(s, R.id.idealValueShowTextView));
        assertEquals("", text(s, R.id.loopOneTextView));
        // Reset clears the value and digit labels, but the tolerance returns to 5.00% rather than
        // blank.
        assertEquals("5.00%", text(s, R.id.accuracyShowTextView));

        click(s, R.id.fiveColourLoopButton);
        assertEquals(View.INVISIBLE, s.findViewById(R.id.loopFourRadio).getVisibility());
        assertEquals(s.getString(R.string.five_colour_loop_string), text(s, R.id.fiveColourLoopButton));
        click(s, R.id.returnButton);
        assertTrue(s.isFinishing());
    }

    @Test
    public void seriesAndParallelResistors() {
        ResistanceCountActivity bands = start(ResistanceCountActivity.class);
        click(bands, R.id.serialParallelButton);
        SataAndMultipleCounter s = follow(bands, SataAndMultipleCounter.class);
        assertEquals("串并联计算器", text(s, R.id.counterHint));
        type(s, R.id.resisValueEnter1, "100");
        // The lone dot in the middle field adds nothing to either sum. Series gives 100 + 220 =
        // 320. After the third field becomes 100, parallel gives 1/(1/100 + 1/100) = 50, and the
        // dot field does not act as a zero divisor.
        type(s, R.id.resisValueEnter2, ".");
        type(s, R.id.resisValueEnter3, "220");
        click(s, R.id.sataCounterButton);
        assertEquals("320.000000", text(s, R.id.resisValueTextView));
        // The hint label switches to the formula of whichever mode was counted last.
        assertEquals("串:R总=R1+R2...", text(s, R.id.counterHint));
        type(s, R.id.resisValueEnter3, "100");
        click(s, R.id.multipleCounterButton);
        assertEquals("50.000000", text(s, R.id.resisValueTextView));
        assertEquals("并:1/R总=1/R1+1/R2...", text(s, R.id.counterHint));

        click(s, R.id.s_m_Reset);
        assertEquals("串并联计算器", text(s, R.id.counterHint));
        assertEquals("", text(s, R.id.resisValueEnter1));
        click(s, R.id.multipleCounterButton);
        // With every field empty after reset, parallel counting gives 0 rather than infinity.
        assertEquals("0.000000", text(s, R.id.resisValueTextView));
        click(s, R.id.s_m_EndButton);
        assertTrue(s.isFinishing());
    }
}
