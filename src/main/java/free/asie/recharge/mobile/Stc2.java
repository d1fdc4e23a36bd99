/*
 * Shows a reference, a number and a promo passed in through the launching intent, then lets the
 * user pick one of three offers and opens the matching Fin activity. onCreate fills three text
 * views from the "Lref", "Lnmr" and "Lpro" extras and wires two buttons: one goes back to Stc1 and
 * one validates the choice. An interstitial ad is loaded at start and reloaded each time it is
 * closed, so the validate button can show one after starting the next screen.
 */
package free.asie.recharge.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Stc2 extends AppCompatActivity {

    private RadioGroup offerGroup;
    private RadioButton pack1Radio;
    private RadioButton pack2Radio ;
    private RadioButton pack3Radio;
    private InterstitialAd interstitialAd;
    TextView referenceView;
    TextView numberView;
    TextView promoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stc2);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Reloading on close means every shown ad is followed by a new request, so a later
        // validate click can show a fresh one.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        offerGroup = (RadioGroup) findViewById(R.id.rdd7);
        pack1Radio = (RadioButton) findViewById(R.id.i1);
        pack2Radio = (RadioButton) findViewById(R.id.i2);
        pack3Radio = (RadioButton) findViewById(R.id.i3);

        // A missing key gives null and the cast still passes; a value of another type under one of
        // these keys would throw ClassCastException here.
        String reference = (String) getIntent().getSerializableExtra("Lref");
        String number = (String) getIntent().getSerializableExtra("Lnmr");
        String promo = (String) getIntent().getSerializableExtra("Lpro");

        referenceView = (TextView) findViewById(R.id.textView19);
        // String.valueOf turns a null extra into the text "null" instead of failing.
        referenceView.setText(String.valueOf(reference));

        numberView = (TextView) findViewById(R.id.textView21);
        numberView.setText(String.valueOf(number));

        promoView = (TextView) findViewById(R.id.textView23);
        promoView.setText(String.valueOf(promo));

        Button backButton = (Button)findViewById(R.id.button2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cc = new Intent(Stc2.this, Stc1.class);
                startActivity(cc);

            }
        });

        Button validateButton = (Button)findViewById(R.id.button11);
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no radio button checked, the user is told to pick an offer and nothing is
                // started.
                if (offerGroup.getCheckedRadioButtonId()==View.NO_ID)
                {
                    if (offerGroup.getCheckedRadioButtonId()==View.NO_ID) {
                        Toast.makeText(getApplicationContext(), getString(R.string.errOffre), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // The RadioGroup keeps at most one button checked, so at most one of these
                    // three branches runs: pack1 opens Fin1, pack2 Fin2 and pack3 Fin3. The ad is
                    // shown only when isLoaded is true, and only after the next activity has been
                    // started.
                    if (pack1Radio.isChecked()) {
                        Intent cc = new Intent(Stc2.this, Fin1.class);
                        startActivity(cc);
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                    if (pack2Radio.isChecked()) {
                        Intent cc = new Intent(Stc2.this, Fin2.class);
                        startActivity(cc);
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                    if (pack3Radio.isChecked()) {
                        Intent cc = new Intent(Stc2.this, Fin3.class);
                        startActivity(cc);
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                }
            }
        });
    }

    // Request for a new interstitial ad
    private void requestNewInterstitial() {
        // Builds a request with no extra options and starts loading it into the shared
        // interstitial; the validate handler's isLoaded check covers the time before it finishes.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
