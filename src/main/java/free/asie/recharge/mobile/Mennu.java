/*
 * Works as a timed gate in front of Intr, with the same steps as the other loading screen but with
 * no extras. Eight seconds after creation it checks for a connected mobile or Wi-Fi network. If
 * one is found, it starts Intr, finishes itself and shows the interstitial if loaded. Otherwise it
 * shows a toast and stays on this screen. The interstitial is requested at creation and reloaded
 * after each close.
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

public class Mennu extends AppCompatActivity {

    /**
     * Eight seconds here, so this screen waits longer than the five-second loading screen before
     * it checks the network.
     */
    private static int SPLASH_TIME_OUT = 8000; // delay in milliseconds before moving on
    private InterstitialAd interstitialAd ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mennu);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
        // Each close triggers a new load, so a later show call may find an ad ready.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.

                requestNewInterstitial();

            }
        });
        requestNewInterstitial();


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                // The mobile network is checked for null first, since unsupported types return
                // null; either network in CONNECTED state is enough.
                if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                        || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    //we are connected to a network
                    //This method will be executed once the timer is over. Start the next activity


                    Intent in = new Intent(Mennu.this, Intr.class);
                    // Intr receives no extras; finish removes this screen, so Back from Intr does
                    // not return here.
                    startActivity(in);
                    // Close this Activity
                    finish();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
                else{
                    // The check is not repeated, so the user must leave and reopen this screen to
                    // try again.
                    Toast.makeText(Mennu.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                }



            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * Builds a default AdRequest and starts an asynchronous load; isLoaded stays false until it
     * completes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }
}
