/*
 * Models the detail of one consulting item as a single result object built on HB_JW_SimpleResult.
 * ResultBean gathers the item itself (InfoBean, with its nested ShareBean), the company behind it,
 * that company's contact data and QR codes, and lists of advertising, products, recommended news,
 * recommended company news and replies. Each nested type is a plain holder of public fields with
 * getters, and only ReplysBean adds setters, for its like count and like flag. Reference fields
 * stay null and numeric ones 0 until assigned, so a caller walking from getResult down to a nested
 * list must check each level.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_ConsultingDetailBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Each field is an independent section, and any of them may be null without the others being
     * affected.
     */
    public static class ResultBean {

        public InfoBean info;
        public CompanyBean company;
        public CompanyContactBean companyContact;
        public List<CompanyQrCodeBean> companyQrCode;
        public List<AdvertisingBean> advertising;
        public List<ProductBean> product;
        public List<RecommendNewsBean> recommendNews;
        public List<RecommendCompanyNewsBean> recommendCompanyNews;
        public List<ReplysBean> replys;

        public InfoBean getInfo() {
            return info;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public CompanyContactBean getCompanyContact() {
            return companyContact;
        }

        public List<CompanyQrCodeBean> getCompanyQrCode() {
            return companyQrCode;
        }

        public List<AdvertisingBean> getAdvertising() {
            return advertising;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public List<RecommendNewsBean> getRecommendNews() {
            return recommendNews;
        }

        public List<RecommendCompanyNewsBean> getRecommendCompanyNews() {
            return recommendCompanyNews;
        }

        /**
         * The item's own content and per-user state. addTime and remoteCategoryId are kept as
         * Strings, and nothing here parses them.
         */
        public static class InfoBean {

            public int id;
            public String title;
            public String content;
            public String addTime;
            public String categoryIteamDomain;
            public String remoteCategoryId;
            public String remoteCategoryName;
            public int thumbsUpCnt;
            /**
             * These field names already begin with "is", so the boolean getters below are named
             * isIsThumbsUp and isIsFavorite, and renaming either the fields or the getters means
             * updating every caller.
             */
            public boolean isThumbsUp;
            public boolean isFavorite;
            public ShareBean share;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getCategoryIteamDomain() {
                return categoryIteamDomain;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getRemoteCategoryName() {
                return remoteCategoryName;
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
             * Share payload for this item: title, desc, img and url as plain Strings, each null
             * until assigned.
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
         * Company summary for the item. Its ProductListBean is a separate, smaller type than
         * HB_JW_CompanyListBean.ResultBean.ProductListBean and holds only imageUrl, so the two
         * types are not interchangeable.
         */
        public static class CompanyBean {

            public int id;
            public String name;
            public String logo;
            public int hits;
            public int categoryIteam;
            public int vipLevel;
            public List<ProductListBean> productList;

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

            public int getVipLevel() {
                return vipLevel;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public static class ProductListBean {

                public String imageUrl;

                public String getImageUrl() {
                    return imageUrl;
                }
            }
        }

        /**
         * Mobile phones and landlines are lists of Strings, so a company may carry zero, one or
         * several of each, and either list may be null.
         */
        public static class CompanyContactBean {

            public String linkMan;
            public String address;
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
         * One QR code entry, pairing a name and a phone with the qrCode string.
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
         * type and idInApp are carried as plain ints, with no checks or constants here, and
         * linkUrl and imageUrl are independent Strings.
         */
        public static class AdvertisingBean {

            public int type;
            public int idInApp;
            public String linkUrl;
            public String imageUrl;
            public int categoryIteam;

            public int getType() {
                return type;
            }

            public int getIdInApp() {
                return idInApp;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }
        }

        /**
         * Also used outside this class, since HB_JW_ConsultingDetailBeanAll stores lists of this
         * type.
         */
        public static class ProductBean {

            public int id;
            public String imageUrl;
            public int categoryIteam;

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }
        }

        /**
         * Holds id, title and remoteCategoryId, with the last kept as a String like the one in
         * InfoBean.
         */
        public static class RecommendNewsBean {

            public int id;
            public String title;
            public String remoteCategoryId;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }
        }

        /**
         * Carries its own hits and categoryIteam values alongside the same id, title and
         * remoteCategoryId trio that RecommendNewsBean has.
         */
        public static class RecommendCompanyNewsBean {

            public int id;
            public String title;
            public String name;
            public String image;
            public int hits;
            public int categoryIteam;
            public String remoteCategoryId;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public int getHits() {
                return hits;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }
        }

        /**
         * The like count and like flag can be changed on an existing entry, but nothing keeps the
         * two consistent: setting isThumbsUp to true leaves thumbsUpCnt at 5 until
         * setThumbsUpCnt(6) is also called.
         */
        public static class ReplysBean {

            public String addUserName;
            public String addUserPicture;
            public String content;
            public int thumbsUpCnt;
            public boolean isThumbsUp;

            public String getAddUserName() {
                return addUserName;
            }

            public String getAddUserPicture() {
                return addUserPicture;
            }

            public String getContent() {
                return content;
            }

            public int getThumbsUpCnt() {
                return thumbsUpCnt;
            }

            public void setThumbsUpCnt(int thumbsUpCnt) {
                this.thumbsUpCnt = thumbsUpCnt;
            }

            public boolean isIsThumbsUp() {
                return isThumbsUp;
            }

            public void setIsThumbsUp(boolean isThumbsUp) {
                this.isThumbsUp = isThumbsUp;
            }
        }
    }
}
