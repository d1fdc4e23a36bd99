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
    private InterstitialAd interstitialAd ;
    TextView a1, a2, a3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etis);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstitial();
            }
        });
        requestNewInterstitial();




        String refr = (String) getIntent().getSerializableExtra("Lref");
        String  nmr= (String) getIntent().getSerializableExtra("Lnmr");
        String  pro= (String) getIntent().getSerializableExtra("Lpro");

        a1 = (TextView) findViewById(R.id.textView33);
        a1.setText(String.valueOf(refr));

        a2 = (TextView) findViewById(R.id.textView35);
        a2.setText(String.valueOf(nmr));


        a3 = (TextView) findViewById(R.id.textView37);

        a3.setText(String.valueOf(pro));



        Button zz = (Button) findViewById(R.id.Z11);
        zz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Etis.this, Fin1.class);

                startActivity(i);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });


        Button xx = (Button) findViewById(R.id.Z22);
        xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Etis.this, Fin2.class);

                startActivity(i);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });




        Button cc = (Button) findViewById(R.id.Z33);
        cc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Etis.this, Fin3.class);

                startActivity(i);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });

        Button oo = (Button) findViewById(R.id.RR);
        oo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Etis.this, Etis1.class);
                startActivity(i);

            }

        });


    }


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        interstitialAd.loadAd(adRequest);
    }







}
