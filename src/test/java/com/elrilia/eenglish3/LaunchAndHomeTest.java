/*
 * Robolectric tests of the first two screens: the splash screen's zoom and its timed hand-off to
 * the home screen, then the home screen's logo, its three banners and the button that opens the
 * track list. Each test drives its activity through Robolectric and reads the intents that the
 * activity started from its shadow, so no other activity actually runs.
 */
package com.elrilia.eenglish3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {

    @Test
    public void splashZoomsThenOpensHomeAndFinishes() throws Exception {
        // The controller stops after onCreate, so the zoom can be checked once it is attached and
        // before it is started.
        ActivityController<Splash1> controller = Robolectric.buildActivity(Splash1.class).create();
        Splash1 splash = controller.get();
        Animation zoom = ((ImageView) splash.findViewById(R.id.imageView)).getAnimation();
        assertTrue(zoom instanceof ScaleAnimation);
        controller.start().resume().visible();
        assertTrue(zoom.hasStarted());
        // The hand-off waits, so nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // This sleeps on the real clock and does not advance the main looper, so the splash's wait
        // must end within these 5.5 seconds.
        Thread.sleep(5500);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself, so it leaves the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsIconAndBannersAndItsButtonOpensTheTrackList() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // A logo on the appcompat action bar means the home screen set an icon there.
        Toolbar actionBar = (Toolbar) home.findViewById(android.support.v7.appcompat.R.id.action_bar);
        assertNotNull(actionBar.getLogo());
        assertTrue(home.findViewById(R.id.adView1) instanceof AdView);
        assertTrue(home.findViewById(R.id.adView2) instanceof AdView);
        assertTrue(home.findViewById(R.id.adView3) instanceof AdView);

        // The first child of the content frame is the root of the home layout. The test relies on
        // the button being that root's second child, so reordering the layout breaks this index.
        ViewGroup content = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(1).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());
        // The click starts exactly one activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
