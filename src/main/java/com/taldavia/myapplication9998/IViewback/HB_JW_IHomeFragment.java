package com.taldavia.myapplication9998.IViewback;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Hands over the fragment list as a mutable ArrayList.
 */
public interface HB_JW_IHomeFragment {
    void getListfragment(ArrayList<Fragment> list);
}
