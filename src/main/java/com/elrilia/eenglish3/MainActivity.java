/*
 * Runs the app's main screen, which sets up ads and handles the action-bar menu. onCreate starts
 * the StartApp SDK, loads three AdMob banners, and creates an interstitial that reloads itself
 * each time it is closed. bu1 opens MainActivity1 and shows the interstitial on top if one is
 * ready. The interstitial field is only created in onCreate, so requestNewInterstitial and bu1
 * depend on onCreate having run first. Menu items share a text, open a mail draft, show a dialog,
 * open web pages, or close the task.
 */
package com.elrilia.eenglish3;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {

 /**
  * Null until onCreate assigns it, and both requestNewInterstitial and bu1 dereference it.
  */
 InterstitialAd mInterstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


            // getSupportActionBar returns null when the theme has no action bar, and the next
            // lines dereference it, so the activity's theme must supply one.
            ActionBar actionBar = this.getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setIcon(R.mipmap.ic_launcher);






        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);


        MobileAds.initialize(getApplicationContext(),
                "YOUR_ADMOB_APP_ID");

        // Each banner is found by id in activity_main and loaded with a default request, so the
        // cast needs these ids to be AdView elements.
        AdView adView1 = (AdView) findViewById(R.id.adView1);
        adView1.loadAd(new AdRequest.Builder().build());


        MobileAds.initialize(getApplicationContext(),
                "YOUR_ADMOB_APP_ID");

        AdView adView2 = (AdView) findViewById(R.id.adView2);
        adView2.loadAd(new AdRequest.Builder().build());


        MobileAds.initialize(getApplicationContext(),
                "YOUR_ADMOB_APP_ID");

        AdView adView3 = (AdView) findViewById(R.id.adView3);
        adView3.loadAd(new AdRequest.Builder().build());






        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Reloading on close lets the next bu1 call find a fresh ad ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // Starts the first load, so an ad can be ready before the first tap on bu1.
        requestNewInterstitial();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle presses on the action bar items
        switch (item.getItemId())
        {
            case R.id.item1:

                try {

                    // A plain-text share intent is wrapped in a chooser. Any exception is
                    // swallowed and true is still returned, so a failure leaves the screen as it
                    // was.
                    Intent sendInt = new Intent(Intent.ACTION_SEND);
                    sendInt.setType("text/plain");
                    sendInt.putExtra(Intent.EXTRA_SUBJECT, " انكليزي  3 ");
                    sendInt.putExtra(Intent.EXTRA_TEXT, "\n" + " صوتيات الثالث الابتدائي " + "  " +"\n\n"+ "https://play.google.com/store/apps/details?id=com.elrilia.eenglish3");
                    startActivity(Intent.createChooser(sendInt, "اختار "));
                } catch (Exception e) {
                }
                return true;


            case R.id.item2:



                // The subject is passed as a query parameter of the mailto URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:developer@mail.example?subject= صوتيات الثالث ")));
                return true;

            case R.id.item3:
                // The dialog is shown with the framework fragment manager and no tag.
                new Popmenuclass().show(getFragmentManager(), null);
                return true;

            case R.id.item10:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
                return true;

            case R.id.item4:
                // finishAffinity closes this activity and those below it with the same affinity,
                // and needs API 16. The toast uses the application context, so it can still show
                // after the activity is gone.
                finishAffinity();
                Toast.makeText(getApplicationContext(),"اتمنى التطبيق نال اعجابكم",Toast.LENGTH_SHORT).show();
                return true;
            case R.id.item6:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample-Developer")));
                return true;


            default:
                // Ids not matched above go to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("")
                .build();

        // Loading is asynchronous, so isLoaded in bu1 stays false until the request completes.
        mInterstitialAd.loadAd(adRequest);
    }

    public void bu1(View v){

        // The next screen starts first and the ad is shown over it only if already loaded.
        // Otherwise navigation goes ahead without an ad.
        startActivity(new Intent(this, MainActivity1.class));
            if (mInterstitialAd.isLoaded())
            {
                mInterstitialAd.show();
            }

    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed(){



// Back closes the whole task affinity rather than just this activity, with the same toast as the
// exit menu item.
finishAffinity();
        Toast.makeText(getApplicationContext(),"اتمنا نال اعجابكم",Toast.LENGTH_SHORT).show();


    }


}
