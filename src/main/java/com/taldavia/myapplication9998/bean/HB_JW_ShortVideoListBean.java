/*
 * Holds a page of short videos: result wraps a list of entries. Each entry carries the video's
 * ids, title, description, URL, cover, poster photo, counters, viewer flags, category, time,
 * background music data, a param string and the company that offers it. The result and the list
 * are both reached by getter only and stay null until set, so reading getResult().getList() needs
 * a check at each step. Entries have no setters, so changes go through the public fields.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Short videos of the home video tab; each entry is copied into a HB_JW_VideoListBean ListBean.
 */
public class HB_JW_ShortVideoListBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            public int id;
            public int memberId;
            public int addUserId;
            public String title;
            public String desc;
            public String url;
            /**
             * Video type is an int code, and its values are not listed here.
             */
            public int videoType;
            public String coverPicture;
            public String userPhoto;
            /**
             * Neither the counts nor the flags below are derived from each other, so changing a
             * like means setting thumbsUpCnt and isThumbsup together.
             */
            public int thumbsUpCnt;
            public int favoriteCnt;
            public int replyCnt;
            /**
             * The three flags are read through isIsFavorite, isIsHaveReply and isIsThumbsup, which
             * keep the extra Is from the field names.
             */
            public boolean isFavorite;
            public boolean isHaveReply;
            public boolean isThumbsup;
            public int categoryIteam;
            public String addTime;
            /**
             * The four background music fields stay null or 0 when no music was set.
             */
            public String bgmName;
            public int bgmAddUserId;
            public String bgmAddUserName;
            public String bgmCoverPictureUrl;
            /**
             * Extra data is kept as one string; nothing here parses it.
             */
            public String param;
            /**
             * Company record of type HB_JW_companyBean, null until set.
             */
            public HB_JW_companyBean company;

            public int getId() {
                return id;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getAddUserId() {
                return addUserId;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getUrl() {
                return url;
            }

            public int getVideoType() {
                return videoType;
            }

            public String getCoverPicture() {
                return coverPicture;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public int getFavoriteCnt() {
                return favoriteCnt;
            }

            public int getReplyCnt() {
                return replyCnt;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public boolean isIsHaveReply() {
                return isHaveReply;
            }

            public boolean isIsThumbsup() {
                return isThumbsup;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getBgmName() {
                return bgmName;
            }

            public int getBgmAddUserId() {
                return bgmAddUserId;
            }

            public String getBgmAddUserName() {
                return bgmAddUserName;
            }

            public String getBgmCoverPictureUrl() {
                return bgmCoverPictureUrl;
            }

            public String getParam() {
                return param;
            }

            public HB_JW_companyBean getCompany() {
                return company;
            }
        }
    }
}
