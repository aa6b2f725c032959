package com.elrilia.eenglish3;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Launch screen that plays a zoom animation on its image, then opens MainActivity after a fixed
 * delay.
 */
public class Splash1 extends AppCompatActivity {
    Animation anim;
    ImageView image;
    Thread thread;


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash1);
        image = (ImageView) findViewById(R.id.imageView);
        anim = AnimationUtils.loadAnimation(this, R.anim.zoom);
        image.setAnimation(anim);

        // The 5000 ms wait runs off the main thread so the animation keeps running. finish removes
        // the splash from the back stack, so Back from MainActivity does not return here. If the
        // splash is closed before the wait ends, onDestroy interrupts the thread and nothing opens.
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(5000);
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    // Starts MainActivity from the background thread once the wait ends.
                    startActivity(i);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onDestroy() {
        thread.interrupt();
        super.onDestroy();
    }
}
