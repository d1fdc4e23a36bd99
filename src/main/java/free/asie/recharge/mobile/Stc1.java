/*
 * Takes a number and a choice between a call and an internet option, and shows a random reference
 * made at startup. On a valid click it writes a random promo of 1 to 19, in euro or Go, into a
 * text view. It then sends the reference, number and promo to LoadS and shows the interstitial if
 * it has loaded. Missing inputs give one toast each. The interstitial is requested at creation and
 * reloaded after each close.
 */
package free.asie.recharge.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Stc1 extends AppCompatActivity {

    EditText Num01;
    /**
     * t1 is looked up only inside the click handler, so it is null until a radio branch runs.
     */
    TextView t1,txt1;
    private InterstitialAd interstitialAd ;

    private RadioGroup Rg1;
    private RadioButton callRadio,internetRadio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stc1);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.

                requestNewInterstitial();

            }
        });
        requestNewInterstitial();


        Num01 = (EditText)findViewById(R.id.edTT);
        Rg1 = (RadioGroup) findViewById(R.id.R33);



        txt1 = (TextView)findViewById(R.id.tRR);

        callRadio = (RadioButton)findViewById(R.id.rt1);
        internetRadio = (RadioButton)findViewById(R.id.rt2);


        // nextInt(999)+1 gives 1 to 999; for example, a draw of 998 shows 999. It stays fixed
        // while this activity lives.
        int reff = new Random().nextInt(999)+1;
        txt1.setText(String.valueOf(reff));



        Button btnF = (Button)findViewById(R.id.btF);

        btnF.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both the number and a choice are required; the promo read below comes from
                // whichever radio branch ran.
                if(Num01.getText().toString().length()!=0 && Rg1.getCheckedRadioButtonId() != View.NO_ID)
                {

                    if (callRadio.isChecked()) {

                        // nextInt(19)+1 gives 1 to 19, so a draw of 0 produces 1euro.
                        int amount = new Random().nextInt(20 - 1) + 1;
                        String promo = amount + "euro";
                        t1 = (TextView) findViewById(R.id.Promm);
                        t1.setText(promo);

                    }


                    if (internetRadio.isChecked()) {

                        // This uses the same range as the call branch, with the Go suffix; a draw
                        // of 18 gives 19Go.
                        int amount = new Random().nextInt(20 - 1) + 1;
                        String promo = amount + "Go";
                        t1 = (TextView) findViewById(R.id.Promm);
                        t1.setText(promo);

                    }

                    // The promo is read back from the view, so it holds the text set during this
                    // click.
                    String PP = t1.getText().toString();
                    String RR = txt1.getText().toString();
                    String NN = Num01.getText().toString();


                    // It uses the same Reference, Numero and Promo keys that the LoadV screen
                    // reads.
                    Intent intenti = new Intent(Stc1.this, LoadS.class);
                    intenti.putExtra("Reference",RR);
                    intenti.putExtra("Numero", NN);
                    intenti.putExtra("Promo",PP);
                    startActivity(intenti);
                    // The ad is shown after LoadS starts, and only if loading has finished.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                else
                {
                    // An empty number shows the errName string; each missing input gets its own
                    // toast.
                    if(Num01.getText().toString().length() == 0)
                        Toast.makeText(getApplicationContext(), getString(R.string.errName), Toast.LENGTH_SHORT).show();

                    if(Rg1.getCheckedRadioButtonId() == View.NO_ID) {
                        Toast.makeText(getApplicationContext(), getString(R.string.errChoix), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Builds a default request and starts an asynchronous load; it runs at creation and after
     * every close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }
}
