// Stand-in for AndroidAutoSize 1.2 (not served by any registry): only the members this app calls.
package me.jessyan.autosize.internal;

/** Marks a page that keeps the system density (nothing here rescales pages). */
public interface CancelAdapt {
}
