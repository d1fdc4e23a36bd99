/*
 * Collects a name, a number and a choice between a call and an internet option. A valid click on
 * the show button fills three result views with random amounts, in euro for calls or Go for
 * internet, and reveals a second radio group and a validate button. Validation sends a random
 * reference made at startup, the entered number and the label of the button picked in the second
 * group to LoadM. The interstitial is loaded at start, reloaded after each close and shown on
 * every valid show click. Missing inputs give one toast per empty field.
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

public class Mobily1 extends AppCompatActivity {

    EditText Num;
    EditText Nam;
    /**
     * t1, t2 and t3 are looked up inside the click handler, so they stay null until the first
     * valid show click.
     */
    TextView t1;
    TextView t2;
    TextView t3;
    TextView tx01;
    TextView tx02;
    private InterstitialAd interstitialAd ;

    private RadioGroup RG1;
    private RadioGroup RG2;
    /**
     * Prom is assigned only at validation, from whichever button in RG2 is checked at that moment.
     */
    private RadioButton call,inter,Prom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobily1);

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



        Nam = (EditText) findViewById(R.id.EditName);
        Num= (EditText) findViewById(R.id.EditNum);

        // RG1 holds the call and inter buttons; the show button needs one of them to be checked.
        RG1 = (RadioGroup) findViewById(R.id.RD1);

        tx01 = (TextView) findViewById(R.id.txt01);

        tx02 = (TextView) findViewById(R.id.txtRef);

        call = (RadioButton) findViewById(R.id.R1);
        inter = (RadioButton) findViewById(R.id.R2);

        RG2 = (RadioGroup) findViewById(R.id.RD2);

        Button showButton = (Button) findViewById(R.id.btnAffiche);
        final Button validateButton = (Button) findViewById(R.id.btnVal);


        // random reference number from 1 to 999
        int reference = new Random().nextInt(999) + 1;
        // nextInt(999) gives 0 to 998, so the reference ranges from 1 to 999; for example, a draw
        // of 0 shows 1. It stays fixed for this activity instance and is read back from the view
        // when validating.
        tx02.setText(String.valueOf(reference));


        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is tested, so input made of spaces counts as filled.
                if (Nam.getText().toString().length() != 0 && Num.getText().toString().length() != 0 && RG1.getCheckedRadioButtonId() != View.NO_ID)


                {



                    // The ad is shown on every valid click, before the results are filled in.
                    interstitialAd.show();


                    if (call.isChecked())
                    {
                        // nextInt(49)+1 gives 1 to 49, so a draw of 0 shows 1euro and 48 shows
                        // 49euro. The three draws are independent, so the same value can appear
                        // twice.
                        int p1 = new Random().nextInt(50 - 1) + 1;
                        int p2 = new Random().nextInt(50 - 1) + 1;
                        int p3 = new Random().nextInt(50 - 1) + 1;

                        String a ,b,c;
                        a = p1+"euro";
                        b = p2+"euro";
                        c = p3+"euro";


                        t1 = (TextView) findViewById(R.id.rr1);
                        t1.setText(String.valueOf(a));
                        t2 = (TextView) findViewById(R.id.rr2);
                        t2.setText(String.valueOf(b));
                        t3 = (TextView) findViewById(R.id.rr3);
                        t3.setText(String.valueOf(c));


                    }

                    // nextInt(19)+1 gives 1 to 19; for example, a draw of 7 shows 8Go.
                    if (inter.isChecked())
                    {
                        int a1 = new Random().nextInt(20 - 1) + 1;
                        int a2 = new Random().nextInt(20 - 1) + 1;
                        int a3 = new Random().nextInt(20 - 1) + 1;

                        String a11 ,a22,a33;
                        a11 = a1+"Go";
                        a22 = a2+"Go";
                        a33 = a3+"Go";


                        t1 = (TextView) findViewById(R.id.rr1);
                        t1.setText(String.valueOf(a11));
                        t2 = (TextView) findViewById(R.id.rr2);
                        t2.setText(String.valueOf(a22));
                        t3 = (TextView) findViewById(R.id.rr3);
                        t3.setText(String.valueOf(a33));


                    }



                    // These are revealed only after a valid show click, so validation cannot
                    // happen before results exist.
                    tx01.setVisibility(View.VISIBLE);
                    RG2.setVisibility(View.VISIBLE);
                    validateButton.setVisibility(View.VISIBLE);



                    // A new listener replaces the old one on each show click. It reads the views
                    // when it is clicked, so later edits to the number are picked up.
                    validateButton.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            // With nothing picked in RG2, only the errPromo toast appears and
                            // nothing is sent.
                            if(RG2.getCheckedRadioButtonId() == View.NO_ID) {

                                if(RG2.getCheckedRadioButtonId() == View.NO_ID)
                                    Toast.makeText(getApplicationContext(), getString(R.string.errPromo), Toast.LENGTH_SHORT).show();

                            }
                            else
                            {


                                // The reference is read back from its text view, which is already
                                // a String, for the extra.
                                String RR = tx02.getText().toString();
                                String NM = Num.getText().toString();
                                int RI = RG2.getCheckedRadioButtonId();
                                // The checked id is resolved to its button, and that button's
                                // label becomes the Promo extra.
                                Prom = (RadioButton) findViewById(RI);
                                String prom = Prom.getText().toString();


                                // It uses the same three keys that the LoadV screen reads from its
                                // intent.
                                Intent in = new Intent(Mobily1.this, LoadM.class);
                                in.putExtra("Reference", RR);
                                in.putExtra("Numero", NM);
                                in.putExtra("Promo", prom);
                                startActivity(in);




                            }
                        }
                    });




                }

                else
                {
                    // Each empty input gets its own toast, so up to three toasts can queue from
                    // one click.
                    if(Nam.getText().toString().length() == 0)

                        Toast.makeText(getApplicationContext(), getString(R.string.errName), Toast.LENGTH_SHORT).show();

                    if(Num.getText().toString().length() == 0)
                        Toast.makeText(getApplicationContext(), getString(R.string.errNum), Toast.LENGTH_SHORT).show();


                    if(RG1.getCheckedRadioButtonId() == View.NO_ID) {
                        Toast.makeText(getApplicationContext(), getString(R.string.errChoix), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * Builds a default request and loads it into the shared interstitial, both at creation and
     * after every close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }
}
