package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;

import ezy.ui.view.BannerView;

/**
 * Binding for the fragment's views. It keeps the target until unbind() so that unbind can clear it
 * exactly once.
 */
public class NewHomeFragmentHBJW_ViewBinding implements Unbinder {
  public NewHomeFragmentHBJW target;

  @X
  public NewHomeFragmentHBJW_ViewBinding(NewHomeFragmentHBJW target, View source) {
    this.target = target;

    target.bannerView2 = g_2.c(source, R.id.banner2, "field 'bannerView2'", BannerView.class);
    target.tabIndictor = g_2.c(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.viewPager = g_2.c(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.bannerRela = g_2.c(source, R.id.banner_rela, "field 'bannerRela'", RelativeLayout.class);
    target.searchEdit = g_2.c(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.barLogo = g_2.c(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.barMessageRela = g_2.c(source, R.id.bar_message_rela, "field 'barMessageRela'", RelativeLayout.class);
    target.messageRedIma = g_2.c(source, R.id.bar_message_red, "field 'messageRedIma'", TextView.class);
    target.barView = g_2.a(source, R.id.bar_view, "field 'barView'");
  }

  @Override
  @i_2
  public void unbind() {
    NewHomeFragmentHBJW target = this.target;
    // target is nulled before the fields are cleared, so a second unbind() throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to views from the destroyed
    // layout.
    target.bannerView2 = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.bannerRela = null;
    target.searchEdit = null;
    target.barLogo = null;
    target.barMessageRela = null;
    target.messageRedIma = null;
    target.barView = null;
  }
}
