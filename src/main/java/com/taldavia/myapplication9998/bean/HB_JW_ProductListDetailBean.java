/*
 * Models the full product detail answer. One ResultBean groups the product itself (InfoBean), its
 * company's registration data, contacts and a three-level category path. It also holds lists of
 * certificates, questions with company answers, QR codes and related products. Every nested type
 * is a plain holder with public fields and getters but no setters or logic, so values stay as
 * received. Unassigned objects and lists are null, and ints and booleans fall back to 0 and false,
 * so a screen reading a partial answer checks each part on its own.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * Product detail: the product (info), its company's register data, contacts, category path,
 * certificates, questions, QR codes and recommended products.
 */
public class HB_JW_ProductListDetailBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned, and every getter below is reached through it.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public InfoBean info;
        public RegisterBean register;
        public ContactBean contact;
        /**
         * Holds the category path as three separate beans rather than a list, so the depth is
         * fixed at three.
         */
        public IteamClassBeanX iteamClass;
        /**
         * The four lists keep their element order. Each may be null or empty independently of the
         * others.
         */
        public List<CertificationBean> certification;
        public List<QuestionsBean> questions;
        public List<ProductsBean> products;
        public List<QrCodeBean> qrCode;

        public InfoBean getInfo() {
            return info;
        }

        public RegisterBean getRegister() {
            return register;
        }

        public ContactBean getContact() {
            return contact;
        }

        public IteamClassBeanX getIteamClass() {
            return iteamClass;
        }

        public List<CertificationBean> getCertification() {
            return certification;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public List<QrCodeBean> getQrCode() {
            return qrCode;
        }

        /**
         * One certificate image address; the wrapper holds nothing else.
         */
        public static class CertificationBean {

            public String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }

        /**
         * One contact name and one address, with phone numbers split into two string lists,
         * listPhone and listTel. Either list may be empty or null.
         */
        public static class ContactBean {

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
         * Core product data. image is a single address and images is a list, so the main picture
         * and a gallery are separate values.
         */
        public static class InfoBean {

            public int id;
            public String name;
            public String description;
            public String image;
            public List<String> images;
            public String video;
            public int hits;
            /**
             * There is no setter, so within this class only the public field can change the
             * favourite flag.
             */
            public boolean isFavorite;
            public String joiningPolicy;
            /**
             * memberId and companyId are ints, while HB_JW_OtherUserInfoBean carries a member id
             * as a String, so matching the two needs a conversion.
             */
            public int memberId;
            public int companyId;
            public String companyName;
            public String companyLogo;
            /**
             * Colour kept as text, unparsed.
             */
            public String companyColor;
            /**
             * Null when not assigned.
             */
            public ShareBean share;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getImage() {
                return image;
            }

            public List<String> getImages() {
                return images;
            }

            public String getVideo() {
                return video;
            }

            public int getHits() {
                return hits;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public String getJoiningPolicy() {
                return joiningPolicy;
            }

            public int getMemberId() {
                return memberId;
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

            public String getCompanyColor() {
                return companyColor;
            }

            public ShareBean getShare() {
                return share;
            }

            /**
             * Title, description, image and address for sharing, all kept as plain strings.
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
         * Each level is its own bean with an id and a name. The three classes have identical
         * shapes but are distinct types, so one cannot be assigned to another.
         */
        public static class IteamClassBeanX {

            public IteamClassBean iteamClass;
            public TwoIteamClassBean twoIteamClass;
            public ThreeIteamClassBean threeIteamClass;

            public IteamClassBean getIteamClass() {
                return iteamClass;
            }

            public TwoIteamClassBean getTwoIteamClass() {
                return twoIteamClass;
            }

            public ThreeIteamClassBean getThreeIteamClass() {
                return threeIteamClass;
            }

            public static class IteamClassBean {

                public int id;
                public String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            public static class TwoIteamClassBean {

                public int id;
                public String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            public static class ThreeIteamClassBean {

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

        /**
         * Same fields as the product entries of HB_JW_ProductBean, but a separate type.
         */
        public static class ProductsBean {

            public int id;
            public String name;
            public String imageUrl;
            public int hits;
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

            public int getHits() {
                return hits;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }
        }

        /**
         * A QR code together with the name and phone it belongs to. The qrCode value is a String
         * kept as given.
         */
        public static class QrCodeBean {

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
         * A question and its company answers. companyAnswer may hold several entries, each with
         * text content only.
         */
        public static class QuestionsBean {

            public String title;
            public List<CompanyAnswerBean> companyAnswer;

            public String getTitle() {
                return title;
            }

            public List<CompanyAnswerBean> getCompanyAnswer() {
                return companyAnswer;
            }

            public static class CompanyAnswerBean {

                public String content;

                public String getContent() {
                    return content;
                }
            }
        }

        /**
         * Company registration data. Everything except vipLevel is text, so times, capital and
         * areas stay as received, with no date or number parsing here.
         */
        public static class RegisterBean {

            /**
             * 0 for a company without membership.
             */
            public int vipLevel;
            public String registerdtime;
            public String registerNumber;
            public String legalPerson;
            public String registerCapital;
            public String authorityTime;
            public String inspectionTime;
            public String registerAddress;
            public String authorityAddress;
            public String salesArea;

            /**
             * A company without membership gives 0, which is also the default for an unset int, so
             * the two cases read the same.
             */
            public int getVipLevel() {
                return vipLevel;
            }

            public String getRegisterdtime() {
                return registerdtime;
            }

            public String getRegisterNumber() {
                return registerNumber;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public String getRegisterCapital() {
                return registerCapital;
            }

            public String getAuthorityTime() {
                return authorityTime;
            }

            public String getInspectionTime() {
                return inspectionTime;
            }

            public String getRegisterAddress() {
                return registerAddress;
            }

            public String getAuthorityAddress() {
                return authorityAddress;
            }

            public String getSalesArea() {
                return salesArea;
            }
        }
    }
}
