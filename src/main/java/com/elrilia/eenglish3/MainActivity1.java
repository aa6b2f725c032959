/*
 * Plays a fixed list of audio tracks and lets the user control playback. onCreate builds one list
 * row per index from three parallel arrays. Tapping a row stops and releases the current
 * MediaPlayer, then creates and starts one for that row's raw resource. The row listener, the
 * Play, Pause and Stop buttons, the seek bar listener and onDestroy all share one player field and
 * one polling-thread field. endPolling must run before the player is released, and the polling
 * thread moves the seek bar, whose changes refresh the time labels through SoundTime.
 */
package com.elrilia.eenglish3;

import android.annotation.TargetApi;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity1 extends AppCompatActivity {
//StartApp
    private StartAppAd startAppAd = new StartAppAd(this);

    ListView listView ;
    private SeekBar seekBar ;
    ImageButton btn_play , btn_pause,btn_stop;
    TextView tvTitle , tvCurrentTime,tvTotalTime;
    /**
     * Filled in onCreate, one entry per index. The adapter and the row listener both read it by
     * row position, so position i is also the index into this list.
     */
    ArrayList<listitem> listitems = new ArrayList<listitem>();

    /**
     * Holds 111 entries, all the same drawable. Its length drives the loop that builds the rows,
     * so Titles and MP3Sounds need at least as many entries, or that loop throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] Photos ={R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,
            R.drawable.ali,

            R.drawable.ali
           };

    /**
     * Titles[i] pairs with Photos[i] and MP3Sounds[i]. There are 111 entries, and each string is
     * shown as written, spaces included, in the row and in tvTitle.
     */
    String [] Titles = {"Track  - 01",
            "Unit 1 Track  - 02",
            " Unit 1 Track  - 03",
            "Unit 1 Track - 04",
            " Unit 1 Track - 05",
            "Unit 1 Track - 06",
            "Unit 1 Track - 07",
            "Unit 1 Track - 08",
            "Unit 1 Track - 09",
            "Unit 1 Track - 10",
            "Unit 1 Track - 11 ",
            "Unit 1 Track - 12 ",
            "Unit 1 Track - 13",
            "Unit 2 Track - 14",
            "Unit 2 Track - 15",
            "Unit 2 Track - 16",
            "Unit 2 Track - 17",
            "Unit 2 Track - 18",
            "Unit 2 Track - 19",
            "Unit 2 Track - 20",
            "Unit 2 Track - 21",
            "Unit 2 Track - 22",
            "Unit 2 Track - 23",
            "Unit 2 Track - 24",
            "Unit 2 Track - 25",
            "Unit 2 Track - 26",
            "Unit 2 Track - 27",
            "Unit 2 Track - 28",
            "Unit 2 Track - 29",

            "Unit 3 Track - 30",
            "Unit 3 Track - 31",
            "Unit 3 Track - 32",
            "Unit 3 Track - 33",
            "Unit 3 Track - 34",
            "Unit 3 Track - 35",
            "Unit 3 Track - 36",
            "Unit 3 Track - 37",
            "Unit 3 Track - 38",
            "Unit 3 Track - 39",
            "Unit 3 Track - 40",
            "Unit 3 Track - 41",
            "Unit 3 Track - 42",
            "Unit 3 Track - 43",
            "Unit 3 Track - 44",
            "Unit 3 Track - 45",
            "Unit 4 Track - 46",
            "Unit 4 Track - 47",
            "Unit 4 Track - 48",
            "Unit 4 Track - 49",
            "Unit 5 Track - 50",
            "Unit 5 Track - 51",
            "Unit 5 Track - 52",
            "Unit 5 Track - 53",
            "Unit 5 Track - 54",
            "Unit 5 Track - 55",
            "Unit 5 Track - 56",
            "Unit 5 Track - 57",
            "Unit 5 Track - 58",
            "Unit 5 Track - 59",
            "Unit 5 Track - 60",
            "Unit 5 Track - 61",
            "Unit 5 Track - 62",
            "Unit 5 Track - 63",
            "Unit 5 Track - 64",
            "Unit 6 Track - 65",
            "Unit 6 Track - 66",
            "Unit 6 Track - 67",
            "Unit 6 Track - 68",
            "Unit 6 Track - 69",
            "Unit 6 Track - 70",
            "Unit 6 Track - 71",
            "Unit 6 Track - 72",
            "Unit 6 Track - 73",
            "Unit 6 Track - 74",
            "Unit 6 Track - 75",
            "Unit 6 Track - 76",
            "Unit 6 Track - 77",
            "Unit 6 Track - 78",
            "Unit 6 Track - 79",
            "Unit 6 Track - 80",
            "Unit 7 Track - 81",
            "Unit 7 Track - 82",
            "Unit 7 Track - 83",
            "Unit 7 Track - 84",
            "Unit 7 Track - 85",
            "Unit 7 Track - 86",
            "Unit 7 Track - 87",
            "Unit 7 Track - 88",
            "Unit 7 Track - 89",
            "Unit 7 Track - 90",
            "Unit 7 Track - 91",
            "Unit 7 Track - 92",
            "Unit 7 Track - 93",
            "Unit 7 Track - 94",
            "Unit 7 Track - 95",
            "Unit 7 Track - 96",
            "Unit 7 Track - 97",
            "Unit 7 Track - 98",
            "Unit 8 Track - 99",
            "Unit 8 Track - 100",
            "Unit 8 Track - 101",
            "Unit 8 Track - 102",
            "Unit 8 Track - 103",
            "Unit 8 Track - 104",
            "Unit 8 Track - 105",
            "Unit 8 Track - 106",
            "Unit 8 Track - 107",
            "Unit 8 Track - 108",
            "Unit 8 Track - 109",
            "Unit 8 Track - 110",
            "Unit 8 Track - 111"
    } ;

    /**
     * Raw audio resource ids, 111 entries, matched to rows by index. Entry 0 is also loaded in
     * onCreate as the starting track.
     */
    int[] MP3Sounds = {
            R.raw.a,
            R.raw.aa,
            R.raw.aaa,
            R.raw.aaaa,
            R.raw.aaaaa,
            R.raw.aaaaaa,
            R.raw.aaaaaaa,
            R.raw.aaaaaaaa,
            R.raw.aaaaaaaaa,
            R.raw.aaaaaaaaaa,

            R.raw.s,
            R.raw.ss,
            R.raw.sss,
            R.raw.ssss,
            R.raw.sssss,
            R.raw.ssssss,
            R.raw.sssssss,
            R.raw.ssssssss,
            R.raw.sssssssss,
            R.raw.ssssssssss,

            R.raw.q,
            R.raw.qq,
            R.raw.qqq,
            R.raw.qqqq,
            R.raw.qqqqq,
            R.raw.qqqqqq,
            R.raw.qqqqqqq,
            R.raw.qqqqqqqq,
            R.raw.qqqqqqqqq,
            R.raw.qqqqqqqqqq,

            R.raw.z,
            R.raw.zz,
            R.raw.zzz,
            R.raw.zzzz,
            R.raw.zzzzz,
            R.raw.zzzzzz,
            R.raw.zzzzzzz,
            R.raw.zzzzzzzz,
            R.raw.zzzzzzzzz,
            R.raw.zzzzzzzzzz,

            R.raw.c,
            R.raw.cc,
            R.raw.ccc,
            R.raw.cccc,
            R.raw.ccccc,
            R.raw.cccccc,
            R.raw.ccccccc,
            R.raw.cccccccc,
            R.raw.ccccccccc,
            R.raw.cccccccccc,

            R.raw.x,
            R.raw.xx,
            R.raw.xxx,
            R.raw.xxxx,
            R.raw.xxxxx,
            R.raw.xxxxxx,
            R.raw.xxxxxxx,
            R.raw.xxxxxxxx,
            R.raw.xxxxxxxxx,
            R.raw.xxxxxxxxxx,

            R.raw.b,
            R.raw.bb,
            R.raw.bbb,
            R.raw.bbbb,
            R.raw.bbbbb,
            R.raw.bbbbbb,
            R.raw.bbbbbbb,
            R.raw.bbbbbbbb,
            R.raw.bbbbbbbbb,
            R.raw.bbbbbbbbbb,

            R.raw.t,
            R.raw.tt,
            R.raw.ttt,
            R.raw.tttt,
            R.raw.ttttt,
            R.raw.tttttt,
            R.raw.ttttttt,
            R.raw.tttttttt,
            R.raw.ttttttttt,
            R.raw.tttttttttt,

            R.raw.m,
            R.raw.mm,
            R.raw.mmm,
            R.raw.mmmm,
            R.raw.mmmmm,
            R.raw.mmmmmm,
            R.raw.mmmmmmm,
            R.raw.mmmmmmmm,
            R.raw.mmmmmmmmm,
            R.raw.mmmmmmmmmm,

            R.raw.v,
            R.raw.vv,
            R.raw.vvv,
            R.raw.vvvv,
            R.raw.vvvvv,
            R.raw.vvvvvv,
            R.raw.vvvvvvv,
            R.raw.vvvvvvvv,
            R.raw.vvvvvvvvv,
            R.raw.vvvvvvvvvv,

            R.raw.u,
            R.raw.uu,
            R.raw.uuu,
            R.raw.uuuu,
            R.raw.uuuuu,
            R.raw.uuuuuu,
            R.raw.uuuuuuu,
            R.raw.uuuuuuuu,
            R.raw.uuuuuuuuu,
            R.raw.uuuuuuuuuu,

            R.raw.o,





    };



    /**
     * Every handler acts on whatever player this field holds at the time. A row tap replaces it,
     * so handlers must read the field each time rather than keep their own reference.
     */
    MediaPlayer sound = new MediaPlayer();

    /**
     * The latest polling thread. It is ended before another one starts and before the player is
     * released, so no thread reads a released player. It starts out as a thread that never runs.
     */
    Thread pollingThread = new Thread();




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        // getSupportActionBar returns null when the theme has no action bar, so the theme must
        // supply one or the next line throws NullPointerException.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);


//AdsMob
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView1);
        mAdView.loadAd(new AdRequest.Builder().build());

        //StartApp
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);



        // Each id must exist in activity_main1, or findViewById returns null and the later
        // listener setup throws.
        listView = (ListView) findViewById(R.id.listView2) ;
        seekBar = (SeekBar) findViewById(R.id.seekBar) ;
        btn_play = (ImageButton) findViewById(R.id.btn_play);
        btn_pause = (ImageButton) findViewById(R.id.btn_pause);
        btn_stop = (ImageButton) findViewById(R.id.btn_stop);
        tvTitle = (TextView) findViewById(R.id.tvTitle) ;
        tvCurrentTime = (TextView) findViewById(R.id.tvCurrentTime);
        tvTotalTime = (TextView) findViewById(R.id.tvTotalTime);



        // Builds rows 0 to Photos.length - 1, which is 0 to 110 with the arrays shown.
        for (int i = 0; i < Photos.length; i++) {
            listitems.add(new listitem(Titles[i], Photos[i],MP3Sounds[i]));
        }



        // The adapter keeps the same list reference, so rows and listitems stay aligned by
        // position.
        listView.setAdapter(new listAdapter(listitems));


         // MediaPlayer.create returns an already prepared player, so Play can start track 0 before
         // any row is tapped.
         sound = MediaPlayer.create(this, MP3Sounds[0]);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks the tapped row in the list view.
                view.setSelected(true);

                // The old track is stopped, its polling thread ended and its player released before
                // the field is pointed at a new player, so two tracks never sound at once.
                sound.stop();
                endPolling();
                sound.release();
                // Creates a prepared player for the tapped row, reading that row's raw id from
                // listitems.
                sound = MediaPlayer.create(MainActivity1.this, listitems.get(i).sound);

                tvTitle.setText(listitems.get(i).getTitle());
                // Sets the seek bar maximum to the new track's duration and refreshes both labels
                // before playback starts.
                SoundTime();


                // A player fresh from create is prepared but not playing, so this branch runs
                // after each tap whose create succeeded.
                if (!sound.isPlaying()) {



                    // Polls the position every 100 ms and moves the seek bar until the position
                    // reaches the duration or playback stops, then the thread ends. Each start of
                    // playback creates its own polling thread.
                    pollingThread = new Thread() {
                        public void run() {
                            // The duration is read once per thread. For a 3000 ms track the loop
                            // runs at most about 30 times, ending early once isPlaying turns false
                            // after a pause, stop or completion.
                            int duration = sound.getDuration();
                            seekBar.setMax(duration);
                            int pos = 0;
                            while (pos < duration && sound.isPlaying()) {
                                try {
                                    sleep(100);
                                    pos = sound.getCurrentPosition();
                                    seekBar.setProgress(pos);

                                } catch (InterruptedException e) {
                                    // The exception clears the interrupt flag and the loop
                                    // re-checks isPlaying. Because callers pause or stop the
                                    // player before interrupting, the thread then leaves.
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                    // Playback must start before the thread does; otherwise the loop's first
                    // isPlaying check is false and the thread exits without moving the seek bar.
                    sound.start();
                    pollingThread.start();

                }


            }
        });

        // Play resumes after Pause, or starts from the beginning after Stop has prepared the
        // player again. It does nothing while a track is playing, so repeated taps never add a
        // second polling thread.
        btn_play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {



                if(!sound.isPlaying()) {

                    // The previous thread has already seen isPlaying turn false. Waiting for it
                    // here means only one thread ever updates the seek bar.
                    endPolling();
                    pollingThread = new Thread() {
                        public void run() {
                            int duration = sound.getDuration();
                            seekBar.setMax(duration);
                            int pos = 0;
                            while (pos < duration && sound.isPlaying()) {
                                try {
                                    sleep(100);
                                    pos = sound.getCurrentPosition();
                                    seekBar.setProgress(pos);


                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    };

                    // Same order as in the row listener: start the player, then the thread that
                    // polls it.
                    sound.start();
                    pollingThread.start();


                }

            }
        });

        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After stop, a MediaPlayer must be prepared again before it can start, so Play
                // then starts the track again from the beginning.
                sound.stop();
                try {
                    // prepare blocks until the player is ready. If it throws, the stack trace is
                    // printed and the player stays stopped and unprepared.
                    sound.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        btn_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The running polling thread ends at its next 100 ms wake, since isPlaying is now
                // false. Play then starts a new thread and resumes from the paused position.
                sound.pause();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress set by the polling thread arrives with fromUser false. Skipping it
                // keeps each poll from seeking the player to the spot it is already at.
                if (fromUser)
                    sound.seekTo(progress);


                // Runs on every progress change, user or poll, so the labels update about every
                // 100 ms during playback.
                SoundTime();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



    }

    /**
     * Ends the latest polling thread and waits for it. Its player is paused or stopped first, so
     * the thread leaves its loop once it wakes.
     */
    private void endPolling() {
        // The first call reaches the initial, never-started thread. Interrupting it has no effect,
        // and join returns at once because it is not alive.
        pollingThread.interrupt();
        try {
            // Blocks the calling UI thread for at most about one 100 ms poll, while the thread
            // wakes and sees isPlaying false.
            pollingThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer division truncates, and each label shows seconds before minutes. Example: a 125000
     * ms duration gives seconds 125, minutes 2, remainder 5, so "5 : 2"; a progress of 61000 ms
     * gives "1 : 1".
     */
    private void SoundTime() {
        // Resetting the maximum on each call keeps it matched to whichever player the field
        // currently holds.
        seekBar.setMax(sound.getDuration());
        int seconds = seekBar.getMax() / 1000;
        int minutes = seconds / 60;
        int totalSeconds = seconds % 60;

        int currentSeconds = seekBar.getProgress() / 1000;
        int currentMinutes = currentSeconds / 60;
        int totalCurrentSeconds = currentSeconds % 60;
        tvTotalTime.setText(totalSeconds + " : " + minutes);
        tvCurrentTime.setText(totalCurrentSeconds + " : " + currentMinutes);
    }


    /**
     * Rows over the shared list. Each row shows the title text and the item's image.
     */
    class listAdapter extends BaseAdapter {
        ArrayList<listitem> lis;

        public listAdapter(ArrayList<listitem> lis) {
            this.lis = lis;

        }

        @Override
        public int getCount() {
            return lis.size();
        }

        @Override
        public Object getItem(int position) {
            return lis.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just the position, matching the index into listitems.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, without reusing the recycled view passed in.
            view = getLayoutInflater().inflate(R.layout.row_itme, null);
            ImageView im = view.findViewById(R.id.imageView);
            TextView tv = view.findViewById(R.id.textView_title);
            tv.setText(lis.get(i).getTitle());

            // Picasso loads the drawable resource into the row's image view and can finish after
            // getView has returned.
            Picasso.with(MainActivity1.this).load(lis.get(i).getImg()).into(im);

            return view;
        }

    }




    //Options_Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main1, menu);

        return true;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item returns true so the base class does not handle it again. Unknown ids
        // fall through to the superclass.
        switch (item.getItemId()) {
            case R.id.item:
                // Stops playback without releasing the player. Release happens in onDestroy if
                // this activity is destroyed.
                startActivity(new Intent(this, MainActivity.class));
                sound.stop();
                Toast.makeText(getApplicationContext(),"القائمة الرئيسية",Toast.LENGTH_SHORT).show();
                return true;

            case R.id.item2:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("mailto:developer@mail.example?subject= صوتيات الثالث  ")));
                return true;

            case R.id.item1:

                try {
                    // Any exception while building or launching the share chooser is caught and
                    // ignored, so the screen stays as it was.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, " انكليزي 3");
                    String sub = "\n صوتيات الثالث     \n\n";
                    sub = sub + "https://play.google.com/store/apps/details?id=com.elrilia.eenglish3";
                    i.putExtra(Intent.EXTRA_TEXT, sub);
                    startActivity(Intent.createChooser(i, "اختار "));
                }
                catch (Exception e){
                }


                return true;

            case R.id.item4:
                // Popmenuclass extends the framework android.app.DialogFragment, so it is shown
                // through getFragmentManager rather than the support manager.
                new Popmenuclass().show(getFragmentManager(), null);
                return true;

            case R.id.item6:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=EXAMPLE-DEVELOPER")));
                return true;

            case R.id.item10:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://privacy-policy.example/english3")));
                return true;

            case R.id.item5:
                // finishAffinity also finishes the activities below this one in the same task.
                // Finishing is not immediate, so the following stop and toast still run.
                finishAffinity();
                sound.stop();
                Toast.makeText(getApplicationContext(),"اتمنى التطبيق نال اعجابكم ",Toast.LENGTH_SHORT).show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

 @Override
    public void onBackPressed() {
        //     Return to List remove sound
        startActivity(new Intent(this, MainActivity.class));
        sound.stop();
        Toast.makeText(getApplicationContext(),"القائمة الرئيسية",Toast.LENGTH_SHORT).show();
        // Passes the Back press to the StartApp ad object before super finishes this activity.
        startAppAd.onBackPressed(this);
        super.onBackPressed();


    }

    /**
     * The order matters: stop makes isPlaying false so the polling thread can leave, endPolling
     * waits for it, and only then is the player released. Releasing first would let the thread
     * call getCurrentPosition on a released player.
     */
    @Override
    protected void onDestroy() {
        // The player and its polling thread belong to this screen and end with it.
        sound.stop();
        endPolling();
        sound.release();
        super.onDestroy();
    }

}
