/*
 * Binds a list of places into cards, each showing the place name over one of four rotating
 * background images, and opens a maps view for the tapped place. onBindViewHolder casts each list
 * entry to PlaceBean and hands it to the holder's setListeners. That method fills the card and
 * registers the holder as the click listener, and onClick then builds a maps query from the stored
 * name. The adapter-wide counter is shared by every holder, so backgrounds depend on the order of
 * binds.
 */
package com.selrotra.allvillagemaps.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrotra.allvillagemaps.Constant.PlaceBean;
import com.selrotra.allvillagemaps.R;

import java.util.List;

public class City_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context mContext;
    /**
     * Shared across all holders; it cycles 0, 1, 2, 3 and back to 0, one step per bind.
     */
    int counter = 0;
    private final List<Object> mRecyclerViewItems;


    public City_Adapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;

    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the default adapter type, which is 0, so the switch in onBindViewHolder
        // always reaches its default branch.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MenuItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_card, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            default:
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                // The list is typed List<Object>, so an entry that is not a PlaceBean throws
                // ClassCastException here.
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
            // Stored on the holder so callIntent uses the place from the latest bind, not the one
            // present when the holder was created.
            this.currentObj = currentobj;

            name.setText(currentObj.getP_Name());
            // The count view is hidden, but it is still given the text on the next line.
            count.setVisibility(View.GONE);
            count.setText(this.currentObj.getCount());

            // The background follows the number of binds so far, not the position. The first four
            // binds get bg1 to bg4 and the fifth gets bg1 again, so a card rebound after scrolling
            // may get a different background than before.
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
            // The place name is URL-encoded as the q parameter of the maps query.
            Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(currentObj.getP_Name())));
            // setClassName pins the intent to the Google Maps activity; if that app is not
            // installed, startActivity throws ActivityNotFoundException.
            myIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            mContext.startActivity(myIntent);
        }

    }


}
