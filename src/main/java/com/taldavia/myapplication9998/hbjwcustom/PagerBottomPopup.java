/*
 * Bottom sheet built on XPopup's BottomPopupView that offers three rows from the kt_company_select
 * layout and routes each to a screen chosen by the constructor values. Tapping a row calls
 * onIhomeProCompamy(false) on the callback set through setHBJWIhomeProCompamy, except when the
 * first row sees a check state outside 0 to 3, where nothing happens. That setter must be called
 * before any row is tapped, or the call throws a NullPointerException. categoryIteam travels as
 * the CATEGORYITEAM extra to every screen opened.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.IViewback.HB_JW_IhomeProCompamy;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.kotlin.view.BusinessActivityHBJW;
import com.taldavia.myapplication9998.kotlin.view.BusinessVIPActivityHBJW;
import com.taldavia.myapplication9998.kotlin.view.ComPanyAuthenticationActivityHBJW;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class PagerBottomPopup extends BottomPopupView {

    public HB_JW_IhomeProCompamy HBJWIhomeProCompamy;

    public int categoryIteam;
    public Context myContent;
    public int mycheckState;
    public int mycompanyId;
    public String myname;
    /**
     * mycheckState selects the first row's behaviour; mycompanyId and myname matter only when that
     * state is 3.
     */
    public PagerBottomPopup(@NonNull Context context, int categoryIteam, int mycompanyId, int mycheckState, String myname) {
        super(context);
        this.myContent = context;
        this.categoryIteam = categoryIteam;
        this.mycompanyId = mycompanyId;
        this.mycheckState = mycheckState;
        this.myname = myname;

    }


    @Override
    public int getImplLayoutId() {
        // The layout must contain zhaoshang_rela, qiugou_rela and delete_caluse, which onCreate
        // looks up.
        return R.layout.kt_company_select;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.zhaoshang_rela).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 0 opens the authentication screen, 1 and 2 only show a toast (under
                // review, failed), and 3 opens a business screen.
                if (mycheckState == 0) {
                    HBJWIhomeProCompamy.onIhomeProCompamy(false);
                    Intent intent = new Intent(myContent, ComPanyAuthenticationActivityHBJW.class);
                    intent.putExtra("CATEGORYITEAM", categoryIteam);
                    myContent.startActivity(intent);
                } else if (mycheckState == 1) {
                    HB_JW_ToastUtil.showToast("用户认证正在审核中");
                    HBJWIhomeProCompamy.onIhomeProCompamy(false);
                } else if (mycheckState == 2) {
                    HB_JW_ToastUtil.showToast("用户认证失败");
                    HBJWIhomeProCompamy.onIhomeProCompamy(false);
                } else if (mycheckState == 3) {
                    HBJWIhomeProCompamy.onIhomeProCompamy(false);
                    // A positive company id opens the VIP screen with id and name; otherwise the
                    // business screen opens with TITLE_ID 1.
                    if (mycompanyId > 0){
                        Intent intent = new Intent(myContent, BusinessVIPActivityHBJW.class);
                        intent.putExtra("CATEGORYITEAM", categoryIteam);
                        intent.putExtra("COMPANYID", mycompanyId);
                        intent.putExtra("NAME", myname);
                        myContent.startActivity(intent);
                    }else {
                        Intent intent = new Intent(myContent, BusinessActivityHBJW.class);
                        intent.putExtra("TITLE_ID", 1);
                        intent.putExtra("CATEGORYITEAM", categoryIteam);
                        myContent.startActivity(intent);
                    }

                }
            }
        });
        findViewById(R.id.qiugou_rela).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same business screen as state 3 without a company, but with TITLE_ID
                // 3.
                HBJWIhomeProCompamy.onIhomeProCompamy(false);
                Intent intent = new Intent(myContent, BusinessActivityHBJW.class);
                intent.putExtra("TITLE_ID", 3);
                intent.putExtra("CATEGORYITEAM",categoryIteam);
                myContent.startActivity(intent);
            }
        });
        findViewById(R.id.delete_caluse).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close row only fires the callback and opens nothing.
                HBJWIhomeProCompamy.onIhomeProCompamy(false);
            }
        });
    }



    public void setHBJWIhomeProCompamy(HB_JW_IhomeProCompamy HBJWIhomeProCompamy) {
        this.HBJWIhomeProCompamy = HBJWIhomeProCompamy;
    }


}
