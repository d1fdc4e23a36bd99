/*
 * A menu screen that loads a banner ad and offers four buttons. Each button starts one activity,
 * Vir1, Stc1, Mobily1 or Etis1, and passes no extras. The screen keeps no state beyond the banner
 * view.
 */
package free.asie.recharge.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Intr extends AppCompatActivity {
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intr);
        // The ads SDK is initialized before the banner request below; Fin1 and Fin3 make the same
        // call when they open.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner loads asynchronously; the buttons work whether or not an ad arrives.
        adView.loadAd(adRequest);

        Button virginButton = findViewById(R.id.btnV);
        virginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Intr.this, Vir1.class);
                startActivity(i);

            }
        });

        Button stcButton = findViewById(R.id.btnS);
        stcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Intr.this, Stc1.class);
                startActivity(i);

            }
        });

        Button mobilyButton = findViewById(R.id.btnM);
        mobilyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Intr.this, Mobily1.class);
                startActivity(i);

            }
        });

        Button etisalatButton = findViewById(R.id.btnE);
        etisalatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Etis1 starts the chain that continues through LoadE and then Etis.
                Intent i = new Intent(Intr.this, Etis1.class);
                startActivity(i);

            }
        });





    }
}
