/*
 * A waiting screen that receives Reference, Numero and Promo from Etis1 and, after a fixed delay,
 * checks the network. If mobile data or Wi-Fi is connected, it forwards the three values to Etis
 * under the keys Lref, Lnmr and Lpro, finishes itself and shows an interstitial if one is loaded.
 * Otherwise it shows a toast and stays on screen, with no second check.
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

public class LoadE extends AppCompatActivity {

    private InterstitialAd interstitialAd ;
    /**
     * Delay in milliseconds: 5000 means the check runs 5 seconds after onCreate.
     */
    private static int SPLASH_TIME_OUT = 5000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_e);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // Declared final because the delayed Runnable below captures them; a missing extra is
        // forwarded as null.
        final String rfr = (String) getIntent().getSerializableExtra("Reference");
        final String nr = (String) getIntent().getSerializableExtra("Numero");
        final String prs = (String) getIntent().getSerializableExtra("Promo");




        // The Handler posts to the thread that runs onCreate, so the Runnable runs there once,
        // after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                // && binds tighter than ||, so this is (mobile exists and is connected) or (Wi-Fi
                // connected). For example, no mobile network plus connected Wi-Fi gives true.
                if (manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() ==
                        NetworkInfo.State.CONNECTED || manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() ==
                        NetworkInfo.State.CONNECTED) {

                    Intent i = new Intent(LoadE.this, Etis.class);
                    // Keys change from Reference, Numero and Promo to the names Etis reads.
                    i.putExtra("Lref", rfr);
                    i.putExtra("Lnmr", nr);
                    i.putExtra("Lpro", prs);


                    startActivity(i);
                    // finish removes this screen, so going back from Etis skips the waiting
                    // screen.
                    finish();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }

                } else {
                    // The toast is the only result; the screen does not check again or move on.
                    Toast.makeText(LoadE.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();

                }

            }
        }, SPLASH_TIME_OUT);
    }



    /**
     * Loads asynchronously with a default request, and runs again after each close via the
     * listener.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }
}
