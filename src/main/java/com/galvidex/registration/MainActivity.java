/*
 * Home screen that turns three rows into navigation: the register row opens FormActivity, the
 * status row opens StatusActivity and the info row opens MenuScondActivity.
 */
package com.galvidex.registration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

public class MainActivity extends AppCompatActivity {

    LinearLayout llRegister, llStatus, llInfo;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or each lookup returns null and
        // the setOnClickListener after it throws.
        setContentView(R.layout.activity_main);
        llRegister = findViewById(R.id.llRegister);
        llRegister.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each click starts a new instance of its target with an empty Intent, and this
                // screen is not finished, so back returns here.
                MainActivity.this.startActivity(new Intent(MainActivity.this, FormActivity.class));
            }
        });
        llStatus = findViewById(R.id.llStatus);
        llStatus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, StatusActivity.class));
            }
        });
        llInfo = findViewById(R.id.llInfo);
        llInfo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, MenuScondActivity.class));
            }
        });
    }
}
