/*
 * Models a three-level place tree: a Prievnce holds CityAddress entries, and each CityAddress
 * holds TownAddress entries, with every level carrying an addressName. HB_JW_Address itself has no
 * members and serves only as a namespace for these nested static classes.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

public class HB_JW_Address {

    public static class Prievnce {

        public String addressName;
        public List<CityAddress> cityAddress;

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public List<CityAddress> getCityAddress() {
            return cityAddress;
        }

        public void setCityAddress(List<CityAddress> cityAddress) {
            this.cityAddress = cityAddress;
        }

        public static class CityAddress {

            /**
             * Ids at this level are Strings, not ints; this one has a setter but no getter, so it
             * is read through the public field.
             */
            public String id;
            public String addressName;
            public List<TownAddress> townAddress;

            public void setId(String id) {
                this.id = id;
            }

            public String getAddressName() {
                return addressName;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public List<TownAddress> getTownAddress() {
                return townAddress;
            }

            /**
             * TownAddress is the leaf level of the tree and has getters only, so changes to it go
             * through its public fields.
             */
            public static class TownAddress {

                public String id;
                public String addressName;

                public String getId() {
                    return id;
                }

                public String getAddressName() {
                    return addressName;
                }
            }
        }
    }
}
