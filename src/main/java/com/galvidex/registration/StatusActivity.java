package com.galvidex.registration;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StatusActivity extends AppCompatActivity {

    EditText edMobileNumber;
    LinearLayout llStubmitData, progress, llMain;
    SharedPreferences sharedpreferences;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);

        edMobileNumber = findViewById(R.id.edMobileNumber);
        llStubmitData = findViewById(R.id.llStubmitData);
        llMain = findViewById(R.id.llMain);
        progress = findViewById(R.id.progress);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
            @Override
            public void onAdClosed() {
                finish();
            }
        });
        sharedpreferences = getSharedPreferences(StatusActivity.this.getResources().getString(R.string.app_name), MODE_PRIVATE);
        llStubmitData.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                progress.setVisibility(View.VISIBLE);
                llMain.setVisibility(View.GONE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (sharedpreferences.contains("data")) {

                            boolean mFlag = false;
                            String[] strings = sharedpreferences.getString("data", "").split(",");
                            for (int i = 0; i < strings.length; i++) {
                                if (strings[i].equals(edMobileNumber.getText().toString())) {
                                    mFlag = true;
                                    break;
                                }
                            }
                            if (mFlag) {
                                progress.setVisibility(View.GONE);
                                llMain.setVisibility(View.VISIBLE);
                                Toast.makeText(StatusActivity.this, "You are in Queue!.", Toast.LENGTH_LONG).show();
                            } else {
                                progress.setVisibility(View.GONE);
                                llMain.setVisibility(View.VISIBLE);
                                Toast.makeText(StatusActivity.this, "You are not registered yet.", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            progress.setVisibility(View.GONE);
                            llMain.setVisibility(View.VISIBLE);
                            Toast.makeText(StatusActivity.this, "You are not registered yet.", Toast.LENGTH_LONG).show();
                        }
                    }
                }, 3000L);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            showInterstitial();
        } else {
            finish();
        }
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
