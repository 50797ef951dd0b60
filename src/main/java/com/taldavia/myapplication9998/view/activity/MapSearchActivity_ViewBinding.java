package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication9998.R;

/**
 * Fills the seven view fields MapSearchActivity reads. After unbind they are null again, so the
 * activity must not touch them.
 */
public class MapSearchActivity_ViewBinding implements Unbinder {
    public MapSearchActivity target;

    @X
    public MapSearchActivity_ViewBinding(MapSearchActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @X
    public MapSearchActivity_ViewBinding(MapSearchActivity target, View source) {
        this.target = target;
        target.barBack = (ImageView) g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = (TextView) g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.cacle = (TextView) g_2.c(source, R.id.cacle, "field 'cacle'", TextView.class);
        target.addressEdit = (EditText) g_2.c(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
        target.recycleView = (RecyclerView) g_2.c(source, (int) R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.noDataText = (TextView) g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = (LinearLayout) g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    }

    @Override
    @i_2
    public void unbind() {
        MapSearchActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.barBack = null;
        target.barTitle = null;
        target.cacle = null;
        target.addressEdit = null;
        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
    }
}
