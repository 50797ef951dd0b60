/*
 * Prepares and opens the share sheet for one video page. Before calling shareLink, it registers
 * download, favorite and Lahei listeners on the activity, and each of them holds this listener for
 * the video, position and share-count view. The Lahei action is enabled only when the video's
 * member is not the current user, and the share-count listener is registered only when the video
 * has a URL.
 */
package com.taldavia.myapplication9998.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.HashMap;

class ShareClickListener implements View.OnClickListener {
    final ScreenPlayerActivityHBJW.MyPagerAdapter myPagerAdapter;
    final HB_JW_VideoListBean.ResultBean.ListBean tcLiveInfo;
    final int position;
    final TextView shareNum;

    ShareClickListener(ScreenPlayerActivityHBJW.MyPagerAdapter myPagerAdapter, HB_JW_VideoListBean.ResultBean.ListBean tcLiveInfo, int position, TextView shareNum) {
        this.myPagerAdapter = myPagerAdapter;
        this.tcLiveInfo = tcLiveInfo;
        this.position = position;
        this.shareNum = shareNum;
    }

    @Override
    public void onClick(View v) {
        //自定义分享弹出框点击事件(参数分别代表是否需要微信收藏栏,是否需要下载功能,是否需要收藏/是否收藏,是否含有拉黑)
        myPagerAdapter.activity.needWeixinFavorite(false);
        myPagerAdapter.activity.setShareDownloadClickListener(false, new ShareDownloadListener(this));
        myPagerAdapter.activity.setShareCoustomFavoriteClickListener(tcLiveInfo.isIsFavorite(), false, new ShareFavoriteListener(this));
        myPagerAdapter.activity.setLaheiClickLitener(!HB_JW_UserInfoUtil.getInstance().isSelf(tcLiveInfo.getMemberId()), new LaheiListener(this));
        // Parameters passed to shareLink: the video Id, ShareCntType 4 and the stored category id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", tcLiveInfo.getId());
        map.put("ShareCntType", 4);
        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        // With an empty video URL nothing is shown and no share-count listener is set, although
        // the other listeners were already registered above.
        if (!TextUtils.isEmpty(tcLiveInfo.getVideoUrl())) {
            myPagerAdapter.activity.shareLink(myPagerAdapter.activity, tcLiveInfo.getTitle(),
                    tcLiveInfo.getDescrition(), tcLiveInfo.getCoverPictureUrl(), tcLiveInfo.getVideoUrl(),true, new ReportListener(this), map);

            myPagerAdapter.activity.setShareNumChangListener(new ShareNumListener(this));
        }
    }
}
