/*
 * Shows the reference, number and promo read from its starting intent under the keys Lref, Lnmr
 * and Lpro. The results button reveals a group of three offers and an OK button, and shows the
 * interstitial. OK opens Fin1, Fin2 or Fin3 depending on the checked offer, then shows the
 * interstitial if it has loaded. Back starts a new Mobily1 rather than closing this screen. The
 * interstitial is requested at creation and reloaded after each close.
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

public class Mobily2 extends AppCompatActivity {
    private InterstitialAd interstitialAd ;
    TextView tx03;
    private RadioGroup RG3;
    /**
     * Pro1, Pro2 and Pro3 map to the screens Fin1, Fin2 and Fin3 in the OK handler.
     */
    private RadioButton Pro1,Pro2,Pro3;
    TextView refView, numberView, promoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobily2);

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


        RG3 = (RadioGroup)findViewById(R.id.RD3);
        tx03 = (TextView)findViewById(R.id.txt03);

        Pro1 = (RadioButton)findViewById(R.id.f1);
        Pro2 = (RadioButton)findViewById(R.id.f2);
        Pro3 = (RadioButton)findViewById(R.id.f3);


        // A missing key yields null, which String.valueOf below turns into the text null on
        // screen.
        final String ref  = (String) getIntent().getSerializableExtra("Lref");
        final String num  = (String) getIntent().getSerializableExtra("Lnmr");
        final String pro  = (String) getIntent().getSerializableExtra("Lpro");

        refView = (TextView)findViewById(R.id.textView11);
        refView.setText(String.valueOf(ref));
        numberView = (TextView)findViewById(R.id.textView13);
        numberView.setText(String.valueOf(num));
        promoView = (TextView)findViewById(R.id.textView15);
        promoView.setText(String.valueOf(pro));



        Button btnBack = (Button) findViewById(R.id.bntBack);
        btnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This starts a fresh Mobily1, which draws a new random reference, and leaves this
                // screen on the back stack.
                Intent intent = new Intent(Mobily2.this, Mobily1.class);
                startActivity(intent);
            }
        });



        Button resultsButton = (Button)findViewById(R.id.btnRes);
        final Button okButton =(Button)findViewById(R.id.btnOk);
        resultsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View v){
                // The offer group and OK button are hidden until this click.
                tx03.setVisibility(View.VISIBLE);
                RG3.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.VISIBLE);
                interstitialAd.show();



                // The OK listener is attached again on each results click, replacing the previous
                // one.
                okButton.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View view) {

                        // If no offer is picked, only the errOffre toast appears and no screen
                        // starts.
                        if (RG3.getCheckedRadioButtonId() == View.NO_ID) {

                                if (RG3.getCheckedRadioButtonId() == View.NO_ID)
                                    Toast.makeText(getApplicationContext(), getString(R.string.errOffre), Toast.LENGTH_SHORT).show();
                        }


                        else
                            {

                            // Each checked button opens its own screen: f1 opens Fin1, f2 opens
                            // Fin2 and f3 opens Fin3.
                            if(Pro1.isChecked())
                            {

                                Intent cal = new Intent(Mobily2.this, Fin1.class);
                                startActivity(cal);
                                // The ad is shown after the next screen starts, and only if
                                // loading has finished.
                                if (interstitialAd.isLoaded())
                                {
                                    interstitialAd.show();
                                }
                            }

                            if(Pro2.isChecked())
                            {


                                Intent cal = new Intent(Mobily2.this, Fin2.class);
                                startActivity(cal);
                                if (interstitialAd.isLoaded())
                                {
                                    interstitialAd.show();
                                }

                            }

                            if(Pro3.isChecked())
                            {


                                Intent cal = new Intent(Mobily2.this, Fin3.class);
                                startActivity(cal);
                                if (interstitialAd.isLoaded())
                                {
                                    interstitialAd.show();
                                }

                            }
                        }
                    }
                });




            }
        });
    }

    /**
     * Builds a default request and loads it asynchronously; the OK handler checks isLoaded before
     * it shows the ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }
}
