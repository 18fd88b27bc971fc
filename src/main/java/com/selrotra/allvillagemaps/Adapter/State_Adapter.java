/*
 * Binds place entries into cards with a name, a count and one of four rotating backgrounds, and
 * opens Dis_Activity for the tapped card. onBindViewHolder casts each entry to PlaceBean and
 * passes it, with its position, to the holder's setListeners. That method fills the card, steps
 * the adapter-wide counter to pick a background and registers the holder as the click listener.
 * onClick then starts Dis_Activity with the stored name.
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
import com.selrotra.allvillagemaps.Activity.Dis_Activity;
import com.selrotra.allvillagemaps.Constant.PlaceBean;
import com.selrotra.allvillagemaps.R;

import java.util.List;

public class State_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context mContext;
    /**
     * One counter for the whole adapter, advanced on every bind, so all rows share its state.
     */
    int counter = 0;
    private final List<Object> mRecyclerViewItems;


    public State_Adapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;

    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();

    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so the switch in onBindViewHolder always takes its default
        // branch.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MenuItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.state_card, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            default:
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                // Throws ClassCastException if an entry is not a PlaceBean.
                menuItemViewHolder.setListeners((PlaceBean) mRecyclerViewItems.get(position), position);
                break;
        }
    }


    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name , count;
        private ImageView country_card ;
        PlaceBean currentObj;

        MenuItemViewHolder(View v) {
            super(v);

            name = v.findViewById(R.id.name);
            count = v.findViewById(R.id.count);
            country_card = v.findViewById(R.id.country_card);

        }

        public void setListeners(PlaceBean currentobj, int position) {
            // Saved so that callIntent sends the name from this holder's most recent bind.
            this.currentObj = currentobj;

            name.setText(currentObj.getP_Name());
            count.setText(this.currentObj.getCount());

            // The background depends on the counter, not on the position. Four binds use bg1 to
            // bg4, the fifth uses bg1 again, and a row rebound after scrolling can get a different
            // image.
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
            // Only the card view has this listener, so the check holds for every click delivered
            // here.
            if(view.getId() == R.id.country_card) {
                callIntent();
            }
        }

        private void callIntent() {
            Intent intent = new Intent(mContext, Dis_Activity.class);
            // The tapped name is sent under the key "disName", so Dis_Activity must read that
            // same key.
            intent.putExtra("disName", currentObj.getP_Name());
            mContext.startActivity(intent);
        }

    }


}
