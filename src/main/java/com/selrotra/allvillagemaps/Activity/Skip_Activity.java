/*
 * Shows a three-column app grid as a pass-through screen before Start_Activity, with an
 * interstitial when the screen opens. onCreate concatenates the CommonArray cross-platform, hot
 * and shuffled account-wise lists into one local list. A private adapter renders that list as
 * item_skip cells with a Glide logo, a marquee name and a tap that hands the package name to
 * CommonArray.getApp. The img_skip view is the way forward: it starts Start_Activity and finishes
 * this screen.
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

public class Skip_Activity extends AppCompatActivity {

    private RecyclerView recyclerview;
    ArrayList<AllHotAppDataBens> allHotAppDataBens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        AllIntertitial.loadAds(Skip_Activity.this);
        AllIntertitial.showAds(Skip_Activity.this);


        recyclerview=findViewById(R.id.recyclerview);
        allHotAppDataBens = new ArrayList<>();

        // Entries appear in the order they are added: all cross-platform entries, then hot apps,
        // then account-wise apps. For example, 1, 0 and 5 entries give 6 cells, which fill two
        // rows of three.
        if(CommonArray.Cross_platform_data.size()!=0)
        {
            allHotAppDataBens.addAll(CommonArray.Cross_platform_data);

        }
        if(CommonArray.allHotAppDataBens.size()!=0)
        {
            allHotAppDataBens.addAll(CommonArray.allHotAppDataBens);

        }
        if(CommonArray.Accountwise_App.size()!=0)
        {
            // Shuffling changes the order of the shared Accountwise_App list in place. The
            // account-wise block gets a new order on each visit and keeps it for any later reader.
            Collections.shuffle(CommonArray.Accountwise_App);

        }
        allHotAppDataBens.addAll(CommonArray.Accountwise_App);

        // Three columns with vertical scrolling, and the first item sits at the top left.
        recyclerview.setLayoutManager(new GridLayoutManager(Skip_Activity.this, 3,GridLayoutManager.VERTICAL,false));
        MyAdapter adapter = new Skip_Activity.MyAdapter(allHotAppDataBens,Skip_Activity.this);
        recyclerview.setAdapter(adapter);



        // Calling finish() after startActivity takes this screen off the back stack, so Back from
        // Start_Activity does not return to the grid.
        findViewById(R.id.img_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Skip_Activity.this, Start_Activity.class);
                startActivity(i);
                finish();
            }
        });

    }

    /**
     * Holds the merged list object from onCreate as it is; getItemCount and every bind read it
     * directly.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        ArrayList<AllHotAppDataBens> arrayList;
        Activity context;
        int width;

        public MyAdapter(ArrayList<AllHotAppDataBens> arrayList, Activity context) {
            this.arrayList = arrayList;
            this.context = context;
            width=context.getWindowManager().getDefaultDisplay().getWidth();

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_skip, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // A failure anywhere in the bind, such as a null entry, is printed and ignored, so the
            // cell keeps whatever it already showed.
            try {
                // Marquee ellipsizing only animates on a selected TextView, which is why
                // setSelected(true) is called for every bound name.
                holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtAppName.setSelected(true);


                // The logo is used only when it ends in .jpg, .png or .webp, matched
                // case-sensitively; otherwise, a null logo included, getPrimaryLogos is loaded.
                if (arrayList.get(position).getLogo() != null && (arrayList.get(position).getLogo().endsWith(".jpg") || arrayList.get(position).getLogo().endsWith(".png") || arrayList.get(position).getLogo().endsWith(".webp"))) {
                    Glide.with(context).asBitmap().load(arrayList.get(position).getLogo()).into(holder.ImgPopularTheme);
                } else {
                    Glide.with(context).asBitmap().load(arrayList.get(position).getPrimaryLogos()).into(holder.ImgPopularTheme);
                }

                holder.txtAppName.setText(arrayList.get(position).getAppName());

                // The listener is replaced on every bind and uses the position given at bind time
                // to pick the package name passed to CommonArray.getApp.
                holder.LL_Main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        CommonArray.getApp(context,arrayList.get(position).getPackageName());

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            // The grid length equals the merged list length, so with all three shared lists empty
            // the grid shows no cells.
            return arrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ImgStarts;
            ImageView ImgPopularTheme;
            TextView txtAppName;
            LinearLayout LL_Main;

            /**
             * Each holder finds its views once, when the cell is inflated, and keeps them for
             * every later bind.
             */
            public MyViewHolder(View view) {
                super(view);
                ImgStarts = view.findViewById(R.id.ImgStarts);
                ImgPopularTheme = view.findViewById(R.id.ImgPopularTheme);
                txtAppName = view.findViewById(R.id.txtAppName);
                LL_Main = view.findViewById(R.id.LL_Main);
            }
        }
    }
}
