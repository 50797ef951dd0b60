/*
 * Models the focus feed as nested lists: result holds ResultBean groups, and each group has a type
 * code, a title and a list of InfoBean entries. Each entry may also carry an image size, the
 * members it mentions and its topics. Only the entry counters and the follow and thumbs-up flags
 * have setters, so those are the values that can change through accessors. All fields are still
 * public.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * The news "focus" page: entries from followed members, told apart by memberFollowInfoType
 * (1 dynamic, 2 article, 3 member, 4 question).
 */
public class HB_JW_NewsFocusBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned; getResult hands back this list itself, so edits made through it change
     * the bean.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * memberFollowInfoType is set once per group, not per entry. Each InfoBean also has its own
     * type field, which is stored separately and never compared with it here.
     */
    public static class ResultBean {

        public int memberFollowInfoType;
        public String title;
        public List<InfoBean> info;

        public int getMemberFollowInfoType() {
            return memberFollowInfoType;
        }

        public String getTitle() {
            return title;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * One set of fields serves every kind of entry, and nothing checks which fields apply to a
         * given memberFollowInfoType. Readers must therefore expect unset fields: ints read 0,
         * booleans read false, and strings, imageInfo and both lists read null.
         */
        public static class InfoBean {

            public int id;
            public int type;
            public int memberId;
            public String memberPhoto;
            public String memberUserName;
            public String nick;
            public String photo;
            public String url;
            public String content;
            public String picture;
            public String address;
            public String addTime;
            public String shareUrl;
            public int thumbsUpCnt;
            public int replyCnt;
            public int shareCnt;
            /**
             * The flags and the counters are independent, so marking a like does not change
             * thumbsUpCnt. Going from not liked with 5 likes to liked takes both
             * setIsMemberThumbsup(true) and setThumbsUpCnt(6). The getters are named
             * isIsMemberFollow and isIsMemberThumbsup because the field names already start with
             * "is".
             */
            public boolean isMemberFollow;
            public boolean isMemberThumbsup;
            /**
             * width and height are ints, so an aspect ratio needs floating-point math: 600 / 800
             * is 0 in int arithmetic but 0.75 after casting to double.
             */
            public ImageInfo imageInfo;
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

            public String getMemberPhoto() {
                return memberPhoto;
            }

            public String getMemberUserName() {
                return memberUserName;
            }

            public String getNick() {
                return nick;
            }

            public String getPhoto() {
                return photo;
            }

            public String getUrl() {
                return url;
            }

            public String getContent() {
                return content;
            }

            public String getPicture() {
                return picture;
            }

            public String getAddress() {
                return address;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public void setThumbsUpCnt(int thumbsUpCnt) {
                this.thumbsUpCnt = thumbsUpCnt;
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

            public ImageInfo getImageInfo() {
                return imageInfo;
            }

            public List<CallMemberListsBean> getCallMemberLists() {
                return callMemberLists;
            }

            public List<TopicListBean> getTopicList() {
                return topicList;
            }

            /**
             * Holds only memberId and nick, fewer fields than the mention classes in the comment
             * and reply beans, and it is a separate type from them.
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
}
