package com.taldavia.myapplication9998.hbjwadapter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.shadow.ShadowButton;
import com.youth.banner.Banner;

/**
 * Holds the view holders for each home feed item type. Every holder looks up its child views once,
 * when it is created, so later binds reuse those references.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Must be set before a commanyRevisionViewHodler or commanyRevisionViewHodlerMore is created,
     * because their constructors read resources through it.
     */
    public Context context;

    /**
     * These adapter fields are assigned only in dynamicTypeRevisionViewHodler1's constructor. Each
     * new holder of that type replaces them, so they refer to the views of the most recently
     * created holder.
     */
    public TextView textViewTitle65;
    public TextView textViewTitle65_2;
    public TextView textViewNuber65;
    public RadiusImageView imageView65;
    public RadiusImageView imageView65_2;
    /**
     * This field shares its name with the ConstraintLayout class. In an ambiguous context, Java
     * resolves the simple name to the variable, so a static member of the class needs the fully
     * qualified name here and inside holders with the same field.
     */
    public ConstraintLayout ConstraintLayout;


    /**
     * Three-slot holder with left, middle and right images. findViewById returns null for any id
     * missing from the inflated layout, so every id looked up here must exist in it.
     */
    class productRevisionViewHodler extends RecyclerView.ViewHolder {

        public final LinearLayout ConstraintLayout;
        public final TextView textViewName;
        public final TextView textViewTitle;
        public final TextView textViewNameMiddle;
        public final TextView textViewNameRight;
        public final RadiusImageView imageViewLeft;
        public final RadiusImageView imageViewMiddle;
        public final RadiusImageView imageViewRight;

        public final RelativeLayout re_1;
        public final RelativeLayout re_2;
        public final RelativeLayout re_3;



        /**
         * The field named ConstraintLayout is typed LinearLayout, so the view with this id must be
         * a LinearLayout or the assignment fails with a ClassCastException.
         */
        public productRevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewNameMiddle = itemView.findViewById(R.id.textViewNameMiddle);
            textViewNameRight = itemView.findViewById(R.id.textViewNameRight);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            re_1 = itemView.findViewById(R.id.re_1);
            re_2 = itemView.findViewById(R.id.re_2);
            re_3 = itemView.findViewById(R.id.re_3);

        }
    }

    class productRevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final LinearLayout ConstraintLayout;
        public final TextView name_one;
        public final TextView name_two;
        public final TextView name_three;
        public final RadiusImageView imageViewRight;
        public final RadiusImageView imageViewRight2;
        public final RadiusImageView imageViewRight3;

        public final RelativeLayout re_1;
        public final RelativeLayout re_2;
        public final RelativeLayout re_3;


        public final TextView tv_1;
        public final TextView tv_2;
        public final TextView tv_3;

        public productRevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            name_one = itemView.findViewById(R.id.name_one);
            name_two = itemView.findViewById(R.id.name_two);
            name_three = itemView.findViewById(R.id.name_three);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            imageViewRight2 = itemView.findViewById(R.id.imageViewRight2);
            imageViewRight3 = itemView.findViewById(R.id.imageViewRight3);
            // Unlike the other holders, this one looks up R.id.LinearLayout. The layout for this
            // holder must carry that id and not R.id.ConstraintLayout.
            ConstraintLayout = itemView.findViewById(R.id.LinearLayout);

            re_1 = itemView.findViewById(R.id.re_1);
            re_2 = itemView.findViewById(R.id.re_2);
            re_3 = itemView.findViewById(R.id.re_3);

            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);

        }
    }

    /**
     * 首页推荐动态列表
     */
    public class dynamicTypeRevisionViewHodler1 extends RecyclerView.ViewHolder {

        public final TextView textViewHot;
        public final ConstraintLayout ConstraintLayout;
        public final RelativeLayout homepinlunandshare;

        public final LinearLayout lin;


        /**
         * The layout must contain imageView2 and homepinlunandshare. Both are used right after
         * lookup, so a missing id throws a NullPointerException when the holder is created.
         */
        public dynamicTypeRevisionViewHodler1(@NonNull View itemView) {
            super(itemView);
            //标题、人数和图片存到适配器的字段里
            NewHomeClassifyAdapterHBJW.this.textViewTitle65 = itemView.findViewById(R.id.textViewTitle);
            NewHomeClassifyAdapterHBJW.this.textViewTitle65_2 = itemView.findViewById(R.id.textViewTitle_2);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            NewHomeClassifyAdapterHBJW.this.textViewNuber65 = itemView.findViewById(R.id.textView_number_people);
            NewHomeClassifyAdapterHBJW.this.imageView65 = itemView.findViewById(R.id.imageView);
            NewHomeClassifyAdapterHBJW.this.imageView65_2 = itemView.findViewById(R.id.imageView2);
            // Visibility is set only when the holder is created. A recycled holder keeps whatever
            // visibility an earlier bind left until something resets it.
            NewHomeClassifyAdapterHBJW.this.imageView65_2.setVisibility(View.VISIBLE);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
            // Same as above: shown once at creation, not on each bind.
            homepinlunandshare.setVisibility(View.VISIBLE);
            lin= itemView.findViewById(R.id.lin);
        }
    }

    class video360RevisionViewHodler extends RecyclerView.ViewHolder {

        /**
         * Both fields are cast to ShadowButton, so the views with these ids must be ShadowButtons.
         */
        public final ShadowButton imageViewLeft;
        public final ShadowButton imageView8;


        public video360RevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageView8 = itemView.findViewById(R.id.imageView8);
        }
    }

    class video360RevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final Banner banner;


        public video360RevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    class commanyRevisionViewHodler3 extends RecyclerView.ViewHolder {
        public final RadiusImageView image_loge;
        public final TextView name_tv_company;
        public final RadiusImageView RadiusImageView;
        public final RadiusImageView image_right;
        public final RadiusImageView image_left;
        public final TextView number_tv;
        public final LinearLayout ConstraintLayout;
        public final LinearLayout continue_ll;

        public commanyRevisionViewHodler3(@NonNull View itemView) {
            super(itemView);
            image_loge = itemView.findViewById(R.id.image_loge);
            name_tv_company = itemView.findViewById(R.id.name_tv_company);
            RadiusImageView = itemView.findViewById(R.id.RadiusImageView);
            image_right = itemView.findViewById(R.id.image_right);
            image_left = itemView.findViewById(R.id.image_left);
            number_tv = itemView.findViewById(R.id.number_tv);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

            continue_ll=itemView.findViewById(R.id.continue_ll);

        }
    }

    class commanyRevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final RadiusImageView RadiusImageView;
        public final TextView company_name;
        public final TextView contact_tv;
        public final TextView number_tv;
        public final LinearLayout ConstraintLayout;

        public commanyRevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            RadiusImageView = itemView.findViewById(R.id.RadiusImageView);
            company_name = itemView.findViewById(R.id.company_name);
            contact_tv = itemView.findViewById(R.id.contact_tv);
            number_tv = itemView.findViewById(R.id.number_tv);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
        }
    }

    /**
     * 公司列表
     */
    class commanyRevisionViewHodler extends RecyclerView.ViewHolder {

        public final LinearLayout ConstraintLayout;
        public final RadiusImageView companyIma;
        public final TextView companyName;
        public final TextView number_tv;
        public final RecyclerView companyRecycle;
        public final TextView textViewHot;
        public final TextView textView_number_people;


        /**
         * Reads the adapter's context, so the holder must not be created before context is
         * assigned.
         */
        public commanyRevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            companyIma = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            // getDimension returns pixels as a float, and the cast truncates. For example, 4dp at
            // density 2.625 is 10.5 px, which becomes 10.
            int mSpace1 = (int) context.getResources().getDimension(R.dimen.dp_4);
            // The decoration is added in the constructor because each nested RecyclerView then
            // gets exactly one. addItemDecoration appends, so calling it at bind time would stack
            // another spacing on every rebind.
            companyRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3, mSpace1, false));//设置分割线
            number_tv = itemView.findViewById(R.id.number_tv);

            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);


            textViewHot=itemView.findViewById(R.id.textViewHot);
            textView_number_people=itemView.findViewById(R.id.textView_number_people);
        }
    }

    /**
     * 公司列表
     */
    public class commanyRevisionViewHodlerMore extends RecyclerView.ViewHolder {

        public final LinearLayout ConstraintLayout;
        public final RadiusImageView companyIma;
        public final TextView companyName;
        public final TextView number_tv;
        public final RecyclerView companyRecycle;
        public final TextView textViewHot;
        public final TextView textView_number_people;

        public final TextView tvdianzan;
        public final TextView tvpinlun;

        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;

        public final ImageView homezan;

        public commanyRevisionViewHodlerMore(@NonNull View itemView) {
            super(itemView);
            companyIma = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            // Same precondition and truncation as in commanyRevisionViewHodler. context must
            // already be set.
            int mSpace1 = (int) context.getResources().getDimension(R.dimen.dp_4);
            // Added once per holder for the same reason as in commanyRevisionViewHodler: repeating
            // it on rebind would stack spacing.
            companyRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3, mSpace1, false));//设置分割线
            number_tv = itemView.findViewById(R.id.number_tv);

            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);


            textViewHot=itemView.findViewById(R.id.textViewHot);
            textView_number_people=itemView.findViewById(R.id.textView_number_people);

            tvdianzan=itemView.findViewById(R.id.tvdianzan);
            tvpinlun=itemView.findViewById(R.id.tvpinlun);

            rela_pinlun=itemView.findViewById(R.id.rela_pinlun);
            rela_zan=itemView.findViewById(R.id.rela_zan);
            rela_share=itemView.findViewById(R.id.rela_share);

            homezan=itemView.findViewById(R.id.homezan);
        }
    }


    /**
     * Three-image item with a title and a like, comment and share row. The ids for that row
     * (tvdianzan, tvpinlun, rela_pinlun, rela_zan, rela_share, homezan) are shared with holders
     * 13, 14, 15 and commanyRevisionViewHodlerMore, so each of those layouts must define all of
     * them.
     */
    public class advertisementRevisionViewHodler12 extends RecyclerView.ViewHolder {

        public final ConstraintLayout ConstraintLayout;

        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textViewNumber;


        /**
         * HB_JW_RoundedImageView is used here instead of RadiusImageView, so the views with these
         * ids must be of that type.
         */
        public final HB_JW_RoundedImageView imageViewLeft;
        public final HB_JW_RoundedImageView imageViewRight;
        public final HB_JW_RoundedImageView imageViewMiddle;



        public final TextView tvdianzan;
        public final TextView tvpinlun;

        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;

        public final ImageView homezan;

        public advertisementRevisionViewHodler12(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

            tvdianzan=itemView.findViewById(R.id.tvdianzan);
            tvpinlun=itemView.findViewById(R.id.tvpinlun);

            rela_pinlun=itemView.findViewById(R.id.rela_pinlun);
            rela_zan=itemView.findViewById(R.id.rela_zan);
            rela_share=itemView.findViewById(R.id.rela_share);

            homezan=itemView.findViewById(R.id.homezan);
        }
    }
    /**
     * Same shape as holder 12 but with imageView, imageView2 and imageView3 and an extra textView.
     * It looks up imageView2 from a separate layout, so it does not touch the adapter fields set
     * by dynamicTypeRevisionViewHodler1.
     */
    public class advertisementRevisionViewHodler13 extends RecyclerView.ViewHolder {

        public final ConstraintLayout ConstraintLayout;

        public final TextView textViewTitle;
        public final TextView textView;
        public final TextView textViewNumber;


        public final HB_JW_RoundedImageView imageView;
        public final HB_JW_RoundedImageView imageView2;
        public final HB_JW_RoundedImageView imageView3;



        public final TextView tvdianzan;
        public final TextView tvpinlun;

        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;

        public final ImageView homezan;

        public advertisementRevisionViewHodler13(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            imageView2 = itemView.findViewById(R.id.imageView2);
            imageView3 = itemView.findViewById(R.id.imageView3);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

            tvdianzan=itemView.findViewById(R.id.tvdianzan);
            tvpinlun=itemView.findViewById(R.id.tvpinlun);

            rela_pinlun=itemView.findViewById(R.id.rela_pinlun);
            rela_zan=itemView.findViewById(R.id.rela_zan);
            rela_share=itemView.findViewById(R.id.rela_share);

            homezan=itemView.findViewById(R.id.homezan);
        }
    }

    /**
     * Single-image item. Its root under the field ConstraintLayout is a RelativeLayout, so the
     * view with that id in this layout must be a RelativeLayout.
     */
    public class advertisementRevisionViewHodler14 extends RecyclerView.ViewHolder {

        public final RelativeLayout ConstraintLayout;

        public final TextView textViewTitle;
        public final TextView textView_number_people;
        public final TextView textView2;


        public final RadiusImageView imageView;

        public final TextView tvdianzan;
        public final TextView tvpinlun;

        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;

        public final ImageView homezan;

        public advertisementRevisionViewHodler14(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);
            textView2 = itemView.findViewById(R.id.textView2);
            imageView = itemView.findViewById(R.id.imageView);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

            tvdianzan=itemView.findViewById(R.id.tvdianzan);
            tvpinlun=itemView.findViewById(R.id.tvpinlun);

            rela_pinlun=itemView.findViewById(R.id.rela_pinlun);
            rela_zan=itemView.findViewById(R.id.rela_zan);
            rela_share=itemView.findViewById(R.id.rela_share);

            homezan=itemView.findViewById(R.id.homezan);
        }
    }

    /**
     * Two-image item with left and middle images and no right image. It otherwise has the same
     * title, number and action-row ids as holder 12.
     */
    public class advertisementRevisionViewHodler15 extends RecyclerView.ViewHolder {

        public final ConstraintLayout ConstraintLayout;

        public final TextView textViewTitle;
        public final TextView textViewNumber;


        public final HB_JW_RoundedImageView imageViewLeft;
        public final HB_JW_RoundedImageView imageViewMiddle;



        public final TextView tvdianzan;
        public final TextView tvpinlun;

        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;

        public final ImageView homezan;


        public advertisementRevisionViewHodler15(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

            tvdianzan=itemView.findViewById(R.id.tvdianzan);
            tvpinlun=itemView.findViewById(R.id.tvpinlun);

            rela_pinlun=itemView.findViewById(R.id.rela_pinlun);
            rela_zan=itemView.findViewById(R.id.rela_zan);
            rela_share=itemView.findViewById(R.id.rela_share);

            homezan=itemView.findViewById(R.id.homezan);
        }
    }

}
