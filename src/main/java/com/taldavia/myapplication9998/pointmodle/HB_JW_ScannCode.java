/*
 * Builds QR-code cards inside a LinearLayout from one of three result beans (company home, product
 * detail or consulting detail) through three codeListView overloads with nearly the same body. For
 * each entry a new HB_JW_ScannCodeRelativeLayout is created and its name, phone and image views
 * are filled. A tap on the phone text calls HB_JW_CallPhone.call, and a tap on the image opens
 * HB_JW_PreviewImageView on that single image. A card is attached only when its entry has both a
 * phone and a QR code. The class has no fields, but its methods are not static, so callers need an
 * instance.
 */
package com.taldavia.myapplication9998.pointmodle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_ConsultingDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductListDetailBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ScannCodeRelativeLayout;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.imageload.HB_JW_ImageViewInfo;
import com.taldavia.myapplication9998.util.HB_JW_CallPhone;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 扫描二维码
 */
public class HB_JW_ScannCode {


    /**
     * Adds one QR card per companyQrCode entry to scann_code and hides scann_code when the list is
     * null or empty. Cards replace those in scann_code, so calling again on the same layout shows
     * them once.
     */
    public void codeListView(final Context context, HB_JW_CompanyHomeBean.ResultBean bean, LinearLayout scann_code) {
        List<HB_JW_CompanyHomeBean.ResultBean.CompanyQrCodeBean> list = bean.getCompanyQrCode();
        // Clearing first means a repeated call on the same layout rebuilds the cards rather than
        // adding to them; the visibility of scann_code is not reset, so if an earlier call hid it,
        // it stays hidden.
        scann_code.removeAllViews();

        // Only a null or empty list hides scann_code; a non-empty list where no entry has both a
        // phone and a QR code leaves it visible with no cards.
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                final HB_JW_CompanyHomeBean.ResultBean.CompanyQrCodeBean companyQrCodeBean = list.get(i);
                // A fresh card is made per entry, and the views below are looked up by id inside
                // that card, not in scann_code.
                HB_JW_ScannCodeRelativeLayout hbJWScannCodeRelativeLayout = new HB_JW_ScannCodeRelativeLayout(context, null);

                final ImageView image_code = (ImageView) hbJWScannCodeRelativeLayout.findViewById(R.id.image_code);
                TextView code_name = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_name);
                TextView code_phone = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_phone);
                LinearLayout code_na = (LinearLayout) hbJWScannCodeRelativeLayout.findViewById(R.id.code_na);
                TextView code_na_zhaoshangdianhua = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua);
                TextView code_na_zhaoshangdianhua_2 = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua_2);
                String name = companyQrCodeBean.getName();
                final String phone = companyQrCodeBean.getPhone();
                // Concatenation shows a null name as null: and a null phone as null点击拨打.
                code_name.setText(name+":");
                code_phone.setText(phone+"点击拨打");
                // The listener captures this entry's phone, so each card dials its own number; it
                // is set before the phone is checked for being empty.
                code_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HB_JW_CallPhone.call(context, phone);
                    }
                });


                if (phone == null || phone.length() <= 0) {
                    code_na_zhaoshangdianhua.setVisibility(View.GONE);
                    code_na_zhaoshangdianhua_2.setVisibility(View.GONE);
                    code_na.setVisibility(View.GONE);

                }


                final String qrCode = companyQrCodeBean.getQrCode();
                if (qrCode != null && qrCode.length() > 0) {

                    // A one-item list holds just this QR code, so the preview opened on tap shows
                    // only it, at index 0.
                    final List<HB_JW_ImageViewInfo> imageList = new ArrayList();
                    imageList.clear();
                    HB_JW_ImageViewInfo imageViewInfo = new HB_JW_ImageViewInfo(qrCode);
                    imageList.add(imageViewInfo);

                    HB_JW_GlideUtil.loadImage(context, qrCode, image_code);
                    image_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HB_JW_PreviewImageView.save(image_code, 0, imageList);
                        }
                    });

                } else {
                    // Without a QR code the image view is hidden, and such an entry is then
                    // dropped by the check below.
                    image_code.setVisibility(View.GONE);
                }
                // Both phone and qrCode must be non-empty for the card to be attached; for example
                // an entry with phone 123 and no QR code is filled, then skipped, and adds nothing
                // to scann_code.
                if (phone == null || phone.length() <= 0 || qrCode == null || qrCode.length() <= 0) {
                    continue;
                }
                scann_code.addView(hbJWScannCodeRelativeLayout);

            }

        } else {
            scann_code.setVisibility(View.GONE);
        }

    }


    /**
     * Product detail variant, reading entries from getQrCode(); unlike the company overload it
     * does not clear scann_code first, so calling it twice on one layout shows each attached card
     * twice.
     */
    public void codeListView(final Context context, HB_JW_ProductListDetailBean.ResultBean bean, LinearLayout scann_code) {
        List<HB_JW_ProductListDetailBean.ResultBean.QrCodeBean> list = bean.getQrCode();

        // As above, scann_code is hidden only for a null or empty list, and stays visible when
        // every entry is skipped.
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                final HB_JW_ProductListDetailBean.ResultBean.QrCodeBean companyQrCodeBean = list.get(i);
                HB_JW_ScannCodeRelativeLayout hbJWScannCodeRelativeLayout = new HB_JW_ScannCodeRelativeLayout(context, null);

                final ImageView image_code = (ImageView) hbJWScannCodeRelativeLayout.findViewById(R.id.image_code);
                TextView code_name = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_name);
                TextView code_phone = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_phone);
                LinearLayout code_na = (LinearLayout) hbJWScannCodeRelativeLayout.findViewById(R.id.code_na);
                TextView code_na_zhaoshangdianhua = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua);
                TextView code_na_zhaoshangdianhua_2 = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua_2);
                String name = companyQrCodeBean.getName();
                final String phone = companyQrCodeBean.getPhone();
                code_name.setText(name+":");
                code_phone.setText(phone+"点击拨打");
                code_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HB_JW_CallPhone.call(context, phone);
                    }
                });


                if (phone == null || phone.length() <= 0) {
                    code_na_zhaoshangdianhua.setVisibility(View.GONE);
                    code_na_zhaoshangdianhua_2.setVisibility(View.GONE);
                    code_na.setVisibility(View.GONE);

                }


                final String qrCode = companyQrCodeBean.getQrCode();
                if (qrCode != null && qrCode.length() > 0) {

                    // Each entry gets its own list, captured by the listener below, so taps on
                    // different cards preview different images.
                    final List<HB_JW_ImageViewInfo> imageList = new ArrayList();
                    imageList.clear();
                    HB_JW_ImageViewInfo imageViewInfo = new HB_JW_ImageViewInfo(qrCode);
                    imageList.add(imageViewInfo);

                    HB_JW_GlideUtil.loadImage(context, qrCode, image_code);
                    image_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HB_JW_PreviewImageView.save(image_code, 0, imageList);
                        }
                    });

                } else {
                    image_code.setVisibility(View.GONE);
                }
                // Same filter as the company overload: entries missing either the phone or the QR
                // code are built but never attached.
                if (phone == null || phone.length() <= 0 || qrCode == null || qrCode.length() <= 0) {
                    continue;
                }
                scann_code.addView(hbJWScannCodeRelativeLayout);

            }

        } else {
            scann_code.setVisibility(View.GONE);
        }

    }

    /**
     * Consulting detail variant, reading getCompanyQrCode() from HB_JW_ConsultingDetailBean; like
     * the product overload it appends to scann_code without clearing it first.
     */
    public void codeListView(final Context context, HB_JW_ConsultingDetailBean.ResultBean bean, LinearLayout scann_code) {
        List<HB_JW_ConsultingDetailBean.ResultBean.CompanyQrCodeBean> list = bean.getCompanyQrCode();

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                final HB_JW_ConsultingDetailBean.ResultBean.CompanyQrCodeBean companyQrCodeBean = list.get(i);
                HB_JW_ScannCodeRelativeLayout hbJWScannCodeRelativeLayout = new HB_JW_ScannCodeRelativeLayout(context, null);

                final ImageView image_code = (ImageView) hbJWScannCodeRelativeLayout.findViewById(R.id.image_code);
                TextView code_name = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_name);
                TextView code_phone = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_phone);
                LinearLayout code_na = (LinearLayout) hbJWScannCodeRelativeLayout.findViewById(R.id.code_na);
                TextView code_na_zhaoshangdianhua = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua);
                TextView code_na_zhaoshangdianhua_2 = (TextView) hbJWScannCodeRelativeLayout.findViewById(R.id.code_na_zhaoshangdianhua_2);
                String name = companyQrCodeBean.getName();
                final String phone = companyQrCodeBean.getPhone();
                code_name.setText(name+":");
                code_phone.setText(phone+"点击拨打");
                code_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HB_JW_CallPhone.call(context, phone);
                    }
                });


                if (phone == null || phone.length() <= 0) {
                    code_na_zhaoshangdianhua.setVisibility(View.GONE);
                    code_na_zhaoshangdianhua_2.setVisibility(View.GONE);
                    code_na.setVisibility(View.GONE);

                }


                final String qrCode = companyQrCodeBean.getQrCode();
                if (qrCode != null && qrCode.length() > 0) {

                    final List<HB_JW_ImageViewInfo> imageList = new ArrayList();
                    imageList.clear();
                    HB_JW_ImageViewInfo imageViewInfo = new HB_JW_ImageViewInfo(qrCode);
                    imageList.add(imageViewInfo);

                    // Loading starts as soon as the card is built, before the check below decides
                    // whether to attach it, so an entry with a QR code but no phone still starts a
                    // load.
                    HB_JW_GlideUtil.loadImage(context, qrCode, image_code);
                    image_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HB_JW_PreviewImageView.save(image_code, 0, imageList);
                        }
                    });

                } else {
                    image_code.setVisibility(View.GONE);
                }
                // Only entries with both values reach addView, so scann_code ends with at most
                // list.size() new cards, in list order.
                if (phone == null || phone.length() <= 0 || qrCode == null || qrCode.length() <= 0) {
                    continue;
                }
                scann_code.addView(hbJWScannCodeRelativeLayout);

            }

        } else {
            // A null or empty list hides the layout; nothing here makes it visible again for a
            // later call with entries.
            scann_code.setVisibility(View.GONE);
        }

    }
}
