package velnevio.com.switchScan.historicoCapturas;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Collection;

import velnevio.com.switchScan.Injector;
import velnevio.com.switchScan.R;
import velnevio.com.switchScan.core.NSwitchCheck;
import velnevio.com.switchScan.scanCodeBar.DataScan;

/**
 * Result screen for the last scanned serial. It shows the Fusee Gelee status and possible
 * firmware, then closes through an interstitial ad, or without one when none has loaded.
 */
public class HistoricoCapturas extends Activity {

    private Button btnNewScan;



    private InterstitialAd mInterstitialAd;
    private TextView txtStatus;

    private boolean entro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historico_capturas);
        Injector.inject(this);

        entro=false;

        // The SDK is initialised before the first ad request is built.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");



        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        TextView txtCodCapturado = (TextView) findViewById(R.id.txtCodCapturado);
        TextView txtNumVersion = (TextView) findViewById(R.id.txtNumVersion);

        txtStatus = (TextView) findViewById(R.id.txtStatus);


        // Without a scanned id the text views keep their layout contents.
        if(DataScan.getInstance().getIdEmparejar() !=null){

            NSwitchCheck nSwitchCheck = new NSwitchCheck();

            String status  = nSwitchCheck.checkFuseeGeleeVulnerability(DataScan.getInstance().getIdEmparejar());
            Collection<String> versionPosibles  = nSwitchCheck.checkPossibleFirmware(DataScan.getInstance().getIdEmparejar());
            txtCodCapturado.setText(DataScan.getInstance().getIdEmparejar());

            // Compares against NSwitchCheck ids, not descriptions. PATCHED is shown in red like
            // NOTSAFE, and UNKNOWN, the only other value, in yellow.
            if(status.equals("SAFE")){
                txtStatus.setTextColor(Color.GREEN);
                txtStatus.setText(status+" ");
            }else if(status.equals("NOTSAFE")){
                txtStatus.setTextColor(Color.RED);
                txtStatus.setText(status+" ");
            }else if(status.equals("PATCHED")){
                txtStatus.setTextColor(Color.RED);
                txtStatus.setText(status+" ");
            }else{
                txtStatus.setTextColor(Color.YELLOW);
                txtStatus.setText(status+" ");
            }

            // An empty list leaves just the header. ["2.3.0", "3.0.0"] gives three lines, each
            // indented five spaces.
            String version = "     Possible firmware: \n";
            for(String s:versionPosibles){
                version+="     "+s+"\n";
            }

            txtNumVersion.setText(version);


        }

        // Loading is asynchronous, so right after loadAd this is normally false and nothing is
        // logged.
        if (mInterstitialAd.isLoaded()) {

            Log.w("CARGADO","CARGADO");
        }


        btnNewScan =(Button) findViewById(R.id.btnNewScan);
        btnNewScan.setText("SCAN");
        btnNewScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Show the ad if ready, otherwise request a new one and close without it
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);
                    }
                    finish();
                }
                btnNewScan.setText("SCAN");
            }
        });

        // Set after loadAd, but onAdClosed can only fire after show(), which only the button
        // calls.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
                // Called when the user has left the app.
            }

            // With an ad shown, finish() here is where this activity closes itself, since back is
            // disabled below while an ad is loaded.
            @Override
            public void onAdClosed() {

                // Close this screen once the ad is dismissed
                finish();
            }

        });



    }

    private void RunAnimation(){
        Animation a = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        a.reset();
        txtStatus.clearAnimation();
        txtStatus.startAnimation(a);
    }

    /**
     * Swallows back while an ad is loaded, so leaving through this screen depends on the ad flow
     * above. Without one, back leaves as usual.
     */
    @Override
    public void onBackPressed() {
         // back navigation disabled while an ad is loaded
         if (!mInterstitialAd.isLoaded()) {
             super.onBackPressed();
         }
    }







}
