package com.smarteist.autoimageslider;

/** Replacement for the slider library: how the indicator marks the slide on show. */
public enum IndicatorAnimations {
    /** The dot of the slide on show is filled, the others are rings. */
    FILL
}
