/*
 * Shows a banner ad and a sentence built from two string resources around a random number from 3
 * to 8. Three buttons follow: one opens the app's Play Store page, one shares a text message with
 * that link through a chooser, and one starts Intr.
 */
package free.asie.recharge.mobile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class Fin1 extends AppCompatActivity {
    TextView restView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin1);

        // Initializes the ads SDK with the app id before the banner below requests its first ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        // nextInt(6) returns 0 to 5, so adding 3 gives 3 to 8; a draw of 0 shows 3.
        int value1 = new Random().nextInt(6) + 3;

        String prefix = getString(R.string.rest1);
        String suffix = getString(R.string.rs);
        // Joined with single spaces, so with value1 = 5 the text reads "<rest1> 5 <rs>", using the
        // two resource strings.
        String rest1 = prefix + " "+ value1 + " " + suffix;








        restView = findViewById(R.id.ttFFFF);
        restView.setText(rest1);


        Button rateButton = findViewById(R.id.bR);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                // A VIEW intent on an https URL lets the system choose a handler, for example a
                // store app or a browser.
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=free.asie.recharge.mobile"));
                startActivity(i);
            }
        });

        Button shareButton = findViewById(R.id.bP);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception from building or starting the chooser is caught and ignored, so a
                // failure leaves the screen unchanged with no message.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Free TopUp");
                    String sAux = getString(R.string.shareViaMes)+"\n";
                    // The shared text is the resource message, a blank line, the store link, then
                    // two newlines.
                    sAux = sAux + "\n https://play.google.com/store/apps/details?id=free.asie.recharge.mobile \n\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.shareVia)));
                } catch(Exception e) {
                }

            }
        });




        Button menuButton = findViewById(R.id.Rr);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Starts Intr as a new activity on top of this one rather than finishing back to
                // it.
                Intent i = new Intent(Fin1.this, Intr.class);
                startActivity(i);

            }
        });
    }
}
