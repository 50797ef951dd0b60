package com.taldavia.myapplication9998.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.HashMap;

public class Video2FragmentHBJW$MyPagerAdapter$5 implements View.OnClickListener {
    public final Video2FragmentHBJW.MyPagerAdapter adapter;
    public final HB_JW_VideoListBean.ResultBean.ListBean val$tcLiveInfo;
    public final TextView val$shareNum;
    public final int val$position;

    public Video2FragmentHBJW$MyPagerAdapter$5(Video2FragmentHBJW.MyPagerAdapter myPagerAdapter, HB_JW_VideoListBean.ResultBean.ListBean listBean, int i, TextView textView) {
        this.adapter = myPagerAdapter;
        this.val$tcLiveInfo = listBean;
        this.val$position = i;
        this.val$shareNum = textView;
    }

    /**
     * The share panel's callbacks on the base activity are set up here, before shareLink opens it.
     */
    public void onClick(View v) {
        ((HB_JW_BaseActivity) adapter.fragment.context).needWeixinFavorite(false);
        ((HB_JW_BaseActivity) adapter.fragment.context).setShareDownloadClickListener(false, new HB_JW_BaseActivity.ShareDownloadClickListener() {
            public void shareDownloadClick() {
                // Downloading starts only after the storage permission is granted.
                AutoForcePermissionUtils.requestPermissions(adapter.fragment.getActivity(), new AutoForcePermissionUtils.PermissionCallback() {
                    public void onPermissionGranted() {
                        adapter.fragment.downLoadVideo(val$tcLiveInfo);
                    }

                    public void onPermissionDenied() {
                        HB_JW_ToastUtil.showToast("存储权限被拒绝，无法下载！请在设置中打开。");
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE");
            }
        });
        ((HB_JW_BaseActivity) adapter.fragment.context).setShareCoustomFavoriteClickListener(val$tcLiveInfo.isIsFavorite(), false, new HB_JW_BaseActivity.ShareCoustomFavoriteClickListener() {
            public void shareFavoriteClick() {
            }
        });
        ((HB_JW_BaseActivity) adapter.fragment.context).setLaheiClickLitener(!HB_JW_UserInfoUtil.getInstance().isSelf(val$tcLiveInfo.getMemberId()), new HB_JW_BaseActivity.LaheiClickListener() {
            public void laheiClick() {
                PopUtil.getInstance().showDouble(adapter.fragment.getActivity(), adapter.fragment.main, false, "提示", "屏蔽后你将无法看到这条视频，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                    public void sure() {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Type", Integer.valueOf(1));
                        map.put("ContentId", val$tcLiveInfo.getId());
                        HB_JW_RemoteRepository.getInstance().postLahei(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                            public void success(HB_JW_SimpleResult result) {
                                HB_JW_ToastUtil.showToast(result.getMsg());
                                // After removing the item and rebuilding, the same index shows the
                                // item that followed: removing index 3 shows what was index 4.
                                adapter.fragment.data.remove(val$position);
                                adapter.fragment.init();
                                adapter.fragment.viewPager.setCurrentItem(val$position);
                            }
                        });
                    }

                    public void cacle() {
                    }
                });
            }
        });
        // These request fields are handed to shareLink.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", val$tcLiveInfo.getId());
        map.put("ShareCntType", Integer.valueOf(4));
        map.put("CategoryIteamId", Integer.valueOf(SPUtil.getInstance().getInt("CATEGORIES_ID")));
        // Without a video URL, neither the share panel nor the share counter listener is set up.
        if (!TextUtils.isEmpty(val$tcLiveInfo.getVideoUrl())) {
            adapter.fragment.shareLink(adapter.fragment.getActivity(), val$tcLiveInfo.getTitle(), val$tcLiveInfo.getDesc(), val$tcLiveInfo.getCoverPictureUrl(), val$tcLiveInfo.getVideoUrl(), true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
                public void butClick() {
                    // The report targets the item at Current_position, not the captured
                    // tcLiveInfo.
                    new PostReport(adapter.fragment.getActivity(), ((HB_JW_VideoListBean.ResultBean.ListBean) adapter.fragment.data.get( adapter.fragment.Current_position)).getId(),  adapter.fragment.main, 10, "");
                }
            }, map);
            ((HB_JW_BaseActivity) adapter.fragment.context).setShareNumChangListener(new HB_JW_BaseActivity.ShareNumChangListener() {
                public void changeShareNum() {
                    // This increments only the displayed text, "7" to "8"; unlike the comment
                    // count, the bean is not updated.
                    val$shareNum.setText("" + (Integer.parseInt(val$shareNum.getText().toString()) + 1));
                }
            });
        }
    }
}
