/*
 * Displays a reference, number and promo received as the "Lref1", "Lnmr1" and "Lpro1" extras, and
 * offers three buttons that open Fin1, Fin2 or Fin3, plus a back button to Vir1. The interstitial
 * is created and loaded in onCreate and reloaded whenever it is closed; each Fin button shows it
 * right after starting its activity.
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

public class Vir2 extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    TextView referenceView;
    TextView numberView;
    TextView promoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vir2);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // A missing key gives null, which String.valueOf below shows as the text "null"; a value
        // of another type would fail the cast.
        String reference = (String) getIntent().getSerializableExtra("Lref1");
        String number = (String) getIntent().getSerializableExtra("Lnmr1");
        String promo = (String) getIntent().getSerializableExtra("Lpro1");

        referenceView = (TextView) findViewById(R.id.textView47);
        referenceView.setText(String.valueOf(reference));

        numberView = (TextView) findViewById(R.id.textView49);
        numberView.setText(String.valueOf(number));

        promoView = (TextView) findViewById(R.id.textView51);
        promoView.setText(String.valueOf(promo));

        Button backButton = (Button) findViewById(R.id.BtnVV);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Vir1 rather than finishing this screen, so Vir1's onCreate runs again and
                // draws a new reference.
                Intent cc = new Intent(Vir2.this, Vir1.class);
                startActivity(cc);
            }
        });

        Button btnN1 = (Button)findViewById(R.id.btnN1);
        btnN1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three Fin buttons differ only in their target class; show is called after
                // startActivity and without an isLoaded check.
                Intent cc = new Intent( Vir2.this, Fin1.class);
                startActivity(cc);
                interstitialAd.show();
            }
        });

        Button btnN2 = (Button)findViewById(R.id.btnN2);
        btnN2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cc = new Intent( Vir2.this, Fin2.class);
                startActivity(cc);
                interstitialAd.show();
            }
        });

        Button btnN3 = (Button)findViewById(R.id.btnN3);
        btnN3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cc = new Intent( Vir2.this, Fin3.class);
                startActivity(cc);
                interstitialAd.show();
            }
        });
    }
    /**
     * Builds a default request and loads it into the field the three Fin buttons show from.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
