/*
 * Shows the signed-in member's profile page and sends its many taps to other screens, popups or
 * network calls. initView registers the fragment with EventBus and reads the stored category id.
 * It then starts three loads: member categories followed by rank data, the login check that leads
 * to the profile fetch, and the unread-message count. Profile data comes back through a listener
 * set on HB_JW_ServiceDataSingleton, and showData both caches it in SPUtil and renders it.
 * EventBus messages later refresh the unread count, the profile or the OA badge. The static
 * category and rank beans are filled by network callbacks and read when the rank drawer is first
 * built. onAttach expects the host activity to implement HB_JW_IFenPeiKeHu and
 * HB_JW_IbackHangyeData.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_IFenPeiKeHu;
import com.taldavia.myapplication9998.IViewback.HB_JW_IRegiste;
import com.taldavia.myapplication9998.IViewback.HB_JW_IbackHangyeData;
import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostion;
import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_GetCategoryItem;
import com.taldavia.myapplication9998.bean.HB_JW_LabelsBean;
import com.taldavia.myapplication9998.bean.HB_JW_MemberCategoriesBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;
import com.taldavia.myapplication9998.bean.HB_JW_UnReadMessageBean;
import com.taldavia.myapplication9998.bean.HB_JW_UpAppBean;
import com.taldavia.myapplication9998.danli.HB_JW_ServiceDataSingleton;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepositoryNoToken;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.shangquan.HB_JW_JoinBusiness;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_AppInfoUtil;
import com.taldavia.myapplication9998.util.HB_JW_AppInstallUtil;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UpAppUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AboutUsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ChatListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.FensAndFocusActivityHBJW;
import com.taldavia.myapplication9998.view.activity.HeimingdanActivityHBJW;
import com.taldavia.myapplication9998.view.activity.HelpCenterActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LogInPhoneActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookThinkActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCollectActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCommentActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineFootPrintActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineLiveActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineMessageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineSendActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;
import com.taldavia.myapplication9998.view.activity.RegisterActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SettingActivityHBJW;
import com.taldavia.myapplication9998.view.activity.UserCenterActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.home.AllCategoryIteamPopu;
import com.taldavia.myapplication9998.view.fragment.home.XieyiWebNullpictureActivityHBJW;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 我的fragment
 */
public class MineFragmentHBJW extends HB_JW_BaseFragment {
    /**
     * Badge for the unread-message count, updated by getUnReadMsg. Counts above 99 keep the real
     * number and get a trailing "+", so 120 shows "120+".
     */
    @BindView(R.id.unReadMessageCount)
    public TextView unreadMessageLb;//消息数量
    /**
     * Filled by showData and passed unchanged to FensAndFocusActivityHBJW by the fans and follow
     * clicks; stays 0 until the profile arrives.
     */
    public int fansCount;
    /**
     * Filled by showData and passed to FensAndFocusActivityHBJW next to fansCount; stays 0 until
     * the profile arrives.
     */
    public int memberFollowCount;
    /**
     * Same id as memberId, but it starts at 0 instead of -1; only the company_rela URL reads it.
     */
    public int memberid;
    /**
     * Phone taken from the profile and only used as the Phone query value of the company_rela URL.
     */
    public String myphone;
    /**
     * Category id read from SPUtil key CATEGORIES_ID, with 3 when nothing is stored;
     * showCategoryPop sends it to getLabels.
     */
    public int categoryiteam;
    /**
     * Static, so it outlives this fragment instance; set on a successful getMemberCategories and
     * handed to the rank drawer only when that drawer is first built.
     */
    public static HB_JW_MemberCategoriesBean mymemberCategoriesBean;
    /**
     * Rank drawer popup. getRank creates it once, later calls reuse it, and initHangye uses
     * non-null to choose between reshowing and building.
     */
    public BasePopupView show;
    /**
     * WeChat binding drawer, replaced by each bindingWeChat call; both WeiCahte buttons destroy
     * whichever instance this field holds at that moment.
     */
    public BasePopupView show1;

    /**
     * Host-activity callback cast in onAttach; getUnReadMsg passes each unread count to it, or 0
     * when there are none.
     */
    public HB_JW_IFenPeiKeHu HBJWIFenPeiKeHu;
    /**
     * Host-activity callback that receives the two positions picked in the rank drawer.
     */
    public HB_JW_IbackHangyeData isetOnClickPostion;
    /**
     * Built lazily on the first rank_line tap and kept for later taps.
     */
    public AllCategoryIteamPopu allCategoryIteamPopu;

    @BindView(R.id.back_top)
    public LinearLayout back_top;
    @BindView(R.id.mine_main)
    public RelativeLayout mineMain;
    @BindView(R.id.mine_vip_rela)
    public RelativeLayout mineVipRela;
    @BindView(R.id.new_user_line)
    public LinearLayout newUserLine;
    @BindView(R.id.new_user_ima)
    public CircleImageView newUserIma;
    @BindView(R.id.new_user_name)
    public TextView newUserName;
    @BindView(R.id.new_user_edit)
    public TextView newUserEdit;
    @BindView(R.id.new_user_intor)
    public TextView newUserIntor;
    @BindView(R.id.new_user_address)
    public TextView newUserAddress;
    @BindView(R.id.new_company_name)
    public TextView newCompanyName;
    @BindView(R.id.new_num_huozan)
    public TextView newNumHuozan;
    @BindView(R.id.new_huozan_line)
    public LinearLayout newHuozanLine;
    @BindView(R.id.new_num_fens)
    public TextView newNumFens;
    @BindView(R.id.new_fens_line)
    public LinearLayout newFensLine;
    @BindView(R.id.new_num_focus)
    public TextView newNumFocus;
    @BindView(R.id.new_focus_line)
    public LinearLayout newFocusLine;
    @BindView(R.id.zuji_line)
    public LinearLayout zujiLine;
    @BindView(R.id.tab_line)
    public LinearLayout tabLine;
    @BindView(R.id.fabu_line)
    public LinearLayout fabuLine;
    @BindView(R.id.hudong_line)
    public LinearLayout hudongLine;
    @BindView(R.id.rank_line)
    public LinearLayout rankLine;
    @BindView(R.id.kefu_line)
    public LinearLayout kefuLine;
    @BindView(R.id.score_rela)
    public RelativeLayout scorerela;
    @BindView(R.id.mine_chat_ima)
    public ImageView mineChatIma;
    @BindView(R.id.mine_chat)
    public RelativeLayout mineChat;
    @BindView(R.id.mine_message_ima)
    public ImageView mineMessageIma;
    @BindView(R.id.mine_message)
    public RelativeLayout mineMessage;
    @BindView(R.id.message_red_ima)
    public TextView messageRedIma;
    @BindView(R.id.oa_ima)
    public ImageView oaIma;
    @BindView(R.id.oa_rela)
    public RelativeLayout oaRela;
    @BindView(R.id.setting_ima)
    public ImageView settingIma;
    @BindView(R.id.ima)
    public ImageView ima;
    @BindView(R.id.ima9)
    public ImageView ima9;
    @BindView(R.id.ima3)
    public ImageView ima3;
    @BindView(R.id.weixin)
    public ImageView weixin;
    @BindView(R.id.qq_log_rela)
    public RelativeLayout qqLog;
    @BindView(R.id.ima2)
    public ImageView ima2;
    @BindView(R.id.weixin_app)
    public RelativeLayout weixinApp;
    @BindView(R.id.weixin_app_ima)
    public ImageView weixinAppIma;
    @BindView(R.id.weixin_log_rela)
    public RelativeLayout weixinLogRela;
    @BindView(R.id.qq)
    public ImageView qq;
    @BindView(R.id.mobile_text)
    public TextView mobileText;
    @BindView(R.id.log_in_view)
    public RelativeLayout logInView;
    @BindView(R.id.log_out_view)
    public RelativeLayout logOutView;
    @BindView(R.id.user_center_line)
    public LinearLayout userCenterLine;
    @BindView(R.id.updata_rela)
    public RelativeLayout updataRela;
    @BindView(R.id.help_center_rela)
    public RelativeLayout helpCenterRela;
    @BindView(R.id.my_id_kefu_rela)
    public RelativeLayout my_id_kefu_rela;
    @BindView(R.id.heimingdan_rela)
    public RelativeLayout heimingdanRela;
    @BindView(R.id.mine_shoucang_rela)
    public RelativeLayout mineShoucangRela;
    @BindView(R.id.about_us_rela)
    public RelativeLayout aboutUsRela;
    @BindView(R.id.function_rela)
    public RelativeLayout functionRela;
    @BindView(R.id.my_about_us_rela)
    public RelativeLayout maboutUsRela;
    @BindView(R.id.log_out_but)
    public Button logOutBut;
    @BindView(R.id.ima5)
    public ImageView ima5;
    @BindView(R.id.ima6)
    public ImageView ima6;
    @BindView(R.id.ima7)
    public ImageView ima7;
    @BindView(R.id.ima4)
    public ImageView ima4;
    @BindView(R.id.mine_dynamic_rela)
    public RelativeLayout mineDynamicRela;

    @BindView(R.id.mine_video_rela)
    public RelativeLayout mineVideoRela;

    @BindView(R.id.look_think_rela)
    public RelativeLayout lookThinkRela;
    @BindView(R.id.id_set_rela)
    public RelativeLayout idSetRela;
    @BindView(R.id.mine_commen_rela)
    public RelativeLayout mineCommenRela;

    @BindView(R.id.id_kefu_rela)
    public RelativeLayout idKefuRela;
    @BindView(R.id.user_bg_ima)
    public ImageView userBgIma;
    @BindView(R.id.user_ima)
    public CircleImageView userIma;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_intro)
    public TextView userIntro;
    @BindView(R.id.name_style)
    public TextView nameStyle;
    @BindView(R.id.mine_vip_rela_line)
    public View mineVipRelaLine;
    @BindView(R.id.imavip)
    public ImageView imavip;
    @BindView(R.id.user_edit)
    public LinearLayout userEdit;
    @BindView(R.id.user_base_info_line)
    public LinearLayout userBaseInfoLine;
    @BindView(R.id.sex_ima)
    public ImageView sexIma;
    @BindView(R.id.user_nianji)
    public TextView userNianji;
    @BindView(R.id.user_address)
    public TextView userAddress;
    @BindView(R.id.chat_num)
    public TextView chatNum;
    @BindView(R.id.message_num)
    public TextView messageNum;
    @BindView(R.id.num_huozan)
    public TextView numHuozan;
    @BindView(R.id.num_fens)
    public TextView numFens;
    @BindView(R.id.num_focus)
    public TextView numFocus;
    @BindView(R.id.company_rela)
    public RelativeLayout companyrela;
    @BindView(R.id.comment_line)
    public LinearLayout commentLine;
    @BindView(R.id.oa_line)
    public LinearLayout oaLine;
    @BindView(R.id.favorite_line)
    public LinearLayout favoriteLine;
    @BindView(R.id.fens_line)
    public LinearLayout fensLine;
    @BindView(R.id.focus_line)
    public LinearLayout focusLine;
    @BindView(R.id.chat_enter_more)
    public ImageView chatEnterMore;
    @BindView(R.id.oa_msg_num)
    public ImageView oaMsgNum;
    @BindView(R.id.message_enter_more)
    public ImageView messageEnterMore;
    @BindView(R.id.oa_more)
    public ImageView oaMore;
    @BindView(R.id.huozan_line)
    public LinearLayout huozanLine;
    @BindView(R.id.online_chat)
    public RelativeLayout onlineChat;
    @BindView(R.id.online_chat_icon)
    public ImageView onlineChatIcon;
    @BindView(R.id.old_line)
    public LinearLayout oldLine;
    @BindView(R.id.ic_module_my_gbanben)
    public ImageView icModuleMyGbanben;
    @BindView(R.id.ic_module_my_gkefu)
    public ImageView icModuleMyGkefu;
    @BindView(R.id.ic_module_my_gguanyuwm)
    public ImageView icModuleMyGguanyuwm;
    @BindView(R.id.my_mine_chat)
    public RelativeLayout my_mine_chat;
    @BindView(R.id.old_log_in_view)
    public LinearLayout oldlogInView;
    @BindView(R.id.temp_line)
    public LinearLayout tempLine;
    @BindView(R.id.versionname_text)
    public TextView versionname_text;
    @BindView(R.id.version_text)
    public TextView version_text;
    @BindView(R.id.mine_live_rela)
    public RelativeLayout mineLiveRela;
    @BindView(R.id.ic_module_my_gyijianfankui)
    public ImageView icModuleMyGyijianfankui;
    @BindView(R.id.ic_module_my_gpingjia)
    public ImageView icModuleMyGpingjia;
    @BindView(R.id.ic_module_my_gongnengjieshao)
    public ImageView icModuleMyGongnengjieshao;

    /**
     * -1 means no profile has been rendered yet; the dynamic, send and footprint clicks do nothing
     * while it is -1, and other clicks pass -1 through.
     */
    public int memberId = -1;
    /**
     * Access token read by logInOrOut; an empty value sends the user to the login screen.
     */
    public String token;
    /**
     * Most recent profile from the singleton listener; it stays null until the first delivery,
     * which gates the user-center and avatar clicks.
     */
    public HB_JW_RegisteBean dataBean;
    public List<HB_JW_RegisteBean.ResultBean.MemberLabelsBean> tabList = new ArrayList<>();
    /**
     * Set and cleared by the im_oa_refresh and read_un_msg events, then passed to OaActivityHBJW
     * when OA is opened.
     */
    public boolean isNewMessage;
    /**
     * Kept as a field so the popup's own buttons can check isShowing and dismiss it.
     */
    public HB_JW_CommonPopupWindow upAppHBJWCommonPopupWindow;
    /**
     * Rebuilt on every like-count tap; its "haode" button dismisses whichever instance this field
     * holds.
     */
    public HB_JW_CommonPopupWindow huozanPop;
    public HB_JW_UpAppUtil HBJWUpAppUtil;
    /**
     * Static rank data, written by getRank1 and by the RankChoseBean event, and read once when the
     * rank drawer is built.
     */
    public static HB_JW_RankChoseBean HBJWRankChoseBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_view;
    }

    @Override
    public void initView() {
        try {
            // Paired with the unregister in onDestroy, so the subscriber methods below receive
            // events for the fragment's whole life.
            EventBus.getDefault().register(this);
            categoryiteam = SPUtil.getInstance().getInt("CATEGORIES_ID", 3);
            back_top.setVisibility(View.VISIBLE);
            // back_top is forced visible here and opens the join-business popup from
            // HB_JW_JoinBusiness.
            back_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HB_JW_JoinBusiness.HBshowpopu(getActivity());

                }
            });

            // Categories are fetched first, and on success getRank1 fills the static rank bean, so
            // the rank drawer has data before the user opens it.
            getMemberCategories();
            // Either leaves for the login screen or shows the logged-in view and requests the
            // profile.
            logInOrOut();
            getUnReadMsg();
            String versionName = HB_JW_AppInfoUtil.getVersionName();
            String a_versionCode = HB_JW_GlobalStaticVar.a_versionCode;
            versionname_text.setText(versionName);
            // The global version string must parse as a number; for example "12" against an
            // installed version 10 shows the update hint, and "10" hides it. A parse failure falls
            // into the catch below and leaves the hint as the layout set it.
            if (Integer.parseInt(a_versionCode) > HB_JW_AppInfoUtil.getVersionCode()) {
                version_text.setVisibility(View.VISIBLE);
            } else {
                version_text.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }


    }

    @Override
    public void loadData() {

    }

    public void launchAppDetail(String appPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the store activity start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        HBJWIFenPeiKeHu = (HB_JW_IFenPeiKeHu) getActivity();
        isetOnClickPostion = (HB_JW_IbackHangyeData) getActivity();
    }

    /**
     * With no token it closes MainActivityHBJW and opens phone login with mode 4. Otherwise it
     * shows the new logged-in view, hides the old one and loads the profile.
     */
    private void logInOrOut() {
        token = SPUtil.getInstance().getString("ACCESS_TOKEN");
        if (TextUtils.isEmpty(token)) {
            // MainActivityHBJW is closed before the login screen opens, so signing in again has to
            // rebuild the main screen.
            HB_JW_AppManagerUtil.getInstance().finishActivity(MainActivityHBJW.class);
            LogInPhoneActivityHBJW.start(context, 4);
        } else {
            logInView.setVisibility(View.VISIBLE);
            oldlogInView.setVisibility(View.GONE);
            getData();
        }
    }

    /**
     * Asks the shared singleton for user info, then installs the listener that receives it. The
     * oa_line click installs its own listener on the same singleton.
     */
    public void getData() {
        HB_JW_ServiceDataSingleton.getInstance().getUserInfoData();
        HB_JW_ServiceDataSingleton singleton = HB_JW_ServiceDataSingleton.getInstance();
        singleton.setHBJWIRegiste(new HB_JW_IRegiste() {
            @Override
            public void getIRegiste(HB_JW_RegisteBean bean) {
                dataBean = bean;
                // The CRM category item and last login date are cached before rendering, so they
                // are stored even if showData later throws.
                SPUtil.getInstance().put("CRMCATEGORYITEM", bean.getResult().getCrmCategoryIteam());
                SPUtil.getInstance().put("TOKEN_LAST_LOG_TIME", bean.getResult().getLastLoginDate());
                showData(bean);
            }
        });
    }

    /**
     * Caches identity fields, fills the header, badges and counters, and opens the WeChat binding
     * drawer when no union id is present. An exception stops rendering at that point with no
     * message.
     */
    private void showData(HB_JW_RegisteBean bean) {
        try {
            if (bean.getResult() != null) {
                // These preference keys hold the member id, phone, password, name, nickname and
                // photo for reads elsewhere through SPUtil.
                SPUtil.getInstance().put("USER_MEAMBER_ID", bean.getResult().getId());
                SPUtil.getInstance().put("USER_ACCOUNT", bean.getResult().getPhone());
                SPUtil.getInstance().put("USER_PSD", bean.getResult().getPassword());
                SPUtil.getInstance().put("USER_NAME", bean.getResult().getUserName());
                SPUtil.getInstance().put("USER_NIKE", bean.getResult().getNick());
                SPUtil.getInstance().put("USER_PHOTO", bean.getResult().getPhoto());
                bean.getResult().getUserName();
                String nike = bean.getResult().getNick();
                String sig = bean.getResult().getRemark();
                String photo = bean.getResult().getPhoto();
                bean.getResult().getFavoritecnt();
                bean.getResult().getReplycnt();
                int nianji = bean.getResult().getAge();
                int favouritcount = bean.getResult().getThumbsUpCount();//获赞
                fansCount = bean.getResult().getFansCount();//粉丝数目
                memberFollowCount = bean.getResult().getMemberFollowCount();//我的关注
                int sex = bean.getResult().getSex();//性别
                String sddredd = bean.getResult().getAddress();
                // memberId and memberid both get the same id; memberId gates several clicks and
                // memberid feeds the company URL.
                memberId = bean.getResult().getId();
                int messageTotal = bean.getTotal();
                memberid = bean.getResult().getId();
                myphone = bean.getResult().getPhone();

                HB_JW_RegisteBean.ResultBean.MemberRoleInfoBean memberRoleInfo = bean.getResult().getMemberRoleInfo();
                if (memberRoleInfo != null) {
                    String companyName = memberRoleInfo.getName();
                    int checkType = memberRoleInfo.getType();
                    int checkStastus = memberRoleInfo.getCheckState();
                    if (checkStastus == 1) {//0没有审核，1审核中，2审核未通过，3已审正常
                        // States 1 and 2 both use the grey badge and hide the company name. State
                        // 3 is the only branch that may show it.
                        nameStyle.setText("审核中");
                        nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                        newCompanyName.setVisibility(View.GONE);//公司名称
                    } else if (checkStastus == 2) {
                        nameStyle.setText("未通过");
                        nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                        newCompanyName.setVisibility(View.GONE);//公司名称
                    } else if (checkStastus == 3) {
                        // The company name shows only when the server sent a non-empty one;
                        // otherwise it is hidden.
                        if (!TextUtils.isEmpty(companyName)) {
                            newCompanyName.setText(companyName);
                            newCompanyName.setVisibility(View.VISIBLE);//公司名称
                        } else {
                            newCompanyName.setVisibility(View.GONE);//公司名称
                        }
                        // Only types 1 and 2 change the badge. Any other type in state 3 keeps
                        // whatever badge text was there before.
                        if (checkType == 1) {
                            nameStyle.setText("经销商");
                            nameStyle.setBackgroundResource(R.drawable.radio3_blue_shape);

                        } else if (checkType == 2) {
                            nameStyle.setText("厂家");
                            nameStyle.setBackgroundResource(R.drawable.radio3_blue_shape);
                        }
                    } else {
                        // Covers state 0 and any unlisted state. The company name's visibility is
                        // left unchanged here.
                        nameStyle.setText("未认证");
                        nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                    }
                }

                bean.getResult().isShowVipCenter();

                // One photo URL feeds both the circular avatar and the background image. With no
                // photo, both keep their previous images.
                if (!TextUtils.isEmpty(photo)) {
                    HB_JW_GlideUtil.loadCircleImage(context, photo, newUserIma);
                    HB_JW_GlideUtil.loadImage(context, photo, userBgIma);

                }
                if (!TextUtils.isEmpty(nike)) {
                    newUserName.setVisibility(View.VISIBLE);
                    newUserName.setText(nike);
                } else {
                    // INVISIBLE keeps the nickname's space in the layout, unlike the address
                    // below, which collapses with GONE.
                    newUserName.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(sig)) {
                    newUserIntor.setVisibility(View.VISIBLE);
                    newUserIntor.setText(sig);
                } else {
                    newUserIntor.setVisibility(View.INVISIBLE);
                }

                // Only sex 1 gets the male icon; 0, 2 or any other value shows the female icon.
                if (sex == 1) {
                    sexIma.setImageResource(R.drawable.ic_sex_man);
                } else {
                    sexIma.setImageResource(R.drawable.ic_sex_woman);
                }
                // The age is shown with the suffix 岁, so 30 becomes "30岁".
                userNianji.setText(nianji + "岁");
                if (!TextUtils.isEmpty(sddredd)) {
                    newUserAddress.setVisibility(View.VISIBLE);
                    newUserAddress.setText(sddredd);
                } else {
                    newUserAddress.setVisibility(View.GONE);
                }
                // The message total comes from the bean itself, not from its result; for example 3
                // shows "3" and 0 hides the count.
                if (messageTotal > 0) {
                    messageNum.setVisibility(View.VISIBLE);
                    messageNum.setText("" + messageTotal);
                } else {
                    messageNum.setVisibility(View.GONE);
                }
                newNumHuozan.setText("" + favouritcount);
                newNumFens.setText("" + fansCount);
                newNumFocus.setText("" + memberFollowCount);
                oldlogInView.setVisibility(View.GONE);
                String wxUnionId = bean.getResult().getWxUnionId();

                // The check runs on every profile render, so each user_info_change event reopens
                // the binding drawer while the account has no union id.
                if (wxUnionId == null || wxUnionId.length() <= 0) {//未绑定微信
                    bindingWeChat();
                }

            }

        } catch (Exception e) {

        }

    }

    /**
     * Removes every type-1 label from tabList in place. It uses the iterator's remove so the list
     * can change during the loop without ConcurrentModificationException.
     */
    private void setaa() {
        Iterator<HB_JW_RegisteBean.ResultBean.MemberLabelsBean> iterator = tabList.iterator();
        while (iterator.hasNext()) {
            HB_JW_RegisteBean.ResultBean.MemberLabelsBean value = iterator.next();
            int type = value.getType();
            if (type == 1) {
                iterator.remove();
            }
        }
    }

    /**
     * Requests the labels for the stored category id. When the subscriber asks to load again, it
     * reloads the profile through getData rather than repeating the labels request.
     */
    private void showCategoryPop() {
        HB_JW_DefaultDisposableSubscriber<HB_JW_LabelsBean> subscribers = new HB_JW_DefaultDisposableSubscriber<HB_JW_LabelsBean>() {
            @Override
            public void success(HB_JW_LabelsBean bean) {
                if (bean != null && bean.getResult() != null) {
                    bean.getResult();
                }

            }
        };
        subscribers.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });

        HB_JW_RemoteRepository.getInstance().getLabels(categoryiteam).subscribeWith(subscribers);
    }

    /**
     * Posts the member's label map; only a status code of 200 triggers a profile reload, so other
     * codes leave the screen as it is.
     */
    private void postLables(HashMap<String, Object> map) {
        HB_JW_RemoteRepository.getInstance().postMemberLables(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult result) {
                if (result != null && result.getStatusCode() == 200) {
                    getData();
                }
            }
        });
    }

    /**
     * The token must be removed before logInOrOut runs, or it would load the profile again instead
     * of going to login. Clearing CATEGORIES_ID makes the next initView fall back to category 3.
     */
    private void logOut() {
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("CATEGORIES_ID");
        HB_JW_UserInfoUtil.getInstance().deleteUserInfo();
        logInOrOut();

    }


    /***
     * 微信绑定
     */
    private void bindingWeChat() {
        // Builds a new drawer on each call, shows it from the right with a status-bar shadow, and
        // keeps it in show1 for the buttons to close.
        WeiCahte cahte = new WeiCahte(getActivity());
        show1 = new XPopup.Builder(getActivity()).popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true).asCustom(cahte).show();
    }


    /***
     * @param platform
     * 用于检测应用是否安装
     */
    private void checkAppInstall(SHARE_MEDIA platform) {

        // Shows a toast when the WeChat, Weibo or QQ package is missing. Nothing follows the
        // switch, so return and break end the same way, and callers get no result. That is why the
        // binding button checks installation a second time.
        switch (platform) {
            case WEIXIN:
                String weixinPackageName = "com.tencent.mm";
                if (!HB_JW_AppInstallUtil.isInstall2(getActivity(), weixinPackageName)) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                break;
            case SINA:
                String sinaPackageName = "com.sina.weibo";
                if (!HB_JW_AppInstallUtil.isInstall2(getActivity(), sinaPackageName)) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_sinb));
                    return;
                }
                break;
            case QQ:
                String qqPackageName = "com.tencent.mobileqq";
                if (!HB_JW_AppInstallUtil.isInstall2(getActivity(), qqPackageName)) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_qq));
                    return;
                }
                break;
            default:
        }


    }

    /**
     * Inner (non-static) drawer so its buttons can reach the fragment's show1 field and
     * checkAppInstall.
     */
    public class WeiCahte extends DrawerPopupView {
        public Context context;
        public TextView sure_tv;
        public TextView cancel_tv;


        public WeiCahte(@NonNull Context context) {
            super(context);
            this.context = context;
        }


        @Override
        public int getImplLayoutId() {
            return R.layout.bandingwechat;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            // Views are looked up after super.onCreate, which runs first in this method.
            cancel_tv = findViewById(R.id.cancel_tv);
            sure_tv = findViewById(R.id.sure_tv);

            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Cancel destroys the popup through the fragment field rather than dismissing
                    // this view directly.
                    show1.destroy();

                }
            });

            sure_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This call only shows the toast; the check on the next line is what stops the
                    // flow when WeChat is missing.
                    checkAppInstall(SHARE_MEDIA.WEIXIN);
                    if (!HB_JW_AppInstallUtil.isInstall2(MineFragmentHBJW.this.getActivity(), "com.tencent.mm")) {
                        return;
                    }
                    // Requests WeChat authorization with the userinfo scope. The state string is
                    // returned in the SDK's auth response, which lets the response be told apart
                    // as a bind from this screen.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wxlog_bind_my";
                    // Sent through the application-wide WeChat API object, and the drawer is
                    // closed right after the request is handed off.
                    MyApplication.api.sendReq(req);
                    show1.destroy();

                }
            });


        }
    }


    @OnClick({R.id.user_center_line, R.id.mine_dynamic_rela, R.id.mine_video_rela, R.id.mine_live_rela, R.id.look_think_rela, R.id.id_set_rela, R.id.about_us_rela, R.id.help_center_rela,
            R.id.qq_log_rela, R.id.weixin_log_rela, R.id.mobile_text, R.id.log_out_but, R.id.huozan_line, R.id.focus_line, R.id.fens_line, R.id.mine_shoucang_rela, R.id.mine_commen_rela,
            R.id.user_edit, R.id.heimingdan_rela, R.id.mine_vip_rela, R.id.weixin_app, R.id.mine_message, R.id.mine_chat, R.id.id_kefu_rela, R.id.oa_rela, R.id.favorite_line,
            R.id.comment_line, R.id.hudong_line, R.id.fabu_line, R.id.zuji_line, R.id.kefu_line, R.id.rank_line, R.id.oa_line, R.id.new_huozan_line, R.id.new_fens_line,
            R.id.new_focus_line, R.id.new_user_line, R.id.setting_ima, R.id.function_rela, R.id.my_about_us_rela, R.id.ic_bar_next_blac_rela, R.id.updata_rela, R.id.my_mine_chat, R.id.my_id_kefu_rela,
            R.id.score_rela, R.id.company_rela, R.id.argee_text, R.id.save_text, R.id.new_user_ima})
    public void onViewClicked(View view) {
        // One switch handles every tap; several ids share a case when they lead to the same
        // screen.
        switch (view.getId()) {
            // save_text and argee_text open fixed agreement pages in the no-picture web activity.
            case R.id.save_text:
                XieyiWebNullpictureActivityHBJW.start(getActivity(), "http://www.portal.example/App/app/PrivacyProtection.html");
                break;
            case R.id.argee_text:
                XieyiWebNullpictureActivityHBJW.start(getActivity(), "http://www.portal.example/App/app/AppService.html");
                break;
            case R.id.mine_live_rela:
                // Passes memberId as it stands, which is -1 if the profile has not loaded yet.
                MineLiveActivityHBJW.start(context, memberId);
                break;
            case R.id.function_rela:
                XieyiWebNullpictureActivityHBJW.start(getContext(), "http://app.vendor.example/common/gnjs.html", "功能介绍");
                break;
            case R.id.ic_bar_next_blac_rela:
                // The user center opens only after a profile has been delivered.
                if (dataBean != null) {

                    UserCenterActivityHBJW.start(context);
                }
                break;
            case R.id.mine_dynamic_rela:
                // Skipped while memberId is still -1, that is, before any profile has loaded.
                if (memberId != -1) {
                    LookUserActivityHBJW.start(context, memberId);
                }
                break;
            case R.id.look_think_rela:
                LookThinkActivityHBJW.start(context, memberId);
                break;

            // Builds a web URL from memberid, the stored category id, the global AREA, myphone and
            // the stored service phone. It opens only when AREA is non-null. Before showData runs,
            // memberid is 0 and myphone is null, which string concatenation writes as "null".
            case R.id.company_rela:
                String phonebook = SPUtil.getInstance().getString("WEBCONTACT_PHONE");
                String zhou = HB_JW_GlobalStaticVar.AREA;
                if (zhou != null) {
                    String url = "http://app.vendor.example/" + "meeting/app/appCompanyRegister" + "?MemberId=" + memberid +
                            "&CategoryIteam=" + SPUtil.getInstance().getInt("CATEGORIES_ID") + "&Area=" + zhou + "&Phone=" + myphone + "&ServicePhone=" + phonebook;
                    VipWebActivityHBJW.start(getContext(), url, "厂长直播");
                }


                break;
            case R.id.mine_vip_rela:
                // Opens the VIP web activity with an empty URL.
                VipWebActivityHBJW.start(context, "");
                break;
            case R.id.weixin_app:
                // Launches the release build of a WeChat mini program through the shared API
                // object.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ORIGINAL_ID";//原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                MyApplication.api.sendReq(req);
                break;

            case R.id.kefu_line:
                // Both service entries make the same category request and then open the service
                // web page.
                getMemberCategories2();
                break;
            case R.id.mine_chat:
                ChatListActivityHBJW.start(context);
                break;
            case R.id.my_mine_chat:
                ChatListActivityHBJW.start(context);
                break;
            case R.id.mine_commen_rela:
                MineCommentActivityHBJW.start(context, memberId);
                break;
            case R.id.mine_message:
                MineMessageActivityHBJW.start(context);

                break;
            case R.id.mobile_text:
                RegisterActivityHBJW.getInstace(context, 0);
                break;

            case R.id.updata_rela:
                // The update request sends the installed version code, versionType 2 and the
                // current category item.
                HashMap<String, Object> map = new HashMap<>();
                map.put("versionCode", HB_JW_AppInfoUtil.getVersionCode());
                map.put("versionType", 2);
                map.put("categoryIteam", HB_JW_GetCategoryItem.getcategoryitem());
                HB_JW_LogUtil.e("canshu==", map.toString());
                HB_JW_RemoteRepositoryNoToken.getInstance().upApp(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_UpAppBean>() {

                    @Override
                    public void success(HB_JW_UpAppBean upAppBean) {
                        if (upAppBean != null) {
                            HB_JW_UpAppBean.ResultBean result = upAppBean.getResult();
                            int versionCode = HB_JW_AppInfoUtil.getVersionCode();
                            // The server returns its version code as a string. For example "15"
                            // against installed 14 opens the update popup, and "14" shows the
                            // already-latest toast.
                            int upVersionCode = Integer.parseInt(result.getVersionCode());
                            if (upVersionCode > versionCode) {
                                showUpPop(result);
                            } else {
                                HB_JW_ToastUtil.showToast("当前已是最新版本");
                            }
                        }
                    }
                });
                break;
            case R.id.rank_line:
                // Opens the rank drawer, building it on first use.
                initHangye();
                break;
            case R.id.user_edit:
            // user_edit and new_user_line both open the user center, and only when a profile is
            // present.
            case R.id.new_user_line:
                if (dataBean != null) {
                    UserCenterActivityHBJW.start(context);
                }
                break;
            case R.id.new_user_ima:
                if (dataBean != null && dataBean.getResult() != null) {
                    LookUserActivityHBJW.start(context, dataBean.getResult().getId());
                }
                break;
            case R.id.hudong_line:
                MineMessageActivityHBJW.start(context);
                break;
            case R.id.fens_line:
                // fens_line passes 1 as the first argument, and focus_line below passes 0. Both
                // pass the counts from the last profile render.
                FensAndFocusActivityHBJW.start(context, 1, memberId, memberFollowCount, fansCount, 0);
                break;
            case R.id.focus_line:
                FensAndFocusActivityHBJW.start(context, 0, memberId, memberFollowCount, fansCount, 0);
                break;
            case R.id.huozan_line:
                // A new popup is built on every tap and fills its name and like count from the
                // header text already on screen, so it shows whatever was last rendered.
                huozanPop = new HB_JW_CommonPopupWindow.Builder(context)
                        .setView(R.layout.pop_mine_huozan)
                        .setBackGroundLevel(0.4f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView textView = view.findViewById(R.id.user_name);
                                textView.setText(newUserName.getText());
                                TextView huozanNumTv = view.findViewById(R.id.huozan_num);
                                huozanNumTv.setText(newNumHuozan.getText());
                                view.findViewById(R.id.haode).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The null check guards the field, which is replaced on
                                        // each tap.
                                        if (huozanPop != null) {

                                            huozanPop.dismiss();
                                        }

                                    }
                                });
                            }
                        }).create();
                // Centred on screen; the anchor only supplies the window token.
                huozanPop.showAtLocation(huozanLine, Gravity.CENTER, 0, 0);
                break;
            case R.id.new_huozan_line:
                // Same popup as huozan_line, but anchored to the new-layout like row.
                huozanPop = new HB_JW_CommonPopupWindow.Builder(context)
                        .setView(R.layout.pop_mine_huozan)
                        .setBackGroundLevel(0.4f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView textView = view.findViewById(R.id.user_name);
                                textView.setText(newUserName.getText());
                                TextView huozanNumTv = view.findViewById(R.id.huozan_num);
                                huozanNumTv.setText(newNumHuozan.getText());
                                view.findViewById(R.id.haode).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (huozanPop != null) {
                                            huozanPop.dismiss();
                                        }

                                    }
                                });
                            }
                        }).create();
                huozanPop.showAtLocation(newHuozanLine, Gravity.CENTER, 0, 0);

                break;

            case R.id.user_center_line:
                // The avatar and user-center row both open the member's own public page once a
                // profile exists.
                if (dataBean != null && dataBean.getResult() != null) {
                    LookUserActivityHBJW.start(context, dataBean.getResult().getId());
                }
                break;
            case R.id.my_id_kefu_rela:
            case R.id.id_kefu_rela:
                getMemberCategories2();
                break;

            case R.id.fabu_line:
                // Send history and footprints both need a real memberId, so they are ignored while
                // it is -1.
                if (memberId != -1) {
                    MineSendActivityHBJW.start(context, memberId);
                }
                break;
            case R.id.zuji_line:
                if (memberId != -1) {
                    MineFootPrintActivityHBJW.start(context, memberId);
                }
                break;
            case R.id.score_rela:
                // Opens the store listing for a fixed package name through launchAppDetail.
                launchAppDetail("com.taldavia.myapplication");

                break;
            case R.id.comment_line:
                // comment_line and mine_commen_rela open the same comments screen with memberId.
                MineCommentActivityHBJW.start(context, memberId);


                break;
            case R.id.favorite_line:
                // favorite_line and mine_shoucang_rela both open the collections screen.
                MineCollectActivityHBJW.start(context, memberId);
                break;
            case R.id.mine_shoucang_rela:
                MineCollectActivityHBJW.start(context, memberId);
                break;
            case R.id.heimingdan_rela:
                HeimingdanActivityHBJW.start(context, memberId);
                break;
            case R.id.help_center_rela:
                HelpCenterActivityHBJW.start(context);
                break;
            case R.id.about_us_rela:
            case R.id.my_about_us_rela:
                AboutUsActivityHBJW.start(context);
                break;
            case R.id.setting_ima:
                // Passes dataBean as it stands, which may still be null.
                SettingActivityHBJW.start(context, dataBean);
                break;
            case R.id.log_out_but:
                // Logout happens only on the positive button; cancel just closes the dialog.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context).setTitle("提示").setMessage("是否确认退出？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logOut();
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            case R.id.new_fens_line:
                FensAndFocusActivityHBJW.start(context, 1, memberId, memberFollowCount, fansCount, 0);
                break;
            case R.id.new_focus_line:
                FensAndFocusActivityHBJW.start(context, 0, memberId, memberFollowCount, fansCount, 0);
                break;
            case R.id.oa_line:
                // The loading indicator stays up until the profile callback runs. It is dismissed
                // both before the work and in the catch.
                showLoading();
                HB_JW_ServiceDataSingleton.getInstance().getUserInfoData();
                HB_JW_ServiceDataSingleton singleton = HB_JW_ServiceDataSingleton.getInstance();
                singleton.setHBJWIRegiste(new HB_JW_IRegiste() {
                    @Override
                    public void getIRegiste(HB_JW_RegisteBean bean) {
                        dissmissLoading();
                        try {
                            // Role info from the fresh profile is copied into global statics for
                            // use elsewhere. A missing role leaves the previous global values in
                            // place.
                            HB_JW_RegisteBean.ResultBean.MemberRoleInfoBean memberRoleInfo = bean.getResult().getMemberRoleInfo();
                            if (memberRoleInfo != null) {
                                HB_JW_GlobalStaticVar.UeserInfro_CompanyId = memberRoleInfo.getCompanyId();
                                HB_JW_GlobalStaticVar.UeserInfro_CheckState = memberRoleInfo.getCheckState();
                                HB_JW_GlobalStaticVar.UeserInfro_name = memberRoleInfo.getName();
                            }
                            String wxUnionId = bean.getResult().getWxUnionId();
                            int crmRole = bean.getResult().getCrmRole();
                            // The same two preference writes as getData, so both paths keep CRM
                            // category and last login time current.
                            SPUtil.getInstance().put("CRMCATEGORYITEM", bean.getResult().getCrmCategoryIteam());
                            SPUtil.getInstance().put("TOKEN_LAST_LOG_TIME", bean.getResult().getLastLoginDate());
                            // A non-empty union id is required for OA. Otherwise the binding
                            // drawer opens instead.
                            if (wxUnionId != null &&wxUnionId.length()>0) {
                                //打开OA时将会员的crm角色传递到OA。
                                if (crmRole != -1) {
                                    // With crmRole -1 nothing opens, and the only visible effect
                                    // is the dismissed loading indicator.
                                    OaActivityHBJW.start(context, crmRole, isNewMessage);
                                }
                            } else {
                                bindingWeChat();
                            }
                        } catch (Exception e) {
                            dissmissLoading();

                        }


                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Requested from initView, onResume and the im_message_refresh event.
     */
    private void getUnReadMsg() {

        HB_JW_DefaultDisposableSubscriber<HB_JW_UnReadMessageBean> unReadMessageSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_UnReadMessageBean>() {
            @Override
            public void success(HB_JW_UnReadMessageBean messageBean) {
                if (messageBean != null) {
                    try {
                        int unReadMsg = messageBean.getResult();
                        // A positive count shows the badge, sets its text and forwards the count
                        // to the host. For example 7 shows "7" and 150 shows "150+".
                        if (unReadMsg > 0) {

                            if (unreadMessageLb != null) {
                                unreadMessageLb.setVisibility(View.VISIBLE);
                            }

                            if (unReadMsg > 99) {
                                unreadMessageLb.setText((unReadMsg + "+"));

                            } else {

                                unreadMessageLb.setText(unReadMsg + "");
                            }
                            HBJWIFenPeiKeHu.onclick(unReadMsg);
                        } else {
                            if (unreadMessageLb != null) {
                                unreadMessageLb.setVisibility(View.GONE);
                                HBJWIFenPeiKeHu.onclick(0);
                            }
                        }
                    } catch (Exception e) {

                    }


                }

            }

            @Override
            public void failure(String message) {
                // Failures are left to the base subscriber, so the badge keeps its last state.
                super.failure(message);
            }
        };

        HB_JW_RemoteRepository.getInstance().getUnReadMsg().subscribeWith(unReadMessageSubscriber);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the "MINE" analytics page started in onResume; the two names must match for the
        // page time to be recorded.
        MobclickAgent.onPageEnd("MINE");

    }

    @Override
    public void onStart() {
        super.onStart();
        HB_JW_LogUtil.e("minefragment", "onStart");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs the new hidden state.
        HB_JW_LogUtil.e("minefragment", "" + hidden);

    }

    /**
     * Delivered on the main thread, so each branch may touch views directly. The message text is
     * compared without regard to case, and unknown or empty texts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(HB_JW_Message message) {
        if (message != null) {
            String str = message.getStr();

            if (!TextUtils.isEmpty(str)) {
                if (str.equalsIgnoreCase("im_message_refresh")) {//消息刷新
                    getUnReadMsg();
                } else if (str.equalsIgnoreCase("user_info_change")) {//会员信息变更
                    getData();
                    //接收到消息的时候，如果OA有消息则显示图标提示用户。
                } else if (str.equalsIgnoreCase("im_oa_refresh")) {
                    // The OA badge and flag are set together, and read_un_msg clears both, so the
                    // flag passed to OA matches what the user saw.
                    isNewMessage = true;
                    oaMsgNum.setVisibility(View.VISIBLE);
                } else if (str.equalsIgnoreCase("read_un_msg")) {
                    isNewMessage = false;
                    oaMsgNum.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page timing and refreshes the unread badge each time the fragment resumes.
        MobclickAgent.onPageStart("MINE"); //统计页面
        getUnReadMsg();
    }

    /**
     * Builds the update popup: outside taps do not close it and the background is dimmed to 0.7.
     * It is anchored to the host's bottom navigation view.
     */
    private void showUpPop(final HB_JW_UpAppBean.ResultBean result) {

        upAppHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(getActivity()).setView(R.layout.pop_app_up).setOutsideTouchable(false).setBackGroundLevel(0.7f).setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
            @Override
            public void getChildView(View view, int layoutResId) {
                TextView nextText = view.findViewById(R.id.up_next);
                TextView nowText = view.findViewById(R.id.up_now);
                TextView msgText = view.findViewById(R.id.up_msg);
                // The message is the version name, a colon, a CRLF line break and the update
                // description.
                msgText.setText(result.getVersionName() + ":\r\n" + result.getUpdateDesc());
                //判断是否是强制更新
                if (result.isIsMandatoryUpdate()) {
                    // A mandatory update hides the later button, so the only way on is the update
                    // button.
                    nextText.setVisibility(View.GONE);
                }

                nextText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (upAppHBJWCommonPopupWindow != null && upAppHBJWCommonPopupWindow.isShowing()) {
                            upAppHBJWCommonPopupWindow.dismiss();
                        }
                    }
                });


                // Update closes the popup first, then asks for both storage permissions before any
                // download starts.
                nowText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (upAppHBJWCommonPopupWindow != null && upAppHBJWCommonPopupWindow.isShowing()) {
                            upAppHBJWCommonPopupWindow.dismiss();
                        }
                        AutoForcePermissionUtils.requestPermissions(getActivity(), new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionDenied() {
                                HB_JW_ToastUtil.showToast("权限被拒绝，无法使用，请在“设置”中的“权限管理”打开对应的权限");
                            }

                            @Override
                            public void onPermissionGranted() {
                                String downloadUrl = result.getDownloadUrl();
                                if (!TextUtils.isEmpty(downloadUrl)) {
                                    // Only URLs ending in ".apk" start the download. For example
                                    // ".../app.apk" downloads, while ".../download?id=1" does
                                    // nothing.
                                    if (downloadUrl.endsWith(".apk")) {
                                        HBJWUpAppUtil = new HB_JW_UpAppUtil();
                                        HBJWUpAppUtil.upApp(downloadUrl, getActivity());
                                    }
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });


            }
        }).create();
        upAppHBJWCommonPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.id_main_bottom_navigation), Gravity.CENTER, 0, 0);


    }

    /**
     * 获取行业后打开客服网页
     */
    private void getMemberCategories2() {
        // The returned categories are not read. Success only opens the service page, from the URL
        // that BackDifferentProjectScale gives for argument 1. A failed request opens nothing.
        HB_JW_RemoteRepository.getInstance().getMemberCategories().subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MemberCategoriesBean>() {
            @Override
            public void failure(String message) {
                super.failure(message);
            }

            @Override
            public void success(HB_JW_MemberCategoriesBean memberCategoriesBean) {
                String sverkefuurl = BackDifferentProjectScale.getSverkefuurl(1);
                VipWebActivityHBJW.start(context, sverkefuurl, "厂长直播");
            }
        });
    }

    /**
     * 获取用户行业
     */
    private void getMemberCategories() {

        // On success it stores the categories in the static field and only then asks for rank
        // data, so getRank1 never runs after a failed category request.
        HB_JW_RemoteRepository.getInstance().getMemberCategories().subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MemberCategoriesBean>() {
            @Override
            public void success(HB_JW_MemberCategoriesBean memberCategoriesBean) {
                mymemberCategoriesBean = memberCategoriesBean;
                getRank1();

            }


            @Override
            public void failure(String message) {
                super.failure(message);

            }
        });

    }

    private void getRank1() {
        // Stores the rank result in the static field read by initHangye; failures leave the
        // previous value.
        HB_JW_RemoteRepository.getInstance().getRank().subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RankChoseBean>() {
            @Override
            public void failure(String message) {
                super.failure(message);
            }

            @Override
            public void success(HB_JW_RankChoseBean bean) {
                HBJWRankChoseBean = bean;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so EventBus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RankChoseBean(HB_JW_RankChoseBean bean) {
        HBJWRankChoseBean = bean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMessage(HB_JW_Basebea bean) {
        // Reloads the profile only when the global WeChat flag is set. The flag is reset first, so
        // one set causes one reload however many events follow.
        if (bean != null) {
            if (HB_JW_GlobalStaticVar.ISUPDATEMYWIXIN) {
                HB_JW_GlobalStaticVar.ISUPDATEMYWIXIN = false;
                getData();
            }
        }
    }

    /**
     * The drawer receives the static rank and category data only when it is first built. Later
     * changes reach it only through updateCurrentapdate when the drawer is shown again.
     */
    private void initHangye() {
        if (allCategoryIteamPopu == null) {
            allCategoryIteamPopu = new AllCategoryIteamPopu(context);
            allCategoryIteamPopu.setAllDate(HBJWRankChoseBean);
            allCategoryIteamPopu.setGetHBJWMemberCategoriesBean(mymemberCategoriesBean);
        }
        if (show != null) {
            show.show();
            allCategoryIteamPopu.updateCurrentapdate();

        } else {
            getRank();
        }
    }

    /**
     * Replaces the rank-pick callback set in onAttach.
     */
    public void setIsetOnClickPostion(HB_JW_IbackHangyeData isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    /**
     * Replaces the unread-count callback set in onAttach; getUnReadMsg calls whichever one is set
     * last.
     */
    public void setiFenPeiKeHu(HB_JW_IFenPeiKeHu iFenPeiKeHu) {
        HBJWIFenPeiKeHu = iFenPeiKeHu;
    }

    public HB_JW_IFenPeiKeHu getiFenPeiKeHu() {
        return HBJWIFenPeiKeHu;
    }


    /**
     * Shows the drawer, creating it only when show is null, and installs both pick listeners each
     * time it runs.
     */
    private void getRank() {
        if (show == null) {
            show = new XPopup.Builder(getActivity()).popupPosition(PopupPosition.Right)
                    .hasStatusBarShadow(true).asCustom(allCategoryIteamPopu).show();
        } else {
            show.show();
        }


        allCategoryIteamPopu.setiBase_view_id(new HB_JW_IBase_View_Id() {
            // Any view pick inside the drawer just closes it.
            @Override
            public void setViewOrId(View view, int id, String title) {
                show.destroy();

            }
        });

        allCategoryIteamPopu.setHBJWIsetOnClickPostion(new HB_JW_IsetOnClickPostion() {
            @Override
            public void onClick(int zerocatestion, int onecatestion) {
                // Forwards the two selected positions to the host callback, then closes the
                // drawer.
                isetOnClickPostion.onclick(zerocatestion, onecatestion);
                show.destroy();
            }
        });
    }

}
