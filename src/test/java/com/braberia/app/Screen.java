/*
 * Robolectric helpers that drive activities the way a user does. start builds an activity through
 * setup; next and follow take the intent the previous activity launched and start its target from
 * it, so a test walks from screen to screen. type, click, text, toast and alert act on views and
 * read back results, and click idles the main looper afterwards so posted work runs before the
 * next assertion. PERMISSIONS holds the same two permissions that PermissionHelper requests.
 */
package com.braberia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.braberia.app.wireman.R;

import java.time.Duration;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What a user does on a screen: start it from its caller's intent, type, tap, read. */
public final class Screen {
    public static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE};

    private Screen() {
    }

    /** The screen, started with the intent that its callers send: it names the screen alone. */
    public static <T extends Activity> T start(Class<T> type) {
        // The intent names only the component and carries no extras, so a screen reading an extra
        // gets its default; CapacitanceFunctionActivity, for example, would show item 0.
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, post-create, resume and visible, so its
        // view tree exists when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that the activity started last, which must be for the given screen; that screen, started from it. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // launch instead.
        Intent intent = next(from);
        // Comparing class names makes a launch of the wrong screen fail here with both names in
        // the message.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The screen that a tap on row of the list opens. */
    public static <T extends Activity> T openRow(Class<? extends Activity> list, int row, Class<T> screen) {
        Activity activity = start(list);
        // The list must have the id listView; the row is reached through touch events, not
        // performItemClick.
        tapRow((ListView) activity.findViewById(R.id.listView), row);
        return follow(activity, screen);
    }

    /** The system grants what the manifest asks for, as a user accepting it does. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    public static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    /**
     * The cast means an id belonging to a plain TextView fails with ClassCastException.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper before the test reads any
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Runs the steps on a device set to German, which writes numbers with a decimal comma. */
    public static void inGerman(Runnable steps) {
        // Only the default locale changes, and finally restores it even when a step throws. The
        // screens' "%1.12f" follows this default, so 12 is printed as 12,000000000000.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            steps.run();
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Help shows its text; reset, where the screen has it, empties the given inputs; return leaves. */
    public static void assertHelpsResetsAndReturns(Activity screen, int... inputs) {
        click(screen, R.id.helpButton);
        // Only requires a dialog message longer than 20 characters, not its exact text.
        assertTrue(alert().length() > 20);
        for (int id : inputs) {
            // Every input gets "7" first, so an empty field after reset proves the reset cleared
            // it.
            type(screen, id, "7");
        }
        // Pass no inputs for a screen without a reset button, since findViewById would return null
        // for it.
        if (inputs.length > 0) {
            click(screen, R.id.resetButton);
        }
        for (int id : inputs) {
            assertEquals("", text(screen, id));
        }
        click(screen, R.id.returnButton);
        // Return calls onBackPressed, which finishes the activity, so isFinishing turns true.
        assertTrue(screen.isFinishing());
    }

    /** Taps a list row with the finger, as a user does: a row whose views keep the touch for themselves never reaches the list. */
    public static void tapRow(ListView list, int position) {
        // setSelection brings the row into view, and idling lets layout place the children.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are indexed from the first visible row, so the position is shifted by
        // getFirstVisiblePosition.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // Touches the centre of the row, in the list's own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // A DOWN and an UP at the same point 20 ms apart count as a tap; idling for one second
        // lets the list's posted click run.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
