package com.taldavia.myapplication9998.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.util.HB_JW_LoadingView;
import com.taldavia.myapplication9998.util.SPUtil;
import com.umeng.socialize.PlatformConfig;

import java.util.HashMap;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds it with ButterKnife and calls
 * initView(). loadData() runs once the view exists and the fragment is visible to the user (for
 * pager pages: when their page is first shown), again after the view is rebuilt.
 */
public abstract class HB_JW_BaseFragment extends Fragment {

    /**
     * The host activity.
     */
    public Context context;
    /**
     * The inflated layout.
     */
    public View inflate;
    public Unbinder unbinder;
    public HB_JW_LoadingView HBJWLoadingView;
    public boolean isViewCreated;
    public boolean isDataLoaded;

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * The first load of the page; see the class comment for when it runs.
     */
    public void loadData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, inflate);
        if (context == null) {
            context = getActivity();
        }
        initView();
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        if (isViewCreated && getUserVisibleHint() && !isDataLoaded) {
            isDataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
        dissmissLoading();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void showLoading() {
        if (context == null) {
            return;
        }
        if (HBJWLoadingView == null) {
            HBJWLoadingView = new HB_JW_LoadingView(context, R.style.custom_dialog2);
        }
        HBJWLoadingView.show();
    }

    public void dissmissLoading() {
        if (HBJWLoadingView != null && HBJWLoadingView.isShowing()) {
            HBJWLoadingView.dismiss();
        }
    }

    /**
     * Umeng platform keys, set before sharing.
     */
    public void initUM() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }

    /**
     * Opens the host activity's share panel; see HB_JW_BaseActivity.shareLink. Panel options and the
     * share count listener are set on the host activity.
     */
    public void shareLink(Activity activity, String title, String desc, String img, String url, boolean needReport,
                          HB_JW_BaseActivity.ShareCoustomButClickLitener coustomButClickLitener, HashMap<String, Object> shareMap) {
        if (activity instanceof HB_JW_BaseActivity) {
            ((HB_JW_BaseActivity) activity).shareLink(activity, title, desc, img, url, needReport, coustomButClickLitener, shareMap);
        }
    }

    /**
     * See HB_JW_BaseActivity.mycategoryitem.
     */
    public static int mycategoryitem(int hometable) {
        return HB_JW_BaseActivity.mycategoryitem(hometable);
    }

    /**
     * The search logo of the user's category (SP "LOGO"), "" when none is stored.
     */
    public static String getLogeUri() {
        return SPUtil.getInstance().getString("LOGO");
    }

    /**
     * Makes barView as tall as the status bar, so the page's own title bar sits below it.
     */
    public void statusBarHigh(View barView, Activity activity) {
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil.getStatusBarHeightAccordingToDevice(activity);
        barView.setLayoutParams(layoutParams);
    }
}
