package com.taldavia.myapplication9998.kotlin.Utils

/**
 * 省 of pcacode.json with its cities, each city with its areas.
 */
class PCACodePO(val code: String?, val name: String?, val children: List<City>) {

    class City(val code: String?, val name: String?, val children: List<AddressInfoPO>)
}
