/*
 * Takes a village name typed by the user and opens it as a search in the Google Maps app. An empty
 * field instead shows an error on the field and keeps focus there, launching nothing.
 */
package com.selrotra.allvillagemaps.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selrotra.allvillagemaps.AdsFlowWise.AllBannerAds;
import com.selrotra.allvillagemaps.AdsFlowWise.AllIntertitial;
import com.selrotra.allvillagemaps.R;

public class FindVillage_Activity extends AppCompatActivity {

    private RelativeLayout submit;
    private EditText ed_village;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_findvillage);
        AllIntertitial.loadAds(FindVillage_Activity.this);
        AllIntertitial.showAds(FindVillage_Activity.this);
        AllBannerAds.Large_Banner(FindVillage_Activity.this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));

        submit = findViewById(R.id.submit);
        ed_village = findViewById(R.id.ed_village);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked, so text made only of spaces is still searched.
                if (ed_village.getText().length() != 0) {
                    // The typed text is URL-encoded into the query.
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(ed_village.getText().toString())));
                    // Targets the Maps activity by explicit class, so no app chooser appears. If
                    // that component is not installed, startActivity throws
                    // ActivityNotFoundException.
                    i.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(i);
                } else {
                    ed_village.setError("Please Enter Village Name.....!!");
                    ed_village.requestFocus();
                }
            }
        });
    }
}
