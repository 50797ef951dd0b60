/*
 * Describes one content block: a type code, a text content and an optional ProductBean with a
 * name, photo and url. Unlike the result types here, it does not extend HB_JW_SimpleResult. Every
 * field has both a getter and a setter, so instances can be built field by field in code.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_ContentBean {

    public int type;
    public String content;
    public ProductBean product;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public static class ProductBean {

        public String name;
        public String photo;
        public String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
