/*
 * Binds a list of places into cards that show the name, the count and an image taken from the
 * place, and opens State_Activity for the tapped card. onBindViewHolder casts each entry to
 * PlaceBean and passes it to the holder's setListeners, which fills the views and registers the
 * holder as the card's click listener. onClick then launches the next screen with the stored name.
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
import com.selrotra.allvillagemaps.Activity.State_Activity;
import com.selrotra.allvillagemaps.Constant.PlaceBean;
import com.selrotra.allvillagemaps.R;

import java.util.List;

public class Country_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context mContext;
    private final List<Object> mRecyclerViewItems;


    public Country_Adapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;

    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();

    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so every position goes to the default branch of the switch
        // in onBindViewHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MenuItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_card, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            default:
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                // Entries must be PlaceBean; any other object in the List<Object> throws
                // ClassCastException here.
                menuItemViewHolder.setListeners((PlaceBean) mRecyclerViewItems.get(position));
                break;
        }
    }


    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name , count;
        private ImageView card ;
        PlaceBean currentObj;

        MenuItemViewHolder(View v) {
            super(v);

            name = v.findViewById(R.id.name);
            count = v.findViewById(R.id.count);
            card = v.findViewById(R.id.country_card);

        }

        public void setListeners(PlaceBean currentobj) {
            // Kept on the holder so that a tap after recycling sends the name of the place bound
            // last.
            this.currentObj = currentobj;

            name.setText(currentObj.getP_Name());
            count.setText(this.currentObj.getCount());
            // The image comes from the place's getImage value, not from the rotating backgrounds
            // the other place adapters use.
            Glide.with(mContext).load(this.currentObj.getImage()).into(card);

            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The holder is registered only on the card view, so this id check passes for every
            // click it receives.
            if(view.getId() == R.id.country_card) {
                callIntent();
            }
        }

        private void callIntent() {
            Intent intent = new Intent(mContext, State_Activity.class);
            // The tapped name travels under the key "stateName", so State_Activity must read
            // that same key.
            intent.putExtra("stateName", currentObj.getP_Name());
            mContext.startActivity(intent);
        }

    }


}
