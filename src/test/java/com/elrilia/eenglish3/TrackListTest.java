/*
 * Each test builds the track list screen fully, with every recording reported as 125000 ms long.
 * It then acts on the screen's sound player through Robolectric's media-player shadow, where
 * playback time advances only as the main looper's clock is idled. The polling threads are found
 * as running threads whose class is nested in MainActivity1. Tests take that set before and after
 * pressing play, to check that play starts one thread and that stop, a row tap or destroying the
 * screen ends it.
 */
package com.elrilia.eenglish3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrackListTest {
    /**
     * 125000 ms is 125 s. It is used as each track's length and as how far teardown advances the
     * clock.
     */
    private static final int LENGTH = 125000;

    /**
     * The controller is kept so that a test can take the screen through pause, stop and destroy.
     */
    private ActivityController<MainActivity1> controller;
    private MainActivity1 tracks;
    private ListView list;

    @Before
    public void openTrackList() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        controller = Robolectric.buildActivity(MainActivity1.class).setup();
        tracks = controller.get();
        list = (ListView) tracks.findViewById(R.id.listView2);
    }

    /** Lets the playing track run to its end, so that the polling threads of the test end too. */
    @After
    public void playToTheEnd() {
        ShadowLooper.idleMainLooper(LENGTH, MILLISECONDS);
    }

    private String text(int id) {
        return ((TextView) tracks.findViewById(id)).getText().toString();
    }

    /**
     * Returns the polling threads alive now that were not in the set taken before.
     */
    private static Set<Thread> newThreadsSince(Set<Thread> before) {
        Set<Thread> threads = pollingThreads();
        threads.removeAll(before);
        return threads;
    }

    private static Set<Thread> pollingThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Classes nested in MainActivity1 have names such as
            // com.elrilia.eenglish3.MainActivity1$1, so this prefix skips the Robolectric and
            // JUnit threads.
            if (thread.getClass().getName().startsWith(MainActivity1.class.getName() + "$")) {
                threads.add(thread);
            }
        }
        return threads;
    }

    @Test
    public void listsEveryTrackWithItsTitleAndImage() throws Exception {
        ListAdapter adapter = list.getAdapter();
        // There are 111 rows. getView at 110 builds the last row without scrolling to it.
        assertEquals(111, adapter.getCount());
        View last = adapter.getView(110, null, list);
        assertEquals("Unit 8 Track - 111", ((TextView) last.findViewById(R.id.textView_title)).getText());
        // Setup has laid out the first visible row, which is position 0.
        View first = list.getChildAt(0);
        assertEquals("Track  - 01", ((TextView) first.findViewById(R.id.textView_title)).getText());

        ImageView image = (ImageView) first.findViewById(R.id.imageView);
        // The image arrives later, so this polls up to 100 times at 50 ms each, about 5 s. It
        // idles the looper each time so that a posted result is applied.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void tappingARowReleasesTheOldPlayerAndPlaysThatTrack() {
        MediaPlayer old = tracks.sound;
        Set<Thread> polling = pollingThreads();
        tracks.findViewById(R.id.btn_play).performClick();
        polling = newThreadsSince(polling);
        // Play starts exactly one polling thread.
        assertEquals(1, polling.size());

        // Position 12 is the thirteenth row, titled Unit 1 Track - 13.
        list.performItemClick(list.getAdapter().getView(12, null, list), 12, 12);

        // The old player has been released (END), and its polling thread has ended.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        assertFalse(polling.iterator().next().isAlive());
        assertNotSame(old, tracks.sound);
        assertTrue(tracks.sound.isPlaying());
        assertEquals(R.raw.sss, shadowOf(tracks.sound).getSourceResId());
        assertEquals("Unit 1 Track - 13", text(R.id.tvTitle));
        // The time is shown as seconds, then minutes. 125000 ms gives 125 s, and 125 % 60 = 5 and
        // 125 / 60 = 2, which makes 5 : 2.
        assertEquals("5 : 2", text(R.id.tvTotalTime));
    }

    @Test
    public void playPauseAndStopActOnTheCurrentPlayer() throws Exception {
        // A call that a device refuses in the player's state puts the player in its error state.
        shadowOf(tracks.sound).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        Set<Thread> polling = pollingThreads();
        View play = tracks.findViewById(R.id.btn_play);
        play.performClick();
        assertTrue(tracks.sound.isPlaying());

        // Advancing the looper by 3000 ms moves the playing player's position to 3000.
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        tracks.findViewById(R.id.btn_pause).performClick();
        assertFalse(tracks.sound.isPlaying());
        int paused = tracks.sound.getCurrentPosition();
        assertEquals(3000, paused);

        // The 2000 ms spent paused do not count, so after resuming and another 1000 ms the
        // position is 4000.
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        play.performClick();
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(paused + 1000, tracks.sound.getCurrentPosition());

        // Pressing play while the track is playing starts no new thread and does not move the
        // position.
        Set<Thread> before = pollingThreads();
        play.performClick();
        assertTrue(newThreadsSince(before).isEmpty());
        assertEquals(paused + 1000, tracks.sound.getCurrentPosition());

        // These are the threads started since setup, that is, by the presses of play that began
        // playback.
        polling = newThreadsSince(polling);
        tracks.findViewById(R.id.btn_stop).performClick();
        assertFalse(tracks.sound.isPlaying());
        // Each thread gets up to 1 s to end after stop.
        for (Thread thread : polling) {
            thread.join(1000);
            assertFalse(thread.isAlive());
        }

        // A stopped player refuses start, and here a refused call would put it in its error state.
        // Playing again therefore shows that play brings a stopped player back to a state where
        // start is allowed.
        play.performClick();
        assertTrue(tracks.sound.isPlaying());
    }

    @Test
    public void onlyTheUsersDragSeeksAndTheTimeFollows() {
        SeekBar seekBar = (SeekBar) tracks.findViewById(R.id.seekBar);
        // Setting the bar from code does not count as the user's move, so the player stays at 0.
        // The time text still follows: 65000 ms is 65 s, shown as 5 : 1.
        seekBar.setMax(LENGTH);
        seekBar.setProgress(65000);
        ShadowLooper.idleMainLooper();
        assertEquals(0, tracks.sound.getCurrentPosition());
        assertEquals("5 : 1", text(R.id.tvCurrentTime));

        long now = SystemClock.uptimeMillis();
        float y = seekBar.getHeight() / 2f;
        // A tap at a quarter of the bar's width moves the progress to about a quarter of the
        // maximum, minus padding. That value lies between 0 and 65000, and because it comes from
        // the user the player seeks to it.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seekBar.getWidth() / 4f, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, seekBar.getWidth() / 4f, y, 0));
        ShadowLooper.idleMainLooper();

        int dragged = seekBar.getProgress();
        assertTrue(dragged > 0 && dragged < 65000);
        assertEquals(dragged, tracks.sound.getCurrentPosition());
        int seconds = dragged / 1000;
        assertEquals(seconds % 60 + " : " + seconds / 60, text(R.id.tvCurrentTime));
    }

    @Test
    public void mainMenuItemAndBackKeyReturnHomeAndStopTheSoundAndTheScreenEndsItsPlayer() {
        tracks.sound.start();
        // The main item opens home without finishing this screen, unlike the back key below.
        shadowOf(tracks).clickMenuItem(R.id.item);
        assertHomeOpenedAndSoundStopped();
        assertFalse(tracks.isFinishing());

        // The main item stopped the player, so it is prepared again before play. Idling completes
        // the preparation, which has no delay.
        tracks.sound.prepareAsync();
        ShadowLooper.idleMainLooper();
        Set<Thread> polling = pollingThreads();
        tracks.findViewById(R.id.btn_play).performClick();
        polling = newThreadsSince(polling);
        tracks.onBackPressed();
        assertHomeOpenedAndSoundStopped();
        assertTrue(tracks.isFinishing());

        MediaPlayer player = tracks.sound;
        // Destroying the screen releases its player (END) and ends the polling thread that play
        // started.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(polling.iterator().next().isAlive());
    }

    /**
     * Both ways home start the home screen, stop the sound and show the same toast. This helper
     * takes the started intent out of the queue as it checks it.
     */
    private void assertHomeOpenedAndSoundStopped() {
        Intent next = shadowOf(tracks).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(tracks.sound.isPlaying());
        assertEquals("القائمة الرئيسية", ShadowToast.getTextOfLatestToast());
    }
}
