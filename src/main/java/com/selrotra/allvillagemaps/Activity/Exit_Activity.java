/*
 * Exit screen showing a three-column grid of apps and a Yes/No bottom bar. onCreate merges the
 * static CommonArray lists into one list for MyAdapter in a fixed order: Cross_platform_data, then
 * allHotAppDataBens, then a shuffled Accountwise_App. The bar starts visible only when the "Key"
 * extra is true. Otherwise the first back press slides it in and starts a six-second countdown
 * during which Yes cannot be clicked. Yes opens Thankyou_Activity, and No returns to
 * Start_Activity with "Key" set to true and finishes this screen.
 */
package com.selrotra.allvillagemaps.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class Exit_Activity extends AppCompatActivity {

    Animation slide_down;
    private RecyclerView recyclerview;
    private Button btnYes;
    private RelativeLayout bottom;
    ArrayList<AllHotAppDataBens> allHotAppDataBens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        AllIntertitial.loadAds(Exit_Activity.this);
        AllIntertitial.showAds(Exit_Activity.this);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        // Defaults to false, so an intent without "Key" leaves the bar as the layout sets it until
        // back is pressed.
        final boolean showBar = getIntent().getBooleanExtra("Key", false);

        recyclerview = findViewById(R.id.recyclerview);
        btnYes = findViewById(R.id.btnYes);
        bottom = findViewById(R.id.bottom);

        if (showBar) {
            bottom.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Exit_Activity.this, Thankyou_Activity.class));
            }
        });

        findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Exit_Activity.this, Start_Activity.class).putExtra("Key", true));
                // Finishing keeps this screen off the back stack when returning.
                finish();
            }
        });

        allHotAppDataBens = new ArrayList<>();

        if (CommonArray.Cross_platform_data.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.Cross_platform_data);

        }

        if (CommonArray.allHotAppDataBens.size() != 0) {
            allHotAppDataBens.addAll(CommonArray.allHotAppDataBens);

        }
        if (CommonArray.Accountwise_App.size() != 0) {
            // Shuffles the shared CommonArray list in place, so the new order persists for any
            // other code reading it. The size check only skips shuffling an empty list.
            Collections.shuffle(CommonArray.Accountwise_App);
        }
        // Accountwise items always come last, after the other two sources.
        allHotAppDataBens.addAll(CommonArray.Accountwise_App);


        recyclerview.setLayoutManager(new GridLayoutManager(Exit_Activity.this, 3, GridLayoutManager.VERTICAL, false));
        MyAdapter adapter = new MyAdapter(allHotAppDataBens, Exit_Activity.this);
        recyclerview.setAdapter(adapter);

    }

    /**
     * Binds each AllHotAppDataBens to an item_skip row. The list passed in is kept by reference,
     * not copied.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        ArrayList<AllHotAppDataBens> arrayList;
        Activity context;
        int width;

        public MyAdapter(ArrayList<AllHotAppDataBens> arrayList, Activity context) {
            this.arrayList = arrayList;
            this.context = context;
            width = this.context.getWindowManager().getDefaultDisplay().getWidth();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skip, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            try {
                holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // A marquee scrolls only while its TextView is selected, so long app names scroll
                // instead of being cut.
                holder.txtAppName.setSelected(true);
                // A logo ending in .jpg, .png or .webp is loaded directly. A null or other logo
                // falls back to getPrimaryLogos().
                if (arrayList.get(position).getLogo() != null && (arrayList.get(position).getLogo().endsWith(".jpg") || arrayList.get(position).getLogo().endsWith(".png") || arrayList.get(position).getLogo().endsWith(".webp"))) {
                    Glide.with(context).asBitmap().load(arrayList.get(position).getLogo()).into(holder.ImgPopularTheme);
                } else {
                    Glide.with(context).asBitmap().load(arrayList.get(position).getPrimaryLogos()).into(holder.ImgPopularTheme);
                }
                holder.txtAppName.setText(arrayList.get(position).getAppName());

                holder.LL_Main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opening the app is left to CommonArray.getApp with the row's package
                        // name.
                        CommonArray.getApp(context, arrayList.get(position).getPackageName());
                    }
                });
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ImgStarts, ImgPopularTheme;
            TextView txtAppName;
            LinearLayout LL_Main;

            public MyViewHolder(View itemView) {
                super(itemView);
                ImgStarts = itemView.findViewById(R.id.ImgStarts);
                ImgPopularTheme = itemView.findViewById(R.id.ImgPopularTheme);
                txtAppName = itemView.findViewById(R.id.txtAppName);
                LL_Main = itemView.findViewById(R.id.LL_Main);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reacts only while the bar is hidden. When it is visible, back does nothing and the
        // activity stays open, since super is not called.
        if (bottom.getVisibility() == View.GONE) {
            bottom.startAnimation(slide_down);
            bottom.setVisibility(View.VISIBLE);

            // Runs 6000 ms in steps of 1000 ms. Each tick shows whole seconds left by integer
            // division, e.g. 4999 ms shows "4".
            final CountDownTimer countDownTimer = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnYes.setText("" + millisUntilFinished / 1000);
                    // Kept unclickable on every tick and re-enabled only in onFinish.
                    btnYes.setClickable(false);
                    btnYes.setFocusable(false);
                }

                @Override
                public void onFinish() {
                    btnYes.setText("YES");
                    btnYes.setClickable(true);
                    btnYes.setFocusable(true);
                }
            };
            countDownTimer.start();
        }
    }
}
