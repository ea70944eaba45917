/*
 * Same tile grid as the local adapter, but fed with image URLs. Glide loads each URL into its
 * tile. A tap shows an interstitial through the shared AppLovinManager when it allows one, then
 * opens OnlineWaterShow with the tapped URL in the "wallcyUrl" extra, which that screen reads
 * back.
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

public class WaterAdapterOnline extends RecyclerView.Adapter<WaterAdapterOnline.ViewHolder> {

    ArrayList<String> wallcyUrls;
    Context context;
    AppLovinManager appLovinManager;
    public WaterAdapterOnline(ArrayList<String> wallcyUrls, Context context, AppLovinManager appLovinManager) {
        this.wallcyUrls = wallcyUrls;
        this.context = context;
        this.appLovinManager = appLovinManager;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( context).inflate(R.layout.water_thing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Captured for the click listener so the tapped tile opens the URL it was bound with.
        String wallcyUrl = wallcyUrls.get(position);

        Glide.with(context).load(wallcyUrls.get(position)).into(holder.wallcyThingImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called before the new screen starts. If no ad can be shown yet, the call returns
                // without effect and navigation goes ahead anyway.
                appLovinManager.showInter();

                Intent intent = new  Intent(context,OnlineWaterShow.class);
                intent.putExtra("wallcyUrl", wallcyUrl);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallcyUrls.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView wallcyThingImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wallcyThingImg = itemView.findViewById(R.id.wallcyThingImg);
        }
    }
}
