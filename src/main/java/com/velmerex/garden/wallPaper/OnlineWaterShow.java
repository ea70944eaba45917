/*
 * Shows one remote wallpaper image whose URL arrives in the "wallcyUrl" intent extra, and lets the
 * user apply it as the device wallpaper. When the screen opens, Glide loads the URL straight into
 * the preview image. Pressing the button loads the same URL again as a Bitmap and hands it to
 * WallpaperManager, reporting success or failure with a toast.
 */
package com.velmerex.garden.wallPaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.io.IOException;

public class OnlineWaterShow extends AppCompatActivity {

    ImageView wallcyImg;
    AppCompatButton setBtn;
    WallpaperManager wallpaperManager;
    String wallcyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_water_show);

        wallcyImg = findViewById(R.id.wallcyImg);
        setBtn = findViewById(R.id.OMakeItWally);

        // This may be null if the starting intent lacks the extra. Both Glide loads use this same
        // value.
        wallcyUrl = getIntent().getStringExtra("wallcyUrl");

        Glide.with(this).load(wallcyUrl).into(wallcyImg);
        // Taken from the application context so the manager is not tied to this activity instance.
        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the image again as a Bitmap, because setBitmap needs one. submit() calls
                // the listener on a worker thread, so the toasts are shown from the UI thread.
                Glide.with(OnlineWaterShow.this).asBitmap()
                        .load(wallcyUrl)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                runOnUiThread(() -> Toast.makeText(OnlineWaterShow.this, "Failed to load image....", Toast.LENGTH_SHORT).show());
                                // Returning false lets Glide go on to notify the target as usual,
                                // instead of treating the failure as handled here.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                try {
                                    // setBitmap can throw IOException when the wallpaper cannot be
                                    // written. The catch below turns that into a failure toast.
                                    wallpaperManager.setBitmap(resource);
                                    runOnUiThread(() -> FancyToast.makeText(OnlineWaterShow.this, "Wallpaper set to home screen", FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    runOnUiThread(() -> Toast.makeText(OnlineWaterShow.this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show());
                                }
                                // The future returned by submit() is not kept, so this listener is
                                // the only place the loaded bitmap is used.
                                return false;
                            }
                        })
                        .submit();
            }
        });
    }
}
