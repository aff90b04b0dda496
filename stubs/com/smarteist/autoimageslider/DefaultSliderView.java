package com.smarteist.autoimageslider;

import android.content.Context;
import android.widget.ImageView;

/** Replacement for the slider library: one slide, showing one image. */
public class DefaultSliderView extends ImageView {
    public DefaultSliderView(Context context) {
        super(context);
    }

    public void setImageDrawable(int resId) {
        setImageResource(resId);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }
}
