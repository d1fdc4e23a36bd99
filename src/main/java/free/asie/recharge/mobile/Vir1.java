/*
 * Collects a phone number, lets the user pick a call or internet type, shows three random amounts
 * and forwards the reference, number and chosen promo to LoadV. onCreate shows a random reference
 * from 1 to 999. Clicking either type radio needs a non-empty phone field; it then shows the
 * interstitial, fills the three result views, reveals the promo group and next button, and
 * installs the next button's listener. That listener needs a checked promo and sends its label as
 * the "Promo" extra. The ad reloads after each close.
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

public class Vir1 extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    private RadioGroup promoGroup;
    private RadioGroup typeGroup;
    private RadioButton callRadio;
    private RadioButton internetRadio;
    /**
     * Not bound in onCreate; each next click sets it to the radio whose id the promo group reports
     * as checked.
     */
    private RadioButton promoRadio;
    TextView referenceView;
    TextView resultsLabel;
    EditText phoneInput;
    TextView result1View;
    TextView result2View;
    TextView result3View;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vir1);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        phoneInput = (EditText) findViewById(R.id.editPhone);
        promoGroup = (RadioGroup) findViewById(R.id.RD5);
        typeGroup = (RadioGroup) findViewById(R.id.RDT);
        referenceView = (TextView) findViewById(R.id.txtRR);
        resultsLabel = (TextView) findViewById(R.id.txt99);
        callRadio = (RadioButton) findViewById(R.id.C1);
        internetRadio = (RadioButton) findViewById(R.id.I1);

        // Final so the anonymous listeners can use it; only the type handlers make it visible and
        // give it a click listener.
        final Button nextButton = (Button)findViewById(R.id.btnSuiv);

        Random rdnum = new Random();
        // nextInt(999) returns 0 to 998, so the reference runs from 1 to 999; a draw of 426 shows
        // "427". It is drawn once per activity creation and read back from the view when moving
        // on.
        int ranumber = rdnum.nextInt(999)+1;
        referenceView.setText(String.valueOf(ranumber));

        callRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone field stops the whole handler, so no amounts, promo group or next
                // button appear until a number is typed.
                if (phoneInput.getText().toString().length()==0)
                {
                    Toast.makeText(getApplicationContext(), getString(R.string.errNum), Toast.LENGTH_SHORT).show();
                }
                else {

                    // This calls show without checking isLoaded. If no
                    // ad has loaded yet, the call just shows nothing.
                    interstitialAd.show();
                    Random rnd1 = new Random();
                    // Each amount is nextInt(49) + 1, giving 1 to 49; a draw of 0 becomes "1euro"
                    // and a draw of 48 "49euro". The three are drawn on their own, so two or all
                    // three can be equal.
                    int number1 = rnd1.nextInt(49) + 1;
                    Random rnd2 = new Random();
                    int number2 = rnd2.nextInt(49) + 1;
                    Random rnd3 = new Random();
                    int number3 = rnd3.nextInt(49) + 1;
                    String a = number1 + "euro";
                    String b = number2 + "euro";
                    String c = number3 + "euro";
                    // The result views are looked up and overwritten on every click, so a second
                    // type click replaces the previous three amounts.
                    result1View = (TextView) findViewById(R.id.s1);
                    result1View.setText(String.valueOf(a));
                    result2View = (TextView) findViewById(R.id.s2);
                    result2View.setText(String.valueOf(b));
                    result3View = (TextView) findViewById(R.id.s3);
                    result3View.setText(String.valueOf(c));

                    resultsLabel.setVisibility(View.VISIBLE);
                    promoGroup.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);

                    // Each type click installs a new listener in place of the previous one; the
                    // call and internet listeners do the same work.
                    nextButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View V) {
                            // With no promo checked, an error toast is shown and LoadV is not
                            // started.
                            if (promoGroup.getCheckedRadioButtonId()==View.NO_ID)
                            {
                                if (promoGroup.getCheckedRadioButtonId()==View.NO_ID) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.errPromo), Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                // The reference is read back from its view, so it is the number
                                // drawn in onCreate, as text.
                                String RReference = referenceView.getText().toString();
                                String RNumero = phoneInput.getText().toString();
                                int selected1 = promoGroup.getCheckedRadioButtonId();
                                // The checked id is turned back into its RadioButton and the
                                // button's visible label is sent, so LoadV gets the label text,
                                // not the id.
                                promoRadio = (RadioButton) findViewById(selected1);
                                String RPromo = promoRadio.getText().toString();
                                // All three extras are Strings, under the keys "Reference",
                                // "Numero" and "Promo".
                                Intent cc = new Intent( Vir1.this, LoadV.class);
                                cc.putExtra("Reference", RReference);
                                cc.putExtra("Numero", RNumero);
                                cc.putExtra("Promo", RPromo);
                                startActivity(cc);
                            }
                        }
                    });
                }
            }
        });

        internetRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneInput.getText().toString().length()==0)
                {
                    Toast.makeText(getApplicationContext(), getString(R.string.errNum), Toast.LENGTH_SHORT).show();
                }
                else {
                    interstitialAd.show();
                    Random rnd1 = new Random();
                    // Internet amounts are nextInt(19) + 1, giving 1 to 19 with a "Go" suffix; a
                    // draw of 4 shows "5Go".
                    int number1 = rnd1.nextInt(19) + 1;
                    Random rnd2 = new Random();
                    int number2 = rnd2.nextInt(19) + 1;
                    Random rnd3 = new Random();
                    int number3 = rnd3.nextInt(19) + 1;
                    String a = number1 + "Go";
                    String b = number2 + "Go";
                    String c = number3 + "Go";
                    result1View = (TextView) findViewById(R.id.s1);
                    result1View.setText(String.valueOf(a));
                    result2View = (TextView) findViewById(R.id.s2);
                    result2View.setText(String.valueOf(b));
                    result3View = (TextView) findViewById(R.id.s3);
                    result3View.setText(String.valueOf(c));

                    resultsLabel.setVisibility(View.VISIBLE);
                    promoGroup.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);

                    nextButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View V) {
                            if (promoGroup.getCheckedRadioButtonId()==View.NO_ID)
                            {
                                if (promoGroup.getCheckedRadioButtonId()==View.NO_ID) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.errPromo), Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                String RReference = referenceView.getText().toString();
                                String RNumero = phoneInput.getText().toString();
                                int selected1 = promoGroup.getCheckedRadioButtonId();
                                promoRadio = (RadioButton) findViewById(selected1);
                                String RPromo = promoRadio.getText().toString();
                                Intent cc = new Intent(Vir1.this, LoadV.class);
                                cc.putExtra("Reference", RReference);
                                cc.putExtra("Numero", RNumero);
                                cc.putExtra("Promo", RPromo);
                                startActivity(cc);
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Called once in onCreate and again after every close; builds a default request and loads it
     * into the field the type handlers show from.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
