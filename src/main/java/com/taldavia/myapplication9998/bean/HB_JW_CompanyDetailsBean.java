/*
 * Consists only of nesting: ResultBean holds CertificationBean, which is an image URL plus an
 * ImagBean with width and height. Both inner types implement Serializable, so a certification
 * together with its image info can go through Java serialization.
 */
package com.taldavia.myapplication9998.bean;

import java.io.Serializable;

public class HB_JW_CompanyDetailsBean {

    public static class ResultBean {

        public static class CertificationBean implements Serializable {

            public String imageUrl;
            public ImagBean imageInfo;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setImageInfo(ImagBean imageInfo) {
                this.imageInfo = imageInfo;
            }

            /**
             * width and height have only setters and default to 0 when never set.
             */
            public static class ImagBean implements Serializable {

                public int width;
                public int height;

                public void setWidth(int width) {
                    this.width = width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }
        }
    }
}
