package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

/**
 * Small replacement for the FancyToast library, which no registry here serves: a plain Toast
 * that shows the text for the given duration; the type and the icon flag do not change it.
 */
public class FancyToast {

    public static final int LENGTH_LONG = Toast.LENGTH_LONG;
    public static final int SUCCESS = 1;

    public static Toast makeText(Context context, CharSequence message, int duration, int type, boolean androidIcon) {
        // The library instead builds a Toast with its own coloured layout.
        return Toast.makeText(context, message, duration);
    }
}
