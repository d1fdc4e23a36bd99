/*
 * Acts as a timed loading screen that carries three string extras onward. Five seconds after
 * creation it checks for a connected mobile or Wi-Fi network. If one is connected, it passes the
 * Reference, Numero and Promo extras to Vir2 under new keys, finishes itself and shows the
 * interstitial if it has loaded. If not, it shows a toast and stays on this screen. The
 * interstitial is requested at creation and again after each close, so one may be ready when the
 * timer fires.
 */
package free.asie.recharge.mobile;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LoadV extends AppCompatActivity {
    /**
     * The posted Runnable runs once, 5000 ms after onCreate; there is no repeat.
     */
    private static int SPLASH_TIME_OUT = 5000; // delay in milliseconds before moving on
    /**
     * Shared by onCreate, the delayed Runnable and requestNewInterstitial; the Runnable shows it
     * only when isLoaded is true.
     */
    private InterstitialAd interstitialAd ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_v);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
        // Reloading on close means another ad is fetched after each one is dismissed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.

                requestNewInterstitial();

            }
        });
        requestNewInterstitial();

        // These are read once and captured as finals by the Runnable; a missing key gives null,
        // which is passed on as is.
        final String rr  = (String) getIntent().getSerializableExtra("Reference");
        final String nn  = (String) getIntent().getSerializableExtra("Numero");
        final String pp  = (String) getIntent().getSerializableExtra("Promo");


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                // The mobile entry is null-checked because getNetworkInfo returns null for a
                // network type the device does not support.
                if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                        || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    //we are connected to a network
                    //This method will be executed once the timer is over. Start the next activity


                    Intent in = new Intent(LoadV.this, Vir2.class);
                    // The keys change here from Reference/Numero/Promo to Lref1/Lnmr1/Lpro1, so
                    // the receiving screen must read these names.
                    in.putExtra("Lref1",rr);
                    in.putExtra("Lnmr1",nn);
                    in.putExtra("Lpro1",pp);
                    startActivity(in);
                    // Close this Activity
                    finish();
                    // The ad appears only if loading finished within the delay; otherwise the user
                    // moves on without one.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
                else{
                    // No retry is scheduled, so after this toast the user stays on this screen.
                    Toast.makeText(LoadV.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                }



            }

        }, SPLASH_TIME_OUT);



    }

    /**
     * Builds a default request and starts an asynchronous load into the shared interstitial; it is
     * called at creation and after every close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }
}
