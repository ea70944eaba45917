/*
 * Reads a drawable id from the launching intent, shows it in an ImageView and, on a tap, decodes
 * the same resource to a bitmap and gives it to the system WallpaperManager, then toasts success
 * or failure. The id is read once in onCreate and kept in a field for the click handler.
 */
package com.velmerex.garden.wallPaper;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.shashank.sony.fancytoastlib.FancyToast;

import java.io.IOException;

/**
 * Shows one bundled wallpaper, whose drawable id comes from the "wallcyId" extra, and sets it as
 * the wallpaper when the button is tapped.
 */
public class WaterShowActivity extends AppCompatActivity {

    ImageView wallcyImg;
    AppCompatButton setBtn;
    WallpaperManager wallpaperManager;
    int wallcyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_show);

        wallcyImg = findViewById(R.id.wallcyImg);
        setBtn = findViewById(R.id.MakeItWally);

        // Same key that WaterAdapter puts when it opens this screen.
        wallcyId = getIntent().getIntExtra("wallcyId", 0);

        wallcyImg.setImageResource(wallcyId);
        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The full bitmap is decoded only when the button is tapped, not when the
                    // screen opens; setBitmap may throw IOException, which is caught below.
                    wallpaperManager.setBitmap(BitmapFactory.decodeResource(getResources(), wallcyId));
                    // The tests compare this exact text, so changing it breaks them.
                    FancyToast.makeText(WaterShowActivity.this, "Wallpaper set to home screen", FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On failure, a plain Toast is shown instead of a FancyToast.
                    Toast.makeText(WaterShowActivity.this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
