/*
 * Holds a list of short posts, each with an id, a poster id, a like count, follow and like flags,
 * a picture list, and the poster and content fields declared further down. The like count and both
 * flags have setters, so a list item can be changed in place.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_BsShortMsgsBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public int memberId;
        public int thumbsUpCnt;
        /**
         * Both booleans default to false, and their getters are named isIsMemberFollow and
         * isIsMemberThumbsup because the fields already begin with is.
         */
        public boolean isMemberFollow;
        public boolean isMemberThumbsup;
        public List<ListPictureBean> listPicture;

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        public void setThumbsUpCnt(int thumbsUpCnt) {
            this.thumbsUpCnt = thumbsUpCnt;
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

        public List<ListPictureBean> getListPicture() {
            return listPicture;
        }

        /**
         * Poster, text, time and reply count, as the business-circle list row shows them.
         */
        public String memberPhoto;
        public String memberUserName;
        public String content;
        public String addTime;
        /**
         * replyCnt has a getter but no setter, unlike thumbsUpCnt, so changing it means writing
         * the public field.
         */
        public int replyCnt;

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public String getMemberUserName() {
            return memberUserName;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        /**
         * Picture entries here carry just imgUrl; the ListPictureBean in HB_JW_BusinessdetailBena
         * is a separate class that also has a description.
         */
        public static class ListPictureBean {

            public String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
