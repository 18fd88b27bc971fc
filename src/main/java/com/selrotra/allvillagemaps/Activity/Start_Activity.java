/*
 * Home screen that calls AllIntertitial to load and then show an interstitial before any button is
 * wired. It then gives each of three buttons a listener that starts one screen on top of this one,
 * so back from those screens comes here again. Back on this screen swaps it for the exit screen
 * instead of simply closing.
 */
package com.selrotra.allvillagemaps.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selrotra.allvillagemaps.AdsFlowWise.AllIntertitial;
import com.selrotra.allvillagemaps.R;

/**
 * Home screen: opens the states, the village search and the promoted apps. Back leads to
 * Exit_Activity.
 */
public class Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        AllIntertitial.loadAds(Start_Activity.this);
        // Show is called straight after load in the same onCreate, so it depends on whatever load
        // has finished by then.
        AllIntertitial.showAds(Start_Activity.this);

        findViewById(R.id.btn_states).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is not finished here, so HomeAndExitTest can click all three
                // buttons on one instance and see three starts in order.
                startActivity(new Intent(Start_Activity.this, Main_Activity.class));
            }
        });

        findViewById(R.id.btn_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Start_Activity.this, FindVillage_Activity.class));
            }
        });

        findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Start_Activity.this, More_Activity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Exit_Activity's NO starts a new Start_Activity, so this one is finished.
        startActivity(new Intent(Start_Activity.this, Exit_Activity.class));
        finish();
    }
}
