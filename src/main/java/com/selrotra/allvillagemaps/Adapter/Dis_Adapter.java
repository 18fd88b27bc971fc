/*
 * Binds place entries into cards with a name, a count and one of four rotating backgrounds, and
 * opens City_Activity for the tapped card. onBindViewHolder casts each entry to PlaceBean and
 * passes it to the holder's setListeners. That method fills the card, picks the background from
 * the adapter-wide counter and registers the holder as the click listener. onClick then starts
 * City_Activity with the stored name under "cityName".
 */
package com.selrotra.allvillagemaps.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrotra.allvillagemaps.Activity.City_Activity;
import com.selrotra.allvillagemaps.Constant.PlaceBean;
import com.selrotra.allvillagemaps.R;

import java.util.List;

public class Dis_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context mContext;
    /**
     * Shared by all holders and advanced once per bind, wrapping to 0 after 3.
     */
    int counter = 0;
    private final List<Object> mRecyclerViewItems;


    public Dis_Adapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;

    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();

    }

    @Override
    public int getItemViewType(int position) {
        // The default adapter type is 0, so onBindViewHolder always takes its default branch.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MenuItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dis_card, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            default:
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                // An entry that is not a PlaceBean throws ClassCastException here.
                menuItemViewHolder.setListeners((PlaceBean) mRecyclerViewItems.get(position));
                break;
        }
    }


    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name, count;
        private ImageView country_card;
        PlaceBean currentObj;

        MenuItemViewHolder(View v) {
            super(v);

            name = v.findViewById(R.id.name);
            count = v.findViewById(R.id.count);
            country_card = v.findViewById(R.id.country_card);

        }

        public void setListeners(PlaceBean currentobj) {
            // Saved on the holder so callIntent uses the name from this holder's most recent bind.
            this.currentObj = currentobj;

            name.setText(currentObj.getP_Name());
            count.setText(this.currentObj.getCount());

            // Colours follow bind order, not position. Binds of positions 0 to 4 get bg1, bg2,
            // bg3, bg4, bg1, and position 1 rebound later gets whichever image the counter is on
            // at that moment.
            if (counter == 0) {
                counter++;
                Glide.with(mContext).load(R.drawable.bg1).into(country_card);
            } else if (counter == 1) {
                counter++;
                Glide.with(mContext).load(R.drawable.bg2).into(country_card);
            } else if (counter == 2) {
                counter++;
                Glide.with(mContext).load(R.drawable.bg3).into(country_card);
            } else if (counter == 3) {
                counter = 0;
                Glide.with(mContext).load(R.drawable.bg4).into(country_card);
            }

            country_card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.country_card) {
                callIntent();
            }
        }

        private void callIntent() {
            Intent intent = new Intent(mContext, City_Activity.class);
            // City_Activity must read the name under this same key, "cityName".
            intent.putExtra("cityName", currentObj.getP_Name());
            mContext.startActivity(intent);
        }

    }


}
