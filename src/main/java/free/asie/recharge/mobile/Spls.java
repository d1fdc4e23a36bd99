/*
 * Serves as the entry screen: it asks the consent library for this publisher's ad consent status
 * and acts on the answer. Known statuses are written back as they are. An UNKNOWN status in the
 * EEA or an unknown location builds a consent form, loads it and shows it once loaded. An UNKNOWN
 * status elsewhere stores PERSONALIZED. Separately, a menu button opens Mennu when a mobile or
 * Wi-Fi network is connected, or else shows a toast. The consent update runs asynchronously, so
 * the button is set up without waiting for it.
 */
package free.asie.recharge.mobile;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class Spls extends AppCompatActivity {

    /**
     * This is a field because it is built inside the update callback and shown later from the
     * form's load callback through showform.
     */
    ConsentForm form;
    /**
     * All log lines in this class share this tag.
     */
    private static final String TAG = "Spltch ----- : ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spls);

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
        // The request is asynchronous; onCreate carries on to set up the menu button straight
        // away.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.d(TAG, "onConsentInfoUpdated");
                // Only UNKNOWN can lead to a form; the two known statuses are simply stored again.
                switch(consentStatus){
                    case PERSONALIZED:
                        Log.d(TAG, "PERSONALIZED");
                        ConsentInformation.getInstance(Spls.this).setConsentStatus(ConsentStatus.PERSONALIZED);

                        break;
                    case NON_PERSONALIZED:
                        Log.d(TAG, "NON_PERSONALIZED");
                        ConsentInformation.getInstance(Spls.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d(TAG, "UNKNOWN");
                        // The form is offered only for the EEA or an unknown location; anywhere
                        // else, PERSONALIZED is stored without asking.
                        if (ConsentInformation.getInstance(Spls.this).isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl = null;
                            // The URL constructor declares the checked MalformedURLException, so
                            // the try is required even for a constant string.
                            try {
                                privacyUrl = new URL("https://privacy-policy.example/accueil");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // The form offers both personalized and non-personalized choices; its
                            // listener only logs, except when loading completes.
                            form = new ConsentForm.Builder(Spls.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Consent form loaded successfully.
                                            Log.d(TAG, "onConsentFormLoaded");
                                            // The form is shown from the load callback, so it
                                            // appears only after form.load has finished.
                                            showform();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            // Consent form was displayed.
                                            Log.d(TAG, "onConsentFormOpened");
                                        }

                                        // Only logs; the consentStatus and userPrefersAdFree
                                        // passed here are not used.
                                        @Override
                                        public void onConsentFormClosed(
                                                ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            // Consent form was closed.
                                            Log.d(TAG, "onConsentFormClosed");
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            // Consent form error.
                                            Log.d(TAG, "onConsentFormError");
                                            Log.d(TAG,errorDescription);
                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();
                            // Starts the load; onConsentFormLoaded or onConsentFormError follows
                            // later.
                            form.load();
                        }else{
                            Log.d(TAG, "PERSONALIZED else");
                            ConsentInformation.getInstance(Spls.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                        break;
                }
            }
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d(TAG, "onFailedToUpdateConsentInfo");
                // On failure the stored status is left unchanged and no form appears.
                Log.d(TAG,errorDescription);
            }
        });



        Button btnMn = (Button) findViewById(R.id.buttonMenu);
        btnMn.setOnClickListener(new View.OnClickListener()
        {



            @Override
            public void onClick(View v)
            {
                ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                // The mobile entry is null-checked because unsupported network types return null;
                // either network in CONNECTED state lets the user through.
                if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                        || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    //we are connected to a network


                    Intent inn = new Intent(Spls.this, Mennu.class);
                    // Mennu starts without this screen finishing, so Back returns here.
                    startActivity(inn);

                }

                else{
                    // No retry happens; the user can press the button again.
                    Toast.makeText(Spls.this, getString(R.string.internet), Toast.LENGTH_SHORT).show();
                }




            }
        });

    }

    /**
     * form is assigned before load is called, so the load callback finds it set; the null check
     * skips showing if it never was.
     */
    private void showform(){
        if(form!=null){
            Log.d(TAG, "show ok");
            form.show();
        }
    }
}
