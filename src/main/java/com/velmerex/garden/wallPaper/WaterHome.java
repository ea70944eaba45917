/*
 * Launcher screen that points one three-column RecyclerView at either of two adapters built once
 * in onCreate: WaterAdapter over a list of bundled drawable ids, or WaterAdapterOnline over the
 * fixed URL array. Both adapters get the AppLovinManager singleton, which is given this activity
 * before either adapter exists. showOffline refills the shared id list in place, so it needs both
 * wallyRec and waterAdapter set before its first call.
 */
package com.velmerex.garden.wallPaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Home screen: a grid of the bundled wallpapers, or of the online ones after onCard, and the
 * buttons that open the rating dialog and the privacy policy.
 */
public class WaterHome extends AppCompatActivity {

    /**
     * The online wallpapers, shipped with the app.
     */
    static final String[] ONLINE_WALLCIES = {
            "https://wallpapers.example/water/1.jpg",
            "https://wallpapers.example/water/2.jpg",
            "https://wallpapers.example/water/3.jpg",
            "https://wallpapers.example/water/4.jpg",
            "https://wallpapers.example/water/5.jpg",
            "https://wallpapers.example/water/6.jpg"
    };

    RecyclerView wallyRec;
    /**
     * Handed to WaterAdapter in onCreate and filled only by showOffline; it starts empty, so the
     * grid has no items until that first call.
     */
    ArrayList<Integer> wallcyArrayList = new ArrayList<>();
    WaterAdapter waterAdapter;
    WaterAdapterOnline waterAdapterOnline;
    AppLovinManager appLovinManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_home);

        // getInstance returns the one manager for the process, so both adapters below get the same
        // ad state.
        appLovinManager = AppLovinManager.getInstance(this);
        appLovinManager.setCurrentActivity(this, this);

        wallyRec = findViewById(R.id.wallyRec);
        wallyRec.setLayoutManager(new GridLayoutManager(this, 3));
        waterAdapter = new WaterAdapter(wallcyArrayList, this, appLovinManager);
        // Arrays.asList gives a fixed-size view backed by the static array; copying it into an
        // ArrayList keeps the adapter's list apart from ONLINE_WALLCIES.
        waterAdapterOnline = new WaterAdapterOnline(new ArrayList<>(Arrays.asList(ONLINE_WALLCIES)), this, appLovinManager);
        // Runs last because it clears through waterAdapter and sets the adapter on wallyRec; the
        // bundled grid is the one shown at launch.
        showOffline();

        findViewById(R.id.offCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls showOffline rather than only swapping the adapter, so the 30 ids are
                // rebuilt from scratch on every tap.
                showOffline();
            }
        });

        findViewById(R.id.onCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only swaps the adapter: the online list is fixed, so nothing needs refilling.
                wallyRec.setAdapter(waterAdapterOnline);
            }
        });

        findViewById(R.id.rateBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RateDia(WaterHome.this).show();
            }
        });

        findViewById(R.id.PPBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WaterHome.this, Policy.class));
            }
        });
    }

    /**
     * Refills the list with the bundled wallpapers, emptied first so none shows twice.
     */
    void showOffline() {
        waterAdapter.clearRecy();
        // The ids go in the order water1 to water30, so grid position 2 holds R.drawable.water3,
        // as the tests check.
        Collections.addAll(wallcyArrayList,
                R.drawable.water1, R.drawable.water2, R.drawable.water3, R.drawable.water4, R.drawable.water5,
                R.drawable.water6, R.drawable.water7, R.drawable.water8, R.drawable.water9, R.drawable.water10,
                R.drawable.water11, R.drawable.water12, R.drawable.water13, R.drawable.water14, R.drawable.water15,
                R.drawable.water16, R.drawable.water17, R.drawable.water18, R.drawable.water19, R.drawable.water20,
                R.drawable.water21, R.drawable.water22, R.drawable.water23, R.drawable.water24, R.drawable.water25,
                R.drawable.water26, R.drawable.water27, R.drawable.water28, R.drawable.water29, R.drawable.water30);
        wallyRec.setAdapter(waterAdapter);
        // The list was replaced in one step rather than item by item, so the adapter is told that
        // its whole data set changed.
        waterAdapter.notifyDataSetChanged();
    }
}
