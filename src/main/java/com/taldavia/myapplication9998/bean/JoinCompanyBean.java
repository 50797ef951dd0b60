/*
 * Models a response envelope whose result is a list of ResultBean entries. Each entry holds
 * identifiers, a name, links, counters and a list of ProductListDtosBean items, and each product
 * may carry one EBookBean. Data is held top-down: the envelope holds the list, each entry holds
 * its products and each product holds its e-book, and no nested static class keeps a reference
 * upward. Every accessor just reads or assigns its public field, with no validation, copying or
 * derived value. Unset ints read 0, booleans read false and references read null.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

public class JoinCompanyBean {

    public String msg;
    public int statusCode;
    /**
     * total is stored independently of result, and nothing here sets it from result.size(). The
     * two can disagree, so loops should stop at the list's size.
     */
    public int total;
    /**
     * Null until set, so callers must check it before iterating. An enhanced for loop over null
     * throws NullPointerException.
     */
    public List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }


    /**
     * This class is static and nested, so instances need no JoinCompanyBean and can be built or
     * read alone.
     */
    public static class ResultBean {

        public int categoryIteam;
        public int id;
        /**
         * isRecommend and isExistsEbook are primitive, so a missing value reads false and cannot
         * be told apart from an explicit false.
         */
        public boolean isRecommend;
        public int meetingAreaId;
        public int meetingId;
        public String name;
        public String liveUrl;
        public String oname;
        /**
         * hotelsInfo is a single string held apart from the hotels list, and the class never
         * builds one from the other.
         */
        public String hotelsInfo;
        public int twoLevelMeetingAreaId;
        /**
         * These counters are plain ints set from outside, and nothing here increments them.
         * Incrementing past Integer.MAX_VALUE would wrap to a negative number.
         */
        public int hit;
        public int shareCount;
        public int replyCount;
        public int thumbsUpCount;
        /**
         * sequence is only stored; nothing here sorts entries by it, so the caller must apply any
         * ordering.
         */
        public int sequence;
        public String meetingPlace;
        public String photo;
        /**
         * invitationUrl, liveUrl and photo are plain strings with no format checks, and each is
         * null until assigned.
         */
        public String invitationUrl;
        public boolean isExistsEbook;
        /**
         * Typed Object, so booksUrl may hold any value. Check it with instanceof before casting to
         * String or another type.
         */
        public Object booksUrl;
        /**
         * Through this wildcard list, elements come out as Object and only null can be added.
         */
        public List<?> hotels;
        /**
         * Products keep their own meetingId and meetingAreaId, and the class does not check that
         * they match this entry's ids.
         */
        public List<ProductListDtosBean> productListDtos;

        /**
         * These accessors come first although the field is declared among the others; member order
         * has no effect on behaviour.
         */
        public String getHotelsInfo() {
            return hotelsInfo;
        }

        public void setHotelsInfo(String hotelsInfo) {
            this.hotelsInfo = hotelsInfo;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getId() {
            return id;
        }

        public boolean isIsRecommend() {
            return isRecommend;
        }

        public int getMeetingAreaId() {
            return meetingAreaId;
        }

        public int getMeetingId() {
            return meetingId;
        }

        public String getName() {
            return name;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getOname() {
            return oname;
        }

        public int getTwoLevelMeetingAreaId() {
            return twoLevelMeetingAreaId;
        }

        public int getHit() {
            return hit;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        public int getSequence() {
            return sequence;
        }

        public String getMeetingPlace() {
            return meetingPlace;
        }

        public String getPhoto() {
            return photo;
        }

        public String getInvitationUrl() {
            return invitationUrl;
        }

        public boolean isIsExistsEbook() {
            return isExistsEbook;
        }

        public Object getBooksUrl() {
            return booksUrl;
        }

        public List<?> getHotels() {
            return hotels;
        }

        /**
         * Returns the live list, not a copy, so changes made through it alter this entry.
         */
        public List<ProductListDtosBean> getProductListDtos() {
            return productListDtos;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRecommend(boolean isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setMeetingAreaId(int meetingAreaId) {
            this.meetingAreaId = meetingAreaId;
        }

        public void setMeetingId(int meetingId) {
            this.meetingId = meetingId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public void setOname(String oname) {
            this.oname = oname;
        }

        public void setTwoLevelMeetingAreaId(int twoLevelMeetingAreaId) {
            this.twoLevelMeetingAreaId = twoLevelMeetingAreaId;
        }

        public void setHit(int hit) {
            this.hit = hit;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setThumbsUpCount(int thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setMeetingPlace(String meetingPlace) {
            this.meetingPlace = meetingPlace;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setInvitationUrl(String invitationUrl) {
            this.invitationUrl = invitationUrl;
        }

        public void setIsExistsEbook(boolean isExistsEbook) {
            this.isExistsEbook = isExistsEbook;
        }

        public void setBooksUrl(Object booksUrl) {
            this.booksUrl = booksUrl;
        }

        public void setHotels(List<?> hotels) {
            this.hotels = hotels;
        }

        public void setProductListDtos(List<ProductListDtosBean> productListDtos) {
            this.productListDtos = productListDtos;
        }

        /**
         * Static and nested two levels deep, so outside code refers to it as
         * JoinCompanyBean.ResultBean.ProductListDtosBean.
         */
        public static class ProductListDtosBean {

            public int id;
            public int meetingId;
            public int meetingAreaId;
            public int twoLevelMeetingAreaId;
            public String name;
            public int sequence;
            public int companyId;
            public String pic;
            /**
             * updateTime is raw text that nothing here parses. Sorting by time needs parsing or a
             * fixed-width format.
             */
            public String updateTime;
            public int hit;
            public int replyCount;
            /**
             * thumbUpCnt is the product's own counter, separate from the entry's thumbsUpCount,
             * and neither is summed from the other.
             */
            public int thumbUpCnt;
            /**
             * A single optional e-book, null until assigned. Check it for null before calling
             * getEBook().getProductId().
             */
            public EBookBean eBook;
            /**
             * listPic and pic are held separately, and the class never derives one from the other.
             */
            public List<String> listPic;

            public int getId() {
                return id;
            }

            public int getMeetingId() {
                return meetingId;
            }

            public int getMeetingAreaId() {
                return meetingAreaId;
            }

            public int getTwoLevelMeetingAreaId() {
                return twoLevelMeetingAreaId;
            }

            public String getName() {
                return name;
            }

            public int getSequence() {
                return sequence;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getPic() {
                return pic;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getHit() {
                return hit;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public int getThumbUpCnt() {
                return thumbUpCnt;
            }

            /**
             * The capital E matches the setter name setEBook, and both accessors read and write
             * the eBook field.
             */
            public EBookBean getEBook() {
                return eBook;
            }

            public List<String> getListPic() {
                return listPic;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMeetingId(int meetingId) {
                this.meetingId = meetingId;
            }

            public void setMeetingAreaId(int meetingAreaId) {
                this.meetingAreaId = meetingAreaId;
            }

            public void setTwoLevelMeetingAreaId(int twoLevelMeetingAreaId) {
                this.twoLevelMeetingAreaId = twoLevelMeetingAreaId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public void setThumbUpCnt(int thumbUpCnt) {
                this.thumbUpCnt = thumbUpCnt;
            }

            public void setEBook(EBookBean eBook) {
                this.eBook = eBook;
            }

            public void setListPic(List<String> listPic) {
                this.listPic = listPic;
            }

            /**
             * Every field except productId is typed Object, so any value type can be stored.
             * Readers must test with instanceof before casting.
             */
            public static class EBookBean {

                /**
                 * productId is stored independently of the owning product's id, and nothing links
                 * the two.
                 */
                public int productId;
                public Object banner;
                public Object content;
                public Object backGroundColor;

                public int getProductId() {
                    return productId;
                }

                public Object getBanner() {
                    return banner;
                }

                public Object getContent() {
                    return content;
                }

                public Object getBackGroundColor() {
                    return backGroundColor;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public void setBanner(Object banner) {
                    this.banner = banner;
                }

                public void setContent(Object content) {
                    this.content = content;
                }

                public void setBackGroundColor(Object backGroundColor) {
                    this.backGroundColor = backGroundColor;
                }
            }
        }
    }
}
