package com.galvidex.registration;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailsActivity extends AppCompatActivity {
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    WebView webView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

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


        this.webView = findViewById(R.id.webView);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        if (getIntent().getStringExtra("id").equals("1")) {
            this.webView.loadUrl("file:///android_asset/jio_availability.html");
        } else if (getIntent().getStringExtra("id").equals("2")) {
            this.webView.loadUrl("file:///android_asset/jio_features.html");
        } else if (getIntent().getStringExtra("id").equals("3")) {
            this.webView.loadUrl("file:///android_asset/jio_plan.html");
        } else if (getIntent().getStringExtra("id").equals("4")) {
            this.webView.loadUrl("file:///android_asset/jio_free_with_1500_deposit.html");
        }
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
