/*
 * Streams the asset through an XmlPullParser, keeping the latest province and city as the parents
 * of the tags that follow, so nesting is taken from document order and not from end tags. A city
 * seen before any province and a town seen before any city are ignored. Any exception stops the
 * parse and is logged, and the stream is closed whether or not parsing succeeded.
 */
package com.taldavia.myapplication9998.util;

import android.content.Context;
import android.util.Xml;

import com.taldavia.myapplication9998.bean.HB_JW_Address;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the province / city / district list of the address pickers from the asset address.xml:
 * {@code <province name="…"><city id="…" name="…"><town id="…" name="…"/></city></province>}.
 */
public class HB_JW_XmlUtil {

    public static final String ADDRESS_FILE = "address.xml";

    /**
     * The provinces in file order, each with its cities and their districts. What was read before
     * an error is returned; a missing file gives an empty list.
     */
    public static List<HB_JW_Address.Prievnce> pullXml(Context context) {
        List<HB_JW_Address.Prievnce> provinces = new ArrayList<>();
        // Current parents; each start tag replaces one, and end tags never clear them, so a town
        // after a closing city tag still joins the last city.
        HB_JW_Address.Prievnce province = null;
        HB_JW_Address.Prievnce.CityAddress city = null;
        InputStream in = null;
        try {
            in = context.getAssets().open(ADDRESS_FILE);
            XmlPullParser parser = Xml.newPullParser();
            // The asset is decoded as UTF-8.
            parser.setInput(in, "UTF-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Only start tags are acted on; text, end tags and other events just advance the
                // loop.
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("province".equals(tag)) {
                        province = new HB_JW_Address.Prievnce();
                        province.setAddressName(parser.getAttributeValue(null, "name"));
                        // Each province gets an empty city list up front so the city branch can
                        // append to it directly.
                        province.setCityAddress(new ArrayList<HB_JW_Address.Prievnce.CityAddress>());
                        provinces.add(province);
                    } else if ("city".equals(tag) && province != null) {
                        city = new HB_JW_Address.Prievnce.CityAddress();
                        city.setId(parser.getAttributeValue(null, "id"));
                        city.setAddressName(parser.getAttributeValue(null, "name"));
                        // Same for towns: the list exists before any town tag of this city is
                        // reached.
                        city.townAddress = new ArrayList<>();
                        province.getCityAddress().add(city);
                    } else if ("town".equals(tag) && city != null) {
                        HB_JW_Address.Prievnce.CityAddress.TownAddress town = new HB_JW_Address.Prievnce.CityAddress.TownAddress();
                        town.id = parser.getAttributeValue(null, "id");
                        town.addressName = parser.getAttributeValue(null, "name");
                        city.getTownAddress().add(town);
                    }
                }
                // A malformed document makes next() throw, which ends the loop with the provinces
                // read so far kept in the list.
                eventType = parser.next();
            }
        } catch (Exception e) {
            HB_JW_LogUtil.e("pullXml", String.valueOf(e));
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    HB_JW_LogUtil.e("pullXml", String.valueOf(e));
                }
            }
        }
        // Returned after errors too, holding whatever was parsed before the failure.
        return provinces;
    }
}
