// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CustomAdapt), which no registry
// serves. The real library rescales the screen density per Activity to a design size; a screen
// implementing this names its own basis. Nothing here reads it, so layouts stay unscaled.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: scale by width; false: by height. */
    boolean isBaseOnWidth();

    /** The design size (dp) along that side. */
    float getSizeInDp();
}
