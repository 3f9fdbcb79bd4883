/*
 * Robolectric tests of MainActivity, the app's main menu. The first test grants permissions before
 * the activity is built, so the menu exists at once, then clicks each button and checks what it
 * launches. The other two tests start without permissions and show that the menu stays unbuilt
 * until a grant arrives through onRequestPermissionsResult or through onActivityResult. The denied
 * path should show a dialog whose positive button asks again. Each test builds its own activity,
 * and the order of grant and callback inside each test is what is being checked.
 */
package com.braberia.app.wireman;

import static com.braberia.app.Screen.PERMISSIONS;
import static com.braberia.app.Screen.click;
import static com.braberia.app.Screen.grantPermissions;
import static com.braberia.app.Screen.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import com.braberia.app.basic.PictureActivity;
import com.braberia.app.capacitanceCount.CapacitanceCountActivity;
import com.braberia.app.commonFormula.CommonFormulaActivity;
import com.braberia.app.magnetism.MagnetismActivity;
import com.braberia.app.motorConnection.MotorConnectionActivity;
import com.braberia.app.resistance.ResistanceCountActivity;
import com.braberia.app.wireSelect.WireCounterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Clicks the button, then compares the component class name of the Intent that next returns,
     * so each button is checked against the screen it actually launched.
     */
    private static void assertStarts(MainActivity main, int button, Class<?> screen) {
        click(main, button);
        assertEquals(screen.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void eachMenuButtonStartsWhatItNames() {
        // Granting before setup lets the activity build the menu during creation; without it,
        // findViewById for the buttons returns null, as the next test asserts.
        grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertStarts(main, R.id.wireSelectButton, WireCounterActivity.class);
        assertStarts(main, R.id.resistanceCountButton, ResistanceCountActivity.class);
        assertStarts(main, R.id.formulaButton, CommonFormulaActivity.class);
        assertStarts(main, R.id.motorButton, MotorConnectionActivity.class);
        assertStarts(main, R.id.capacitanceCount, CapacitanceCountActivity.class);
        assertStarts(main, R.id.magnetismButton, MagnetismActivity.class);
        assertStarts(main, R.id.navigationMember, MemberMainActivity.class);

        click(main, R.id.circuitButton);
        Intent pictures = next(main);
        assertEquals(PictureActivity.class.getName(), pictures.getComponent().getClassName());
        // The array comparison checks order as well as content, so the circuit button must pass
        // exactly these five raw resources, in this sequence, under the "picture" extra.
        assertArrayEquals(new int[]{R.raw.one_control_circuit, R.raw.two_control_circuit, R.raw.two_control_circuit_two,
                R.raw.three_control_circuit, R.raw.much_control_circuit}, pictures.getIntArrayExtra("picture"));

        click(main, R.id.storeHome);
        Intent store = next(main);
        // The store button leaves the app with a plain view Intent for a fixed URI instead of
        // naming an activity.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("http://203.0.113.10:8080/vendor/store_home.jsp"), store.getData());
    }

    @Test
    public void refusedPermissionsShowADialogWhoseButtonAsksAgainUntilGranted() {
        // With no grant, setup must issue a request for exactly PERMISSIONS, and the menu must not
        // be built yet.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertNull(main.findViewById(R.id.wireSelectButton));

        // One result per requested permission, here two denials; the menu must still be absent
        // afterwards.
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(main.findViewById(R.id.wireSelectButton));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the click queued, so the repeated request is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        // assertNotSame proves a fresh request was issued rather than the first one being read
        // again.
        assertNotSame(request, again);
        assertArrayEquals(PERMISSIONS, again.requestedPermissions);

        // The shadow's grant and the granted result array are both set, so the menu appears
        // whichever of them the activity consults.
        grantPermissions();
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        main.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, granted);
        assertNotNull(main.findViewById(R.id.wireSelectButton));
    }

    @Test
    public void permissionsGrantedBeforeTheAppComesBackShowTheMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int code = shadowOf(main).getLastRequestedPermission().requestCode;
        // Worked sequence: the right request code while still denied keeps the menu hidden.
        main.onActivityResult(code, Activity.RESULT_OK, null);
        assertNull(main.findViewById(R.id.wireSelectButton));
        grantPermissions();
        // Code 1 is ignored even after the grant, and only the matching code with permissions
        // granted builds the menu.
        main.onActivityResult(1, Activity.RESULT_OK, null);
        assertNull(main.findViewById(R.id.wireSelectButton));
        main.onActivityResult(code, Activity.RESULT_OK, null);
        assertNotNull(main.findViewById(R.id.wireSelectButton));
    }
}
