/*
 * A step-by-step form that gathers a phone number and two radio choices, then hands the results to
 * LoadE. Each step installs the click listener for the next one only after its own check passes:
 * step1Radio needs a non-empty phone field, step2Radio needs a selection in RG01, and finalButton
 * needs a selection in RG02. Step 2 also fills three text views with random amounts whose range
 * and unit depend on whether callRadio or internetRadio is checked. The final step sends the
 * displayed reference, the phone text and the label of the chosen RG02 button as extras, then
 * shows an interstitial if one is ready.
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

public class Etis1 extends AppCompatActivity  {
    /**
     * Loaded in onCreate, reloaded after every close, and shown only from the final button.
     */
    private InterstitialAd interstitialAd ;

    EditText phoneInput;
    /**
     * RG01 must have a selection before the amounts are drawn, RG02 supplies the button whose
     * label is sent on, and RG03 is only made visible.
     */
    private RadioGroup RG01, RG02, RG03;



    private RadioButton step1Radio, step2Radio;
    private RadioButton callRadio, internetRadio, promoRadio;

    /**
     * txt1 holds the reference number, which is read back as text at the final step; t1 to t3 are
     * looked up again each time amounts are drawn.
     */
    TextView t1, t2, t3, txt1, txt2, txt3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etis1);

        interstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Load a new interstitial once the current one is closed
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        phoneInput = findViewById(R.id.editOO);

        RG01 = findViewById(R.id.RD02);
        RG02 = findViewById(R.id.RD04);
        RG03 = findViewById(R.id.RD03);

        txt1 = findViewById(R.id.txtRF);
        txt2 = findViewById(R.id.a1);
        txt3 = findViewById(R.id.a2);




        step1Radio = findViewById(R.id.zz1);
        step2Radio = findViewById(R.id.zz2);

        callRadio = findViewById(R.id.p1);
        internetRadio = findViewById(R.id.p2);

        final Button finalButton = findViewById(R.id.btnFinal);

        // Random reference number in range 1 to 999
        int reference = new Random().nextInt(999) + 1;
        // The number exists only as this view's text; whatever txt1 shows is what the final step
        // sends as Reference.
        txt1.setText(String.valueOf(reference));

        step1Radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so any non-empty text, such as "abc", passes and
                // reveals the next section.
                if (phoneInput.getText().toString().length() == 0) {

                    Toast.makeText(getApplicationContext(), getString(R.string.errNum),
                            Toast.LENGTH_SHORT).show();
                }else{

                txt2.setVisibility(View.VISIBLE);

                RG01.setVisibility(View.VISIBLE);
                RG03.setVisibility(View.VISIBLE);

                // The listener is attached only here, so step2Radio does nothing until step 1 has
                // passed once; each later pass replaces it with an identical listener.
                step2Radio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reuses the errNum message; no amounts are drawn and the final section
                        // stays hidden.
                        if (RG01.getCheckedRadioButtonId() == View.NO_ID) {

                            Toast.makeText(getApplicationContext(), getString(R.string.errNum),
                                    Toast.LENGTH_SHORT).show();
                        }else {

                            // The two branches are separate ifs. If neither radio is checked, n1
                            // to n3 keep their earlier text, but the steps below still run.
                            if (callRadio.isChecked()) {
                                // Generate random integers in 1 to 49
                                int value1 = new Random().nextInt(49) + 1;
                                int value2 = new Random().nextInt(49) + 1;
                                int value3 = new Random().nextInt(49) + 1;

                                //Convert integer into string
                                String r1 = value1 + "euro";
                                // Concatenation adds no space: nextInt(49) returning 11 gives
                                // value 12 and the text "12euro". String.valueOf below returns
                                // these strings unchanged.
                                String r2 = value2 + "euro";
                                String r3 = value3 + "euro";

                                //Display generated numbers in 3 different TextViews
                                t1 = (TextView) findViewById(R.id.n1);
                                t1.setText(String.valueOf(r1));

                                t2 = (TextView) findViewById(R.id.n2);
                                t2.setText(String.valueOf(r2));

                                t3 = (TextView) findViewById(R.id.n3);
                                t3.setText(String.valueOf(r3));
                            }
                            if (internetRadio.isChecked()) {
                                // Generate random integers in 1 to 19
                                int value4 = new Random().nextInt(19) + 1;
                                int value5 = new Random().nextInt(19) + 1;
                                int value6 = new Random().nextInt(19) + 1;

                                //Convert integer into string
                                String r4 = value4 + "Go";
                                // Same pattern with the smaller range: nextInt(19) returning 6
                                // gives "7Go".
                                String r5 = value5 + "Go";
                                String r6 = value6 + "Go";

                                //Display generated numbers in 3 different TextViews
                                t1 = (TextView) findViewById(R.id.n1);
                                t1.setText(String.valueOf(r4));

                                t2 = (TextView) findViewById(R.id.n2);
                                t2.setText(String.valueOf(r5));

                                t3 = (TextView) findViewById(R.id.n3);
                                t3.setText(String.valueOf(r6));
                            }


                        // The final section is revealed whichever amount branch ran, as long as
                        // RG01 has a selection.
                        txt3.setVisibility(View.VISIBLE);

                        RG02.setVisibility(View.VISIBLE);

                        finalButton.setVisibility(View.VISIBLE);

                        // Attached only after step 2 passes, and replaced by a new listener on
                        // each later pass.
                        finalButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(RG02.getCheckedRadioButtonId() == View.NO_ID) {

                                    if (RG02.getCheckedRadioButtonId() == View.NO_ID) {
                                        // With nothing chosen in RG02, the toast is the only
                                        // effect and no activity starts.
                                        Toast.makeText(getApplicationContext(), getString(R.string.errPromo),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }else {




                                    // The reference is taken from the view text rather than from
                                    // the local reference variable of onCreate.
                                    String rfr = txt1.getText().toString();

                                    String nn = phoneInput.getText().toString();



                                    int pro = RG02.getCheckedRadioButtonId();
                                    // Resolves the checked id to its RadioButton so that its
                                    // label, not the id, becomes the Promo extra.
                                    promoRadio = findViewById(pro);
                                    String prom = promoRadio.getText().toString();

                                    Intent i = new Intent(Etis1.this, LoadE.class);

                                    // LoadE reads these three keys, Reference, Numero and Promo,
                                    // so a name must change on both sides together.
                                    i.putExtra("Reference", rfr);
                                    i.putExtra("Numero", nn);
                                    i.putExtra("Promo", prom);



                                    startActivity(i);


                                    // Shown after LoadE has been started; without a loaded ad,
                                    // navigation goes ahead alone.
                                    if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                    }
                                }
                            }
                        });




                            }
                        }
                    });
}


            }
        });


    }


    /**
     * Starts an asynchronous load with a default request; the listener in onCreate repeats it
     * after each close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }




}
