/*
 * Loads the cities of one district from a bundled JSON asset and shows them through Dis_Adapter.
 * The district comes from the "disName" extra. If it is one of the names in sharedNames, the
 * "stateName" saved in the "villageMap" preferences is appended to form the file name. That
 * possibly suffixed name is saved as "dis" before the file is read, so City_Activity can rebuild
 * both the file name and the array key from it.
 */
package com.selrotra.allvillagemaps.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotra.allvillagemaps.Adapter.Dis_Adapter;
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

/**
 * Lists the cities of the district passed as "disName", two per row.
 */
public class Dis_Activity extends AppCompatActivity {

    RecyclerView dis_list;
    List<Object> dis = new ArrayList();
    /**
     * Any name listed here is looked up as "name-state".
     */
    String[] sharedNames = {"Aurangabad", "Bilaspur", "East", "Hamirpur", "North", "Raigarh", "South", "West"};
    ImageView back3;

    @Override
    protected void onResume() {
        super.onResume();
        AllBannerAds.Small_Banner(Dis_Activity.this, findViewById(R.id.ban));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_dis);
        AllIntertitial.loadAds(Dis_Activity.this);
        AllIntertitial.showAds(Dis_Activity.this);
        AllBannerAds.Small_Banner(Dis_Activity.this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));

        back3 = findViewById(R.id.back3);
        back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String disName = getIntent().getStringExtra("disName");

        // Without a district name nothing is saved or loaded, and the grid is built with an empty
        // list.
        if (disName != null && !disName.equals("")) {
            SharedPreferences shared = getSharedPreferences("villageMap", MODE_PRIVATE);
            String state = shared.getString("stateName", "");
            // Names shared by several states get the state name appended to pick the right file
            for (String s : sharedNames) {
                if (disName.equals(s)) {
                    // Example: disName "North" with saved stateName "X" becomes "North-X", and an
                    // empty stateName gives "North-". The list has no repeats, so at most one
                    // entry matches.
                    disName += "-" + state;
                }
            }

            SharedPreferences.Editor editor = shared.edit();
            // Saved before loading, so the stored value is set even when the asset read fails.
            editor.putString("dis", disName).apply();

            try {
                InputStream is = getAssets().open("district/" + disName + ".json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                try {
                    JSONObject jo = new JSONObject(new String(buffer, "UTF-8"));
                    // The key is the raw extra, not the suffixed name: "North-X" opens
                    // district/North-X.json but reads its "North" array.
                    JSONArray ja = jo.getJSONArray(getIntent().getStringExtra("disName"));
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject json = (JSONObject) ja.get(i);
                        // Each entry adds its "cityName" and "cityCode". A missing field throws
                        // JSONException and leaves the cities added before it in the list.
                        dis.add(new PlaceBean(json.getString("cityName"), json.getString("cityCode")));
                    }
                    System.out.print(dis.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        dis_list = findViewById(R.id.dis_list);
        dis_list.setHasFixedSize(true);
        dis_list.setLayoutManager(new GridLayoutManager(Dis_Activity.this, 2));
        dis_list.setAdapter(new Dis_Adapter(Dis_Activity.this, dis));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
