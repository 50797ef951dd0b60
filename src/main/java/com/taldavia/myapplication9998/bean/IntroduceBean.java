/*
 * Models a response envelope holding a message, a status code, a total and a single ResultBean.
 * The ResultBean describes one meeting: dates, location, share settings, banner lists, counters
 * and a list of HotelSubMeetingBean entries. Every field is public and each accessor only reads or
 * assigns it, so code may use either path with the same effect. Nothing validates, copies or
 * derives a value. Unset ints read 0, unset booleans read false and unset references read null, so
 * callers must null-check strings and lists before use.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

public class IntroduceBean {

    public String msg;
    /**
     * This is a single object, not a list, and it is null until assigned. A call like
     * getResult().getName() throws NullPointerException when no result was set.
     */
    public ResultBean result;
    public int statusCode;
    /**
     * total sits beside a single result, so it is not a count of elements in result. The class
     * never compares it with result or updates it.
     */
    public int total;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTotal() {
        return total;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This is a static nested class, so it can be created without an IntroduceBean instance, and
     * it carries no reference back to the envelope.
     */
    public static class ResultBean {

        public String wxLogInAppId;
        public int topicId;
        public int id;
        public String name;
        public String banner;
        public String coverPictureUrl;
        /**
         * Dates are kept as raw strings that nothing here parses or orders. To compare beginDate
         * with endDate the caller must parse them, because plain string comparison only orders
         * correctly when both share one fixed-width format.
         */
        public String beginDate;
        public String endDate;
        public String address;
        /**
         * Held as text, so it must be converted before arithmetic. Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on non-numeric text.
         */
        public String longitude;
        public String content;
        public String wxSharePicture;
        public String wxShareCustomTitle;
        public int categoryIteamId;
        public int externalMeetingId;
        /**
         * Typed Object, so any value can be stored here. Readers must check its runtime type with
         * instanceof before casting.
         */
        public Object externalMeetingShortName;
        /**
         * Primitive booleans default to false, so an absent value cannot be told apart from an
         * explicit false.
         */
        public boolean isHaveVideoLive;
        public boolean isHaveExternalMeeting;
        public boolean isShowExhibition;
        public boolean isShowAllPhone;
        public int companyCount;
        public int externalMeetingCount;
        /**
         * parentMeetingId reads 0 when never assigned, and the class has no flag to tell that
         * apart from an id of 0.
         */
        public int parentMeetingId;
        /**
         * hit is an int set only from outside; nothing here increments it.
         */
        public int hit;
        public String sortName;
        /**
         * banners and bannersUrl are independent lists, and nothing keeps their sizes or orders in
         * step. Pairing them by index needs a size check first.
         */
        public List<String> banners;
        public List<String> bannersUrl;
        /**
         * With a wildcard element type, elements can only be read as Object through this
         * reference, and nothing but null can be added.
         */
        public List<?> shortMsgBanners;
        public List<String> smallProgramBannersUrl;
        /**
         * This list sits beside the single categoryIteamId, and the class does not check that the
         * single id appears in it.
         */
        public List<Integer> categoryIteamIds;
        /**
         * Each HotelSubMeetingBean carries its own id and type, and nothing checks them against
         * this result's id or parentMeetingId.
         */
        public List<HotelSubMeetingBean> hotelSubMeeting;
        public List<String> liveBanners;

        public String getAddress() {
            return address;
        }

        public String getBanner() {
            return banner;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this
         * object.
         */
        public List<String> getBanners() {
            return banners;
        }

        public List<String> getBannersUrl() {
            return bannersUrl;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public List<Integer> getCategoryIteamIds() {
            return categoryIteamIds;
        }

        public int getCompanyCount() {
            return companyCount;
        }

        public String getContent() {
            return content;
        }

        public String getCoverPictureUrl() {
            return coverPictureUrl;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getExternalMeetingCount() {
            return externalMeetingCount;
        }

        public int getExternalMeetingId() {
            return externalMeetingId;
        }

        public Object getExternalMeetingShortName() {
            return externalMeetingShortName;
        }

        public int getHit() {
            return hit;
        }

        public List<HotelSubMeetingBean> getHotelSubMeeting() {
            return hotelSubMeeting;
        }

        public int getId() {
            return id;
        }

        public List<String> getLiveBanners() {
            return liveBanners;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public int getParentMeetingId() {
            return parentMeetingId;
        }

        public List<?> getShortMsgBanners() {
            return shortMsgBanners;
        }

        public List<String> getSmallProgramBannersUrl() {
            return smallProgramBannersUrl;
        }

        public String getSortName() {
            return sortName;
        }

        public int getTopicId() {
            return topicId;
        }

        public String getWxLogInAppId() {
            return wxLogInAppId;
        }

        public String getWxShareCustomTitle() {
            return wxShareCustomTitle;
        }

        public String getWxSharePicture() {
            return wxSharePicture;
        }

        public boolean isIsHaveExternalMeeting() {
            return isHaveExternalMeeting;
        }

        public boolean isIsHaveVideoLive() {
            return isHaveVideoLive;
        }

        public boolean isIsShowAllPhone() {
            return isShowAllPhone;
        }

        public boolean isIsShowExhibition() {
            return isShowExhibition;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list are
         * visible through getBanners.
         */
        public void setBanners(List<String> banners) {
            this.banners = banners;
        }

        public void setBannersUrl(List<String> bannersUrl) {
            this.bannersUrl = bannersUrl;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setCategoryIteamId(int categoryIteamId) {
            this.categoryIteamId = categoryIteamId;
        }

        public void setCategoryIteamIds(List<Integer> categoryIteamIds) {
            this.categoryIteamIds = categoryIteamIds;
        }

        public void setCompanyCount(int companyCount) {
            this.companyCount = companyCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverPictureUrl(String coverPictureUrl) {
            this.coverPictureUrl = coverPictureUrl;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExternalMeetingCount(int externalMeetingCount) {
            this.externalMeetingCount = externalMeetingCount;
        }

        public void setExternalMeetingId(int externalMeetingId) {
            this.externalMeetingId = externalMeetingId;
        }

        public void setExternalMeetingShortName(Object externalMeetingShortName) {
            this.externalMeetingShortName = externalMeetingShortName;
        }

        public void setHit(int hit) {
            this.hit = hit;
        }

        public void setHotelSubMeeting(List<HotelSubMeetingBean> hotelSubMeeting) {
            this.hotelSubMeeting = hotelSubMeeting;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsHaveExternalMeeting(boolean isHaveExternalMeeting) {
            this.isHaveExternalMeeting = isHaveExternalMeeting;
        }

        public void setIsHaveVideoLive(boolean isHaveVideoLive) {
            this.isHaveVideoLive = isHaveVideoLive;
        }

        public void setIsShowAllPhone(boolean isShowAllPhone) {
            this.isShowAllPhone = isShowAllPhone;
        }

        public void setIsShowExhibition(boolean isShowExhibition) {
            this.isShowExhibition = isShowExhibition;
        }

        public void setLiveBanners(List<String> liveBanners) {
            this.liveBanners = liveBanners;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentMeetingId(int parentMeetingId) {
            this.parentMeetingId = parentMeetingId;
        }

        public void setShortMsgBanners(List<?> shortMsgBanners) {
            this.shortMsgBanners = shortMsgBanners;
        }

        public void setSmallProgramBannersUrl(List<String> smallProgramBannersUrl) {
            this.smallProgramBannersUrl = smallProgramBannersUrl;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public void setWxLogInAppId(String wxLogInAppId) {
            this.wxLogInAppId = wxLogInAppId;
        }

        public void setWxShareCustomTitle(String wxShareCustomTitle) {
            this.wxShareCustomTitle = wxShareCustomTitle;
        }

        public void setWxSharePicture(String wxSharePicture) {
            this.wxSharePicture = wxSharePicture;
        }

        /**
         * serviceUrl is declared below its accessors. Java fields are visible throughout the
         * class, so this order has no effect.
         */
        public String getServiceUrl() {
            return serviceUrl;
        }

        public void setServiceUrl(String serviceUrl) {
            this.serviceUrl = serviceUrl;
        }

        public String serviceUrl;

        /**
         * Outside code names this class IntroduceBean.ResultBean.HotelSubMeetingBean. Because it
         * is static, it needs no enclosing instance.
         */
        public static class HotelSubMeetingBean {

            public int id;
            public String shortName;
            public int type;

            public int getId() {
                return id;
            }

            public String getShortName() {
                return shortName;
            }

            public int getType() {
                return type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
