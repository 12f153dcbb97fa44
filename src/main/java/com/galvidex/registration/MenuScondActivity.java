package com.galvidex.registration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MenuScondActivity extends AppCompatActivity {

    LinearLayout llMain, llFeatures, llPlan, llfoure;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_scond);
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
        llMain = findViewById(R.id.llMain);
        llMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MenuScondActivity.this, DetailsActivity.class);
                intent.putExtra("title", "JIO AVAILABILITY");
                intent.putExtra("id", "1");
                MenuScondActivity.this.startActivity(intent);
            }
        });
        llFeatures = findViewById(R.id.llFeatures);
        llFeatures.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MenuScondActivity.this, DetailsActivity.class);
                intent.putExtra("title", "JIO FEATURES");
                intent.putExtra("id", "2");
                MenuScondActivity.this.startActivity(intent);
            }
        });
        llPlan = findViewById(R.id.llPlan);
        llPlan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MenuScondActivity.this, DetailsActivity.class);
                intent.putExtra("title", "JIO PLAN");
                intent.putExtra("id", "3");
                MenuScondActivity.this.startActivity(intent);
            }
        });
        llfoure = findViewById(R.id.llfoure);
        llfoure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MenuScondActivity.this, DetailsActivity.class);
                intent.putExtra("title", "JIO FREE WITH 15 DIPOSIT");
                intent.putExtra("id", "4");
                MenuScondActivity.this.startActivity(intent);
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
