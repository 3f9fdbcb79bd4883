/*
 * Starts the main activity in Robolectric and accepts any permission request it makes. It then
 * prints the title and each menu button's label, and draws the window at 480 by 800 into
 * target/menu.png.
 */
package com.braberia.app.wireman;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Starts the app as a device does (README: mvn -B test -Dtest=StartApp); the plain test run leaves it out. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        if (request != null) {
            // the user accepts what the app asks for
            shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so
            // every requested permission is reported granted.
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        // The menu container is reached through the wire-select button's parent, and every child
        // is printed as a Button label.
        ViewGroup menu = (ViewGroup) main.findViewById(R.id.wireSelectButton).getParent();
        System.out.println(main.getTitle());
        for (int i = 0; i < menu.getChildCount(); i++) {
            System.out.println("  [" + ((Button) menu.getChildAt(i)).getText() + "]");
        }

        View screen = main.getWindow().getDecorView();
        int width = 480;
        int height = 800;
        // Exact measure specs followed by layout give the decor view a 480 by 800 size; an
        // unmeasured view would draw nothing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/menu.png")) {
            // PNG is lossless, so the quality value of 100 has no effect; the target directory
            // must already exist for the stream to open.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture of the screen: target/menu.png");
    }
}
