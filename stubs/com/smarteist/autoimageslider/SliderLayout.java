/*
 * Each added slide goes before the dot row, which is always the last child. Until
 * setIndicatorAnimation is called, the dots stay hidden and none is filled. The timer starts only
 * with setScrollTimeInSec.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Replacement for the slider library: shows one slide at a time, moves on to the next every
 * scroll time (back to the first after the last), and marks the slide on show in a row of dots.
 */
public class SliderLayout extends FrameLayout {
    private final LinearLayout indicator;
    private IndicatorAnimations animation;
    private int scrollTimeInSec;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = indicator.getChildCount();
            if (count > 0) {
                show((current + 1) % count);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new LinearLayout(context);
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void addSliderView(DefaultSliderView sliderView) {
        addView(sliderView, indexOfChild(indicator));
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 2, size, size / 2, size);
        indicator.addView(new View(getContext()), params);
        show(current);
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
        removeCallbacks(next);
        postDelayed(next, seconds * 1000L);
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
        this.animation = animation;
        indicator.setVisibility(VISIBLE);
        show(current);
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? VISIBLE : INVISIBLE);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(2, Color.WHITE);
            boolean filled = i == position && animation == IndicatorAnimations.FILL;
            dot.setColor(filled ? Color.WHITE : Color.TRANSPARENT);
            indicator.getChildAt(i).setBackground(dot);
        }
    }
}
