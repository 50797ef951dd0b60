/*
 * Wraps a list of items on top of the shared result type. From the response, each item holds ids,
 * a type code, text, an image, a share url, a time, counters, two flags, and nested lists of
 * topics and mentioned members. Each item also has two flags the screen sets itself. The response
 * fields are read through getters, and only favorite has a setter. The two screen flags have no
 * methods and are used as public fields.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_MineCommentBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public int contentId;
        public int favoriteType;
        public String description;
        public String image;
        public String addTime;
        public String replyContent;
        public String title;
        public String shareUrl;
        /**
         * newsRemoteCategoryId is a string, while categoryIteamId below is an int.
         */
        public String newsRemoteCategoryId;
        public int categoryIteamId;
        /**
         * Unlike the other saved-item type, these flags have no is prefix, so their getters are
         * isFavorite and isDelete.
         */
        public boolean favorite;
        public boolean delete;
        public int shareCnt;
        public int replyCnt;
        public int favoriteCnt;
        /**
         * Both nested lists are returned as stored and may be null. Each mentioned member carries
         * only an id and a nickname.
         */
        public List<TopicListBean> topicList;
        public List<CallMemberListsBean> callMemberLists;
        /**
         * Local UI state of the edit mode, not sent by the server.
         */
        public boolean isEdit;
        /**
         * isSelect likewise has no methods, starts false, and is read and written as a public
         * field.
         */
        public boolean isSelect;

        public int getId() {
            return id;
        }

        public int getContentId() {
            return contentId;
        }

        public int getFavoriteType() {
            return favoriteType;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getTitle() {
            return title;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getNewsRemoteCategoryId() {
            return newsRemoteCategoryId;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public boolean isFavorite() {
            return favorite;
        }

        /**
         * favorite is the only response field with a setter, so a caller can flip it on an entry
         * in place without rebuilding the item.
         */
        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public boolean isDelete() {
            return delete;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public int getFavoriteCnt() {
            return favoriteCnt;
        }

        public List<TopicListBean> getTopicList() {
            return topicList;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        /**
         * Each topic entry holds only an id and a name.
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
    }
}
