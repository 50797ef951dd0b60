package com.taldavia.myapplication9998.hbjwadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * This adapter defines ten holder types, numbered 2 to 11. Each one reads a fixed set of ids and
 * view types from its item view.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public HB_JW_RoundedImageView myNiceImageView;
    /**
     * This field is assigned by every advertisementRevisionViewHodler11 constructor, and each new
     * holder replaces the previous value.
     */
    public HB_JW_RoundedImageView myNiceImageView11;
    /**
     * Holder fields also named ConstraintLayout shadow this one inside the holder classes. Code
     * there reaches the holder's own view, not this adapter field.
     */
    public ConstraintLayout ConstraintLayout;
    /**
     * Every holder here is a non-static inner class, so it keeps a reference to this adapter and
     * can only be created through an adapter instance. Each holder expects its own layout.
     * findViewById returns null for an id the layout lacks, and the cast lets null through, so a
     * wrong layout fails later, at first use of that field, not here.
     */
    public class advertisementRevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final RadiusImageView imageView;

        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;
        public advertisementRevisionViewHodler2(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            imageView = (RadiusImageView)itemView.findViewById(R.id.imageView);
            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            // The comment, like and share views from here down repeat with the same ids and types
            // in every holder. Every layout used by this adapter must contain all six of them.
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
            // Only holders 2 and 4 look up homepinlunandshare, so only their layouts need that id.
            homepinlunandshare=(RelativeLayout) itemView.findViewById(R.id.homepinlunandshare);
        }

        /**
         * Holder 4 declares this field final, but here it is not final and is declared after the
         * constructor. The constructor still assigns it, and other code may replace it later.
         */
        public RelativeLayout  homepinlunandshare;
    }
    /**
     * This holder has three images (left, middle and right), a textViewHot line and a
     * LinearLayout-typed wrapper. It has no homepinlunandshare row.
     */
    public class advertisementRevisionViewHodler3 extends RecyclerView.ViewHolder {
        public final HB_JW_RoundedImageView imageViewLeft;
        public final HB_JW_RoundedImageView imageViewMiddle;
        public final HB_JW_RoundedImageView imageViewRight;
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textViewNumber;
        /**
         * This field is typed LinearLayout despite its name; the matching cast below depends on
         * it.
         */
        public final android.widget.LinearLayout ConstraintLayout;
        public final android.widget.LinearLayout LinearLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public advertisementRevisionViewHodler3(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView)itemView.findViewById(R.id.textViewTitle);
            textViewHot = (TextView) itemView.findViewById(R.id.textViewHot);
            textViewNumber = (TextView)itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewMiddle);
            imageViewRight = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewRight);
            // The id ConstraintLayout is cast to LinearLayout here, while holders 2, 4 and 7 to 11
            // cast the same id to ConstraintLayout. The layout for this holder must use a
            // LinearLayout for that id, or construction throws ClassCastException.
            ConstraintLayout= (LinearLayout) itemView.findViewById(R.id.ConstraintLayout);
            LinearLayout=(LinearLayout) itemView. findViewById(R.id.LinearLayout);


            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);

        }
    }
    /**
     * This holder has two images (left and middle) and, like holder 2, the homepinlunandshare row.
     */
    public class advertisementRevisionViewHodler4 extends RecyclerView.ViewHolder {

        public final HB_JW_RoundedImageView imageViewLeft;
        public final HB_JW_RoundedImageView imageViewMiddle;
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public final RelativeLayout homepinlunandshare;

        public advertisementRevisionViewHodler4(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView)itemView.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView)itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
            homepinlunandshare=(RelativeLayout) itemView.findViewById(R.id.homepinlunandshare);
        }

    }
    /**
     * This holder has one image plus name, hot and number texts, and its wrapper is a
     * LinearLayout.
     */
    public class advertisementRevisionViewHodler5 extends RecyclerView.ViewHolder {
        public final HB_JW_RoundedImageView imageView;
        public final TextView textViewTitle;
        public final TextView textViewName;
        public final TextView textViewNumber;
        public final TextView tv_hot;
        public final LinearLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public advertisementRevisionViewHodler5(@androidx.annotation.NonNull final View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            // R.id.imageView is cast to HB_JW_RoundedImageView here and in holder 6, but to
            // RadiusImageView in holders 2, 7, 8 and 10. A layout built for one group therefore
            // cannot serve the other.
            imageView = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView);
            tv_hot=(TextView)itemView.findViewById(R.id.tv_hot);
            // As in holder 3, this layout must put a LinearLayout behind the ConstraintLayout id,
            // whatever the field name says.
            ConstraintLayout = (LinearLayout) itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
        }
    }
    public class advertisementRevisionViewHodler6 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textView_number_people;
        /**
         * There are six image slots, one per id from imageView to imageView6. A layout that
         * supplies fewer leaves the remaining fields null.
         */
        public final HB_JW_RoundedImageView imageView,imageView2,imageView3,imageView4,imageView5,imageView6;
        public final RelativeLayout RelativeLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public advertisementRevisionViewHodler6(@androidx.annotation.NonNull final View itemView) {
            super(itemView);
            textViewTitle = (TextView)itemView.findViewById(R.id.textViewTitle);
            textViewHot = (TextView) itemView.findViewById(R.id.textViewHot);
            imageView = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView);
            imageView2 = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView2);
            imageView3 = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView3);
            imageView4 = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView4);
            imageView5 = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView5);
            imageView6 = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView6);
            // This holder has no view under the ConstraintLayout id. Its wrapper is looked up
            // under the RelativeLayout id instead.
            RelativeLayout= (RelativeLayout) itemView.findViewById(R.id.RelativeLayout);

            textView_number_people=(TextView)itemView.findViewById(R.id.textView_number_people);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
        }
    }
    /**
     * This holder has a title image and a main image, both RadiusImageView, plus name and time
     * texts.
     */
    public class advertisementRevisionViewHodler7 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final TextView textViewName,textViewTime;

        public final RadiusImageView imageView;
        /**
         * imageViewTitle is the only non-final view field in this holder, so it can be reassigned
         * after construction.
         */
        public RadiusImageView imageViewTitle;

        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;
        public advertisementRevisionViewHodler7(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            imageView = (RadiusImageView)itemView.findViewById(R.id.imageView);
            imageViewTitle = (RadiusImageView)itemView.findViewById(R.id.imageViewTitle);

            textViewName = (TextView)itemView.findViewById(R.id.textViewName);
            textViewTime= (TextView)itemView.findViewById(R.id.textViewTime);

            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
        }
    }
    /**
     * This holder has one RadiusImageView and three texts besides the title: textViewtuijian,
     * textView_number_people and textView2.
     */
    public class advertisementRevisionViewHodler8 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewtuijian;
        public final TextView textView_number_people,textView2;
        public final RadiusImageView imageView;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

public advertisementRevisionViewHodler8(@androidx.annotation.NonNull final View itemView) {
        super(itemView);

        textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
        textView_number_people = (TextView) itemView.findViewById(R.id.textView_number_people);
        textViewtuijian = (TextView) itemView.findViewById(R.id.textViewtuijian);
        textView2 = (TextView) itemView.findViewById(R.id.textView2);
        imageView = (RadiusImageView)itemView.findViewById(R.id.imageView);

        ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
        tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
        tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
        rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
        rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
        rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
        homezan= (ImageView) itemView.findViewById(R.id.homezan);

        }
    }
    /**
     * This holder has left and right images and a tv_hot text, with a ConstraintLayout wrapper.
     */
    public class advertisementRevisionViewHodler9 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final TextView tv_hot;
        public final HB_JW_RoundedImageView imageViewLeft;
        public final HB_JW_RoundedImageView imageViewRight;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public advertisementRevisionViewHodler9(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView)itemView.findViewById(R.id.textViewTitle);
            tv_hot = (TextView) itemView.findViewById(R.id.tv_hot);
            textViewNumber = (TextView)itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewLeft);
            imageViewRight = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewRight);
            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);

            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);

        }

    }
    /**
     * This holder has the same view set as holder 7, except that textView_number_people replaces
     * textViewNumber.
     */
    public class advertisementRevisionViewHodler10 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewName,textViewTime;
        public final TextView textView_number_people;
        public final RadiusImageView imageView;
        /**
         * As in holder 7, imageViewTitle is not final, unlike the other view fields.
         */
        public RadiusImageView imageViewTitle;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public advertisementRevisionViewHodler10(@androidx.annotation.NonNull final View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textView_number_people = (TextView) itemView.findViewById(R.id.textView_number_people);
            imageView = (RadiusImageView)itemView.findViewById(R.id.imageView);
            imageViewTitle = (RadiusImageView)itemView.findViewById(R.id.imageViewTitle);

            textViewName = (TextView)itemView.findViewById(R.id.textViewName);
            textViewTime= (TextView)itemView.findViewById(R.id.textViewTime);

            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);

        }
    }

    /**
     * This holder combines a video view, a play icon, a card and a cover image. The cover image is
     * stored on the adapter rather than on this holder.
     */
    public class advertisementRevisionViewHodler11 extends RecyclerView.ViewHolder {

        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public final CardView cardView;
        public final RelativeLayout rela;
        public final ImageView ic_mine_video_dynamic_play;

        public final TXCloudVideoView video_view;

        /**
         * Besides filling its own fields, this constructor writes the enclosing adapter's
         * myNiceImageView11, which is possible only because the holder is an inner class. Every
         * new holder of this type overwrites that field, so it always points at the view in the
         * most recently constructed holder of this type, not necessarily the one being bound.
         */
        public advertisementRevisionViewHodler11(@androidx.annotation.NonNull final View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            rela= (RelativeLayout) itemView.findViewById(R.id.rela);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            // The field is cardView, but the id it looks up is CardView with a capital C.
            cardView= (CardView) itemView.findViewById(R.id.CardView);
            // The cast requires the layout to declare a TXCloudVideoView, from the imported rtmp
            // library, under the video_view id.
            video_view= (TXCloudVideoView) itemView.findViewById(R.id.video_view);

            // the cover image is kept on the adapter, not on the holder
            myNiceImageView11 = (HB_JW_RoundedImageView) itemView.findViewById(R.id.myNiceImageView);

            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
            ic_mine_video_dynamic_play= (ImageView) itemView.findViewById(R.id.ic_mine_video_dynamic_play);
        }
    }
}
