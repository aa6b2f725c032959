/*
 * The launcher is found through the package manager, and the helper builds whatever activity class
 * an intent names, running it through setup. Native graphics mode makes drawing the window's decor
 * view produce real pixels, so the PNG shows what the screen looks like.
 */
package com.elrilia.eenglish3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric, its host here; run only by the README's start command. Opens
 * the launcher activity, lets the splash wait run, follows it to the next screen, and draws that
 * screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The launcher comes from the manifest, so the run follows whichever activity is declared
        // there.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elrilia.eenglish3");
        Activity splash = open(launch);
        System.out.println("Started " + splash.getClass().getSimpleName());
        // As in the splash test, this waits on the real clock, and the splash must start its next
        // screen within this time.
        Thread.sleep(5500);
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        // Idling runs any work the new screen posted before its picture is taken.
        ShadowLooper.idleMainLooper();
        System.out.println("Reached " + screen.getClass().getSimpleName());

        View decor = screen.getWindow().getDecorView();
        // Setup has laid out the decor view, so its width and height give the bitmap its size.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        File png = new File("target/start.png");
        // FileOutputStream throws if the target directory does not exist. PNG is lossless, so the
        // quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the name in the intent's component. asSubclass throws if that
        // class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
