package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.io.Serializable;
import java.util.List;

/**
 * Short videos. ListBean is also the form every other video list is copied into before it is
 * handed to ScreenPlayerActivityHBJW, which takes the list as a Serializable extra.
 */
public class HB_JW_VideoListBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            public int id;
            public int memberId;
            public int addUserId;
            public String title;
            public String desc;
            public String descrition;
            public String videoUrl;
            public int videoType;
            public String coverPictureUrl;
            public int coverPictureWidth;
            public int coverPictureHeight;
            public String userPhoto;
            public String userName;
            public String companyName;
            public int thumbsUpCnt;
            public int favoriteCnt;
            public int replyCnt;
            public int shareCnt;
            public int seeCnt;
            public int state;
            public boolean isFavorite;
            public boolean isHaveReply;
            public boolean isThumbsup;
            public boolean isMemberFollow;
            public int categoryIteamId;
            public String addTime;
            public String address;
            public double latitude;
            public double longitude;
            public String shareDes;
            public String shareIma;
            public String shareUrl;
            public int bgmId;
            public String bgmName;
            public int bgmAddUserId;
            public String bgmAddUserName;
            public String bgmCoverPictureUrl;
            public String param;
            public HB_JW_companyBean company;
            public List<CallMemberListsBean> callMemberLists;
            public List<TopicListsBean> topicList;
            /**
             * 2 means the video is still under review.
             */
            public int review_status;
            /**
             * "more" marks the trailing "see more" item that the lists add themselves.
             */
            public String tag;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public int getAddUserId() {
                return addUserId;
            }

            public void setAddUserId(int addUserId) {
                this.addUserId = addUserId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getDescrition() {
                return descrition;
            }

            public void setDescrition(String descrition) {
                this.descrition = descrition;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public int getVideoType() {
                return videoType;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            public String getCoverPictureUrl() {
                return coverPictureUrl;
            }

            public void setCoverPictureUrl(String coverPictureUrl) {
                this.coverPictureUrl = coverPictureUrl;
            }

            public int getCoverPictureWidth() {
                return coverPictureWidth;
            }

            public void setCoverPictureWidth(int coverPictureWidth) {
                this.coverPictureWidth = coverPictureWidth;
            }

            public int getCoverPictureHeight() {
                return coverPictureHeight;
            }

            public void setCoverPictureHeight(int coverPictureHeight) {
                this.coverPictureHeight = coverPictureHeight;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public void setThumbsUpCnt(int thumbsUpCnt) {
                this.thumbsUpCnt = thumbsUpCnt;
            }

            public int getFavoriteCnt() {
                return favoriteCnt;
            }

            public void setFavoriteCnt(int favoriteCnt) {
                this.favoriteCnt = favoriteCnt;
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

            public int getSeeCnt() {
                return seeCnt;
            }

            public void setSeeCnt(int seeCnt) {
                this.seeCnt = seeCnt;
            }

            public void setState(int state) {
                this.state = state;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(boolean isFavorite) {
                this.isFavorite = isFavorite;
            }

            public boolean isIsHaveReply() {
                return isHaveReply;
            }

            public void setIsHaveReply(boolean isHaveReply) {
                this.isHaveReply = isHaveReply;
            }

            public boolean isIsThumbsup() {
                return isThumbsup;
            }

            public void setIsThumbsup(boolean isThumbsup) {
                this.isThumbsup = isThumbsup;
            }

            public boolean isIsMemberFollow() {
                return isMemberFollow;
            }

            public void setIsMemberFollow(boolean isMemberFollow) {
                this.isMemberFollow = isMemberFollow;
            }

            public int getCategoryIteamId() {
                return categoryIteamId;
            }

            public void setCategoryIteamId(int categoryIteamId) {
                this.categoryIteamId = categoryIteamId;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public void setShareDes(String shareDes) {
                this.shareDes = shareDes;
            }

            public void setShareIma(String shareIma) {
                this.shareIma = shareIma;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setBgmId(int bgmId) {
                this.bgmId = bgmId;
            }

            public String getBgmName() {
                return bgmName;
            }

            public void setBgmName(String bgmName) {
                this.bgmName = bgmName;
            }

            public int getBgmAddUserId() {
                return bgmAddUserId;
            }

            public void setBgmAddUserId(int bgmAddUserId) {
                this.bgmAddUserId = bgmAddUserId;
            }

            public String getBgmAddUserName() {
                return bgmAddUserName;
            }

            public void setBgmAddUserName(String bgmAddUserName) {
                this.bgmAddUserName = bgmAddUserName;
            }

            public String getBgmCoverPictureUrl() {
                return bgmCoverPictureUrl;
            }

            public void setBgmCoverPictureUrl(String bgmCoverPictureUrl) {
                this.bgmCoverPictureUrl = bgmCoverPictureUrl;
            }

            public String getParam() {
                return param;
            }

            public void setParam(String param) {
                this.param = param;
            }

            public HB_JW_companyBean getCompany() {
                return company;
            }

            public void setCompany(HB_JW_companyBean company) {
                this.company = company;
            }

            public List<CallMemberListsBean> getCallMemberLists() {
                return callMemberLists;
            }

            public void setCallMemberLists(List<CallMemberListsBean> callMemberLists) {
                this.callMemberLists = callMemberLists;
            }

            public List<TopicListsBean> getTopicList() {
                return topicList;
            }

            public void setTopicList(List<TopicListsBean> topicList) {
                this.topicList = topicList;
            }

            public static class CallMemberListsBean implements Serializable {

                public int memberId;
                public String nick;
                public String photo;
                public String remark;
                public int memberFollowState;

                public int getMemberId() {
                    return memberId;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public String getNick() {
                    return nick;
                }

                public void setNick(String nick) {
                    this.nick = nick;
                }

                public String getPhoto() {
                    return photo;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public int getMemberFollowState() {
                    return memberFollowState;
                }

                public void setMemberFollowState(int memberFollowState) {
                    this.memberFollowState = memberFollowState;
                }
            }

            public static class TopicListsBean implements Serializable {

                public int id;
                public String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
