/*
 * A rating dialog: the user picks stars, and a face image updates and pops in to match. For
 * ratings of 4 or more, the confirm button opens the app's Play Store page; for lower ratings, it
 * thanks the user and closes. The chosen value is kept in userRate and shared between the rating
 * listener and the button handler. The other button closes the dialog without action.
 */
package com.velmerex.garden.wallPaper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public class RateDia extends Dialog {

    Context context;
    /**
     * 0 means no rating has been chosen yet, and the confirm button refuses to proceed while it
     * stays 0.
     */
    private float userRate = 0;
    public RateDia(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_dia);

        AppCompatButton  go = findViewById(R.id.goRateBtn);
        AppCompatButton  maybe = findViewById(R.id.maybeBtn);
        RatingBar  rate = findViewById(R.id.ratingBar);
        ImageView rateImg = findViewById(R.id.ratingImg);

        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userRate == 0) {
                    Toast.makeText(context, "You did not choose a rating yet ", Toast.LENGTH_LONG).show();
                }
                else {
                    if (userRate >= 4) {

                        // Builds the store link from the running app's package name. The intent is
                        // pinned to the Play Store package so the link opens there rather than in
                        // a browser.
                        String playStoreLink = "https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(playStoreLink));
                        intent.setPackage("com.android.vending");

                        // Start the intent to open the Google Play Store
                        context.startActivity(intent);
                        dismiss();
                    }
                    else {
                        // The toast uses context rather than the dialog, so it still shows after
                        // dismissal.
                        dismiss();
                        Toast.makeText(context, "Thank you for rating us", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });

        maybe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // Each branch takes the first threshold the rating does not exceed, so fractional
                // ratings round up to the next face. For example, 1.5 shows the second image and
                // 3.5 shows the fourth.
                if (rating <= 1) {
                    rateImg.setImageResource(R.drawable.dispointed);

                }
                else if (rating <= 2) {
                    rateImg.setImageResource(R.drawable.reculant);

                }
                else if (rating <= 3) {
                    rateImg.setImageResource(R.drawable.okay);

                }
                else if (rating <= 4) {
                    rateImg.setImageResource(R.drawable.nice);

                }
                else if (rating <= 5) {
                    rateImg.setImageResource(R.drawable.great);

                }

                animate(rateImg);
                // A rating of 0 maps to the first image and also puts the confirm button back into
                // its "no rating" check.
                userRate = rating;
            }
        });

    }
    private void animate(ImageView ratingImg) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f,1f,0f,1f, Animation.RELATIVE_TO_SELF,.5f,Animation.RELATIVE_TO_SELF,.5f);

        // Keeps the image at full size after the scale finishes. The 0-to-1 scale is centred on
        // the image, so it grows from the middle.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(200);
        ratingImg.startAnimation(scaleAnimation);
    }
}
