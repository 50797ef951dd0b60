/*
 * Extends HB_JW_SimpleResult with a list of records shaped like HB_JW_DynamicDetailBean's result.
 * They add categoryName, favoriteCnt and a listPicture typed from HB_JW_BsShortMsgsBean, and drop
 * productId. The reply, share, thumbs-up and favorite counts and the two flags are settable, so
 * callers can update an entry in place; no setter adjusts any other field. ImageInfo,
 * CallMemberListsBean and TopicListBean are declared again here as distinct types.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_DynamicListBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned. getResult returns this list itself, so edits to its entries are edits
     * to this bean.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public int type;
        public int memberId;
        public String memberUserName;
        public String memberPhoto;
        public String addTime;
        public String content;
        public String url;
        /**
         * picture (one String) and listPicture (a list) are held separately; neither is filled
         * from the other here.
         */
        public String picture;
        public String address;
        public int categoryIteam;
        public String categoryName;
        public int companyId;
        public String companyName;
        public String productName;
        /**
         * replyCnt, shareCnt and thumbsUpCnt are plain stored counts. Raising thumbsUpCnt from 7
         * to 8 with setThumbsUpCnt(8) leaves isMemberThumbsup as it was, so the flag needs its own
         * setter call.
         */
        public int replyCnt;
        public int shareCnt;
        public int thumbsUpCnt;
        /**
         * Has a setter but no getter, so reading it requires the public field.
         */
        public int favoriteCnt;
        public boolean isMemberFollow;
        public boolean isMemberThumbsup;
        public String shareDesc;
        public String shareImg;
        public String shareUrl;
        public ImageInfo imageInfo;
        /**
         * Element type is the nested ListPictureBean of HB_JW_BsShortMsgsBean.ResultBean; the list
         * is null until assigned.
         */
        public List<HB_JW_BsShortMsgsBean.ResultBean.ListPictureBean> listPicture;
        public List<CallMemberListsBean> callMemberLists;
        public List<TopicListBean> topicList;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberUserName() {
            return memberUserName;
        }

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getPicture() {
            return picture;
        }

        public String getAddress() {
            return address;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getProductName() {
            return productName;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public void setReplyCnt(int replyCnt) {
            this.replyCnt = replyCnt;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public void setShareCnt(int shareCnt) {
            this.shareCnt = shareCnt;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        public void setThumbsUpCnt(int thumbsUpCnt) {
            this.thumbsUpCnt = thumbsUpCnt;
        }

        public void setFavoriteCnt(int favoriteCnt) {
            this.favoriteCnt = favoriteCnt;
        }

        public boolean isIsMemberFollow() {
            return isMemberFollow;
        }

        public void setIsMemberFollow(boolean isMemberFollow) {
            this.isMemberFollow = isMemberFollow;
        }

        public boolean isIsMemberThumbsup() {
            return isMemberThumbsup;
        }

        public void setIsMemberThumbsup(boolean isMemberThumbsup) {
            this.isMemberThumbsup = isMemberThumbsup;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public ImageInfo getImageInfo() {
            return imageInfo;
        }

        public List<HB_JW_BsShortMsgsBean.ResultBean.ListPictureBean> getListPicture() {
            return listPicture;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public List<TopicListBean> getTopicList() {
            return topicList;
        }

        /**
         * Separate from HB_JW_DynamicDetailBean.ResultBean.ImageInfo despite identical fields, so
         * moving data between the two needs field-by-field assignment.
         */
        public static class ImageInfo {

            public int width;
            public int height;

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        /**
         * Holds only memberId and nick, matching the detail bean's version in shape but not in
         * type.
         */
        public static class CallMemberListsBean {

            public int memberId;
            public String nick;

            public int getMemberId() {
                return memberId;
            }

            public String getNick() {
                return nick;
            }
        }

        /**
         * A topic is an int id and a name; no lookup or validation of either happens here.
         */
        public static class TopicListBean {

            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
