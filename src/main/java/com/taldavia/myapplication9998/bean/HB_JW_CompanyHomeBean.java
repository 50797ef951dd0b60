/*
 * Adds one ResultBean to HB_JW_SimpleResult that gathers every section of a company page. The
 * sections are profile and share data, registration facts, contacts, an ebook text, a
 * CompanyKefuConfigBean block, AfterLivingBean entries, certificates, news, product classes with
 * their products, QR codes, questions with answers, video products, followMember strings and
 * exhibition entries. Each section is its own nested class or a list of one, and its getter
 * returns the stored object as is. ResultBean can also be built from exhibition entries alone,
 * which leaves every other section null.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CompanyHomeBean extends HB_JW_SimpleResult {

    /**
     * result is null until set, and any section inside it may also be null, so callers check each
     * one before use.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * These six sections are single objects; the sections after them are lists.
         */
        public CompanyContentInfoBean companyContentInfo;
        public CompanyRegisterInfoBean companyRegisterInfo;
        public CompanyContactBean companyContact;
        public CompanyEbookBean companyEbook;
        public CompanyKefuConfigBean companyKefuConfig;
        public CompanyLiveBean companyLive;
        /**
         * Each companyCertification item carries only an image URL.
         */
        public List<CompanyCertificationBean> companyCertification;
        public List<CompanyNewsBean> companyNews;
        /**
         * companyProClass nests products inside each class, so reaching a product takes two
         * levels: first the class, then its products list.
         */
        public List<CompanyProClassBean> companyProClass;
        public List<CompanyQrCodeBean> companyQrCode;
        public List<CompanyQuestionsBean> companyQuestions;
        public List<CompanyVideoProductBean> companyVideoProduct;
        /**
         * followMember is a List of String rather than of member beans, so only the text values
         * are kept.
         */
        public List<String> followMember;

        public CompanyContentInfoBean getCompanyContentInfo() {
            return companyContentInfo;
        }

        public CompanyRegisterInfoBean getCompanyRegisterInfo() {
            return companyRegisterInfo;
        }

        public CompanyContactBean getCompanyContact() {
            return companyContact;
        }

        public CompanyEbookBean getCompanyEbook() {
            return companyEbook;
        }

        public CompanyKefuConfigBean getCompanyKefuConfig() {
            return companyKefuConfig;
        }

        public CompanyLiveBean getCompanyLive() {
            return companyLive;
        }

        public List<CompanyCertificationBean> getCompanyCertification() {
            return companyCertification;
        }

        public List<CompanyNewsBean> getCompanyNews() {
            return companyNews;
        }

        public List<CompanyProClassBean> getCompanyProClass() {
            return companyProClass;
        }

        public List<CompanyQrCodeBean> getCompanyQrCode() {
            return companyQrCode;
        }

        public List<CompanyQuestionsBean> getCompanyQuestions() {
            return companyQuestions;
        }

        public List<CompanyVideoProductBean> getCompanyVideoProduct() {
            return companyVideoProduct;
        }

        public List<String> getFollowMember() {
            return followMember;
        }

        /**
         * The company's profile: ids, name, category item, background colour, banner, icon, the
         * content and joiningPolicy texts, the time added, counters, like and favourite flags, and
         * share data. It has only getters, so its values change only through direct field writes.
         */
        public static class CompanyContentInfoBean {

            public int id;
            public int memberId;
            public String name;
            public int categoryIteam;
            /**
             * backGroundColor is kept as a String; parsing it into a colour value is left to the
             * reader.
             */
            public String backGroundColor;
            public String banner;
            public String iconUrl;
            public String content;
            public String joiningPolicy;
            public String addTime;
            public int hits;
            public int thumbsUpCnt;
            /**
             * isThumbsUp and isFavorite start false and thumbsUpCnt starts at 0. With no setters,
             * they keep whatever values were written into the fields.
             */
            public boolean isThumbsUp;
            public boolean isFavorite;
            /**
             * share is null when absent, so check getShare() before reading its fields.
             */
            public ShareBean share;

            public int getId() {
                return id;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getName() {
                return name;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getBackGroundColor() {
                return backGroundColor;
            }

            public String getBanner() {
                return banner;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getContent() {
                return content;
            }

            public String getJoiningPolicy() {
                return joiningPolicy;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getHits() {
                return hits;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public boolean isIsThumbsUp() {
                return isThumbsUp;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public ShareBean getShare() {
                return share;
            }

            /**
             * Share payload made of the title, desc, img and url strings, all read-only through
             * getters.
             */
            public static class ShareBean {

                public String title;
                public String desc;
                public String img;
                public String url;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getImg() {
                    return img;
                }

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * Registration details. vipLevel is an int, and every other value, including dates,
         * capital and addresses, is a String, so nothing is parsed or checked here.
         */
        public static class CompanyRegisterInfoBean {

            /**
             * vipLevel reads 0 when unset, the same as an explicit level 0.
             */
            public int vipLevel;
            public String registerNumber;
            public String legalPerson;
            public String registerCapital;
            public String registerdtime;
            public String authorityTime;
            public String inspectionTime;
            public String registerAddress;
            public String authorityAddress;
            public String salesArea;

            public int getVipLevel() {
                return vipLevel;
            }

            public String getRegisterNumber() {
                return registerNumber;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public String getRegisterCapital() {
                return registerCapital;
            }

            public String getRegisterdtime() {
                return registerdtime;
            }

            public String getAuthorityTime() {
                return authorityTime;
            }

            public String getInspectionTime() {
                return inspectionTime;
            }

            public String getRegisterAddress() {
                return registerAddress;
            }

            public String getAuthorityAddress() {
                return authorityAddress;
            }

            public String getSalesArea() {
                return salesArea;
            }
        }

        /**
         * Contact data: linkMan and address as single strings, and listPhone and listTel as two
         * separate lists of strings.
         */
        public static class CompanyContactBean {

            public String linkMan;
            public String address;
            /**
             * The two lists are independent; an empty or null listPhone says nothing about
             * listTel.
             */
            public List<String> listPhone;
            public List<String> listTel;

            public String getLinkMan() {
                return linkMan;
            }

            public String getAddress() {
                return address;
            }

            public List<String> getListPhone() {
                return listPhone;
            }

            public List<String> getListTel() {
                return listTel;
            }
        }

        /**
         * Holds a single content string.
         */
        public static class CompanyEbookBean {

            public String content;

            public String getContent() {
                return content;
            }
        }

        /**
         * Three strings, title, content and kefuPic, all read-only through getters.
         */
        public static class CompanyKefuConfigBean {

            public String title;
            public String content;
            public String kefuPic;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getKefuPic() {
                return kefuPic;
            }
        }

        /**
         * Holds only afterLiving, a list of entries that pair an image URL with a liveUrl.
         */
        public static class CompanyLiveBean {

            /**
             * afterLiving is null when absent, and in each entry imageUrl and liveUrl are
             * independent strings, either of which can be null.
             */
            public List<AfterLivingBean> afterLiving;

            public List<AfterLivingBean> getAfterLiving() {
                return afterLiving;
            }

            public static class AfterLivingBean {

                public String imageUrl;
                public String liveUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getLiveUrl() {
                    return liveUrl;
                }
            }
        }

        /**
         * One certificate image URL. Unlike CertificationBean in HB_JW_CompanyDetailsBean, it has
         * no size info and is not Serializable.
         */
        public static class CompanyCertificationBean {

            public String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }

        /**
         * A news entry with both a title field and a name field. It is the only nested class in
         * this file with a setter for every field.
         */
        public static class CompanyNewsBean {

            public int id;
            public String title;
            public String name;
            public String image;
            public int hits;
            public int categoryIteam;
            /**
             * remoteCategoryId is a String while categoryIteam is an int.
             */
            public String remoteCategoryId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public void setRemoteCategoryId(String remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }
        }

        /**
         * A product class: an id, a name and its products, where each product has an id, a name,
         * an image URL, a hit count and a category item.
         */
        public static class CompanyProClassBean {

            public int id;
            public String name;
            /**
             * products is null when the class lists none, so iterating it needs a null check.
             */
            public List<ProductsBean> products;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            /**
             * This ProductsBean is nested in CompanyProClassBean and is a different type from any
             * other ProductsBean, such as the one in HB_JW_ProductDetailListBean.
             */
            public static class ProductsBean {

                public int id;
                public String name;
                public String imageUrl;
                public int hits;
                public int categoryIteam;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getHits() {
                    return hits;
                }

                public int getCategoryIteam() {
                    return categoryIteam;
                }
            }
        }

        /**
         * A QR code entry stored as three strings: name, phone and qrCode.
         */
        public static class CompanyQrCodeBean {

            public String name;
            public String phone;
            public String qrCode;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getQrCode() {
                return qrCode;
            }
        }

        /**
         * A question title with its answers; each answer in companyAnswer is a single content
         * string.
         */
        public static class CompanyQuestionsBean {

            public String title;
            /**
             * companyAnswer can hold several answers for one title, and an empty list means a
             * question with no answers.
             */
            public List<CompanyAnswerBean> companyAnswer;

            public String getTitle() {
                return title;
            }

            public List<CompanyAnswerBean> getCompanyAnswer() {
                return companyAnswer;
            }

            public static class CompanyAnswerBean {

                public String content;

                public String getContent() {
                    return content;
                }
            }
        }

        /**
         * A video post. It holds author ids and names, text, the video, a cover picture with its
         * width and height, the time, an address and coordinates, a state, counters, flags and the
         * bgm fields. It also holds the called members and topics, both typed with nested classes
         * of HB_JW_NewTuijianBean.
         */
        public static class CompanyVideoProductBean {

            public int id;
            public int memberId;
            public String title;
            public String descrition;
            public String videoUrl;
            /**
             * videoType and state are bare ints with no named values in this class, and they read
             * 0 when unset.
             */
            public int videoType;
            public String coverPictureUrl;
            /**
             * coverPictureWidth and coverPictureHeight are ints that read 0 when unset. A ratio
             * computed from them, such as 1280f / 720 ≈ 1.78, must guard against a zero width.
             */
            public int coverPictureWidth;
            public int coverPictureHeight;
            public String userName;
            public String userPhoto;
            public String addTime;
            public String address;
            /**
             * latitude and longitude are doubles that read 0.0 when unset, so a missing location
             * looks the same as a point at 0,0.
             */
            public double latitude;
            public double longitude;
            public int categoryIteamId;
            public int state;
            /**
             * seeCnt, replyCnt, shareCnt, favoriteCnt and thumbsUpCnt have only getters, so a
             * count changes only by writing the public field.
             */
            public int seeCnt;
            public int replyCnt;
            public int shareCnt;
            public int favoriteCnt;
            public int thumbsUpCnt;
            /**
             * isFavorite, isThumbsup, isMemberFollow and isHaveReply all start false. isThumbsup
             * here differs in letter case from isThumbsUp in CompanyContentInfoBean.
             */
            public boolean isFavorite;
            public boolean isThumbsup;
            public boolean isMemberFollow;
            public boolean isHaveReply;
            /**
             * bgmId and bgmAddUserId read 0 when unset, while bgmName, bgmAddUserName and
             * bgmCoverPictureUrl read null.
             */
            public int bgmId;
            public String bgmName;
            public int bgmAddUserId;
            public String bgmAddUserName;
            public String bgmCoverPictureUrl;
            /**
             * The element types come from HB_JW_NewTuijianBean, so changing those nested classes
             * changes what this field holds.
             */
            public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean> callMemberLists;
            public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean> topicList;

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

            public String getUserName() {
                return userName;
            }

            public String getUserPhoto() {
                return userPhoto;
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

            public int getCategoryIteamId() {
                return categoryIteamId;
            }

            public int getState() {
                return state;
            }

            public int getSeeCnt() {
                return seeCnt;
            }

            public int getReplyCnt() {
                return replyCnt;
            }

            public int getShareCnt() {
                return shareCnt;
            }

            public int getFavoriteCnt() {
                return favoriteCnt;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public boolean isIsThumbsup() {
                return isThumbsup;
            }

            public boolean isIsMemberFollow() {
                return isMemberFollow;
            }

            public boolean isIsHaveReply() {
                return isHaveReply;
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

            public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean> getCallMemberLists() {
                return callMemberLists;
            }

            public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean> getTopicList() {
                return topicList;
            }
        }

        /**
         * 展会信息: the company's exhibition entries, each a text with its pictures.
         */
        public List<hbMeetingLiveListsBean> hbMeetingLiveLists;

        /**
         * Returns the stored list itself. On a ResultBean made with the no-argument constructor it
         * stays null until the field is set.
         */
        public List<hbMeetingLiveListsBean> getHbMeetingLiveLists() {
            return hbMeetingLiveLists;
        }

        /**
         * Needed because declaring the one-argument constructor below removes Java's implicit
         * default constructor. It leaves every field null.
         */
        public ResultBean() {
        }

        /**
         * The exhibition's 图文 tab (ImagetextFragment) builds its entries itself and shows them with
         * ExhibitionModel.
         */
        public ResultBean(List<hbMeetingLiveListsBean> hbMeetingLiveLists) {
            // Stores the given list as is, without a copy, and every other section of this
            // ResultBean stays null.
            this.hbMeetingLiveLists = hbMeetingLiveLists;
        }

        /**
         * An entry as ExhibitionModel shows it: its text, time and pictures (listuri), each picture
         * with its place in the preview of all pictures (id).
         */
        public static class hbMeetingLiveListsBean {

            /**
             * id has no accessor, so it is read and written as the public field.
             */
            public int id;
            public String content;
            public String addTime;
            /**
             * listuri holds ImageTextUriBean items, and its setter and getter store and return the
             * same list.
             */
            public List<ImageTextUriBean> listuri;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * addTime has a getter but no setter; content and listuri are the only fields here
             * with setters.
             */
            public String getAddTime() {
                return addTime;
            }

            public List<ImageTextUriBean> getListuri() {
                return listuri;
            }

            public void setListuri(List<ImageTextUriBean> listuri) {
                this.listuri = listuri;
            }
        }
    }
}
