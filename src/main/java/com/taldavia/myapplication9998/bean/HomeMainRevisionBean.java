package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Home page sections of one category. Each ResultBean is one section, and type says which of its
 * parts is filled:
 * 1 advertising, 2 product, 3 videoProduct, 5 company.
 */
public class HomeMainRevisionBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int type;
        public List<AdvertisingBean> advertising;
        public ProductBean product;
        public VideoProductBean videoProduct;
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
            public boolean thumbsUp;
            public int clickType;
            public String param;
            public int categoryIteam;
            public String remoteCategoryId;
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

            public List<imageInfoBean> getImageInfo() {
                return imageInfo;
            }
        }

        public static class CompanyBean {

            public int company_Model;

            public int getCompany_Model() {
                return company_Model;
            }

            public static class ProductsBeanX {
            }
        }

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
            }
        }

        public static class VideoProductBean {

            public int videoProduct_Model;
            public List<VideoProductsBean> videoProducts;

            public int getVideoProduct_Model() {
                return videoProduct_Model;
            }

            public List<VideoProductsBean> getVideoProducts() {
                return videoProducts;
            }

            public static class VideoProductsBean {

                public static class CallMemberListsBean {
                }

                public static class TopicListBean {
                }
            }
        }

        public static class imageInfoBean {

            public String imageUrl;
            public String title;
            public int clickType;
            public String param;
            public int categoryIteam;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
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
