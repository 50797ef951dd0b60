/*
 * Holds one post detail: poster, content, type, place text, counts, follow and like flags, a
 * company, pictures and a contact string. The like count and the two flags have setters, so they
 * can be changed in place; all other fields are read through getters.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_BusinessdetailBena extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * id and memberId are separate ints, both 0 when absent from the object.
         */
        public int id;
        public int memberId;
        /**
         * shortMsgType is a plain int, and this class defines and checks no values for it.
         */
        public int shortMsgType;
        public int categoryIteam;
        public String addTime;
        public String content;
        public String memberPhoto;
        public String memberUserName;
        /**
         * provinces and address are two separate strings that are neither parsed nor combined
         * here.
         */
        public String provinces;
        public String address;
        /**
         * hits and replyCnt have getters but no setters, so any change to them goes through the
         * public fields.
         */
        public int hits;
        public int replyCnt;
        /**
         * thumbsUpCnt defaults to 0 and its setter accepts any int, so keeping it in step with
         * isMemberThumbsup falls to the caller.
         */
        public int thumbsUpCnt;
        public boolean isMemberFollow;
        public boolean isMemberThumbsup;
        /**
         * The company type is borrowed from HB_JW_ConsultingDetailBean, so changing that nested
         * class changes what this field holds.
         */
        public HB_JW_ConsultingDetailBean.ResultBean.CompanyBean company;
        public List<ListPictureBean> listPicture;

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getShortMsgType() {
            return shortMsgType;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public String getMemberUserName() {
            return memberUserName;
        }

        public String getProvinces() {
            return provinces;
        }

        public String getAddress() {
            return address;
        }

        public int getHits() {
            return hits;
        }

        public int getReplyCnt() {
            return replyCnt;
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

        public HB_JW_ConsultingDetailBean.ResultBean.CompanyBean getCompany() {
            return company;
        }

        public List<ListPictureBean> getListPicture() {
            return listPicture;
        }

        /**
         * The phone the entry was posted with (Contact), called by 立即咨询 / 立即联系.
         */
        public String contact;

        public String getContact() {
            return contact;
        }

        /**
         * A separate class from the ListPictureBean in HB_JW_BsShortMsgsBean: it adds a
         * description string next to imgUrl, and the two types cannot be swapped.
         */
        public static class ListPictureBean {

            public String imgUrl;
            public String description;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
