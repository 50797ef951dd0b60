/*
 * Shows a CRM office workbench whose title and some tile labels depend on a role code passed in
 * the launching Intent. onCreate fills four fixed, non-scrolling four-column tile grids and calls
 * getData for the home data. If that response carries a staff application record, getRank loads a
 * category list and then opens a popup: an account form when no application exists, or a
 * pending-application notice with a call button. Otherwise showData fills the counters, plan text
 * and a server-driven menu grid. Tapping a time-range label loads company traffic figures through
 * getCompanyData, and companyTime is shared by that request, the highlighted label and the detail
 * screens. EventBus messages trigger a reload or toggle a new-message badge, so the registration
 * in onCreate is paired with unregistration in onDestroy.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_CrmHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_OaCompanyInfoBean;
import com.taldavia.myapplication9998.bean.HB_JW_OaHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;
import com.taldavia.myapplication9998.hbjwadapter.OaMenuAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.OaMineOrderAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Workbench screen; its layout comes from getLayoutId, and view fields are used right after
 * super.onCreate, so the base class must have bound them by then.
 */
public class OaActivityHBJW extends HB_JW_BaseActivity {

	/**
	 * Views injected by ButterKnife from activity_oa; each id must exist in that layout or binding
	 * fails.
	 */
	@BindView(R.id.menu_recycle_view)
	public RecyclerView menuRecycleView;
	@BindView(R.id.main)
	public LinearLayout main;
	@BindView(R.id.bar_back)
	public ImageView barBack;
	@BindView(R.id.bar_title)
	public TextView barTitle;
	@BindView(R.id.today_play)
	public TextView todayPlay;
	@BindView(R.id.plan_view)
	public View planView;
	@BindView(R.id.order_recycle_view)
	public RecyclerView orderRecycleView;
	@BindView(R.id.yibiao_recycle_view)
	public RecyclerView yibiaoRecycleView;
	@BindView(R.id.bangong_recycle_view)
	public RecyclerView bangongRecycleView;
	@BindView(R.id.fankui_recycle_view)
	public RecyclerView fankuiRecycleView;
	@BindView(R.id.tel_num)
	public TextView telNum;
	@BindView(R.id.tel_time)
	public TextView telTime;
	@BindView(R.id.tel_num_line)
	public LinearLayout telNumLine;
	@BindView(R.id.tel_time_line)
	public LinearLayout telTimeLine;
	@BindView(R.id.add_num)
	public TextView addNum;
	@BindView(R.id.add_fuwu_line)
	public LinearLayout addFuwuLine;
	@BindView(R.id.waite_num)
	public TextView waiteNum;
	@BindView(R.id.waite_fuwu_line)
	public LinearLayout waiteFuwuLine;
	@BindView(R.id.waite_back_money)
	public TextView waiteBackMoney;
	@BindView(R.id.waite_back_money_line)
	public LinearLayout waiteBackMoneyLine;
	@BindView(R.id.company_info_line)
	public LinearLayout companyInfoLine;
	@BindView(R.id.company_name)
	public TextView companyName;
	@BindView(R.id.company_cion)
	public ImageView companyCion;
	@BindView(R.id.company_name_detail)
	public TextView companyNameDetail;
	@BindView(R.id.look_company_num)
	public TextView lookCompanyNum;
	@BindView(R.id.company_liuyan_num)
	public TextView companyLiuyanNum;
	@BindView(R.id.company_product_num)
	public TextView companyProductNum;
	@BindView(R.id.product_all_num)
	public TextView productAllNum;
	@BindView(R.id.one_month_text)
	public TextView oneMonthText;
	@BindView(R.id.three_month_text)
	public TextView threeMonthText;
	@BindView(R.id.bannian_text)
	public TextView bannianText;
	@BindView(R.id.qunian_text)
	public TextView qunianText;
	@BindView(R.id.jinnian_text)
	public TextView jinnianText;
	@BindView(R.id.all_text)
	public TextView allText;
	@BindView(R.id.detail_company_liuyan_num)
	public TextView detailCompanyLiuyanNum;
	@BindView(R.id.detail_zhaoshang_haibao_num)
	public TextView detailZhaoshangHaibaoNum;
	@BindView(R.id.detail_dianzishouce_num)
	public TextView detailDianzishouceNum;
	@BindView(R.id.detail_com_ruanwen_num)
	public TextView detailComRuanwenNum;
	@BindView(R.id.detail_comruanwen_look_num)
	public TextView detailComruanwenLookNum;
	@BindView(R.id.detail_product_video_num)
	public TextView detailProductVideoNum;
	@BindView(R.id.detail_public_ruanwen_num)
	public TextView detailPublicRuanwenNum;
	@BindView(R.id.detail_public_ruanwen_look_num)
	public TextView detailPublicRuanwenLookNum;
	@BindView(R.id.detail_zhanhuiyaoqing_num)
	public TextView detailZhanhuiyaoqingNum;
	@BindView(R.id.detail_company_liuyan_line)
	public LinearLayout detailCompanyLiuyanLine;
	@BindView(R.id.detail_zhaoshang_haibao_line)
	public LinearLayout detailZhaoshangHaibaoLine;
	@BindView(R.id.detail_dianzishouce_line)
	public LinearLayout detailDianzishouceLine;
	@BindView(R.id.detail_com_ruanwen_line)
	public LinearLayout detailComRuanwenLine;
	@BindView(R.id.detail_comruanwen_look_line)
	public LinearLayout detailComruanwenLookLine;
	@BindView(R.id.detail_product_video_line)
	public LinearLayout detailProductVideoLine;
	@BindView(R.id.detail_public_ruanwen_line)
	public LinearLayout detailPublicRuanwenLine;
	@BindView(R.id.detail_public_ruanwen_look_line)
	public LinearLayout detailPublicRuanwenLookLine;
	@BindView(R.id.detail_zhanhuiyaoqing_line)
	public LinearLayout detailZhanhuiyaoqingLine;

	/**
	 * Role code read from the Intent, -1 when absent; only the value 1 selects the first title and
	 * the alternative labels in the office grid.
	 */
	public int crmRole;
	/**
	 * Application-form popup built by getQuanxian; any dismissal of it finishes the activity.
	 */
	public HB_JW_CommonPopupWindow quanxianPop;
	/**
	 * categoryIteamdataName and categoryIteamdataId are parallel arrays filled by getRank, so
	 * index i in one names the id at index i in the other.
	 */
	public String[] categoryIteamdataName = null;
	public int[] categoryIteamdataId = null;
	/**
	 * Category id sent with a join application; it stays at the int default 0 when no stored id
	 * matched and the user never picks one.
	 */
	public int categoryIteamid;
	public int categoryid;
	/**
	 * Index of the current category in the parallel arrays, used to preselect the bottom list.
	 */
	public int parent_position;
	/**
	 * Menu entries shown in menuRecycleView; the click handler looks entries up by adapter
	 * position, so this list must be the same list the adapter was built with.
	 */
	public List<HB_JW_CrmHomeBean.ResultBean.HomeShowBean> allhomeshowdate = new ArrayList<>();
	public OaMineOrderAdapterHBJW oaMineOrderAdapter;
	public OaMineOrderAdapterHBJW oaMineOrderAdapterYibiao;
	public OaMineOrderAdapterHBJW oaMineOrderAdapterBanGong;
	public OaMineOrderAdapterHBJW oaMineOrderAdapterFankui;
	/**
	 * Last non-empty category response from getRank.
	 */
	public HB_JW_RankChoseBean HBJWRankChoseBean;
	/**
	 * Pending-application popup built by getQuanxianJion; any dismissal of it finishes the
	 * activity.
	 */
	public HB_JW_CommonPopupWindow quanxianPop2;
	public String companyNameToNext;
	/**
	 * Time-range code: "0" all_text, "1" one_month_text, "2" three_month_text, "3" bannian_text,
	 * "4" jinnian_text, "5" qunian_text. It is passed through Integer.parseInt for the detail
	 * screens, so it must stay numeric.
	 */
	public String companyTime="0";
	/**
	 * Drives the badge on the type-9 office tile; set from the Intent and then by EventBus
	 * messages.
	 */
	public boolean isNewMessage;

	/**
	 * NEW_TASK lets a non-activity context start this screen; CLEAR_TOP reuses an existing
	 * instance in the task and removes activities above it.
	 */
	public static void start(Context context, int crmRole,boolean isNewMessage) {
		Intent starter = new Intent(context, OaActivityHBJW.class);
		starter.putExtra("crmRole", crmRole);
		starter.putExtra("isNewMessage", isNewMessage);
		starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(starter);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_oa;
	}

	@Override
	public void onDestroy() {
		// Pairs with the register call in onCreate; without it EventBus keeps a reference to the
		// destroyed activity and would still deliver events to it.
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		HB_JW_MyStatusBarUtil.setStatusBarTrans(this,true);
		// Any value other than 1, including the -1 default, gets the second title and the
		// non-admin tile labels.
		crmRole = getIntent().getIntExtra("crmRole", -1);
		isNewMessage = getIntent().getBooleanExtra("isNewMessage", false);
		// Published globally so other screens can read the role without this Intent.
		HB_JW_GlobalStaticVar.OA_crmRole = crmRole;
		barBack.setVisibility(View.VISIBLE);
		barTitle.setVisibility(View.VISIBLE);
		if (crmRole == 1) {
			barTitle.setText("管理员工作台");
		} else {
			barTitle.setText("业务员工作台");
		}
		barBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		oaMineOrderAdapter = new OaMineOrderAdapterHBJW(this,crmRole);
		// The grid refuses vertical scrolling, so drag gestures are left to the surrounding views
		// instead of scrolling inside the grid.
		orderRecycleView.setLayoutManager(new GridLayoutManager(this, 4) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		// Each of the four grids gets its own decoration, added once here because onCreate runs
		// once per instance.
		orderRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration(1));
		orderRecycleView.setAdapter(oaMineOrderAdapter);

		oaMineOrderAdapterYibiao = new OaMineOrderAdapterHBJW(this,crmRole);
		yibiaoRecycleView.setLayoutManager(new GridLayoutManager(this, 4) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		yibiaoRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration(1));
		yibiaoRecycleView.setAdapter(oaMineOrderAdapterYibiao);

		oaMineOrderAdapterBanGong = new OaMineOrderAdapterHBJW(this,crmRole);
		bangongRecycleView.setLayoutManager(new GridLayoutManager(this, 4) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		bangongRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration(1));
		bangongRecycleView.setAdapter(oaMineOrderAdapterBanGong);

		oaMineOrderAdapterFankui = new OaMineOrderAdapterHBJW(this,crmRole);
		fankuiRecycleView.setLayoutManager(new GridLayoutManager(this, 4) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		fankuiRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration(1));
		fankuiRecycleView.setAdapter(oaMineOrderAdapterFankui);

		// Any exception here is swallowed; because getData comes first, an exception it throws
		// would also skip the four tile lists after it.
		try {
			getData();
			setOrder();
			setYibiao(oaMineOrderAdapterYibiao);
			setBanGong(oaMineOrderAdapterBanGong);
			setFankui(oaMineOrderAdapterFankui);
		} catch (Exception e) {
		}
	}


	/**
	 * Fills the order grid with four tiles, types 0 to 3; the type codes 0 to 11 are unique across
	 * all four grids, so a tile's type alone identifies it.
	 */
	private void setOrder() {
		List<HB_JW_OaHomeBean> oaHomeBeans = new ArrayList<>();
		HB_JW_OaHomeBean oaHomeBean = new HB_JW_OaHomeBean();
		oaHomeBean.setName("添加订单");
		oaHomeBean.setType(0);
		oaHomeBeans.add(oaHomeBean);
		HB_JW_OaHomeBean oaHomeBean1 = new HB_JW_OaHomeBean();
		oaHomeBean1.setName("全部订单");
		oaHomeBean1.setType(1);
		oaHomeBeans.add(oaHomeBean1);
		HB_JW_OaHomeBean oaHomeBean2 = new HB_JW_OaHomeBean();
		oaHomeBean2.setName("待回款订单");
		oaHomeBean2.setType(2);
		oaHomeBeans.add(oaHomeBean2);
		HB_JW_OaHomeBean oaHomeBean3 = new HB_JW_OaHomeBean();
		oaHomeBean3.setName("回款记录");
		oaHomeBean3.setType(3);
		oaHomeBeans.add(oaHomeBean3);
		oaMineOrderAdapter.setData(oaHomeBeans);
	}

	/**
	 * Fills the report grid with tiles of types 4, 5 and 6; the parameter shadows the field of the
	 * same name and receives that field.
	 */
	private void setYibiao(OaMineOrderAdapterHBJW oaMineOrderAdapterYibiao) {
		List<HB_JW_OaHomeBean> oaHomeBeans = new ArrayList<>();
		HB_JW_OaHomeBean oaHomeBean = new HB_JW_OaHomeBean();
		oaHomeBean.setName("周报表");
		oaHomeBean.setType(4);
		oaHomeBeans.add(oaHomeBean);
		HB_JW_OaHomeBean oaHomeBean1 = new HB_JW_OaHomeBean();
		oaHomeBean1.setName("月报表");
		oaHomeBean1.setType(5);
		oaHomeBeans.add(oaHomeBean1);
		HB_JW_OaHomeBean oaHomeBean2 = new HB_JW_OaHomeBean();
		oaHomeBean2.setName("年报表");
		oaHomeBean2.setType(6);
		oaHomeBeans.add(oaHomeBean2);
		oaMineOrderAdapterYibiao.setData(oaHomeBeans);
		oaMineOrderAdapterYibiao.notifyDataSetChanged();
	}

	/**
	 * Rebuilds the whole office grid each call, so eventData can call it again to change only the
	 * badge. Only the type-9 tile can be flagged: with crmRole 1 and isNewMessage true it is
	 * flagged, and with any other role it never is. The parameter receives the office-grid adapter
	 * despite its name.
	 */
	private void setBanGong(OaMineOrderAdapterHBJW oaMineOrderAdapterYibiao) {
		List<HB_JW_OaHomeBean> oaHomeBeans = new ArrayList<>();
		HB_JW_OaHomeBean oaHomeBean = new HB_JW_OaHomeBean();
		oaHomeBean.setName("日志管理");
		oaHomeBean.setType(7);
		oaHomeBean.setNewMessage(false);
		oaHomeBeans.add(oaHomeBean);
		HB_JW_OaHomeBean oaHomeBean1 = new HB_JW_OaHomeBean();
		oaHomeBean1.setName(crmRole==1?"人员管理":"写日报");
		oaHomeBean1.setType(8);
		oaHomeBean1.setNewMessage(false);
		oaHomeBeans.add(oaHomeBean1);
		HB_JW_OaHomeBean oaHomeBean2 = new HB_JW_OaHomeBean();
		oaHomeBean2.setName(crmRole==1?"申请消息":"写周报");
		oaHomeBean2.setType(9);
		oaHomeBean2.setNewMessage(crmRole==1&&this.isNewMessage);
		oaHomeBeans.add(oaHomeBean2);
		HB_JW_OaHomeBean oaHomeBean3 = new HB_JW_OaHomeBean();
		oaHomeBean3.setName(crmRole==1?"分配客户":"写月报");
		oaHomeBean3.setType(10);
		oaHomeBean3.setNewMessage(false);
		oaHomeBeans.add(oaHomeBean3);
		oaMineOrderAdapterYibiao.setData(oaHomeBeans);
		oaMineOrderAdapterYibiao.notifyDataSetChanged();
	}

	/**
	 * Fills the feedback grid with one tile of type 11.
	 */
	private void setFankui(OaMineOrderAdapterHBJW oaMineOrderAdapterYibiao) {
		List<HB_JW_OaHomeBean> oaHomeBeans = new ArrayList<>();
		HB_JW_OaHomeBean oaHomeBean = new HB_JW_OaHomeBean();
		oaHomeBean.setName("反馈");
		oaHomeBean.setType(11);
		oaHomeBeans.add(oaHomeBean);
		oaMineOrderAdapterYibiao.setData(oaHomeBeans);
		oaMineOrderAdapterYibiao.notifyDataSetChanged();
	}

	/**
	 * Requests the home data with the category stored under CRMCATEGORYITEM (the preference util's
	 * default when unset) and canSeeOrder false; the response decides between the application flow
	 * and the dashboard.
	 */
	private void getData() {
		HashMap<String, Object> stringObjectHashMap = new HashMap<>();
		stringObjectHashMap.put("categoryIteam", SPUtil.getInstance().getInt("CRMCATEGORYITEM"));
		stringObjectHashMap.put("canSeeOrder", false);
		HB_JW_RemoteRepository
				.getInstance()
				.getCrmHome(stringObjectHashMap)
				.subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmHomeBean>() {
					@Override
					public void success(HB_JW_CrmHomeBean hbJwCrmHomeBean) {
						// If getResult returns null, the next line throws and the catch discards
						// it, so globals and views stay as they were.
						try {
							HB_JW_CrmHomeBean.ResultBean result = hbJwCrmHomeBean.getResult();
							HB_JW_GlobalStaticVar.canSeeOrder = hbJwCrmHomeBean.getResult().isCanSeeOrder();
							int minCallDuration = result.getMinCallDuration();
							// Persisted for later reads under the key minCallDuration.
							SPUtil.getInstance().put("minCallDuration", minCallDuration);
							if (result != null) {
								HB_JW_CrmHomeBean.ResultBean.StaffApplyBean staffApply = result.getStaffApply();
								// A staff application record replaces the dashboard with the
								// application popups, so showData is not called and counters keep
								// their layout values.
								if (staffApply != null) {
									getRank(staffApply);
								} else {
									showData(result);
									if (result != null && result.getCompanyInfo() != null) {
										// vipLevel is only updated on the dashboard branch.
										HB_JW_GlobalStaticVar.vipLevel = result.getCompanyInfo().getVipLevel();
									}
								}
							}
						} catch (Exception e) {
						}
					}
				});

	}


	/**
	 * Loads the category list, fills the parallel arrays, then opens one of the two popups; an
	 * empty list opens no popup at all.
	 */
	private void getRank(HB_JW_CrmHomeBean.ResultBean.StaffApplyBean staffApply) {
		HB_JW_RemoteRepository
				.getInstance()
				.getRank()
				.subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RankChoseBean>() {
					@Override
					public void failure(String str) {
						super.failure(str);
					}

					@Override
					public void success(HB_JW_RankChoseBean result) {
						if (result.getResult().size() > 0) {
							HBJWRankChoseBean = result;
							categoryIteamdataName = new String[result.getResult().size()];
							categoryIteamdataId = new int[result.getResult().size()];
							for (int i = 0; i < result.getResult().size(); i++) {
								int value = result.getResult().get(i).getId();
								String name = result.getResult().get(i).getName();
								categoryIteamdataName[i] = name;
								categoryIteamdataId[i] = value;
							}
							// When several ids equal the stored CATEGORIES_ID the last match wins;
							// with no match categoryIteamid keeps its previous value.
							for (int i = 0; i < categoryIteamdataId.length; i++) {
								if (SPUtil.getInstance().getInt("CATEGORIES_ID") == categoryIteamdataId[i]) {
									categoryIteamid = categoryIteamdataId[i];
								}
							}

							// An existing application shows the pending popup; otherwise the user
							// gets the account form.
							if (staffApply.isApply()) {
								//已填写
								getQuanxianJion(staffApply);
							} else {
								//未填写
								getQuanxian();
							}
						}
					}
				});
	}


	/**
	 * Builds the account form popup. Its views are looked up in getChildView, so listeners are
	 * wired when the builder inflates the layout.
	 */
	private void getQuanxian() {
		quanxianPop = new HB_JW_CommonPopupWindow.Builder(this)
				.setView(R.layout.oaapply_vip)
				.setBackGroundLevel(0.9f)
				.setOutsideTouchable(true)
				.setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
					@Override
					public void getChildView(View view, int layoutResId) {
						//实例化控件
						TextView tv_hangye = view.findViewById(R.id.tv_hangye);
						EditText et_name = view.findViewById(R.id.et_name);
						EditText et_password = view.findViewById(R.id.et_password);
						TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
						TextView confirmView = (TextView) view.findViewById(R.id.tv_srue);
						//密码不可见
						et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
						//将光标移动到输入框的后面
						et_password.setSelection(et_password.length());
						// Preselects the category matching the stored CATEGORIES_ID and records
						// its index for the bottom list.
						for (int i = 0; i < categoryIteamdataId.length; i++) {
							if (SPUtil.getInstance().getInt("CATEGORIES_ID") == categoryIteamdataId[i]) {
								tv_hangye.setText(categoryIteamdataName[i]);
								categoryIteamid = categoryIteamdataId[i];
								parent_position = i;
							}
						}

						//监听事件
						tv_hangye.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								showpopu(1, categoryIteamdataId, categoryIteamdataName, "选择行业", parent_position, tv_hangye);
							}
						});
						// Cancel dismisses and finishes; the dismiss listener set below finishes
						// too.
						cancelView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (quanxianPop != null && quanxianPop.isShowing()) {
									quanxianPop.dismiss();
								}
								finish();
							}
						});
						confirmView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Empty input after trimming shows a toast and returns without
								// sending anything.
								String name = et_name.getText().toString().trim();
								if (name == null || name.length() == 0) {
									HB_JW_ToastUtil.showToast("请输入账号");
									return;
								}
								String password = et_password.getText().toString().trim();
								if (password == null || password.length() == 0) {
									HB_JW_ToastUtil.showToast("请输入密码");
									return;
								}
								// Sends the currently chosen category, which may be 0 if nothing
								// matched and the user made no choice.
								postApplyJoinCompanyVip(name, password, categoryIteamid);
							}
						});
					}
				})
				.create();
		// Showing is posted to the decor view's queue instead of run at once, so it happens after
		// the current UI work. The isShowing check keeps a second post from showing it twice.
		getWindow().getDecorView().post(new Runnable() {
			@Override
			public void run() {
				if (null != quanxianPop && !quanxianPop.isShowing()) {
					quanxianPop.showAtLocation(main,
							Gravity.CENTER, 0, 0);
					// Outside touches are enabled, so tapping outside also dismisses, and every
					// dismissal closes the activity; the user cannot stay on the workbench without
					// applying.
					quanxianPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
						@Override
						public void onDismiss() {
							finish();
						}
					});
				}
			}
		});
	}


	/**
	 * Builds the pending-application popup naming the company applied to and offering to call a
	 * phone number carried by the application record.
	 */
	private void getQuanxianJion(HB_JW_CrmHomeBean.ResultBean.StaffApplyBean bean) {
		quanxianPop2 = new HB_JW_CommonPopupWindow.Builder(this)
				.setView(R.layout.oaapply_vip2)
				.setBackGroundLevel(0.9f)
				.setOutsideTouchable(true)
				.setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
					@Override
					public void getChildView(View view, int layoutResId) {
						//实例化控件
						TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
						TextView confirmView = (TextView) view.findViewById(R.id.tv_srue);
						TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
						// The prefix "已申请加入" is five characters, so a span from 5 to the end
						// colors exactly the company name; with name "ABC" the length is 8 and the
						// span covers 5 to 8. A null name is concatenated as "null".
						String content = "已申请加入" + bean.getCompanyName();
						SpannableString spannableString = new SpannableString(content);
						spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2db42a")),
								5, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						tv_content.setText(spannableString);
						cancelView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (quanxianPop2 != null && quanxianPop2.isShowing()) {
									quanxianPop2.dismiss();
								}
								finish();
							}
						});
						confirmView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String phone = bean.getPhone();
								// ACTION_CALL dials directly and needs CALL_PHONE, so the call is
								// only placed after the permission callback reports it granted.
								AutoForcePermissionUtils.requestPermissions(OaActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
									@Override
									public void onPermissionGranted() {
										// An empty phone shows a toast instead of dialing.
										if (!TextUtils.isEmpty(phone)) {
											Intent callIntent = new Intent(Intent.ACTION_CALL);
											Uri data = Uri.parse("tel:" + phone);
											callIntent.setData(data);
											startActivity(callIntent);
										} else {
											HB_JW_ToastUtil.showToast("管理员不在线，请稍后联系！");
										}
										// Both permission outcomes dismiss the popup, and its
										// dismiss listener then finishes the activity.
										if (quanxianPop2 != null && quanxianPop2.isShowing()) {
											quanxianPop2.dismiss();
										}
									}

									@Override
									public void onPermissionDenied() {
										HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
										if (quanxianPop2 != null && quanxianPop2.isShowing()) {
											quanxianPop2.dismiss();
										}
									}
								}, Manifest.permission.CALL_PHONE);

							}
						});
					}
				})
				.create();
		getWindow().getDecorView().post(new Runnable() {
			@Override
			public void run() {
				if (null != quanxianPop2 && !quanxianPop2.isShowing()) {
					quanxianPop2.showAtLocation(main,
							Gravity.CENTER, 0, 0);
					quanxianPop2.setOnDismissListener(new PopupWindow.OnDismissListener() {
						@Override
						public void onDismiss() {
							finish();
						}
					});
				}
			}
		});
	}

	/**
	 * Fills the dashboard from a home response: plan text, company header, counters and the menu
	 * grid. It can run many times through eventData reloads, so it clears and rebuilds its list.
	 */
	private void showData(HB_JW_CrmHomeBean.ResultBean result) {
		HB_JW_CrmHomeBean.ResultBean.HomeCountBean homeCount = result.getHomeCount();
		HB_JW_CrmHomeBean.ResultBean.CompanyInfoBean companyInfo = result.getCompanyInfo();
		String planContent = result.getPlanContent();
		if (!TextUtils.isEmpty(planContent)) {
			// "今日计划:" is five characters, so the color and bold spans over 0 to 5 cover the label
			// and leave the plan text plain.
			String content = "今日计划: " + planContent;
			SpannableString spannableString = new SpannableString(content);
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2db42a")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			todayPlay.setText(spannableString);
			todayPlay.setVisibility(View.VISIBLE);
			planView.setVisibility(View.VISIBLE);
		} else {
			// An empty plan hides both the text and its divider view.
			todayPlay.setVisibility(View.GONE);
			planView.setVisibility(View.GONE);
		}
		if (companyInfo != null) {
			String name = companyInfo.getName();
			String photo = companyInfo.getPhoto();
			// The photo is stored before its emptiness check, so an empty photo replaces the
			// stored one while name and icon globals keep their old values.
			SPUtil.getInstance().put("oa_crm_company_photo", photo);
			if (!TextUtils.isEmpty(name)) {
				companyName.setText(name);
				HB_JW_GlobalStaticVar.OA_COMPANNY = name;
				SPUtil.getInstance().put("OA_COMPANY_NAME", name);
			}
			if (!TextUtils.isEmpty(photo)) {
				try {
					// A thrown load is swallowed, and OA_ICON is only updated when loadImage
					// returns without throwing.
					HB_JW_GlideUtil.loadImage(this, photo, companyCion);
					HB_JW_GlobalStaticVar.OA_ICON = photo;
				} catch (Exception e) {
				}
			}
		}
		if (homeCount != null) {
			int telNumS = homeCount.getCallCount();
			double telTimeS = homeCount.getCallDurationCount();
			int addNumS = homeCount.getNewCustomerCount();
			int waiteNumS = homeCount.getToBeServedCount();
			double waiteBackMoneyS = homeCount.getToBeAmountReceived();
			// Values are shown through string concatenation, so doubles keep Java's format: a
			// duration of 12 shows as "12.0".
			telNum.setText("" + telNumS);
			telTime.setText("" + telTimeS);
			addNum.setText("" + addNumS);
			waiteNum.setText("" + waiteNumS);
			waiteBackMoney.setText("" + waiteBackMoneyS);
		}
		List<HB_JW_CrmHomeBean.ResultBean.HomeShowBean> homeShow = result.getHomeShow();
		List<HB_JW_CrmHomeBean.ResultBean.exHomeShowBean> exHomeShow = result.getExHomeShow();
		// A null list becomes empty and the cached crm_home_show is left as it was; a non-null
		// list is cached as Gson JSON wrapped in the form {homeShow:[...]}.
		if (homeShow == null) {
			homeShow = new ArrayList<>();
		} else {
			String crm_home_show = new Gson().toJson(homeShow);
			String str = "{homeShow:" + crm_home_show + "}";
			SPUtil.getInstance().put("crm_home_show", str);
		}
		// Clearing first keeps repeated refreshes from piling up duplicate tiles.
		allhomeshowdate.clear();
		if (homeShow != null && homeShow.size() > 0) {
			for (HB_JW_CrmHomeBean.ResultBean.HomeShowBean homeShowBean : homeShow) {
				// Server entries are copied with ex id 0 and an empty ex name, which marks them as
				// ordinary entries for the click handler.
				HB_JW_CrmHomeBean.ResultBean.HomeShowBean bean = new HB_JW_CrmHomeBean.ResultBean.HomeShowBean();
				bean.setHomeShowType(homeShowBean.getHomeShowType());
				bean.setName(homeShowBean.getName());
				bean.setExCategoryIteamId(0);
				bean.setExCategoryIteamName("");
				allhomeshowdate.add(bean);
			}
		}
		if (exHomeShow != null && exHomeShow.size() > 0) {
			for (HB_JW_CrmHomeBean.ResultBean.exHomeShowBean homeShowBean : exHomeShow) {
				// Each extra entry gets the single ex category id and name from the result, so all
				// extras share one category.
				HB_JW_CrmHomeBean.ResultBean.HomeShowBean bean = new HB_JW_CrmHomeBean.ResultBean.HomeShowBean();
				bean.setHomeShowType(homeShowBean.getHomeShowType());
				bean.setName(homeShowBean.getName());
				bean.setExCategoryIteamId(result.getExCategoryIteamId());
				bean.setExCategoryIteamName(result.getExCategoryIteamName());
				allhomeshowdate.add(bean);
			}
		}
		// Four fixed tiles, types 5 to 8, are always appended after the server entries, so the
		// list always has at least four entries and the grid is always built.
		HB_JW_CrmHomeBean.ResultBean.HomeShowBean bean = new HB_JW_CrmHomeBean.ResultBean.HomeShowBean();
		bean.setHomeShowType(5);
		bean.setName("上级分配");
		bean.setExCategoryIteamId(0);
		HB_JW_CrmHomeBean.ResultBean.HomeShowBean bean2 = new HB_JW_CrmHomeBean.ResultBean.HomeShowBean();
		bean2.setHomeShowType(6);
		bean2.setExCategoryIteamId(0);
		bean2.setName("我的客户");
		HB_JW_CrmHomeBean.ResultBean.HomeShowBean bean3 = new HB_JW_CrmHomeBean.ResultBean.HomeShowBean();
		bean3.setHomeShowType(7);
		bean3.setExCategoryIteamId(0);
		bean3.setName("跟进记录");
		HB_JW_CrmHomeBean.ResultBean.HomeShowBean bean4 = new HB_JW_CrmHomeBean.ResultBean.HomeShowBean();
		bean4.setHomeShowType(8);
		bean4.setExCategoryIteamId(0);
		bean4.setName("通话记录");
		allhomeshowdate.add(bean);
		allhomeshowdate.add(bean2);
		allhomeshowdate.add(bean3);
		allhomeshowdate.add(bean4);
		if (allhomeshowdate.size() > 0) {
			HB_JW_BaseRecyclerAdapter<OaMenuAdapterHBJW.ViewHolder> adapter = new OaMenuAdapterHBJW(this, allhomeshowdate);
			menuRecycleView.setLayoutManager(new GridLayoutManager(this, 4) {
				@Override
				public boolean canScrollVertically() {
					return false;
				}
			});
			// showData runs on every refresh, so the decoration is only added while none exists;
			// adding it each time would stack the spacing.
			if (menuRecycleView.getItemDecorationCount() == 0) {
				menuRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration(2));
			}
			menuRecycleView.setAdapter(adapter);
			// Dispatches on homeShowType, and server entries with types 5 to 8 behave like the
			// fixed tiles. Types 1 to 4 open the list screen with the entry's ex id, 0 for
			// ordinary entries; type 5 opens it with 1, 7, 0. Types 6 and 7 open the customer
			// screen in modes 0 and 1, 8 opens call records, all for the member id stored under
			// USER_MEAMBER_ID. Any other type does nothing.
			adapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					HB_JW_CrmHomeBean.ResultBean.HomeShowBean homeShowBean = allhomeshowdate.get(position);
					if (homeShowBean != null) {
						int homeShowType = homeShowBean.getHomeShowType();
						int exCategoryIteamId = homeShowBean.getExCategoryIteamId();
						if (homeShowType == 1 || homeShowType == 2 || homeShowType == 3 || homeShowType == 4) {
							if (exCategoryIteamId == 0) {
								NewYixiangActivityHBJW.start(OaActivityHBJW.this, homeShowBean.getName(), 0, homeShowType, 0);
							} else {
								NewYixiangActivityHBJW.start(OaActivityHBJW.this, homeShowBean.getName(), 0, homeShowType, exCategoryIteamId);
							}

						} else if (homeShowType == 5) {
							NewYixiangActivityHBJW.start(OaActivityHBJW.this, homeShowBean.getName(), 1, 7, 0);
						} else if (homeShowType == 6) {
							MineCustomerActivityHBJW.start(OaActivityHBJW.this, SPUtil.getInstance().getInt("USER_MEAMBER_ID"), 0);
						} else if (homeShowType == 7) {
							MineCustomerActivityHBJW.start(OaActivityHBJW.this, SPUtil.getInstance().getInt("USER_MEAMBER_ID"), 1);
						} else if (homeShowType == 8) {
							CallRecoderActivityHBJW.start(OaActivityHBJW.this, SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
						}
					}
				}
			});
		}
	}


	/**
	 * Shows a bottom list of the names with the given index preselected; only type 1 is handled.
	 * The picked index is used in both parallel arrays, so it stores data[pposition] as the chosen
	 * id and shows the picked name in the given view.
	 */
	private void showpopu(int type, int[] data, String[] target, String tag, int position, TextView textView) {
		//type:1行业
		//data:id
		//target:可选择文字
		//textView 赋值对象
		new XPopup.Builder(this)
				.isDarkTheme(false)

				.asBottomList(tag, target, null, position, new OnSelectListener() {
					@Override
					public void onSelect(int pposition, String result) {

						if (type == 1) {
							parent_position = pposition;
							for (int i = 0; i < data.length; i++) {
								categoryIteamid = data[pposition];
							}
							textView.setText(result);
						}
					}
				})
				.show();
	}


	/**
	 * Sends account, password and category as a join application; success toasts the server's
	 * text, and both success and failure finish the activity.
	 */
	private void postApplyJoinCompanyVip(String name, String password, int categoryid) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("UserName", name);
		params.put("Pwd", password);
		params.put("CategoryIteam", categoryid);
		HB_JW_RemoteRepository
				.getInstance()
				.postApplyJoinCompanyVip(params)
				.subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
					@Override
					public void failure(String str) {
						super.failure(str);
						finish();
					}

					@Override
					public void success(HB_JW_Basebea result) {
						HB_JW_ToastUtil.showToast(result.getResult());
						finish();
					}
				});
	}


	/**
	 * Detail rows open the detail screen with the current range and a row code from 1 to 9; time
	 * labels set companyTime and reload. Tapping three_month_text sets "2", the request sends time
	 * 2, and a later detail tap passes 2. companyTime changes before the request, so detail rows
	 * use the new range even when it fails.
	 */
	@OnClick({R.id.detail_company_liuyan_line, R.id.detail_zhaoshang_haibao_line, R.id.detail_dianzishouce_line, R.id.detail_com_ruanwen_line, R.id.detail_comruanwen_look_line, R.id.detail_product_video_line, R.id.detail_public_ruanwen_line, R.id.detail_public_ruanwen_look_line, R.id.detail_zhanhuiyaoqing_line
			, R.id.one_month_text, R.id.three_month_text, R.id.bannian_text, R.id.qunian_text, R.id.jinnian_text, R.id.all_text
	})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.detail_company_liuyan_line:
				DetailCompanyInfoActivityHBJW.start(this, Integer.parseInt(companyTime), 1);
				break;
			case R.id.detail_zhaoshang_haibao_line:
				DetailCompanyInfoActivityHBJW.start(this, Integer.parseInt(companyTime), 2);
				break;
			case R.id.detail_dianzishouce_line:
				DetailCompanyInfoActivityHBJW.start(this, Integer.parseInt(companyTime), 3);
				break;
			case R.id.detail_com_ruanwen_line:
				DetailCompanyInfoActivityHBJW.start(this, Integer.parseInt(companyTime), 4);
				break;
			case R.id.detail_comruanwen_look_line:
				DetailCompanyInfoActivityHBJW.start(this, Integer.parseInt(companyTime), 5);
				break;
			case R.id.detail_product_video_line:
				DetailCompanyInfoActivityHBJW.start(this, Integer.parseInt(companyTime), 6);
				break;
			case R.id.detail_public_ruanwen_line:
				DetailCompanyInfoActivityHBJW.start(this, Integer.parseInt(companyTime), 7);
				break;
			case R.id.detail_public_ruanwen_look_line:
				DetailCompanyInfoActivityHBJW.start(this, Integer.parseInt(companyTime), 8);
				break;
			case R.id.detail_zhanhuiyaoqing_line:
				DetailCompanyInfoActivityHBJW.start(this, Integer.parseInt(companyTime), 9);
				break;
			case R.id.one_month_text:
				companyTime="1";
				getCompanyData();
				break;
			case R.id.three_month_text:
				companyTime="2";
				getCompanyData();
				break;
			case R.id.bannian_text:
				companyTime="3";
				getCompanyData();
				break;
			// The codes are not in label order: qunian_text is "5" and jinnian_text is "4"; the
			// highlight branch in getCompanyData must use the same mapping.
			case R.id.qunian_text:
				companyTime="5";
				getCompanyData();
				break;
			case R.id.jinnian_text:
				companyTime="4";
				getCompanyData();
				break;
			case R.id.all_text:
				companyTime="0";
				getCompanyData();
				break;
			default:
				break;
		}
	}

	/**
	 * Clears all six range labels so that only the one set afterwards is highlighted.
	 */
	private void hintAll() {
		allText.setSelected(false);
		oneMonthText.setSelected(false);
		threeMonthText.setSelected(false);
		bannianText.setSelected(false);
		qunianText.setSelected(false);
		jinnianText.setSelected(false);
	}

	public String ss = "cii";


	/**
	 * Loads company traffic figures for companyTime. Failure, a null body or a null result hides
	 * the whole panel; otherwise it is shown and filled.
	 */
	private void getCompanyData() {
		HashMap<String, Object> params = new HashMap<>();
		params.put("time", companyTime);
		HB_JW_RemoteRepository
				.getInstance()
				.getoaCompanyHome(params)
				.subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_OaCompanyInfoBean>() {
					@Override
					public void failure(String str) {
						super.failure(str);
						companyInfoLine.setVisibility(View.GONE);
					}

					@Override
					public void success(HB_JW_OaCompanyInfoBean hbJwOaCompanyInfoBean) {
						if (hbJwOaCompanyInfoBean != null) {
							HB_JW_OaCompanyInfoBean.ResultBean result = hbJwOaCompanyInfoBean.getResult();
							if (result == null) {
								companyInfoLine.setVisibility(View.GONE);
							} else {
								companyInfoLine.setVisibility(View.VISIBLE);
								companyNameToNext = result.getCompanyName();
								int totalHits = result.getTotalHits();
								int companyHits = result.getCompanyHits();
								int productCount = result.getProductCount();
								int productHits = result.getProductHits();
								int totalMessageCount = result.getTotalMessageCount();
								if (!TextUtils.isEmpty(companyNameToNext)) {
									companyNameDetail.setVisibility(View.VISIBLE);
									// Produces text like "X—引流汇总(总计: 120 )" from the company name
									// and total hits; an empty name hides this line.
									companyNameDetail.setText(companyNameToNext + "—引流汇总(总计: " + totalHits + " )");
									companyNameDetail.setSelected(true);
								} else {
									companyNameDetail.setVisibility(View.GONE);
								}
								lookCompanyNum.setText("" + companyHits);
								companyProductNum.setText("" + productCount);
								productAllNum.setText("" + productHits);
								// The same message total fills both the summary and the detail
								// row.
								companyLiuyanNum.setText("" + totalMessageCount);
								hintAll();
								// The highlight reads companyTime when the response arrives, so
								// after quick taps on two labels it follows the latest choice.
								if (companyTime.equals("0")) {
									allText.setSelected(true);
								} else if (companyTime.equals("1")) {
									oneMonthText.setSelected(true);
								} else if (companyTime.equals("2")) {
									threeMonthText.setSelected(true);
								} else if (companyTime.equals("3")) {
									bannianText.setSelected(true);
								} else if (companyTime.equals("4")) {
									jinnianText.setSelected(true);
								} else if (companyTime.equals("5")) {
									qunianText.setSelected(true);
								}
								detailCompanyLiuyanNum.setText("" + totalMessageCount);
								detailZhaoshangHaibaoNum.setText("" + result.getPosterCount());
								detailDianzishouceNum.setText("" + result.getEbookCount());
								detailComRuanwenNum.setText("" + result.getCompanyNewsCount());
								detailComruanwenLookNum.setText("" + result.getCompanyNewsHits());
								detailProductVideoNum.setText("" + result.getProductVideoCount());
								detailPublicRuanwenNum.setText("" + result.getWxNewsCount());
								detailPublicRuanwenLookNum.setText("" + result.getWxNewsHits());
								detailZhanhuiyaoqingNum.setText("" + result.getInvitationCount());
							}

						} else {
							companyInfoLine.setVisibility(View.GONE);
						}


					}
				});
	}

	/**
	 * Delivered on the main thread, so views can be updated directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventData(HB_JW_Message message) {
		if (message != null) {
			String str = message.getStr();
			if (!TextUtils.isEmpty(str)) {
				// The add_or_edit_success check uses contains, so any message containing that text
				// reloads. A reload runs getData again, which can reopen the application popups
				// when the response still has a staff application record.
				if (str.equals("add_order_success") ||
						str.equals("add_huikuan_recoder_success") ||
						str.contains("add_or_edit_success") || str.equals("call_phone_success")) {
					getData();
				} else if (str.equalsIgnoreCase("im_oa_refresh")) {
					isNewMessage = true;
					setBanGong(oaMineOrderAdapterBanGong);
				} else if (str.equalsIgnoreCase("read_un_msg")) {
					isNewMessage = false;
					setBanGong(oaMineOrderAdapterBanGong);
				}
			}
		}
	}
}
