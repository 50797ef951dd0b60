/*
 * Holds the feed as one ResultBean wrapping a list of RecommendListBean entries. Each entry has
 * common fields such as title, images, hits and answerCount, plus five list fields for banners,
 * videos, products, companies and members, whose element types are nested below. List fields not
 * assigned on an entry stay null. Most fields have only getters; the setters are big on the entry,
 * favourite state and favourite count on a video, and id, nick and photo on a member, so every
 * other field changes only through its public name.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * The news "recommended" page: a mixed list whose entries are news, questions, banners,
 * videos, products, companies or members to follow, told apart by type.
 */
public class HB_JW_NewTuijianBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned, so the list sits two calls deep, getResult() then getRecommendList(),
     * and either may return null.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<RecommendListBean> recommendList;

        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public static class RecommendListBean {

            /**
             * Nothing in this class checks that the list matching type is the one filled, or that
             * the others are empty.
             */
            public int type;
            /**
             * id and addUserId are separate ints that both read 0 when unset, so a value of 0
             * cannot be told apart from a missing one.
             */
            public int id;
            public String title;
            public String addTime;
            public int hits;
            /**
             * images is stored and returned as the same list object, and nothing here limits its
             * length.
             */
            public List<String> images;
            /**
             * remoteCategoryId and remoteCategoryName are strings, while categoryIteamId beside
             * them is an int, with no conversion between them.
             */
            public String remoteCategoryId;
            public String remoteCategoryName;
            public int categoryIteamId;
            public int addUserId;
            public String addUserName;
            public String addUserPhoto;
            /**
             * answerCount is a stored int and is not derived from any list in the entry.
             */
            public int answerCount;
            /**
             * ad has a getter but no setter and defaults to false.
             */
            public boolean ad;
            /**
             * Set by the adapter when more than three images are cut to one large image.
             */
            public boolean big;
            /**
             * Each of these five lists stays null unless assigned, so readers must check for null
             * before iterating any of them.
             */
            public List<BannersBean> banners;
            public List<RecommendVideoProductBean> recommendVideoProduct;
            public List<RecommendProductListBean> recommendProductList;
            public List<RecommendCompanyListBean> recommendCompanyList;
            public List<RecommendMemberListBean> recommendMemberList;

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getHits() {
                return hits;
            }

            public List<String> getImages() {
                return images;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getRemoteCategoryName() {
                return remoteCategoryName;
            }

            public int getCategoryIteamId() {
                return categoryIteamId;
            }

            public int getAddUserId() {
                return addUserId;
            }

            public String getAddUserName() {
                return addUserName;
            }

            public String getAddUserPhoto() {
                return addUserPhoto;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            public boolean isAd() {
                return ad;
            }

            public boolean isBig() {
                return big;
            }

            public void setBig(boolean big) {
                this.big = big;
            }

            public List<BannersBean> getBanners() {
                return banners;
            }

            public List<RecommendVideoProductBean> getRecommendVideoProduct() {
                return recommendVideoProduct;
            }

            public List<RecommendProductListBean> getRecommendProductList() {
                return recommendProductList;
            }

            public List<RecommendCompanyListBean> getRecommendCompanyList() {
                return recommendCompanyList;
            }

            public List<RecommendMemberListBean> getRecommendMemberList() {
                return recommendMemberList;
            }

            /**
             * A banner holds only an image URL and a target URL, both stored as given and exposed
             * through getters alone.
             */
            public static class BannersBean {

                public String imageUrl;
                public String url;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getUrl() {
                    return url;
                }
            }

            /**
             * A company nests its own productList of ProductListBean. Products are therefore
             * reachable two ways in this class, through recommendProductList on the entry and
             * through a company's productList, and the two lists are separate objects.
             */
            public static class RecommendCompanyListBean {

                public int id;
                public String name;
                public String logo;
                public int hits;
                /**
                 * categoryIteam has no Id suffix here and in ProductListBean, while
                 * RecommendProductListBean and RecommendVideoProductBean use categoryIteamId; code
                 * moving values between them must match the names by hand.
                 */
                public int categoryIteam;
                /**
                 * Null until assigned, so check it before iterating a company's products.
                 */
                public List<ProductListBean> productList;
                /**
                 * "more" marks the trailing "see more" item that the adapter adds itself.
                 */
                public String tag;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getLogo() {
                    return logo;
                }

                public int getHits() {
                    return hits;
                }

                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public List<ProductListBean> getProductList() {
                    return productList;
                }

                /**
                 * Differs from RecommendProductListBean in carrying a name and in naming its
                 * category int categoryIteam rather than categoryIteamId.
                 */
                public static class ProductListBean {

                    public int id;
                    public String name;
                    public String imageUrl;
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

                    public int getCategoryIteam() {
                        return categoryIteam;
                    }
                }
            }

            /**
             * isFocus and tag have no getters or setters and are read and written through the
             * public fields, while id, nick and photo have both.
             */
            public static class RecommendMemberListBean {

                public int id;
                public String nick;
                public String photo;
                /**
                 * Local follow state, toggled by the follow button.
                 */
                public boolean isFocus;
                /**
                 * "more" marks the trailing "see more" item that the adapter adds itself.
                 */
                public String tag;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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
            }

            /**
             * Has no name field, only id, image URL and category int, each with a getter and no
             * setter.
             */
            public static class RecommendProductListBean {

                public int id;
                public String imageUrl;
                public int categoryIteamId;

                public int getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getCategoryIteamId() {
                    return categoryIteamId;
                }
            }

            /**
             * Holds one video with its cover size, author, counters, viewer-state flags, location,
             * background-music details and two nested lists. Only the favourite flag and favourite
             * count have setters, so those two can be updated in place through methods, while
             * every other counter changes only through its public field.
             */
            public static class RecommendVideoProductBean {

                public int id;
                public int memberId;
                public String title;
                public String companyName;
                public String descrition;
                public String videoUrl;
                public int videoType;
                public String coverPictureUrl;
                /**
                 * Both read 0 when absent, and a ratio must be taken in floating point: with ints,
                 * 1080 / 1920 gives 0, and any division by a 0 height throws ArithmeticException.
                 */
                public int coverPictureWidth;
                public int coverPictureHeight;
                public String userPhoto;
                public String userName;
                /**
                 * thumbsUpCnt, favoriteCnt, replyCnt, shareCnt and seeCnt are independent
                 * counters. Changing the favourite flag leaves favoriteCnt alone, so keeping them
                 * in step means also calling setFavoriteCnt, for example going from 5 to 6 when
                 * the flag turns true.
                 */
                public int thumbsUpCnt;
                public int favoriteCnt;
                public int replyCnt;
                public int shareCnt;
                public int seeCnt;
                /**
                 * state is a bare int with no mapping in this class, and it reads 0 when never
                 * set.
                 */
                public int state;
                /**
                 * isFavorite, isHaveReply, isThumbsup and isMemberFollow have getters that repeat
                 * the is prefix, as in isIsThumbsup(); isFavorite alone also has the shorter pair
                 * further down.
                 */
                public boolean isFavorite;
                public boolean isHaveReply;
                public boolean isThumbsup;
                public boolean isMemberFollow;
                public int categoryIteamId;
                public String addTime;
                public String address;
                /**
                 * latitude and longitude default to 0.0, so a video with no location reads the
                 * same as one at 0.0, 0.0; address is a separate string and is not derived from
                 * them.
                 */
                public double latitude;
                public double longitude;
                /**
                 * The five bgm fields hold an id, a name, an add-user id and name, and a cover
                 * URL, all independent of memberId and userName above.
                 */
                public int bgmId;
                public String bgmName;
                public int bgmAddUserId;
                public String bgmAddUserName;
                public String bgmCoverPictureUrl;
                /**
                 * The member list is named callMemberLists but the topic list is named topicList,
                 * with element type TopicListsBean; both stay null until assigned.
                 */
                public List<CallMemberListsBean> callMemberLists;
                public List<TopicListsBean> topicList;
                /**
                 * "more" marks the trailing "see more" item that the adapter adds itself.
                 */
                public String tag;

                public int getId() {
                    return id;
                }

                public int getMemberId() {
                    return memberId;
                }

                public String getTitle() {
                    return title;
                }

                public String getCompanyName() {
                    return companyName;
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

                public void setFavoriteCnt(int favoriteCnt) {
                    this.favoriteCnt = favoriteCnt;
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

                /**
                 * Same flag as isIsFavorite(): the favourite toggle reads and writes it under this name.
                 */
                public boolean isFavorite() {
                    return isFavorite;
                }

                /**
                 * Writes the same field that isIsFavorite() reads, so both getters see the change
                 * at once, and favoriteCnt is left as it was.
                 */
                public void setFavorite(boolean favorite) {
                    this.isFavorite = favorite;
                }

                /**
                 * Each entry carries a memberId with nick, photo and remark, and keeps follow
                 * state as the int memberFollowState, whereas RecommendMemberListBean keeps it as
                 * the boolean isFocus.
                 */
                public static class CallMemberListsBean {

                    public int memberId;
                    public String nick;
                    public String photo;
                    public String remark;
                    /**
                     * Reads 0 when unset; no mapping of its values lives here.
                     */
                    public int memberFollowState;

                    public int getMemberId() {
                        return memberId;
                    }

                    public String getNick() {
                        return nick;
                    }

                    public String getPhoto() {
                        return photo;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public int getMemberFollowState() {
                        return memberFollowState;
                    }
                }

                /**
                 * A topic is only an id and a name, both exposed through getters alone.
                 */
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
    }
}
