package com.galvidex.registration;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FormActivity extends AppCompatActivity {

    EditText edMobileNumber, edName, edEmail, edState, edCity;
    SharedPreferences sharedpreferences;
    LinearLayout llStubmitData, progress, llmain;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    private boolean isValidEmail(CharSequence email) {
        if (!TextUtils.isEmpty(email)) {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
        return false;
    }

    private boolean isValidPhoneNumber(CharSequence phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            return Patterns.PHONE.matcher(phoneNumber).matches();
        }
        return false;
    }

    public boolean validatin() {
        boolean mflag = false;
        if (edMobileNumber.getText().toString().equals("") || !isValidPhoneNumber(edMobileNumber.getText().toString())
                || edMobileNumber.getText().length() != 10) {
            edMobileNumber.setError("Please Enter Valid Number");
        } else if (edEmail.getText().toString().equals("") || !isValidEmail(edEmail.getText().toString())) {
            edEmail.setError("Please Enter Valid Number");
        } else if (edCity.getText().toString().equals("")) {
            edCity.setError("Please Enter Valid Number");
        } else if (edName.getText().toString().equals("")) {
            edName.setError("Please Enter Valid Number");
        } else if (edState.getText().toString().equals("")) {
            edState.setError("Please Enter Valid Number");
        } else {
            edMobileNumber.setError(null);
            edEmail.setError(null);
            edCity.setError(null);
            edName.setError(null);
            edState.setError(null);
            mflag = true;
        }
        return mflag;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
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
        edMobileNumber = findViewById(R.id.edMobileNumber);
        edName = findViewById(R.id.edName);
        edEmail = findViewById(R.id.edEmail);
        edState = findViewById(R.id.edState);
        edCity = findViewById(R.id.edCity);
        this.sharedpreferences = getSharedPreferences(FormActivity.this.getResources().getString(R.string.app_name), MODE_PRIVATE);
        llmain = findViewById(R.id.llmain);
        progress = findViewById(R.id.progress);
        llStubmitData = findViewById(R.id.llStubmitData);
        llStubmitData.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (validatin()) {
                    progress.setVisibility(View.VISIBLE);
                    llmain.setVisibility(View.GONE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // "data" holds the registered mobile numbers, comma separated
                            if (FormActivity.this.sharedpreferences.contains("data")) {

                                boolean mFlag = false;
                                String[] strings = FormActivity.this.sharedpreferences.getString("data", "").split(",");
                                if (strings.length > 0) {
                                    for (int i = 0; i < strings.length; i++) {
                                        if (strings[i].equals(edMobileNumber.getText().toString())) {
                                            mFlag = true;
                                            break;
                                        }
                                    }
                                    Log.e("mFlag", "mFlag" + mFlag);
                                    if (mFlag) {
                                        progress.setVisibility(View.GONE);
                                        llmain.setVisibility(View.VISIBLE);
                                        startActivity(new Intent(FormActivity.this, PostRegistrationActivity.class));
                                        Toast.makeText(FormActivity.this, "You are registared already!.", Toast.LENGTH_LONG).show();

                                    } else {
                                        SharedPreferences.Editor editor = FormActivity.this.sharedpreferences.edit();
                                        editor.putString("data", FormActivity.this.sharedpreferences.getString("data", "") + "," + FormActivity.this.edMobileNumber.getText().toString());
                                        editor.commit();
                                        progress.setVisibility(View.GONE);
                                        llmain.setVisibility(View.VISIBLE);
                                        startActivity(new Intent(FormActivity.this, PostRegistrationActivity.class));
                                        Toast.makeText(FormActivity.this, "You are successfull registered.", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    SharedPreferences.Editor editor = FormActivity.this.sharedpreferences.edit();
                                    editor.putString("data", FormActivity.this.sharedpreferences.getString("data", "") + "," + FormActivity.this.edMobileNumber.getText().toString());
                                    editor.commit();
                                    progress.setVisibility(View.GONE);
                                    llmain.setVisibility(View.VISIBLE);
                                    startActivity(new Intent(FormActivity.this, PostRegistrationActivity.class));
                                    Toast.makeText(FormActivity.this, "You are successfull registered.", Toast.LENGTH_LONG).show();

                                }
                            } else {
                                SharedPreferences.Editor editor = FormActivity.this.sharedpreferences.edit();
                                editor.putString("data", FormActivity.this.sharedpreferences.getString("data", "") + "," + FormActivity.this.edMobileNumber.getText().toString());
                                editor.commit();
                                progress.setVisibility(View.GONE);
                                llmain.setVisibility(View.VISIBLE);
                                startActivity(new Intent(FormActivity.this, PostRegistrationActivity.class));
                                Toast.makeText(FormActivity.this, "You are successfull registered.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }, 3000L);
                }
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
