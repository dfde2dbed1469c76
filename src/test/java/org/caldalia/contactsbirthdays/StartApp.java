/*
 * Starts the main screen through MainScreenTest.startMain and waits until its list has at least
 * one row. It then walks the window's decor view to print every visible, non-empty text and draws
 * the same view into a PNG file. printTexts and screenshot are static and depend only on the view
 * passed in.
 */
package org.caldalia.contactsbirthdays;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start: boots the app under Robolectric as a phone would (the Application, then the
 * manifest's launcher) with the Contacts stand-in registered and contacts access granted, prints the
 * texts the screen shows and writes target/screenshots/main.png. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        MainActivity activity = MainScreenTest.startMain(null);
        View root = activity.getWindow().getDecorView();
        // Without this wait the printed texts and the screenshot could show the screen before the
        // list has any rows.
        AppTestSupport.waitUntil(() -> activity.listView.getChildCount() > 0);
        System.out.println("== " + activity.getTitle());
        printTexts(root);
        screenshot(root, "main");
    }

    static void printTexts(View view) {
        // An invisible or gone view returns before its children are visited, so a hidden subtree
        // prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Visits depth-first in child index order, so a parent's text comes before its children's
        // texts.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static void screenshot(View root, String name) throws IOException {
        // The size comes from the laid-out root; a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // The directory is relative to the working directory, and mkdirs' result is ignored, so an
        // existing directory is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
