/*
 * A title bar that inflates include_title into itself. It hides the bottom line, loads or hides
 * the logo, and binds clicks on the photo area and the logo. Only the two-argument constructor
 * does this setup, and it is the one used when inflating from XML. Search on the edit box is wired
 * only when onEditeSearchListener is called.
 */
package com.taldavia.myapplication9998.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.db.HB_JW_DbDao;
import com.taldavia.myapplication9998.hbjwcustom.SingletonDbDao;
import com.taldavia.myapplication9998.hbjwcustom.SreachComm;
import com.taldavia.myapplication9998.shangquan.HB_JW_JoinBusiness;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

public class TitleSearchReleaseView extends LinearLayout {

    public RelativeLayout bar_photo_RelativeLayout;
    public  ImageView bar_logo;
    public EditText edit_search_et;
    public LinearLayout line_bottom;
    public Context context;

    /**
     * Leaves context and every view field null and inflates nothing, so the other methods would
     * fail on an instance built this way.
     */
    public TitleSearchReleaseView(Context context) {
        super(context);
    }

    public TitleSearchReleaseView(final Context context, @NonNull AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.include_title, this);

        bar_logo = view.findViewById(R.id.bar_logo);
         edit_search_et = view.findViewById(R.id.edit_search_et);
        bar_photo_RelativeLayout= view.findViewById(R.id.bar_photo_RelativeLayout);
        line_bottom= view.findViewById(R.id.line_bottom);
        line_bottom.setVisibility(GONE);
        saveDataView();

    }

    /**
     * Like the one-argument constructor, this inflates nothing and leaves every field null.
     */
    public TitleSearchReleaseView(Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }

    private void EditeSearchListener() {
        // The view must be created with an Activity context, or this cast throws.
        Activity activity = (Activity) context;
        SingletonDbDao singletonDbDao = SingletonDbDao.getInstance();
        HB_JW_DbDao dbDao = singletonDbDao.initDao(activity);

        // The SREACHACTIVITY_TYPE code travels through searchResult to SearchResultActivity.
        SreachComm.sreachtoActivity(activity, edit_search_et, dbDao,EStringType.SREACHACTIVITY_TYPE.getCode());
    }

    public LinearLayout getLine_bottom() {
        return line_bottom;
    }

    /**
     * Must be called explicitly after construction, since the constructor does not wire up search.
     */
    public void onEditeSearchListener() {
        EditeSearchListener();
    }

    /**
     * Replaces only the field; the view hierarchy is unchanged.
     */
    public void setLine_bottom(LinearLayout line_bottom) {
        this.line_bottom = line_bottom;
    }

    public void saveDataView() {

        bar_photo_RelativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HB_JW_JoinBusiness.HBshowpopu(context);
            }
        });

        // The logo is loaded with Glide only when getLogeUri returns a non-empty value; otherwise
        // the logo is hidden, and its click listener then has no visible target.
        if (HB_JW_BaseFragment.getLogeUri()!=null && HB_JW_BaseFragment.getLogeUri().length()>0) {

            Glide.with(context).load(HB_JW_BaseFragment.getLogeUri()).into(bar_logo);
        }else {
            bar_logo.setVisibility(GONE);
        }
        bar_logo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a type-5 message on the default EventBus for subscribers to handle.
                HB_JW_Message message=new HB_JW_Message();
                message.setType(5);
                EventBus.getDefault().post(message);
            }
        });

    }


}
