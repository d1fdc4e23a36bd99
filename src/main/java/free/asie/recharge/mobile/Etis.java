/*
 * Shows the three values passed in as the Lref, Lnmr and Lpro extras in three text views, then
 * routes the user on through four buttons. Three buttons each start a different activity (Fin1,
 * Fin2 or Fin3) and then show an interstitial ad if one has finished loading; the fourth starts
 * Etis1. The one InterstitialAd is loaded in onCreate and loaded again after each close, so a
 * later button press can find a ready ad.
 */
package free.asie.recharge.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Etis extends AppCompatActivity {
    /**
     * Created in onCreate and reused by all three pack buttons; isLoaded() stays false until a
     * request from requestNewInterstitial completes.
     */
    private InterstitialAd interstitialAd ;
    TextView referenceView, numberView, promoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etis);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // An interstitial is shown only once per load, so a new request starts as soon as
                // the user closes it.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();




        // The values arrive as String extras and are cast back. A missing extra gives null, and
        // String.valueOf then puts the literal text "null" in the view.
        String refr = (String) getIntent().getSerializableExtra("Lref");
        String  nmr= (String) getIntent().getSerializableExtra("Lnmr");
        String  pro= (String) getIntent().getSerializableExtra("Lpro");

        referenceView = findViewById(R.id.textView33);
        referenceView.setText(String.valueOf(refr));

        numberView = findViewById(R.id.textView35);
        numberView.setText(String.valueOf(nmr));


        promoView = findViewById(R.id.textView37);

        promoView.setText(String.valueOf(pro));



        Button pack1Button = findViewById(R.id.Z11);
        pack1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Etis.this, Fin1.class);

                // Navigation happens first and does not wait for the ad; when no ad is loaded yet,
                // the user just reaches the next screen.
                startActivity(i);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });


        Button pack2Button = findViewById(R.id.Z22);
        pack2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Etis.this, Fin2.class);

                startActivity(i);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });




        Button pack3Button = findViewById(R.id.Z33);
        pack3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Etis.this, Fin3.class);

                startActivity(i);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });

        Button backButton = findViewById(R.id.RR);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh Etis1 instead of finishing this one, so the form opens again with
                // a newly drawn reference number.
                Intent i = new Intent(Etis.this, Etis1.class);
                startActivity(i);

            }

        });


    }


    /**
     * Builds a request with no extra targeting and starts an asynchronous load; the listener above
     * calls this again after each close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        interstitialAd.loadAd(adRequest);
    }







}
