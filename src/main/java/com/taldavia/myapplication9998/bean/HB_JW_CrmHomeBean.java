/*
 * Gathers a staff application, company info, a block of counters, scalar settings and two lists of
 * home-show entries into one result object built on HB_JW_SimpleResult. ResultBean holds the
 * scalars (canSeeOrder, minCallDuration, planContent and an ex-category id and name) plus five
 * nested parts. HomeShowBean is the only nested type with setters, so its entries can be edited
 * after they are filled, while exHomeShowBean keeps just the type and name and has getters only.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CrmHomeBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public boolean canSeeOrder;
        /**
         * This value is an int, while HomeCountBean.callDurationCount is a double. Comparing them
         * promotes the int, so 30 and 29.5 compare as 30.0 > 29.5.
         */
        public int minCallDuration;
        public String planContent;
        /**
         * The same id and name pair reappears in each HomeShowBean. The copies are independent, so
         * changing one does not update the others.
         */
        public int exCategoryIteamId;
        public String exCategoryIteamName;
        public StaffApplyBean staffApply;
        public CompanyInfoBean companyInfo;
        public HomeCountBean homeCount;
        public List<HomeShowBean> homeShow;
        public List<exHomeShowBean> exHomeShow;

        public boolean isCanSeeOrder() {
            return canSeeOrder;
        }

        public int getMinCallDuration() {
            return minCallDuration;
        }

        public String getPlanContent() {
            return planContent;
        }

        public int getExCategoryIteamId() {
            return exCategoryIteamId;
        }

        public String getExCategoryIteamName() {
            return exCategoryIteamName;
        }

        public StaffApplyBean getStaffApply() {
            return staffApply;
        }

        public CompanyInfoBean getCompanyInfo() {
            return companyInfo;
        }

        public HomeCountBean getHomeCount() {
            return homeCount;
        }

        public List<HomeShowBean> getHomeShow() {
            return homeShow;
        }

        public List<exHomeShowBean> getExHomeShow() {
            return exHomeShow;
        }

        /**
         * apply is a plain boolean, and companyName and phone are returned as is whether or not
         * apply is true.
         */
        public static class StaffApplyBean {

            public boolean apply;
            public String companyName;
            public String phone;

            public boolean isApply() {
                return apply;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class CompanyInfoBean {

            public String name;
            public String photo;
            public int vipLevel;

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public int getVipLevel() {
                return vipLevel;
            }
        }

        /**
         * The counts are ints, while callDurationCount and toBeAmountReceived are doubles and can
         * carry fractional values such as 12.5.
         */
        public static class HomeCountBean {

            public int callCount;
            public double callDurationCount;
            public int newCustomerCount;
            public int toBeServedCount;
            public double toBeAmountReceived;

            public int getCallCount() {
                return callCount;
            }

            public double getCallDurationCount() {
                return callDurationCount;
            }

            public int getNewCustomerCount() {
                return newCustomerCount;
            }

            public int getToBeServedCount() {
                return toBeServedCount;
            }

            public double getToBeAmountReceived() {
                return toBeAmountReceived;
            }
        }

        /**
         * One entry in the homeShow list. homeShowType is a bare int with no constants here, and
         * open is a plain flag that defaults to false.
         */
        public static class HomeShowBean {

            public int homeShowType;
            public String name;
            public int exCategoryIteamId;
            public String exCategoryIteamName;
            public boolean open;

            public int getHomeShowType() {
                return homeShowType;
            }

            public void setHomeShowType(int homeShowType) {
                this.homeShowType = homeShowType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getExCategoryIteamId() {
                return exCategoryIteamId;
            }

            public void setExCategoryIteamId(int exCategoryIteamId) {
                this.exCategoryIteamId = exCategoryIteamId;
            }

            public String getExCategoryIteamName() {
                return exCategoryIteamName;
            }

            public void setExCategoryIteamName(String exCategoryIteamName) {
                this.exCategoryIteamName = exCategoryIteamName;
            }
        }

        /**
         * The lower-case class name is kept as declared, and renaming it changes the element type
         * of exHomeShow and every reference to it. It holds only homeShowType and name, with
         * getters only.
         */
        public static class exHomeShowBean {

            public int homeShowType;
            public String name;

            public int getHomeShowType() {
                return homeShowType;
            }

            public String getName() {
                return name;
            }
        }
    }
}
