/*
 * Robolectric tests of PictureActivity, reached from the main menu's circuit button after the
 * permissions are granted. They page through the five circuit diagrams and check zooming by
 * sampling pixels of the picture drawn into a fixed 400×300 bitmap. They also wait for the
 * controls to hide and then reappear on a touch, and load every raw resource as a bitmap.
 */
package com.braberia.app.basic;

import static com.braberia.app.Screen.click;
import static com.braberia.app.Screen.follow;
import static com.braberia.app.Screen.grantPermissions;
import static com.braberia.app.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.braberia.app.wireman.MainActivity;
import com.braberia.app.wireman.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PictureActivityTest {

    /** The circuit diagrams, opened from the main menu. */
    static PictureActivity openCircuits() {
        // Granted before MainActivity is built, so the menu starts as it would after a user
        // accepted.
        grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.circuitButton);
        return follow(main, PictureActivity.class);
    }

    /** The picture as the viewer draws it. */
    static Bitmap drawn(PictureActivity s) {
        // The picture is the first child of viewRelativeLayout; drawing it into a fixed 400×300
        // bitmap keeps pixel positions comparable across pages and zoom steps.
        View image = ((ViewGroup) s.findViewById(R.id.viewRelativeLayout)).getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void pagesThroughTheCircuitDiagrams() {
        PictureActivity s = openCircuits();
        assertEquals("1/5", text(s, R.id.paginationTextView));
        // Pixel (10,10) serves as a fingerprint of the picture currently shown.
        int first = drawn(s).getPixel(10, 10);
        // Up on the first page stays at 1/5, so paging does not wrap around.
        click(s, R.id.pictureUpButton);
        assertEquals("1/5", text(s, R.id.paginationTextView));
        click(s, R.id.pictureDownButton);
        assertEquals("2/5", text(s, R.id.paginationTextView));
        assertNotEquals(first, drawn(s).getPixel(10, 10));
        click(s, R.id.pictureUpButton);
        assertEquals("1/5", text(s, R.id.paginationTextView));
        assertEquals(first, drawn(s).getPixel(10, 10));
    }

    @Test
    public void zoomScalesThePictureByTenPercentASteps() {
        PictureActivity s = openCircuits();
        // Before zooming, (340,210) lies outside the picture and shows the white background.
        assertEquals(Color.WHITE, drawn(s).getPixel(340, 210));
        click(s, R.id.zoomInButton);
        // After one zoom-in step the picture covers (340,210), which now matches its corner
        // colour, while (360,225) is still white.
        assertEquals(drawn(s).getPixel(10, 10), drawn(s).getPixel(340, 210));
        assertEquals(Color.WHITE, drawn(s).getPixel(360, 225));
        click(s, R.id.zoomOutButton);
        assertEquals(Color.WHITE, drawn(s).getPixel(340, 210));
        // Back at the original size, (310,190) is inside the picture again.
        assertEquals(drawn(s).getPixel(10, 10), drawn(s).getPixel(310, 190));
        for (int i = 0; i < 10; i++) {
            click(s, R.id.zoomOutButton);
        }
        // After ten more zoom-outs the picture still reaches (25,15) but no longer (40,25).
        assertEquals(drawn(s).getPixel(10, 10), drawn(s).getPixel(25, 15));
        assertEquals(Color.WHITE, drawn(s).getPixel(40, 25));
    }

    @Test
    public void theControlsHideAfterAFewSecondsAndATouchShowsThem() throws InterruptedException {
        PictureActivity s = openCircuits();
        View controls = s.findViewById(R.id.pictureControlSetLayout);
        assertEquals(View.VISIBLE, controls.getVisibility());
        // Polls for up to 10 seconds of wall-clock time, sleeping 200 ms and idling the looper
        // each round, and stops as soon as the controls stop being visible.
        long end = System.currentTimeMillis() + 10000;
        while (controls.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.INVISIBLE, controls.getVisibility());
        long time = SystemClock.uptimeMillis();
        // A single touch-down on pictureControlLayout, with no looper idling, has to make the
        // controls visible again.
        s.findViewById(R.id.pictureControlLayout).dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    @Test
    public void everyPictureInRawShows() throws IllegalAccessException {
        // Each public field of R.raw holds a resource id, and the field name labels any failing
        // assertion.
        for (Field picture : R.raw.class.getFields()) {
            assertNotNull(picture.getName(), ResourceBitmapLoader.loadRawBitmap(RuntimeEnvironment.getApplication().getResources(), picture.getInt(null)));
        }
    }
}
