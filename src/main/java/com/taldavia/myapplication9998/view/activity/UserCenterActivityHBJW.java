/*
 * Shows and edits the signed-in member's profile. On resume it fetches the profile once through
 * HB_JW_RemoteRepository, and shoData fills the views and records baseline values. Row taps open
 * editors (popups, dialogs, pickers or other activities) that only change on-screen text; nothing
 * is sent until the save button runs changUserInfo, which rebuilds paramsMap from the views.
 * Avatar changes go from camera or album through onActivityResult to upTouxiang, whose uploaded
 * path changUserInfo then sends. Labels are saved separately through postLables, WeChat binding
 * either sends an auth request or opens an unbind drawer, and EventBus registration in onCreate
 * lets the two eventData handlers update certification and binding state.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Address;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_LabelsBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;
import com.taldavia.myapplication9998.bean.HB_JW_WeChatBean;
import com.taldavia.myapplication9998.hbjwadapter.MemberLablesAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_AppInstallUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_XmlUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：个人中心
 */

public class UserCenterActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.user_ima) //头像
    public CircleImageView userIma;
    @BindView(R.id.user_ima_rela)
    public RelativeLayout userImaRela;
    @BindView(R.id.user_name)//姓名
    public TextView userName;
    @BindView(R.id.user_name_enter)
    public ImageView userNameEnter;
    @BindView(R.id.user_name_rela)
    public RelativeLayout userNameRela;
    @BindView(R.id.user_ex)//姓别
    public TextView userEx;
    @BindView(R.id.user_ex_enter)
    public ImageView userExEnter;
    @BindView(R.id.user_ex_rela)
    public RelativeLayout userExRela;
    @BindView(R.id.user_emil)//邮箱
    public TextView userEmil;
    @BindView(R.id.emil_enter)
    public ImageView emilEnter;
    @BindView(R.id.emil_rela)
    public RelativeLayout emilRela;
    @BindView(R.id.user_phone)//手机号
    public TextView userPhone;
    @BindView(R.id.mobile_num_enter)
    public ImageView mobileNumEnter;
    @BindView(R.id.mobil_num_rela)
    public RelativeLayout mobilNumRela;
    @BindView(R.id.user_intro)//简介
    public TextView userIntro;
    @BindView(R.id.intro_enter)
    public ImageView introEnter;
    @BindView(R.id.intro_rela)
    public RelativeLayout introRela;
    @BindView(R.id.user_nick)//昵称
    public TextView userNick;
    @BindView(R.id.user_nick_enter)
    public ImageView userNickEnter;
    @BindView(R.id.user_nick_rela)
    public RelativeLayout userNickRela;
    @BindView(R.id.user_birthday)
    public TextView userBirthday;
    @BindView(R.id.user_address)
    public TextView userAddress;
    @BindView(R.id.change_pwd_rela)//修改密码
    public RelativeLayout changePwdRela;
    @BindView(R.id.change_pwd_enter)
    public ImageView changePwdEnter;
    @BindView(R.id.id_delete_rela)
    public RelativeLayout idDeleteRela;
    /**
     * Role label, shown only when checkState is 3; role 1 and 2 have texts and any other role
     * hides it.
     */
    @BindView(R.id.cerification_text)
    public TextView cerificationText;
    @BindView(R.id.cerification_company_text)
    public TextView cerificationCompanyText;

    @BindView(R.id.main) //主界面
    public RelativeLayout main;
    /**
     * Visible only for approved certification (checkState 3); for states 1 and 2 it is hidden and
     * idCerification shows status text instead.
     */
    @BindView(R.id.had_cerification_line)
    public LinearLayout hadCerificationLine;
    /**
     * Routed by onViewClicked to changUserInfo, which saves the profile and then finishes the
     * activity.
     */
    @BindView(R.id.logout_but)
    public Button logOutBut;
    @BindView(R.id.id_cerificaion)
    public TextView idCerification;
    @BindView(R.id.id_wechat_rela)
    public RelativeLayout id_wechat_rela;
    @BindView(R.id.id_wechat_tv)
    public TextView id_wechat_tv;
    /**
     * Holds the sex dialog only while it is showing; the item callback dismisses it and resets
     * this to null.
     */
    public AlertDialog alertDialog;
    /**
     * Camera output file created by take(); onActivityResult reads its absolute path for request
     * code 100, so it must be set before that result arrives.
     */
    public File file;
    /**
     * Uri handed to the camera: a file Uri, replaced by a FileProvider content Uri on API 24 and
     * above.
     */
    public Uri imageUri;


    /**
     * Request body for changeUserInfo. upTouxiang also puts Photo here, but changUserInfo clears
     * the map first and sets Photo again from changPhotoUrl or photoUrl.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public int memberId;
    /**
     * Server path of the avatar uploaded in this session; while it is empty, changUserInfo falls
     * back to photoUrl.
     */
    public String changPhotoUrl;
    /**
     * Parallel picker data built by tranceData: options1Items[p] is a province name,
     * options2Items[p][c] its city names and options3Items[p][c][t] that city's town names. All
     * three are cleared and refilled each time choseAddress runs.
     */
    public List<String> options1Items = new ArrayList();
    public List<List<String>> options2Items = new ArrayList();

    public List<ArrayList<ArrayList<String>>> options3Items = new ArrayList();
    /**
     * Last loaded profile. It is null until mygetData succeeds; once set, onResume stops
     * refetching and the label popup can preselect the member's labels.
     */
    public HB_JW_RegisteBean dataBean;

    /**
     * Kept so the popup's cancel button and a successful postLables can dismiss it.
     */
    public HB_JW_CommonPopupWindow categorPop;

    /**
     * Avatar path from the loaded profile, sent back unchanged when no new avatar was uploaded.
     */
    public String photoUrl;

    /**
     * Baselines set by shoData and compared by isFinish against the views' current text. After
     * shoData none of them is null, because empty profile values become "".
     */
    public String oldNike;
    public String oldBirthDay;
    public String oldAddress;
    public String oldSex;
    public String oldRemark;

    /**
     * Set when an avatar result arrives or an upload succeeds; it makes isFinish report unsaved
     * changes even if no text changed.
     */
    public boolean photoChange = false;
    /**
     * Certification state from the profile: 1 shows under-review text, 2 shows rejected text, 3
     * shows role and company. The certification row opens the form only for other values.
     */
    public int checkState;

    /**
     * Non-empty means WeChat is bound. onViewClicked uses it to choose between unbinding and
     * starting a bind request.
     */
    public String mywxUnionId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    private void initView() {


    }


    /**
     * Single click handler for every listed row and button. Most branches only update on-screen
     * text and leave the server update to the save button.
     */
    @OnClick({R.id.bar_back, R.id.change_pwd_rela, R.id.id_delete_rela, R.id.id_cerficition_rela,
            R.id.logout_but, R.id.user_address_rela, R.id.user_birthday_rela, R.id.intro_rela,
            R.id.user_nick_rela, R.id.user_ex_rela, R.id.emil_rela, R.id.id_wechat_rela, R.id.user_ima_rela,
            R.id.user_name_rela, R.id.id_edit_tab
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_pwd_rela://修改密码
                RegisterActivityHBJW.getInstace(this, 1);
                break;
            // Fetches all labels for the stored CATEGORIES_ID (default 3), marks the ones the
            // member already has, and shows them in a full-screen popup for picking.
            case R.id.id_edit_tab:
                //修改标签
                HB_JW_RemoteRepository.getInstance().getLabels(SPUtil.getInstance().getInt("CATEGORIES_ID",3))
                        .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_LabelsBean>() {
                            @Override
                            public void success(HB_JW_LabelsBean labelsBean) {
                                // When the response or its list is null, nothing happens and no
                                // popup opens.
                                if (labelsBean != null && labelsBean.getResult() != null) {
                                    final List<HB_JW_LabelsBean.ResultBean> result = labelsBean.getResult();
                                    // Each label id is compared with every member label id. For
                                    // labels 4 and 7 against member labels [7], only 7 is marked;
                                    // this loop never clears a mark.
                                    for (HB_JW_LabelsBean.ResultBean bean : result) {
                                        int lableId = bean.getLableId();
                                        // Without a loaded profile nothing is preselected.
                                        if (dataBean != null) {
                                            HB_JW_RegisteBean.ResultBean memberInfo = dataBean.getResult();
                                            if (memberInfo != null) {
                                                List<HB_JW_RegisteBean.ResultBean.MemberLabelsBean> memberLabels = memberInfo.getMemberLabels();
                                                if (memberLabels != null && memberLabels.size() > 0) {
                                                    for (HB_JW_RegisteBean.ResultBean.MemberLabelsBean lb : memberLabels) {
                                                        int memberLableId = lb.getLableId();
                                                        if (memberLableId == lableId) {
                                                            bean.setSelect(true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A new popup is built on each tap and replaces the field.
                                    // Outside touches do not dismiss it.
                                    categorPop = new HB_JW_CommonPopupWindow.Builder(UserCenterActivityHBJW.this)
                                            .setView(R.layout.pop_categor_view)
                                            .setOutsideTouchable(false)
                                            .setBackGroundLevel(0.7f)
                                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                                @Override
                                                public void getChildView(View view, int layoutResId) {
                                                    // Four-column grid over the same result list that
                                                    // the confirm button reads back.
                                                    RecyclerView recy = view.findViewById(R.id.recy);
                                                    final MemberLablesAdapterHBJW adapter = new MemberLablesAdapterHBJW(UserCenterActivityHBJW.this, result);
                                                    recy.setLayoutManager(new GridLayoutManager(UserCenterActivityHBJW.this, 4));
                                                    recy.setAdapter(adapter);
                                                    adapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            // Selection is handled by the adapter; the confirm
                                                            // button later reads each item's isSelect flag from
                                                            // result.
                                                            adapter.setSelect(position);
                                                        }
                                                    });

                                                    ((TextView) view.findViewById(R.id.jump)).setText("取消");
                                                    // The jump button is relabelled as cancel and only
                                                    // dismisses the popup.
                                                    view.findViewById(R.id.jump).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                            if (categorPop != null && categorPop.isShowing()) {
                                                                categorPop.dismiss();
                                                            }
                                                        }
                                                    });
                                                    view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                            // Builds an indexed form map of CategoryIteam plus
                                                            // ids[0], ids[1], ... in list order. Example: with
                                                            // labels 5 and 9 selected, the map gets ids[0]=5 and
                                                            // ids[1]=9, and ids becomes "5;9;".
                                                            HashMap<String, Object> map = new HashMap();
                                                            // This read passes no default, unlike the getLabels
                                                            // call, which uses 3.
                                                            map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                                                            // ids only serves to test whether anything was
                                                            // selected; the map carries the actual values.
                                                            String ids = "";
                                                            int index = 0;
                                                            if (result != null && result.size() > 0) {
                                                                for (int i = 0; i < result.size(); i++) {
                                                                    HB_JW_LabelsBean.ResultBean bean = result.get(i);
                                                                    if (bean.isSelect()) {
                                                                        ids += bean.getLableId() + ";";
                                                                        map.put("ids[" + index + "]", bean.getLableId());
                                                                        ++index;
                                                                    }
                                                                }
                                                            }
                                                            // With no selection a toast asks for one and the
                                                            // popup stays open.
                                                            if (!TextUtils.isEmpty(ids)) {
                                                                postLables(map);
                                                            } else {
                                                                HB_JW_ToastUtil.showToast("请选择标签");
                                                            }
                                                        }
                                                    });
                                                }
                                            }).create();
                                    // Anchored at the bottom of the root layout.
                                    categorPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);

                                }
                            }
                        });
                break;
            case R.id.logout_but://保存
                changUserInfo();
                break;
            case R.id.user_ima_rela://头像
                // The capture popup offers album or camera. Both ask for permissions first and
                // report back through onActivityResult with code 101 or 100.
                PopUtil.getInstance().showCapturePop(this, main, new PopUtil.PopCameraClickListener() {
                    @Override
                    public void chosePhoto() {
                        //相册
                        chose();
                    }

                    @Override
                    public void takePhoto() {
                        take();
                    }
                });
                break;

            case R.id.user_nick_rela: //昵称
                // Edits only the nickname text; changUserInfo sends the new value later, and
                // isFinish counts it as a change.
                PopUtil.getInstance().showTitleEditDouble(this, false, "修改昵称", userNick.getText().toString(), new PopUtil.PopDoubEditeClickListener() {
                    @Override
                    public void sure(String content) {
                        userNick.setText(content);
                    }

                    @Override
                    public void cacle() {

                    }
                }, main);
                break;
            case R.id.user_ex_rela://性别
                // Preselects index 1 when the current text equals 男 and index 0 otherwise, which
                // matches the order of items.
                int i = userEx.getText().equals("男") ? 1 : 0;
                String items[] = new String[]{"女",
                        "男"};
                alertDialog = new AlertDialog.Builder(this)
                        .setSingleChoiceItems(items, i, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int yourItemIndex) {
                                // Index 0 writes 女 and index 1 writes 男. changUserInfo later maps
                                // 男 to 1 and anything else to 2.
                                switch (yourItemIndex) {
                                    case 0:
                                        userEx.setText("女");
                                        break;

                                    case 1:
                                        userEx.setText("男");
                                        break;
                                }

                                // Dismissing on choice closes the dialog after a single tap.
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                    alertDialog = null;
                                }
                            }
                        })
                        .setCancelable(true).create();
                alertDialog.show();
                break;
            case R.id.emil_rela://邮箱
                // Email is edited the same way. changUserInfo sends it, but isFinish does not
                // compare it, so an email-only edit does not trigger the exit prompt.
                PopUtil.getInstance().showTitleEditDouble(this, false, "修改邮箱", userEmil.getText().toString(), new PopUtil.PopDoubEditeClickListener() {
                    @Override
                    public void sure(String content) {
                        userEmil.setText(content);
                    }

                    @Override
                    public void cacle() {

                    }
                }, main);
                break;
            case R.id.id_wechat_rela://微信
                // A bound account opens the unbind drawer instead of binding again.
                if (mywxUnionId != null && mywxUnionId.length() > 0) {
                    unbindingWeChat();
                } else {
                    // checkAppInstall only shows a toast, so the install check is repeated here to
                    // actually stop.
                    checkAppInstall(SHARE_MEDIA.WEIXIN);
                    if (!HB_JW_AppInstallUtil.isInstall2(this, "com.tencent.mm")) {
                        break;
                    }
                    // Sends a WeChat auth request with the userinfo scope and a state string
                    // marking a bind from this screen, then closes the screen.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wxlog_bind_set";
                    MyApplication.api.sendReq(req);
                    finish();
                }
                break;
            case R.id.user_address_rela: //地址
                choseAddress();
                break;
            case R.id.user_birthday_rela://生日
                choseBirthday();
                break;
            case R.id.intro_rela://简介
                // The intro is edited in another activity; its text comes back under request code
                // 200 in the extra intor.
                Intent intent = new Intent(this, UserIntorActivityHBJW.class);
                intent.putExtra("intor", userIntro.getText().toString());
                startActivityForResult(intent, 200);
                break;
            case R.id.id_delete_rela://删除账户
                DeleteAccountActivityHBJW.start(this);
                break;
            case R.id.bar_back:
                // Routed through onBackPressed so that unsaved edits still prompt.
                onBackPressed();
                break;
            case R.id.id_cerficition_rela:
                //身份认证

                if (checkState != 1 && checkState != 3) {
                    // Reached only when checkState is neither 1 nor 3, for example 0 or 2.
                    // Under-review and approved rows do nothing.
                    IdCerificationActivityHBJW.start(this);

                }
                break;
        }
    }

    /**
     * Returns true when any edited field differs from the baseline set in shoData, or when a new
     * avatar was chosen. Before shoData has set the baselines, only the avatar flag counts.
     */
    private boolean isFinish() {
        // Reads the views as they are, untrimmed, whereas changUserInfo trims before sending.
        String nick = userNick.getText().toString();
        String birth = userBirthday.getText().toString();
        String address = userAddress.getText().toString();
        String sex = userEx.getText().toString();
        String remark = userIntro.getText().toString();

        if (oldNike == null || oldBirthDay == null || oldAddress == null || oldSex == null || oldRemark == null) {
            return photoChange;
        }
        if (!oldNike.equals(nick)) {
            return true;
        }
        if (!oldBirthDay.equals(birth)) {
            return true;
        }
        if (!oldAddress.equals(address)) {
            return true;
        }
        if (!oldSex.equals(sex)) {
            return true;
        }
        if (!oldRemark.equals(remark)) {
            return true;
        }
        if (photoChange) {
            return true;
        }
        return false;
    }

    /**
     * With unsaved changes a confirmation popup appears; confirming finishes without saving and
     * cancelling stays. Otherwise back behaves normally.
     */
    @Override
    public void onBackPressed() {

        if(isFinish()){
            PopUtil.getInstance().showDouble(this, main, false, "提示", "退出后更改的信息不能保存，确定退出吗？", new PopUtil.PopDoubleHintClickListener() {
                @Override
                public void sure() {
                    finish();
                }

                @Override
                public void cacle() {

                }
            });
        }else {
            super.onBackPressed();
        }

    }

    /**
     * Shows a not-installed toast when the app for the WEIXIN, QQ or SINA target is missing; other
     * targets do nothing. It returns no result, so callers have to check installation themselves.
     */
    private void checkAppInstall(SHARE_MEDIA share) {
        switch (share) {
            case WEIXIN:
                if (!HB_JW_AppInstallUtil.isInstall2(this, "com.tencent.mm")) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                break;
            case QQ:
                if (!HB_JW_AppInstallUtil.isInstall2(this, "com.tencent.mobileqq")) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_qq));
                    return;
                }
                break;
            case SINA:
                if (!HB_JW_AppInstallUtil.isInstall2(this, "com.sina.weibo")) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_sinb));
                    return;
                }
                break;
            default:
                break;
        }
    }

    
    /**
     * Registration here pairs with unregister in onDestroy. Without it, neither eventData handler
     * receives events.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        initView();
    }

    /**
     * Copies a loaded profile into the views and records the baselines for isFinish. If the result
     * is null, nothing changes and the baselines stay null.
     */
    private void shoData(HB_JW_RegisteBean registeBean) {
        if (registeBean .getResult()!= null) {
            final HB_JW_RegisteBean.ResultBean resultBean = registeBean .getResult();


            this.oldNike = resultBean.getNick();
            memberId = resultBean.getId();
            this.oldBirthDay = resultBean.getBirthDay();
            this.oldAddress = resultBean.getAddress();
            this.oldRemark = resultBean.getRemark();
            photoUrl = resultBean.getPhoto();
            // Certification block: states 1 and 2 show status text, 3 shows role and company
            // instead, and other states leave these views as they are.
            HB_JW_RegisteBean.ResultBean.MemberRoleInfoBean roleInfo = resultBean.getMemberRoleInfo();
            if(roleInfo!=null){
                String companyName = roleInfo.getName();
                int role = roleInfo.getType();
                checkState = roleInfo.getCheckState();
                if(checkState == 1){
                    idCerification.setText("审核中");
                    hadCerificationLine.setVisibility(View.GONE);
                    idCerification.setVisibility(View.VISIBLE);
                }else if(checkState == 2){
                    idCerification.setText("审核未通过，重新认证");
                    hadCerificationLine.setVisibility(View.GONE);
                    idCerification.setVisibility(View.VISIBLE);
                }else if(checkState == 3){
                    hadCerificationLine.setVisibility(View.VISIBLE);
                    idCerification.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(companyName)){
                        cerificationCompanyText.setText(companyName);
                        cerificationCompanyText.setVisibility(View.VISIBLE);
                    }else {
                        cerificationCompanyText.setVisibility(View.GONE);
                    }
                    if(role==1){
                        cerificationText.setText("经销商");
                        cerificationText.setVisibility(View.VISIBLE);
                    }else if(role==2){
                        cerificationText.setText("厂家");
                        cerificationText.setVisibility(View.VISIBLE);
                    }else {
                        cerificationText.setVisibility(View.GONE);
                    }
                }
            }

            if (!TextUtils.isEmpty(photoUrl)) {
                //头像
                HB_JW_GlideUtil.loadCircleImage(this, resultBean.getPhoto(), userIma);

            }
            if (!TextUtils.isEmpty(resultBean.getUserName())) {
                userName.setText(resultBean.getUserName());
            }
            // Sex 2 shows 女 and every other value shows 男. oldSex is read back from the view so
            // that it matches exactly what isFinish compares.
            if(resultBean.getSex() == 2){
                userEx.setText("女");
            }else {
                userEx.setText("男");
            }
            oldSex = userEx.getText().toString();
            if (!TextUtils.isEmpty(resultBean.getEmail())) {
                userEmil.setText(resultBean.getEmail());
            }

            if (!TextUtils.isEmpty(resultBean.getPhone())) {
                userPhone.setText(resultBean.getPhone());
            }
            // An empty value leaves the view's current text and uses "" as the baseline. As a
            // result isFinish never falls back to its avatar-only check after a load.
            if (!TextUtils.isEmpty(resultBean.getRemark())) {
                userIntro.setText(resultBean.getRemark());

            } else {
                oldRemark="";
            }
            if (!TextUtils.isEmpty(resultBean.getNick())) {
                userNick.setText(resultBean.getNick());
            } else {
                oldNike= "";
            }
            if (!TextUtils.isEmpty(resultBean.getBirthDay())) {
                userBirthday.setText(resultBean.getBirthDay());
            } else {
                oldBirthDay = "";
            }
            if (!TextUtils.isEmpty(resultBean.getAddress())) {
                userAddress.setText(resultBean.getAddress());
            } else {
                oldAddress ="";
            }
            // Stores the union id while testing it, so the bind/unbind choice follows the loaded
            // profile.
            if((mywxUnionId = resultBean.getWxUnionId()) !=null && mywxUnionId.length()>0){
                id_wechat_tv.setText("已绑定");
            }else {
                id_wechat_tv.setText("未绑定");
            }

        }
    }

        @Override
    public void onResume() {
        super.onResume();
        // The profile is fetched on resume until it has loaded once. shoData then resets the fields
        // and the baselines that isFinish compares against.
        if (dataBean == null) {
            mygetData();
        }
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText(getResources().getString(R.string.user_center));
    }

    /**
     * Opens this screen from the given context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserCenterActivityHBJW.class);
        context.startActivity(intent);
    }


    /***
     * 拍照
     */
    public void take() {
        // Once camera and storage permissions are granted, it builds a JPEG path in external
        // storage named by the current millisecond time and starts the camera with request code
        // 100. Nothing happens if storage is not mounted or permission is denied.
        AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    file = new File(Environment
                            .getExternalStorageDirectory().getPath() + "/"
                            + System.currentTimeMillis() + ".jpg");
                    if (file.exists()) {
                        file.delete();
                        file.mkdirs();
                    }
                    imageUri = Uri
                            .fromFile(file);
                    // From API 24 a plain file Uri cannot be passed to another app, so a
                    // FileProvider Uri with the authority package name plus .fileprovider is used
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(UserCenterActivityHBJW.this, getPackageName() + ".fileprovider", file);
                    }
                    HB_JW_PhotoUtil.takePhoto(UserCenterActivityHBJW.this, imageUri, 100);
                }

            }

            @Override
            public void onPermissionDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);


    }

    /**
     * 相册
     */
    public void chose() {
        // Needs only storage permission; the picked image comes back under request code 101.
        AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                HB_JW_PhotoUtil.openAlbum(UserCenterActivityHBJW.this, 101);
            }

            @Override
            public void onPermissionDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * 提交头像
     *
     * @param filePath
     */
    private void upTouxiang(final String filePath) {
        // Uploads the image at filePath. On status 200 it shows the local file as the avatar and
        // keeps the server path of the first returned file in changPhotoUrl. An empty path does
        // nothing.
        if (!TextUtils.isEmpty(filePath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            // The file that is uploaded and displayed is the one HB_JW_PhotoUtil.getFile returns
            // for the decoded bitmap.
            File paramFile = HB_JW_PhotoUtil.getFile(filePath, bitmap);

            MediaType textType = MediaType.parse("application/json; charset=utf-8");
            RequestBody reson = RequestBody.create(textType, paramFile);
            HashMap<String, RequestBody> files = new HashMap<>();
            // The map key carries the field name file plus a quoted filename attribute, so the
            // part is sent with the file's name.
            files.put("file\"; filename=\"" + paramFile.getName(), reson);
            HB_JW_DefaultDisposableSubscriber subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
                @Override
                public void success(HB_JW_PostFileBean bean) {
                    // Any other status leaves the avatar, changPhotoUrl and photoChange as they
                    // were.
                    if(bean.getStatusCode()==200){
                        RequestOptions requestOptions = new RequestOptions()
                                .centerCrop()
                                .dontAnimate().placeholder(R.drawable.ic_app_place)
                                .error(R.drawable.ic_app_place)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);

                        // Shows the local file right away instead of downloading the uploaded
                        // copy.
                        Glide.with(UserCenterActivityHBJW.this)
                                .load(paramFile)
                                .apply(requestOptions)
                                .into(userIma);
                        if(bean.getResult()!=null && bean.getResult().getFiles()!=null && bean.getResult().getFiles().size()>0){
                            changPhotoUrl = bean.getResult().getFiles().get(0).getCurPathName();
                            paramsMap.put("Photo", bean.getResult().getFiles().get(0).getCurPathName());
                        }
                        photoChange = true;

                    }
                }
            };
            // On retry the whole upload runs again with the same path, bitmap decode included.
            subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    upTouxiang(filePath);
                }
            });
            HB_JW_RemoteRepository.getInstance().postFile(files)
                    .subscribeWith(subscriber);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Codes 100 and 101 give a path to upload; for any other code
        // the path stays empty, so upTouxiang does nothing. photoChange is set for every OK
        // result.
        if (resultCode == Activity.RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case 100:
                    path = file.getAbsolutePath();
                    break;
                case 101://相册
                    if (data != null) {
                        // Album results resolve their content Uri to a file path; a null intent
                        // leaves the path empty.
                        path = HB_JW_PhotoUtil.getPath(this, data.getData());
                    }
                    break;
            }

            upTouxiang(path);
            photoChange = true;

            // Code 200 is the intro editor, and its returned text replaces the intro view.
            if (requestCode == 200) {
                //简介界面
                if (data != null) {
                    String intor = data.getStringExtra("intor");
                    userIntro.setText(intor);
                }

            }
        }


    }


    /**
     * Sends every editable field from the views, trimmed, in one request. On success it notifies
     * other screens, finishes and caches the new avatar path. A retry rebuilds the map from the
     * current views.
     */
    private void changUserInfo() {
        paramsMap.clear();
        String nick = userNick.getText().toString().trim();
        String sex = userEx.getText().toString().trim();
        int sexI;
        // 男 maps to 1 and anything else, empty text included, maps to 2, mirroring shoData's
        // display of 2 as 女.
        if (sex.equals("男")) {
            sexI = 1;
        } else {
            sexI = 2;

        }
        String emil = userEmil.getText().toString().trim();
        String phone = userPhone.getText().toString().trim();
        String remake = userIntro.getText().toString().trim();
        String birth = userBirthday.getText().toString().trim();
        String address = userAddress.getText().toString().trim();
        paramsMap.put("Nick", nick);
        paramsMap.put("Sex", sexI);
        paramsMap.put("Phone", phone);
        paramsMap.put("Email", emil);
        paramsMap.put("Remark", remake);
        paramsMap.put("Address", address);
        paramsMap.put("BirthDay", birth);
        // A new upload wins; otherwise the profile's original path is sent back.
        paramsMap.put("Photo", TextUtils.isEmpty(changPhotoUrl) ? photoUrl : changPhotoUrl);

        HB_JW_DefaultDisposableSubscriber subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_RegisteBean>(this, true) {
            @Override
            public void success(HB_JW_RegisteBean bean) {
                // The global flag and the posted HB_JW_Basebea event are how this save is
                // announced to the rest of the app.
                HB_JW_GlobalStaticVar.ISUPDATEMYWIXIN = true;
                HB_JW_Basebea message = new HB_JW_Basebea();
                EventBus.getDefault().post(message);
                finish();
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.change_success));
                // Caches the avatar path from the response under USER_PHOTO.
                SPUtil.getInstance().put("USER_PHOTO", bean.getResult().getPhoto());

            }

        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                changUserInfo();
            }
        });
        HB_JW_RemoteRepository.getInstance().changeUserInfo(paramsMap).subscribeWith(subscriber);


    }

    /**
     * 保存标签
     *
     * @param params
     */
    private void postLables(HashMap<String, Object> params) {
        // Posts the selected labels. On status 200 it closes the popup, broadcasts a
        // user_info_change message and shows the server message; a non-200 status leaves the popup
        // open.
        HB_JW_RemoteRepository.getInstance().postMemberLables(params)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                    @Override
                    public void success(HB_JW_SimpleResult simpleResult) {
                        if(simpleResult!=null && simpleResult.getStatusCode()==200){
                            if(categorPop !=null && categorPop.isShowing()){
                                categorPop.dismiss();
                            }
                            HB_JW_Message m = new HB_JW_Message();
                            m.setStr("user_info_change");
                            EventBus.getDefault().post(m);
                            HB_JW_ToastUtil.showToast(simpleResult.getMsg());

                        }
                    }
                });
    }

    /**
     * 选择生日
     */
    private void choseBirthday() {
        //时间选择器
        String birthDay = userBirthday.getText().toString();
        // The picker starts from the current birthday text when it parses as yyyy-MM-dd and from
        // today otherwise. Parse failures are only printed.
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        Date date = null;
        try {
            date = sdf.parse(birthDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            selectedDate.setTime(date);
        }
        // The range runs from 1900 up to today. Calendar months are zero-based, so the month from
        // get(MONTH) goes straight back into set.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, day);
        //时间选择器
        new TimePickerBuilder(this, (pickedDate, v) -> {//选中事件回调
            HB_JW_LogUtil.e("shijian ==", pickedDate.toString()+ "==" +pickedDate.getTime());
            String timeStr = "";
            // A date after now is replaced by today; picking tomorrow, for example, writes today's
            // date.
            if(pickedDate.getTime()>System.currentTimeMillis()){
                timeStr =new SimpleDateFormat( "yyyy-MM-dd").format(new Date());
            }else {
                timeStr =new SimpleDateFormat( "yyyy-MM-dd").format(pickedDate);
            }
            userBirthday.setText(timeStr);

        })
                .setDate(selectedDate)
                .setDecorView(this.main)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0,0,0, 40, 0, -40)
                .isCenterLabel(false)
                .build().show();
    }


    /**
     * Shows a three-column province/city/town picker preselected from the indices last saved under
     * address_index as p=c=t, default 0=0=0. Example: "2=0=3" selects province 2, its city 0 and
     * that city's town 3.
     */
    private void choseAddress() {
        //地址选择器
       String indexS = SPUtil.getInstance().getString("address_index","0=0=0");
       String[] indexs = indexS.split("=");
        // The province tree is parsed from XML on every call, and the three lists are cleared
        // first so repeated calls do not duplicate entries.
        List<HB_JW_Address.Prievnce> prievnceList = HB_JW_XmlUtil.pullXml(this);
        HB_JW_LogUtil.e("addd", prievnceList.toString());
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        tranceData(prievnceList);

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            public String tx ="";
            // Concatenates the three names with no separator, shows the result and saves the
            // chosen indices for the next opening; tx only holds the last text.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options1Items.get(options1)
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2)
                        .get(options3);
                userAddress.setText(tx);
                SPUtil.getInstance().put("address_index",options1+"="+options2+"="+options3);
            }
        })
                .setSelectOptions(Integer.parseInt(indexs[0]), Integer.parseInt(indexs[1]), Integer.parseInt(indexs[2]))
                .setDecorView(main)
                .isDialog(true)
                .build();
        // The lists are attached after build, and the picker is shown over the scroll view.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show(findViewById(R.id.scroll_view));


    }


    /**
     * Flattens the tree into the three parallel lists. A city without towns gets a single ""
     * entry, so every city has at least one town and index 0 of its town list always exists.
     */
    private void tranceData(List<HB_JW_Address.Prievnce> prievnceList) {

        for (int i = 0; i < prievnceList.size(); i++) {//遍历省份
            options1Items.add(prievnceList.get(i).getAddressName());
            ArrayList<String> cities = new ArrayList();
            ArrayList<ArrayList<String>> towns = new ArrayList();
            for (int j = 0; j < prievnceList.get(i).getCityAddress().size(); j++) {//遍历城市
                cities.add(prievnceList.get(i).getCityAddress().get(j).getAddressName());
                ArrayList<String> addss = new ArrayList();
                if (prievnceList.get(i).getCityAddress().get(j).getTownAddress() != null &&
                        prievnceList.get(i).getCityAddress().get(j).getTownAddress().size() != 0) {
                    for (int k = 0; k < prievnceList.get(i).getCityAddress().get(j).getTownAddress().size(); k++) {
                        addss.add(prievnceList.get(i).getCityAddress().get(j).getTownAddress().get(k).getAddressName());
                    }
                } else {
                    addss.add("");
                }
                towns.add(addss);
            }
            options2Items.add(cities);
            options3Items.add(towns);
        }
    }

    /**
     * Marks WeChat as bound when a non-empty string arrives; mywxUnionId is not updated here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(HB_JW_WeChatBean weChatBean) {
        if (weChatBean != null && weChatBean.getString().length() > 0) {
            id_wechat_tv.setText("已绑定");
        }
    }

    /**
     * A post_role_success message sets state 1 and shows under-review text, so the certification
     * row stops opening the form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(HB_JW_Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str) && str.equals("post_role_success")) {
                checkState = 1;
                idCerification.setText("审核中");
                hadCerificationLine.setVisibility(View.GONE);
                idCerification.setVisibility(View.VISIBLE);

            }
        }
    }


    /**
     * Fetches the profile for CATEGORIES_ID (default 3). Success stores it in dataBean before
     * calling shoData, so later onResume calls do not fetch again.
     */
    public void mygetData() {
        HB_JW_DefaultDisposableSubscriber subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_RegisteBean>() {
            @Override
            public void success(HB_JW_RegisteBean myListBea) {
                dataBean = myListBea;
                shoData(myListBea);


            }
        };
        HB_JW_RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID",3))
                .subscribeWith(subscriber);

    }

    /**
     * Right-side drawer, inflated from unbandingwechat, asking to confirm unbinding. It dismisses
     * itself through the outer show field, so it has to be displayed through unbindingWeChat.
     */
    public class WeiCahte extends DrawerPopupView {
        public Context context;
        public TextView cancel_tv;
        public TextView sure_tv;

        public WeiCahte(@NonNull Context context) {
            super(context);
            this.context = context;

        }

        @Override
        public void onCreate() {
            super.onCreate();
            cancel_tv = (TextView) findViewById(R.id.cancel_tv);
            sure_tv = (TextView) findViewById(R.id.sure_tv);
            cancel_tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    show.dismiss();
                }
            });
            sure_tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // As soon as a response arrives, mywxUnionId is cleared, the drawer closes and
                    // the result text is shown. The label changes to 未绑定 only on status 200.
                    HB_JW_RemoteRepository.getInstance().getUnbundlingWeiXin()
                            .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                                @Override
                                public void success(HB_JW_Basebea basebea) {
                                    mywxUnionId = "";
                                    show.dismiss();
                                    HB_JW_ToastUtil.showToast(basebea.getResult());
                                    if(basebea.getStatusCode() == 200){
                                        id_wechat_tv.setText("未绑定");
                                    }
                                }


                            });


                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.unbandingwechat;
        }
    }

    /**
     * Handle of the unbind drawer; unbindingWeChat sets it and WeiCahte's buttons use it to
     * dismiss the drawer.
     */
    public BasePopupView show;

    /**
     * Each call creates and shows a new drawer from the right.
     */
    private void unbindingWeChat() {
        WeiCahte exitMessPopView = new WeiCahte(this);
        show = new XPopup.Builder(this)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .asCustom(exitMessPopView)
                .show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the eventData handlers stop receiving events
        // once the activity is gone.
        EventBus.getDefault().unregister(this);
    }
}
