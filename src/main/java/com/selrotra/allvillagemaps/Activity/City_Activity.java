/*
 * Shows, in a two-column grid, the place names listed under one city of the district chosen
 * earlier. The city comes from the "cityName" extra and is saved to the "villageMap" preferences
 * as "city". The district is read back from the "dis" value saved there. That district names the
 * asset file to open, and the JSON array to search once any "-state" suffix is cut off. Every
 * string under each entry whose "cityName" matches goes into the list handed to City_Adapter.
 */
package com.selrotra.allvillagemaps.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotra.allvillagemaps.Adapter.City_Adapter;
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

public class City_Activity extends AppCompatActivity {

    RecyclerView city_list;
    List<Object> city = new ArrayList();
    ImageView back4;

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for a small banner in the ban view on every resume, separate from the
        // MainContainer/img_square banner requested once in onCreate.
        AllBannerAds.Small_Banner(City_Activity.this, findViewById(R.id.ban));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_city);
        AllIntertitial.loadAds(City_Activity.this);
        AllIntertitial.showAds(City_Activity.this);
        AllBannerAds.Small_Banner(City_Activity.this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));

        back4 = findViewById(R.id.back4);
        back4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String cityName = getIntent().getStringExtra("cityName");

        // Without a city name nothing is loaded, and the grid below is still built, with an empty
        // list.
        if (cityName != null && !cityName.equals("")) {
            SharedPreferences shared = getSharedPreferences("villageMap", MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putString("city", cityName).apply();

            String dis = shared.getString("dis", "");

            // The JSON key is the district name without the "-state" suffix
            if (dis.contains("-")) {
                String[] dis1 = dis.split("-");
                dis = dis1[0];
            }

            try {
                // The file name uses the unsplit stored value, while the key uses the split one. A
                // stored "Bilaspur-X" opens district/Bilaspur-X.json but reads its "Bilaspur"
                // array.
                InputStream is = getAssets().open("district/" + shared.getString("dis", "") + ".json");
                // available() sizes the buffer and one read fills it, so the asset is decoded as a
                // single UTF-8 string.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                try {
                    JSONObject jo = new JSONObject(new String(buffer, "UTF-8"));
                    JSONArray ja = jo.getJSONArray(dis);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject json = (JSONObject) ja.get(i);
                        // Each matching entry adds all strings of the array keyed by that same
                        // name, with an empty second field. If several entries match, their names
                        // are appended in order.
                        if (json.getString("cityName").equals(cityName)) {
                            JSONArray ja2 = json.getJSONArray(cityName);
                            for (int j = 0; j < ja2.length(); j++) {
                                city.add(new PlaceBean(ja2.getString(j), ""));
                            }
                        }
                    }
                    System.out.print(city.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        city_list = findViewById(R.id.city_list);
        city_list.setHasFixedSize(true);
        city_list.setLayoutManager(new GridLayoutManager(City_Activity.this, 2));
        city_list.setAdapter(new City_Adapter(City_Activity.this, city));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
