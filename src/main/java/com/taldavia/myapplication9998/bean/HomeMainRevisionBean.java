/*
 * Describes the sections of a home page for one category. Each section carries one of four parts,
 * chosen by its type code. An advertising section holds a list of items, each naming its row
 * layout, with optional extra images in imageInfo. Product, video and company sections each hold a
 * model int and a list of entries. Advertising items, extra images, company entries and both
 * product entry types carry the same clickType and param pair, so the same handling can read them
 * from any of these. The like count and flag of an advertising item are the only fields with
 * setters.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Home page sections of one category. Each ResultBean is one section, and type says which of its
 * parts is filled:
 * 1 advertising, 2 product, 3 videoProduct, 5 company.
 */
public class HomeMainRevisionBean extends HB_JW_SimpleResult {

    /**
     * A List keeps its order, so sections come out in the order they were added. It is null until
     * assigned.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Only the part that matches type is expected to be set. The others keep Java's default of
         * null, so reading company on a type 2 section gives null, and the caller must branch on
         * type first.
         */
        public int type;
        /**
         * advertising is a list, while the other three parts are single objects, so a type 1
         * section can carry several items.
         */
        public List<AdvertisingBean> advertising;
        public ProductBean product;
        public VideoProductBean videoProduct;
        /**
         * The body for a type 5 section. It is null for every other type.
         */
        public CompanyBean company;

        public int getType() {
            return type;
        }

        public List<AdvertisingBean> getAdvertising() {
            return advertising;
        }

        public ProductBean getProduct() {
            return product;
        }

        public VideoProductBean getVideoProduct() {
            return videoProduct;
        }

        public CompanyBean getCompany() {
            return company;
        }

        /**
         * One advertising item. It mixes text, counters, image and video links, and the owning
         * company's id, name and logo. Fields a given row doesn't use can stay null, 0 or false.
         */
        public static class AdvertisingBean {

            /**
             * Picks the row layout, e.g. "Nav_Category", "Ad_Type1" to "Ad_Type15",
             * "Ad_dynamic_Type1" to "Ad_dynamic_Type5".
             */
            public String templateName;
            public String advertisingWords;
            public String subName;
            public String tag;
            public int hits;
            public int thumbsUpCnt;
            /**
             * thumbsUp and thumbsUpCnt are the only fields here with setters, so a liked item can
             * be updated in place. They are separate fields, so a caller changing one must keep
             * the other in step, for example setting thumbsUp to true and thumbsUpCnt from 4 to 5.
             */
            public boolean thumbsUp;
            /**
             * param is a String whose meaning goes with clickType. Neither has its values defined
             * in this class.
             */
            public int clickType;
            public String param;
            public int categoryIteam;
            /**
             * remoteCategoryId is a String while categoryIteam is an int, so comparing the two
             * needs a conversion.
             */
            public String remoteCategoryId;
            public String title;
            public String imageUrl;
            public String videoUrl;
            public String addTime;
            public int companyId;
            public String companyName;
            public String companyLogo;
            /**
             * Extra images, each with its own title, hits and click fields, separate from the
             * single imageUrl above.
             */
            public List<imageInfoBean> imageInfo;

            public String getTemplateName() {
                return templateName;
            }

            public String getAdvertisingWords() {
                return advertisingWords;
            }

            public String getSubName() {
                return subName;
            }

            public String getTag() {
                return tag;
            }

            public int getHits() {
                return hits;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public void setThumbsUpCnt(int thumbsUpCnt) {
                this.thumbsUpCnt = thumbsUpCnt;
            }

            public boolean isThumbsUp() {
                return thumbsUp;
            }

            public void setThumbsUp(boolean thumbsUp) {
                this.thumbsUp = thumbsUp;
            }

            public int getClickType() {
                return clickType;
            }

            public String getParam() {
                return param;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getTitle() {
                return title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public List<imageInfoBean> getImageInfo() {
                return imageInfo;
            }
        }

        /**
         * Body of a company section. company_Model is a plain int with no values defined here.
         * products holds ProductsBeanX entries, not ProductsBean.
         */
        public static class CompanyBean {

            public int company_Model;
            public String title;
            public String logo;
            public String imageUrl;
            public String advertisingWords;
            /**
             * Kept as a String, so turning it into a color and handling a malformed value is left
             * to the code that reads it.
             */
            public String backGroundColor;
            public String addTime;
            public int hits;
            public int clickType;
            public String param;
            public int categoryIteam;
            public List<ProductsBeanX> products;

            public int getCompany_Model() {
                return company_Model;
            }

            public String getTitle() {
                return title;
            }

            public String getLogo() {
                return logo;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getAdvertisingWords() {
                return advertisingWords;
            }

            public String getBackGroundColor() {
                return backGroundColor;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getHits() {
                return hits;
            }

            public int getClickType() {
                return clickType;
            }

            public String getParam() {
                return param;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public List<ProductsBeanX> getProducts() {
                return products;
            }

            /**
             * Has the same click fields as ProductsBean but no categoryIteam. The two types are
             * distinct, so a list of one cannot take objects of the other.
             */
            public static class ProductsBeanX {

                public String title;
                public String imageUrl;
                public int clickType;
                public String param;

                public String getTitle() {
                    return title;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getClickType() {
                    return clickType;
                }

                public String getParam() {
                    return param;
                }
            }
        }

        /**
         * Body of a product section: a model int with no values defined here, plus its entries.
         */
        public static class ProductBean {

            public int product_Model;
            public List<ProductsBean> products;

            public int getProduct_Model() {
                return product_Model;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public static class ProductsBean {

                public String title;
                public String imageUrl;
                public int clickType;
                public String param;
                public int categoryIteam;

                public String getTitle() {
                    return title;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getClickType() {
                    return clickType;
                }

                public String getParam() {
                    return param;
                }

                public int getCategoryIteam() {
                    return categoryIteam;
                }
            }
        }

        /**
         * Body of a video section: a model int with no values defined here, plus the list of
         * videos.
         */
        public static class VideoProductBean {

            public int videoProduct_Model;
            public List<VideoProductsBean> videoProducts;

            public int getVideoProduct_Model() {
                return videoProduct_Model;
            }

            public List<VideoProductsBean> getVideoProducts() {
                return videoProducts;
            }

            /**
             * One video with its author, media links, cover size, counters, the viewer's flags,
             * place, background music and tags. Everything is read through getters only.
             */
            public static class VideoProductsBean {

                public int id;
                public int memberId;
                public String title;
                public String descrition;
                public String imageUrl;
                public String videoUrl;
                public int videoType;
                public String coverPictureUrl;
                /**
                 * Cover width and height are separate ints that read as 0 when unassigned. Code
                 * that derives a ratio from them must guard against dividing by zero.
                 */
                public int coverPictureWidth;
                public int coverPictureHeight;
                public String userPhoto;
                public String userName;
                public int thumbsUpCnt;
                public int favoriteCnt;
                public int replyCnt;
                public int shareCnt;
                public int seeCnt;
                /**
                 * An int with no values defined in this class. It reads as 0 when unassigned.
                 */
                public int state;
                /**
                 * These four flags have field names starting with "is", so their getters are
                 * isIsFavorite, isIsHaveReply, isIsThumbsup and isIsMemberFollow. isThumbsup uses
                 * a lower-case u, unlike thumbsUp elsewhere.
                 */
                public boolean isFavorite;
                public boolean isHaveReply;
                public boolean isThumbsup;
                public boolean isMemberFollow;
                public int categoryIteamId;
                public String addTime;
                public String address;
                /**
                 * These default to 0.0 when unassigned, which is also a valid point on the globe,
                 * so 0.0 alone doesn't show that a place is missing.
                 */
                public double latitude;
                public double longitude;
                /**
                 * The background music fields (id, name, uploader id and name, and cover link) sit
                 * flat on the video rather than in a nested object.
                 */
                public int bgmId;
                public String bgmName;
                public int bgmAddUserId;
                public String bgmAddUserName;
                public String bgmCoverPictureUrl;
                /**
                 * Members tagged in the video, as display data only. Unlike the reply bean, no id
                 * string comes with this list.
                 */
                public List<CallMemberListsBean> callMemberLists;
                public List<TopicListBean> topicList;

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

                public String getImageUrl() {
                    return imageUrl;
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

                public List<TopicListBean> getTopicList() {
                    return topicList;
                }

                /**
                 * This type is separate from the same-named type in HB_JW_VideoReplyReplyListBean.
                 * The fields match, but the types are not interchangeable, and this one has
                 * getters only.
                 */
                public static class CallMemberListsBean {

                    public int memberId;
                    public String nick;
                    public String photo;
                    public String remark;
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
                 * A tag attached to the video, as an id and name pair.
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
            }
        }

        /**
         * Declared on ResultBean rather than inside AdvertisingBean, though AdvertisingBean's
         * imageInfo is what uses it. Code refers to it as ResultBean.imageInfoBean.
         */
        public static class imageInfoBean {

            public String imageUrl;
            public String title;
            public int hits;
            public int clickType;
            public String param;
            public int categoryIteam;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public int getHits() {
                return hits;
            }

            public int getClickType() {
                return clickType;
            }

            public String getParam() {
                return param;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }
        }
    }
}
