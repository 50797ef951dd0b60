/*
 * Holds a list of top-level regions, each with a nested list of sub-regions, so the two levels can
 * fill the two columns of a picker. Both levels implement IPickerViewData and return their name as
 * the text the picker shows.
 */
package com.taldavia.myapplication9998.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Provinces with their cities, shown in a two-column picker.
 */
public class HB_JW_RegionBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements IPickerViewData {

        public int id;
        public String name;
        /**
         * Read through getTopRegion for the second column; it stays null until set.
         */
        public List<TopRegionBean> topRegion;

        public int getId() {
            return id;
        }

        public List<TopRegionBean> getTopRegion() {
            return topRegion;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class TopRegionBean implements IPickerViewData {

            public int id;
            public String name;

            public int getId() {
                return id;
            }

            /**
             * Only the inner type has setters, so sub-regions can be created and named in code,
             * while top-level entries are set through their public fields.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
