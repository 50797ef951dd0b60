package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_VideoDetailBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public int memberId;
        public String title;
        public String descrition;
        public String videoUrl;
        public int videoType;
        public String coverPictureUrl;
        public int coverPictureWidth;
        public int coverPictureHeight;
        public String userPhoto;
        public String userName;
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
        public int bgmId;
        public String bgmName;
        public int bgmAddUserId;
        public String bgmAddUserName;
        public String bgmCoverPictureUrl;
        public List<CallMemberListsBean> callMemberLists;
        public List<TopicListsBean> topicList;

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescrition() {
            return descrition;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getVideoType() {
            return videoType;
        }

        public String getCoverPictureUrl() {
            return coverPictureUrl;
        }

        public int getCoverPictureWidth() {
            return coverPictureWidth;
        }

        public int getCoverPictureHeight() {
            return coverPictureHeight;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUserName() {
            return userName;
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

        public int getShareCnt() {
            return shareCnt;
        }

        public int getSeeCnt() {
            return seeCnt;
        }

        public int getState() {
            return state;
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

        public boolean isIsMemberFollow() {
            return isMemberFollow;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getBgmId() {
            return bgmId;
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

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public List<TopicListsBean> getTopicList() {
            return topicList;
        }

        public static class CallMemberListsBean {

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

        public static class TopicListsBean {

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
