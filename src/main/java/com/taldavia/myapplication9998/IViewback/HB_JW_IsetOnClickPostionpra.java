package com.taldavia.myapplication9998.IViewback;

/**
 * Reports only the clicked position.
 */
public interface HB_JW_IsetOnClickPostionpra {
  void onClick(int mposition);
}
