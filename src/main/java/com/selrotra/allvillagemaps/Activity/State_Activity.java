/*
 * Opens the asset file named after the requested state, turns its district entries into PlaceBean
 * objects, and hands them to State_Adapter. The state name is also saved in the "villageMap"
 * preferences. Ads are shown through AllIntertitial and AllBannerAds, and a small banner is placed
 * again on each resume.
 */
package com.selrotra.allvillagemaps.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotra.allvillagemaps.Adapter.State_Adapter;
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
 * Lists the districts of the state named by the "stateName" extra, two per row.
 */
public class State_Activity extends AppCompatActivity {

    ImageView back2;
    RecyclerView state_list;
    /**
     * Filled once in onCreate and passed to State_Adapter as the same list object. It stays empty
     * when no state name arrives or the asset cannot be read.
     */
    List<Object> dis = new ArrayList<Object>();

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so on first display both Small_Banner calls
        // run: this one into R.id.ban, and the onCreate one into MainContainer with img_square.
        super.onResume();
        FrameLayout frameLayout = findViewById(R.id.ban);
        AllBannerAds.Small_Banner(State_Activity.this, frameLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state);


        AllIntertitial.loadAds(State_Activity.this);
        AllIntertitial.showAds(State_Activity.this);


        AllBannerAds.Small_Banner(State_Activity.this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));

        back2 = findViewById(R.id.back2);
        // The back image behaves exactly like the system Back key.
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        String stateName = intent.getStringExtra("stateName");

        // A null or empty extra skips both saving and loading, which leaves an empty grid.
        if (stateName != null && !stateName.equals("")) {

            // The last opened state is kept under "stateName".
            SharedPreferences setting = getSharedPreferences("villageMap", MODE_PRIVATE);
            setting.edit().putString("stateName", stateName).apply();

            try {
                // For a state name X the asset must be X.json, holding an object whose array under
                // key X lists objects with disName and disCode strings. A missing asset throws
                // IOException, which is caught below, and no districts load.
                InputStream is = getAssets().open(stateName + ".json");

                int size = is.available();

                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                try {
                    // The bytes are decoded as UTF-8 before parsing.
                    JSONObject obj = new JSONObject(new String(buffer, "UTF-8"));

                    JSONArray m_jArry = obj.getJSONArray(stateName);

                    // Districts are added in file order. A JSONException on any entry stops the
                    // loop, but the districts added before it are kept.
                    for (int i = 0; i < m_jArry.length(); i++) {

                        JSONObject jo_inside = (JSONObject) m_jArry.get(i);

                        String disName = jo_inside.getString("disName");
                        String disCode = jo_inside.getString("disCode");
                        PlaceBean model = new PlaceBean(disName, disCode);
                        dis.add(model);

                    }
                    System.out.print(dis.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        state_list = findViewById(R.id.state_list);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a
        // relayout of itself on updates.
        state_list.setHasFixedSize(true);
        state_list.setLayoutManager(new GridLayoutManager(State_Activity.this, 2));

        State_Adapter adapter = new State_Adapter(State_Activity.this, dis);
        state_list.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {

        // Default back handling: this activity finishes and the previous one returns.
        super.onBackPressed();
    }
}
