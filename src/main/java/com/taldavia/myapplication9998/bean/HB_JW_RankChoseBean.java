/*
 * Holds the industry list, one ResultBean per industry, with its links, picture sizes, share data
 * and top-level categories. Four fields have setters: subFirstShortCategoryName, parent_position,
 * child_position and select. All other fields have getters only. share and subShortCategories
 * reuse nested types of HB_JW_MemberCategoriesBean and HB_JW_AllCategoryIteamBean, so changes to
 * those classes change this shape too.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * The industries ("category items") the app serves, each with its settings: logos, service
 * and customer-service links, picture sizes, share data and its top-level categories.
 */
public class HB_JW_RankChoseBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String name;
        public String searchLogo;
        public String serviceName;
        /**
         * Service and link addresses are kept as strings without validation.
         */
        public String serviceUrl;
        public String kefuUrl;
        public String categoryIteamUrl;
        public String weChatNewsUrl;
        public String recommendNewsProBGPic;
        /**
         * Unlike the other strings it has a setter, so it can be overwritten after the object is
         * filled.
         */
        public String subFirstShortCategoryName;
        public CompanyBannerInfoBean companyBannerInfo;
        public ProductInfoBean productInfo;
        public CompanyInfoBean companyInfo;
        public WebContactBean webContact;
        /**
         * Carries whatever fields HB_JW_MemberCategoriesBean.ResultBean.Share defines.
         */
        public HB_JW_MemberCategoriesBean.ResultBean.Share share;
        /**
         * Stays null when unassigned.
         */
        public List<HB_JW_AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subShortCategories;
        /**
         * Both positions default to 0, which is also the first index, so an unset position looks
         * the same as the first row.
         */
        public int parent_position;
        public int child_position;
        /**
         * Local state: whether the industry is the chosen one in a list.
         */
        public boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSearchLogo() {
            return searchLogo;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public String getKefuUrl() {
            return kefuUrl;
        }

        public String getCategoryIteamUrl() {
            return categoryIteamUrl;
        }

        public String getWeChatNewsUrl() {
            return weChatNewsUrl;
        }

        public String getRecommendNewsProBGPic() {
            return recommendNewsProBGPic;
        }

        public String getSubFirstShortCategoryName() {
            return subFirstShortCategoryName;
        }

        public void setSubFirstShortCategoryName(String subFirstShortCategoryName) {
            this.subFirstShortCategoryName = subFirstShortCategoryName;
        }

        public CompanyBannerInfoBean getCompanyBannerInfo() {
            return companyBannerInfo;
        }

        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public CompanyInfoBean getCompanyInfo() {
            return companyInfo;
        }

        public WebContactBean getWebContact() {
            return webContact;
        }

        public HB_JW_MemberCategoriesBean.ResultBean.Share getShare() {
            return share;
        }

        public List<HB_JW_AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> getSubShortCategories() {
            return subShortCategories;
        }

        public int getParent_position() {
            return parent_position;
        }

        public void setParent_position(int parent_position) {
            this.parent_position = parent_position;
        }

        public int getChild_position() {
            return child_position;
        }

        public void setChild_position(int child_position) {
            this.child_position = child_position;
        }

        /**
         * Starts false. Nothing here enforces a single selection, so keeping one chosen industry
         * means clearing the others by hand.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * A picture slot's width and height as ints. The three size beans share this shape but are
         * separate types.
         */
        public static class CompanyBannerInfoBean {

            /**
             * A ratio needs a float cast: with width 750 and height 300, height / width gives 0 in
             * int division but 0.4 as floats.
             */
            public int width;
            public int height;

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        public static class ProductInfoBean {

            public int width;
            public int height;

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        public static class CompanyInfoBean {

            public int width;
            public int height;

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        /**
         * Contact data for the industry: only a phone number, kept as text.
         */
        public static class WebContactBean {

            public String phone;

            public String getPhone() {
                return phone;
            }
        }
    }
}
