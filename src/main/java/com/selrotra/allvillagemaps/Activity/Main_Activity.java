/*
 * Builds the state list from the bundled country.json array and shows it through Country_Adapter
 * in a two-column grid. Each state's "stateName" and "stateCode" is paired by index with a
 * drawable from the R.array.Image resource array. The back image only finishes the activity.
 */
package com.selrotra.allvillagemaps.Activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotra.allvillagemaps.Adapter.Country_Adapter;
import com.selrotra.allvillagemaps.AdsFlowWise.AllBannerAds;
import com.selrotra.allvillagemaps.AdsFlowWise.AllIntertitial;
import com.selrotra.allvillagemaps.Constant.PlaceBean;
import com.selrotra.allvillagemaps.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_Activity extends AppCompatActivity {

    List<Object> states = new ArrayList();
    RecyclerView country_list;

    @Override
    protected void onResume() {
        super.onResume();
        AllBannerAds.Small_Banner(Main_Activity.this, findViewById(R.id.ban));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        AllIntertitial.loadAds(Main_Activity.this);
        AllIntertitial.showAds(Main_Activity.this);
        AllBannerAds.Small_Banner(Main_Activity.this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        try {
            // The asset is read whole into memory and decoded as UTF-8 before parsing.
            InputStream is = getAssets().open("country.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            try {
                // Images are matched by position only, so R.array.Image must follow the order of
                // country.json: the third state gets the resource at index 2.
                TypedArray imgs = getResources().obtainTypedArray(R.array.Image);
                JSONArray ja = new JSONArray(new String(buffer, "UTF-8"));
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject json = (JSONObject) ja.get(i);
                    // An index with no resource id gives -1 rather than throwing.
                    states.add(new PlaceBean(json.getString("stateName"), json.getString("stateCode"), imgs.getResourceId(i, -1)));
                }
                System.out.print(states.size());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        country_list = findViewById(R.id.country_list);
        country_list.setHasFixedSize(true);
        country_list.setLayoutManager(new GridLayoutManager(Main_Activity.this, 2));
        country_list.setAdapter(new Country_Adapter(Main_Activity.this, states));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
