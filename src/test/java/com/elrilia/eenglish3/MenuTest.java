/*
 * Each test clicks a menu item through the activity's shadow and then reads what the click
 * produced: the next started intent, the latest dialog or the latest toast. The two menus use
 * different ids for the same job. About is item3 on home but item4 on the track list, where exit
 * is item5. On home, item4 is exit. The expected strings differ between the screens in words and
 * in single spaces, so each screen's strings are compared exactly.
 */
package com.elrilia.eenglish3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The menu jobs of both screens: the home screen (menu_main) and the track list (menu_main1). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * The link that ends the share text of both screens.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.elrilia.eenglish3";

    private MainActivity home;
    private MainActivity1 tracks;

    @Before
    public void openBothScreens() {
        // The track list creates a media player as it opens, and Robolectric's player needs media
        // info for its source. Every source therefore gets a length of 125000 ms and no
        // preparation delay. This must be set before the activities are built.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        home = Robolectric.setupActivity(MainActivity.class);
        tracks = Robolectric.setupActivity(MainActivity1.class);
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * sees only what this click started, or null if it started nothing.
     */
    private static Intent choose(Activity activity, int item) {
        shadowOf(activity).clickMenuItem(item);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheSubjectAndTheStoreLinkThroughAChooser() {
        Intent homeChooser = choose(home, R.id.item1);
        Intent tracksChooser = choose(tracks, R.id.item1);
        assertEquals(Intent.ACTION_CHOOSER, homeChooser.getAction());
        assertEquals(Intent.ACTION_CHOOSER, tracksChooser.getAction());

        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent homeShare = homeChooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent tracksShare = tracksChooser.getParcelableExtra(Intent.EXTRA_INTENT);
        for (Intent share : new Intent[] {homeShare, tracksShare}) {
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
        }
        assertEquals(" انكليزي  3 ", homeShare.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(" انكليزي 3", tracksShare.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("\n صوتيات الثالث الابتدائي   \n\n" + STORE_LINK, homeShare.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("\n صوتيات الثالث     \n\n" + STORE_LINK, tracksShare.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mailOpensTheAddressWithItsSubject() {
        Intent homeMail = choose(home, R.id.item2);
        Intent tracksMail = choose(tracks, R.id.item2);
        assertEquals(Intent.ACTION_VIEW, homeMail.getAction());
        // Mail opens as a view of a mailto URI with the subject in its query. The two screens'
        // subjects differ only by one trailing space.
        assertEquals("mailto:developer@mail.example?subject= صوتيات الثالث ", homeMail.getDataString());
        assertEquals(Intent.ACTION_VIEW, tracksMail.getAction());
        assertEquals("mailto:developer@mail.example?subject= صوتيات الثالث  ", tracksMail.getDataString());
    }

    @Test
    public void aboutShowsTheDialogAndCancelClosesIt() {
        for (Activity activity : new Activity[] {home, tracks}) {
            shadowOf(activity).clickMenuItem(activity == home ? R.id.item3 : R.id.item4);
            // Idling the main looper runs the work that showing the dialog posted.
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("حول مواليد كريم الناصر", shadowOf(dialog).getTitle().toString());

            // The cancel button belongs to the dialog's own layout, not to the activity's.
            dialog.findViewById(R.id.bucancel).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void privacyPolicyAndMoreAppsOpenEachScreensOwnLinks() {
        // The two screens use the same item ids but open different addresses.
        assertEquals("https://policy.example/privacy", choose(home, R.id.item10).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample-Developer",
                choose(home, R.id.item6).getDataString());
        assertEquals("https://privacy-policy.example/english3", choose(tracks, R.id.item10).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=EXAMPLE-DEVELOPER",
                choose(tracks, R.id.item6).getDataString());
    }

    @Test
    public void exitFinishesTheTaskWithAToastAndStopsTheSound() {
        // On the home screen item4 is exit, and this finishes the screen.
        shadowOf(home).clickMenuItem(R.id.item4);
        assertTrue(home.isFinishing());
        assertEquals("اتمنى التطبيق نال اعجابكم", ShadowToast.getTextOfLatestToast());

        // The sound is started first so that stopping it on exit can be seen. The test reaches the
        // sound field directly because both classes share a package.
        tracks.sound.start();
        shadowOf(tracks).clickMenuItem(R.id.item5);
        assertTrue(tracks.isFinishing());
        assertFalse(tracks.sound.isPlaying());
        // This toast ends with a space, which the home screen's exit toast does not have.
        assertEquals("اتمنى التطبيق نال اعجابكم ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeBackKeyFinishesTheTaskWithAToast() {
        // Back on the home screen exits with its own toast; it does not go to another screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals("اتمنا نال اعجابكم", ShadowToast.getTextOfLatestToast());
    }
}
