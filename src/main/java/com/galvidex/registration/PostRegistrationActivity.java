package com.galvidex.registration;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class PostRegistrationActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_registration);

        Button btnRate = findViewById(R.id.btnRate);
        btnRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                launchMarket();
            }
        });

        Button btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "जिओ की तरफ से बिल्कुल फ्री में बाटा जा रहा है\n" +
                        "\uD83D\uDC49 \uD83D\uDCF1 जिओ फोन \uD83D\uDCF1\uD83D\uDC48\n" +
                        "जिओ फोन की advance बुकिंग आज से प्रारंभ\n" +
                        "\uD83D\uDC49 शुरुआती subscribers को मिलेगी 1 साल तक मुफ़्त कालिंग और अनलिमिटेड डाटा \n" +
                        "आज ही यहाँ बुक करें अपना जिओ फोन \uD83D\uDE4F \n" +
                        "\uD83C\uDDEE\uD83C\uDDF3बिल्कुल मुफ़्त\uD83C\uDDEE\uD83C\uDDF3\uD83D\uDE4F \n" +
                        "Galvidex बुक करने के लिए यहाँ क्लिक करें\uD83D\uDC47\n" +
                        " https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
    }

    private void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
