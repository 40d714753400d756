// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt), which no registry
// serves. Marks a screen the real library leaves unscaled; without the library no screen is scaled.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
