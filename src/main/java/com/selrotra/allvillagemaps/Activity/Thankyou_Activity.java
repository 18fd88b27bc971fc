/*
 * Shows a closing screen that first calls the interstitial helper, then lists promoted apps in a
 * three-column grid. onCreate merges three shared lists from CommonArray into one local list. The
 * inner adapter binds each entry into a cell with an icon and a scrolling name, and tapping a cell
 * hands that app's package name to CommonArray.getApp. The exit image closes the whole task, while
 * Back opens Exit_Activity and finishes this screen.
 */
package com.selrotra.allvillagemaps.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrotra.allvillagemaps.AdsFlowWise.AllIntertitial;
import com.selrotra.allvillagemaps.R;
import com.selrotra.allvillagemaps.Sdk.AllHotAppDataBens;
import com.selrotra.allvillagemaps.Sdk.CommonArray;

import java.util.ArrayList;
import java.util.Collections;

public class Thankyou_Activity extends AppCompatActivity {
    ArrayList<AllHotAppDataBens> allHotAppDataBens;
    private RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        // loadAds is called before showAds on the same activity; what each does is defined in
        // AllIntertitial.
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        recyclerview = findViewById(R.id.recyclerview);
        findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and every activity below it in the same
                // task, so the app closes instead of returning to an earlier screen.
                finishAffinity();
            }
        });
        // Grid order is every Cross_platform_data entry first, then CommonArray.allHotAppDataBens,
        // then the shuffled Accountwise_App entries.
        allHotAppDataBens = new ArrayList<>();
        if (CommonArray.Cross_platform_data.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.Cross_platform_data);
        }
        if (CommonArray.allHotAppDataBens.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.allHotAppDataBens);
        }
        if (CommonArray.Accountwise_App.size() != 0) {
            // Shuffles the shared list in place, so CommonArray.Accountwise_App itself is
            // reordered for every other reader, and each visit to this screen shows those entries
            // in a new order.
            Collections.shuffle(CommonArray.Accountwise_App);
        }
        // No size check is needed here, because adding an empty list leaves allHotAppDataBens
        // unchanged.
        allHotAppDataBens.addAll(CommonArray.Accountwise_App);
        // Three columns, vertical scrolling, not reversed; for example, seven apps fill rows of 3,
        // 3 and 1.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        MyAdapter myAdapter = new MyAdapter(allHotAppDataBens, Thankyou_Activity.this);
        recyclerview.setAdapter(myAdapter);
    }
    @Override
    public void onBackPressed() {
        // Exit_Activity receives the extra "Key" set to true from this screen; finish removes this
        // screen from the back stack, so Back from Exit_Activity does not return here.
        startActivity(new Intent(Thankyou_Activity.this, Exit_Activity.class).putExtra("Key", true));
        finish();
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        Activity context;
        int width;
        ArrayList<AllHotAppDataBens> arrayList;

        public MyAdapter(ArrayList<AllHotAppDataBens> arrayList, Activity context) {
            this.arrayList = arrayList;
            this.context = context;
            // Screen width in pixels, read once when the adapter is built.
            width = context.getWindowManager().getDefaultDisplay().getWidth();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skip, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            try {
                // Marquee scrolling only runs on a selected TextView, so setSelected(true) is what
                // makes long names scroll.
                holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtAppName.setSelected(true);

                // By operator precedence this reads as null OR (not .jpg AND not .png AND not
                // .webp). So "a/b.png" loads getLogo, while "a/b.gif", "a/b.PNG" (endsWith is
                // case-sensitive) or null fall back to getPrimaryLogos.
                if (arrayList.get(position).getLogo() == null || !arrayList.get(position).getLogo().endsWith(".jpg")&& !arrayList.get(position).getLogo().endsWith(".png")&& !arrayList.get(position).getLogo().endsWith(".webp")) {
                    Glide.with(context).asBitmap().load(arrayList.get(position).getPrimaryLogos()).into(holder.ImgPopularTheme);
                } else {
                    Glide.with(context).asBitmap().load(arrayList.get(position).getLogo()).into(holder.ImgPopularTheme);
                }

                holder.txtAppName.setText(arrayList.get(position).getAppName());
                holder.LL_Main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the bind-time index captured by the final parameter, so the
                        // tap looks up the item at that index.
                        CommonArray.getApp(context, arrayList.get(position).getPackageName());
                    }
                });
            } catch (Exception e) {
                // Any exception while binding is printed and swallowed, and that cell keeps
                // whatever it showed before.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout LL_Main;
            ImageView ImgStarts, ImgPopularTheme;
            TextView txtAppName;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ImgStarts = itemView.findViewById(R.id.ImgStarts);
                ImgPopularTheme = itemView.findViewById(R.id.ImgPopularTheme);
                txtAppName = itemView.findViewById(R.id.txtAppName);
                LL_Main = itemView.findViewById(R.id.LL_Main);
            }
        }
    }
}
