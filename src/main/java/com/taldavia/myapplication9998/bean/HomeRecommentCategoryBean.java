/*
 * Carries a list of recommended category entries on top of the HB_JW_SimpleResult base. Each entry
 * holds an id, name, picture, link, position, type and sequence, all read back through plain
 * getters with no logic.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HomeRecommentCategoryBean extends HB_JW_SimpleResult {

    /**
     * Null until set, so callers of getResult must handle a missing list as well as an empty one.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int categoryId;
        public int categoryIteam;
        public String name;
        public String pic;
        public String url;
        /**
         * The int fields default to 0 when never set, so 0 cannot be told apart from a missing
         * value.
         */
        public int recommendCategoryPosition;
        public int recommendCategoryType;
        public int sequence;

        public int getCategoryId() {
            return categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public int getRecommendCategoryPosition() {
            return recommendCategoryPosition;
        }

        public int getRecommendCategoryType() {
            return recommendCategoryType;
        }

        public int getSequence() {
            return sequence;
        }
    }
}
