/*
 * Binds the company blog activity's views to its fields by resource id and wires six clickable
 * views to the activity's onViewClicked through debouncing click listeners. The one-argument
 * constructor searches the window's decor view, the two-argument one any given root. Each
 * clickable view is also kept in a field here so unbind can still remove its listener after the
 * activity's fields are cleared, and unbind may run only once per binding.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MyClassHeard;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ActivityCompanyBlogHBJW_ViewBinding implements Unbinder {
    public ActivityCompanyBlogHBJW target;

    /**
     * References to the six clickable views; unbind needs them because the matching target fields
     * are already null when the listeners are removed.
     */
    public View icCompanyShareView;
    public View icCompanyBackView;
    public View icCompanyKefuLlView;
    public View icCompanyManyLlView;
    public View icCompanyHezuoLlView;
    public View icCompanyMianLlView;

    @UiThread
    public ActivityCompanyBlogHBJW_ViewBinding(ActivityCompanyBlogHBJW target) {
        // The decor view holds the bound views only once the activity has set its content, so this
        // constructor must run after that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityCompanyBlogHBJW_ViewBinding(final ActivityCompanyBlogHBJW target, View source) {
        this.target = target;

        target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        View view;
        // findRequiredView and castView are split because the untyped view is also needed to
        // attach the listener; the text names both the field and the handler for the error
        // message.
        view = Utils.findRequiredView(source, R.id.ic_company_share, "field 'icCompanyShare' and method 'onViewClicked'");
        target.icCompanyShare = Utils.castView(view, R.id.ic_company_share, "field 'icCompanyShare'", LinearLayout.class);
        icCompanyShareView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
        // has run on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same onViewClicked, which has to tell them
                // apart by the view passed in.
                target.onViewClicked(v);
            }
        });
        // Same find, cast, store and listen sequence as the share view, here for an ImageView.
        view = Utils.findRequiredView(source, R.id.ic_company_back, "field 'icCompanyBack' and method 'onViewClicked'");
        target.icCompanyBack = Utils.castView(view, R.id.ic_company_back, "field 'icCompanyBack'", ImageView.class);
        icCompanyBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field names and ids differ here: name comes from R.id.name_2, while nameText below comes
        // from R.id.name_3.
        target.name = Utils.findRequiredViewAsType(source, R.id.name_2, "field 'name'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.icCompanyLove = Utils.findRequiredViewAsType(source, R.id.ic_company_love, "field 'icCompanyLove'", ImageView.class);
        target.loveLl = Utils.findRequiredViewAsType(source, R.id.love_ll, "field 'loveLl'", LinearLayout.class);
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
        target.imageProdouct = Utils.findRequiredViewAsType(source, R.id.image_prodouct, "field 'imageProdouct'", ImageView.class);
        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.barView2 = Utils.findRequiredViewAsType(source, R.id.bar_view_2, "field 'barView2'", TextView.class);
        // The remaining four clickable LinearLayouts follow the same find, cast, store and listen
        // sequence.
        view = Utils.findRequiredView(source, R.id.ic_company_kefu_ll, "field 'icCompanyKefuLl' and method 'onViewClicked'");
        target.icCompanyKefuLl = Utils.castView(view, R.id.ic_company_kefu_ll, "field 'icCompanyKefuLl'", LinearLayout.class);
        icCompanyKefuLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_company_many_ll, "field 'icCompanyManyLl' and method 'onViewClicked'");
        target.icCompanyManyLl = Utils.castView(view, R.id.ic_company_many_ll, "field 'icCompanyManyLl'", LinearLayout.class);
        icCompanyManyLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_company_hezuo_ll, "field 'icCompanyHezuoLl' and method 'onViewClicked'");
        target.icCompanyHezuoLl = Utils.castView(view, R.id.ic_company_hezuo_ll, "field 'icCompanyHezuoLl'", LinearLayout.class);
        icCompanyHezuoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_company_mian_ll, "field 'icCompanyMianLl' and method 'onViewClicked'");
        target.icCompanyMianLl = Utils.castView(view, R.id.ic_company_mian_ll, "field 'icCompanyMianLl'", LinearLayout.class);
        icCompanyMianLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view at this id must be a RadiusImageView, and the one bound to refreshHeard below a
        // HB_JW_MyClassHeard; a view of another class fails the type check.
        target.compantyItemIamge = Utils.findRequiredViewAsType(source, R.id.companty_item_iamge, "field 'compantyItemIamge'", RadiusImageView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.textbaViewBackground = Utils.findRequiredViewAsType(source, R.id.textbaView_background, "field 'textbaViewBackground'", LinearLayout.class);
        target.chat_rl = Utils.findRequiredViewAsType(source, R.id.chat_rl, "field 'chat_rl'", RelativeLayout.class);
        target.moust = Utils.findRequiredViewAsType(source, R.id.moust, "field 'moust'", ImageView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.proEdit = Utils.findRequiredViewAsType(source, R.id.pro_edit, "field 'proEdit'", EditText.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_3, "field 'nameText'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshHeard = Utils.findRequiredViewAsType(source, R.id.refresh_heard, "field 'refreshHeard'", HB_JW_MyClassHeard.class);
        target.lintitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'lintitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityCompanyBlogHBJW target = this.target;
        // Calling unbind a second time throws because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no references to the bound views.
        target.tabIndictor = null;
        target.viewpager = null;
        target.icCompanyShare = null;
        target.icCompanyBack = null;
        target.name = null;
        target.image = null;
        target.time = null;
        target.icCompanyLove = null;
        target.loveLl = null;
        target.rootLl = null;
        target.imageProdouct = null;
        target.barView = null;
        target.rl = null;
        target.barView2 = null;
        target.icCompanyKefuLl = null;
        target.icCompanyManyLl = null;
        target.icCompanyHezuoLl = null;
        target.icCompanyMianLl = null;
        target.compantyItemIamge = null;
        target.textView3 = null;
        target.textbaViewBackground = null;
        target.chat_rl = null;
        target.moust = null;
        target.close = null;
        target.recycleView = null;
        target.proEdit = null;
        target.send = null;
        target.nameText = null;
        target.title = null;
        target.refreshLayout = null;
        target.refreshHeard = null;
        target.lintitle = null;

        // Listeners are detached through the stored views; since each listener captures target,
        // this also drops the views' hold on the activity.
        icCompanyShareView.setOnClickListener(null);
        icCompanyShareView = null;
        icCompanyBackView.setOnClickListener(null);
        icCompanyBackView = null;
        icCompanyKefuLlView.setOnClickListener(null);
        icCompanyKefuLlView = null;
        icCompanyManyLlView.setOnClickListener(null);
        icCompanyManyLlView = null;
        icCompanyHezuoLlView.setOnClickListener(null);
        icCompanyHezuoLlView = null;
        icCompanyMianLlView.setOnClickListener(null);
        icCompanyMianLlView = null;
    }
}
