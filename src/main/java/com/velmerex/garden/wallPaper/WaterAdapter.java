/*
 * Binds a list of drawable resource ids to grid tiles, loading each image with Glide. Tapping a
 * tile first asks the shared AppLovinManager to show an interstitial, which it does only if one is
 * ready and the 30-second gap has passed. It then opens WaterShowActivity with that tile's
 * resource id as the "wallcyId" extra.
 */
package com.velmerex.garden.wallPaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WaterAdapter extends RecyclerView.Adapter<WaterAdapter.ViewHolder> {

    /**
     * The constructor keeps the caller's list object itself, so clearing it through clearRecy also
     * empties the caller's list.
     */
    ArrayList<Integer> wallcyAdapterArrayList;
    Context context;
    AppLovinManager appLovinManager;
    public WaterAdapter(ArrayList<Integer> wallcyAdapterArrayList, Context context, AppLovinManager appLovinManager) {
        this.wallcyAdapterArrayList = wallcyAdapterArrayList;
        this.context = context;
        this.appLovinManager = appLovinManager;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.water_thing,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WaterAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Read once at bind time and captured by the click listener, so a click opens the item
        // this holder was bound with.
        int wallcyId = wallcyAdapterArrayList.get(position);

        Glide.with(context).load(wallcyAdapterArrayList.get(position)).into(holder.wallcyThingImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appLovinManager.showInter();

                Intent intent = new  Intent(context,WaterShowActivity.class);
                intent.putExtra("wallcyId", wallcyId);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return wallcyAdapterArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView wallcyThingImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            wallcyThingImg = itemView.findViewById(R.id.wallcyThingImg);

        }
    }
    public void clearRecy() {
        wallcyAdapterArrayList.clear();

    }
}
