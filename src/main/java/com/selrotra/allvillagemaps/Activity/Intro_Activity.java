/*
 * Shows the intro once: after the next button sets the AppPref flag, later launches go straight to
 * Splash_Activity.
 */
package com.selrotra.allvillagemaps.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selrotra.allvillagemaps.Constant.AppPref;
import com.selrotra.allvillagemaps.R;

public class Intro_Activity extends AppCompatActivity {

    AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPref = new AppPref(Intro_Activity.this);
        // finish() does not end onCreate, so the layout below is still set before the activity
        // closes.
        if (appPref.getisfirst()) {
            startActivity(new Intent(Intro_Activity.this, Splash_Activity.class));
            finish();
        }

        setContentView(R.layout.activity_intro);

        findViewById(R.id.img_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appPref.setisfirst(true);
                startActivity(new Intent(Intro_Activity.this, Splash_Activity.class));
                finish();
            }
        });
    }

}
