/*
 * Activity that gathers an agency application: a name and phone, optional QQ and WeChat IDs, a
 * region picked from a two-level picker, any number of ticked option rows, and one of two
 * agreement boxes. onStart fetches the region list and flattens it into parallel picker lists, and
 * picking an entry sets both the address text and addressId. The two agreement rows open a popup
 * showing a web page, and its agree and disagree buttons read isSameWant to know which box to set.
 * Submit validates through canSubmit, then posts a map to the product or company endpoint chosen
 * by productOrCompany, and closes the screen on success.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDailiPostBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDailiPostBean;
import com.taldavia.myapplication9998.bean.HB_JW_RegionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 立即代理
 */

public class NowAgencyActivityHBJW extends HB_JW_BaseActivity implements HB_JW_CommonPopupWindow.ViewInterface {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.mian)
    public RelativeLayout mian;
    @BindView(R.id.name_edit)
    public EditText nameEdit;
    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    @BindView(R.id.qq_edit)
    public EditText qqEdit;
    @BindView(R.id.wechat_edit)
    public EditText wechatEdit;
    @BindView(R.id.address_edit)
    public TextView addressEdit;
    @BindView(R.id.first_line)
    public LinearLayout firstLine;
    @BindView(R.id.first_content)
    public TextView firstContent;
    @BindView(R.id.first_check)
    public CheckBox firstCheck;
    @BindView(R.id.second_line)
    public LinearLayout secondLine;
    @BindView(R.id.second_content)
    public TextView secondContent;
    @BindView(R.id.second_check)
    public CheckBox secondCheck;
    @BindView(R.id.third_line)
    public LinearLayout thirdLine;
    @BindView(R.id.third_check)
    public CheckBox thirdCheck;
    @BindView(R.id.three_content)
    public TextView threeContent;
    @BindView(R.id.four_line)
    public LinearLayout fourLine;
    @BindView(R.id.four_content)
    public TextView fourContent;
    @BindView(R.id.four_check)
    public CheckBox fourCheck;
    @BindView(R.id.five_line)
    public LinearLayout fiveLine;
    @BindView(R.id.five_content)
    public TextView fiveContent;
    @BindView(R.id.five_check)
    public CheckBox fiveCheck;
    @BindView(R.id.six_line)
    public LinearLayout sixLine;
    @BindView(R.id.six_check)
    public CheckBox sixCheck;
    @BindView(R.id.six_content)
    public TextView sixContent;
    @BindView(R.id.seven_line)
    public LinearLayout sevenLine;
    @BindView(R.id.eight_line)
    public LinearLayout eightLine;
    @BindView(R.id.night_line)
    public LinearLayout nightLine;
    @BindView(R.id.ten_line)
    public LinearLayout tenLine;
    @BindView(R.id.even_line)
    public LinearLayout evenLine;
    @BindView(R.id.teven_line)
    public LinearLayout tevenLine;
    @BindView(R.id.onethree_line)
    public LinearLayout onethreeLine;
    @BindView(R.id.seven_check)
    public CheckBox sevenCheck;
    @BindView(R.id.eight_check)
    public CheckBox eightCheck;
    @BindView(R.id.night_check)
    public CheckBox nightCheck;
    @BindView(R.id.ten_check)
    public CheckBox tenCheck;
    @BindView(R.id.even_check)
    public CheckBox evenCheck;
    @BindView(R.id.teven_check)
    public CheckBox tevenCheck;
    @BindView(R.id.onethree_check)
    public CheckBox onethreeCheck;
    @BindView(R.id.seven_content)
    public TextView sevenContent;
    @BindView(R.id.eight_content)
    public TextView eightContent;
    @BindView(R.id.night_content)
    public TextView nightContent;
    @BindView(R.id.ten_content)
    public TextView tenContent;
    @BindView(R.id.even_content)
    public TextView evenContent;
    @BindView(R.id.teven_content)
    public TextView tevenContent;
    @BindView(R.id.onethree_content)
    public TextView onethreeContent;
    @BindView(R.id.same_store_line)
    public LinearLayout sameStoreLine;
    @BindView(R.id.same_store_check)
    public CheckBox sameStoreCheck;
    @BindView(R.id.want_look_line)
    public LinearLayout wantLookLine;
    @BindView(R.id.want_look_check)
    public CheckBox wantLookCheck;
    @BindView(R.id.top_xieyi)
    public TextView topXieyi;
    @BindView(R.id.down_xieyi)
    public TextView downXieyi;
    @BindView(R.id.submit_but)
    public Button submitBut;
    /**
     * 0 makes submitInfo send productId to the product endpoint; any other value sends companyId
     * to the company endpoint. Read from the intent in onCreate, defaulting to 0.
     */
    public int productOrCompany;
    public int productId;
    public int companyId;
    /**
     * Popup built anew on each agreement-row tap; the popup's buttons dismiss it and set this back
     * to null.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * First picker column; index i here lines up with index i of options2Items, so both lists must
     * be rebuilt together.
     */
    public ArrayList<HB_JW_RegionBean.ResultBean> options1Items = new ArrayList<>();
    /**
     * Second picker column, one inner list per top-level region; showRegionChose keeps every inner
     * list non-empty so options2Items.get(options1).get(options2) in the picker callback always
     * has an entry.
     */
    public List<List<HB_JW_RegionBean.ResultBean.TopRegionBean>> options2Items = new ArrayList<>();
    /**
     * Scratch reference that showRegionChose points at a fresh list for each region; the lists it
     * built stay held by options2Items.
     */
    public List<HB_JW_RegionBean.ResultBean.TopRegionBean> twoItem = new ArrayList<>();
    /**
     * True when the same-store row opened the popup, false for the want-look row; the popup's
     * buttons use it to pick which checkbox to set.
     */
    public boolean isSameWant = false;

    /**
     * -1 means no region picked yet; canSubmit refuses to submit while it is -1, and submitInfo
     * sends it as Area.
     */
    public int addressId = -1;

    /**
     * Checks run in this order and the first failure shows its toast and returns false, so only
     * one message appears per tap. QQ and WeChat are never checked, and the address needs both
     * non-empty text and a picked addressId. At least one of the two agreement boxes must be
     * ticked.
     */
    private boolean canSubmit(String name, String number, String address) {
        if (TextUtils.isEmpty(name)) {
            HB_JW_ToastUtil.showToast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(number)) {
            HB_JW_ToastUtil.showToast("请输入您的电话号码");
            return false;
        } else if (TextUtils.isEmpty(address) || addressId == -1) {
            HB_JW_ToastUtil.showToast("请选择代理区域");
            return false;
        } else if (!sameStoreCheck.isChecked() && !wantLookCheck.isChecked()) {
            HB_JW_ToastUtil.showToast("请同意相应的条款规则");
            return false;
        }

        return true;
    }

    /**
     * Runs from onStart, so the regions are fetched again each time the screen becomes visible; a
     * response with a null result leaves the previous picker lists as they were.
     */
    private void getRegionData() {
        HB_JW_RemoteRepository.getInstance().getRegion()
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RegionBean>(this, true) {
                    @Override
                    public void success(HB_JW_RegionBean response) {
                        if (response.getResult() != null) {
                            showRegionChose(response.getResult());
                        }
                    }
                });
    }

    /**
     * Clears both columns and rebuilds them in one pass so their indexes stay paired. Example:
     * result [A with sub-regions a1 and a2, B with none] gives options1Items [A, B] and
     * options2Items [[a1, a2], [placeholder]].
     */
    private void showRegionChose(List<HB_JW_RegionBean.ResultBean> result) {
        options1Items.clear();
        options2Items.clear();
        for (int i = 0; i < result.size(); i++) {
            options1Items.add(result.get(i));
            // A new list per region is needed because options2Items keeps a reference to each one;
            // reusing a single list would give every region the same sub-regions.
            twoItem = new ArrayList<>();
            if (null != result.get(i).getTopRegion() && result.get(i).getTopRegion().size() > 0) {
                for (int j = 0; j < result.get(i).getTopRegion().size(); j++) {
                    twoItem.add(result.get(i).getTopRegion().get(j));
                }
            } else {
                // A region with a null or empty sub-list gets one placeholder with id -1 and an
                // empty name, so the second column still has an entry and the picker callback can
                // tell it apart and fall back to the top-level id.
                HB_JW_RegionBean.ResultBean.TopRegionBean topRegionBean = new HB_JW_RegionBean.ResultBean.TopRegionBean();
                topRegionBean.setId(-1);
                topRegionBean.setName("");
                twoItem.add(topRegionBean);
            }
            options2Items.add(twoItem);
        }
    }


    /**
     * The extra keys written here must match the ones read in onCreate.
     */
    public static void start(Context context, int productOrCompany, int productId, int companyId) {
        Intent starter = new Intent(context, NowAgencyActivityHBJW.class);
        starter.putExtra("productOrCompany", productOrCompany);
        starter.putExtra("productId", productId);
        starter.putExtra("companyId", companyId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_now_daili;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productOrCompany = getIntent().getIntExtra("productOrCompany", 0);
        // -1 is the default when the caller passes no id.
        productId = getIntent().getIntExtra("productId", -1);
        companyId = getIntent().getIntExtra("companyId", -1);

        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("立即代理");

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The service name comes from a stored preference and is shown in book-title brackets on
        // both agreement labels.
        String servername = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME");
        topXieyi.setText("《" + servername + "》");
        downXieyi.setText("《" + servername + "》");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Placed in onStart rather than onCreate, so the picker data is refreshed after returning
        // from another screen.
        getRegionData();
    }

    @OnClick({R.id.address_edit, R.id.want_look_line, R.id.same_store_line, R.id.submit_but, R.id.onethree_line, R.id.teven_line, R.id.even_line, R.id.ten_line, R.id.night_line, R.id.eight_line, R.id.seven_line, R.id.six_line, R.id.five_line, R.id.four_line, R.id.third_line, R.id.second_line, R.id.first_line, R.id.same_store_check, R.id.want_look_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_edit:
                // The soft keyboard is hidden before the picker opens, since the address field may
                // be tapped while another field still has it open.
                if (HB_JW_KeyboardUtil.isSoftInputShow(this)) {
                    HB_JW_KeyboardUtil.hideSoftInput(this);
                }
                // Until the region request has filled the lists, a tap on the address field does
                // nothing.
                if (options1Items == null || options1Items.size() == 0 || options2Items == null || options2Items.size() == 0) {
                    return;
                }
                OptionsPickerView timePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    public String tx = "";

                    @Override
                    public void onOptionsSelect(int options1, int options2, int option3, View v) {
                        //返回的分别是三个级别的选中位置
                        tx = options1Items.get(options1).getPickerViewText()
                                + options2Items.get(options1).get(options2).getPickerViewText();
                        // The address text joins the top-level and second-level picker texts with
                        // no separator.
                        addressEdit.setText(tx);
                        // For the placeholder entry the top-level region's id is used; otherwise
                        // the sub-region's id. Example: picking B's placeholder sets addressId to
                        // B's id, while picking a2 sets it to a2's id.
                        if (options2Items.get(options1).get(options2).getId() == -1) {
                            addressId = options1Items.get(options1).getId();
                        } else {
                            addressId = options2Items.get(options1).get(options2).getId();
                        }
                    }
                })
                        .setDecorView(mian)
                        .build();
                // Sets up a two-column picker from the paired lists.
                timePickerView.setPicker(options1Items, options2Items);//条件选择器初始化
                timePickerView.show(findViewById(R.id.mian));//显示
                break;
            // Each option row toggles its own checkbox, so a tap anywhere on the row works the
            // same as a tap on the box.
            case R.id.first_line:
                firstCheck.setChecked(!firstCheck.isChecked());
                break;
            case R.id.second_line:
                secondCheck.setChecked(!secondCheck.isChecked());
                break;
            case R.id.third_line:
                thirdCheck.setChecked(!thirdCheck.isChecked());
                break;
            case R.id.four_line:
                fourCheck.setChecked(!fourCheck.isChecked());
                break;
            case R.id.five_line:
                fiveCheck.setChecked(!fiveCheck.isChecked());
                break;
            case R.id.six_line:
                sixCheck.setChecked(!sixCheck.isChecked());
                break;
            case R.id.seven_line:
                sevenCheck.setChecked(!sevenCheck.isChecked());
                break;
            case R.id.eight_line:
                eightCheck.setChecked(!eightCheck.isChecked());
                break;
            case R.id.night_line:
                nightCheck.setChecked(!nightCheck.isChecked());
                break;
            case R.id.ten_line:
                tenCheck.setChecked(!tenCheck.isChecked());
                break;
            case R.id.even_line:
                evenCheck.setChecked(!evenCheck.isChecked());
                break;
            case R.id.teven_line:
                tevenCheck.setChecked(!tevenCheck.isChecked());
                break;
            case R.id.onethree_line:
                onethreeCheck.setChecked(!onethreeCheck.isChecked());
                break;
            case R.id.same_store_line:
                // Set before the popup is shown so the agree and disagree buttons act on the
                // same-store box.
                isSameWant = true;
                HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.view_agree_cotofition)
                        .setBackGroundLevel(0.4f)
                        .setViewOnclickListener(this)
                        .create();
                HBJWCommonPopupWindow.showAtLocation(mian, Gravity.CENTER, 0, 0);
                break;
            case R.id.want_look_line:
                // Set false so the popup's buttons act on the want-look box.
                isSameWant = false;
                HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.view_agree_cotofition)
                        .setBackGroundLevel(0.4f)
                        .setViewOnclickListener(this)
                        .create();
                HBJWCommonPopupWindow.showAtLocation(mian, Gravity.CENTER, 0, 0);
                break;
            case R.id.same_store_check:
                // singleChose clears both boxes first, so the toggle that follows always leaves
                // this box ticked and the other cleared, whatever their states were before.
                singleChose();
                sameStoreCheck.setChecked(!sameStoreCheck.isChecked());
                break;
            case R.id.want_look_check:
                singleChose();
                wantLookCheck.setChecked(!wantLookCheck.isChecked());
                break;
            case R.id.submit_but:
                // Fields are trimmed, so input made only of spaces counts as empty in canSubmit.
                String name = nameEdit.getText().toString().trim();
                String number = phoneEdit.getText().toString().trim();
                String qq = qqEdit.getText().toString().trim();
                String wechat = wechatEdit.getText().toString().trim();
                String address = addressEdit.getText().toString().trim();
                // Texts of the ticked option rows are joined in fixed row order with no separator.
                // Example: with rows one and three ticked, content is firstContent's text followed
                // by threeContent's text.
                String content = "";
                if (firstCheck.isChecked()) {
                    content += firstContent.getText().toString();
                }
                if (secondCheck.isChecked()) {
                    content += secondContent.getText().toString();
                }
                if (thirdCheck.isChecked()) {
                    content += threeContent.getText().toString();
                }
                if (fourCheck.isChecked()) {
                    content += fourContent.getText().toString();
                }
                if (fiveCheck.isChecked()) {
                    content += fiveContent.getText().toString();
                }
                if (sixCheck.isChecked()) {
                    content += sixContent.getText().toString();
                }
                if (sevenCheck.isChecked()) {
                    content += sevenContent.getText().toString();
                }
                if (eightCheck.isChecked()) {
                    content += eightContent.getText().toString();
                }
                if (nightCheck.isChecked()) {
                    content += nightContent.getText().toString();
                }
                if (tenCheck.isChecked()) {
                    content += tenContent.getText().toString();
                }
                if (evenCheck.isChecked()) {
                    content += evenContent.getText().toString();
                }
                if (tevenCheck.isChecked()) {
                    content += tevenContent.getText().toString();
                }
                if (onethreeCheck.isChecked()) {
                    content += onethreeContent.getText().toString();
                }
                // Nothing is sent unless every check passes; the failing check has already shown
                // its toast.
                if (canSubmit(name, number, address)) {
                    // Agree is 1 when the same-store box is checked and 0 otherwise.
                    submitInfo(name, number, qq, wechat, address, content, sameStoreCheck.isChecked() ? 1 : 0);
                }

                break;
        }
    }

    //提交资料
    private void submitInfo(final String name, String number, String qq, String wechat, String address, String content, int isSameWant) {
        // The int parameter named isSameWant hides the boolean field of that name and holds the 1
        // or 0 agree value built by the caller.
        HashMap<String, Object> map = new HashMap<>();
        // The category id comes from a stored preference, not from the intent.
        map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        // The same productOrCompany test picks both the Id value here and the endpoint below, so
        // the id always goes to its matching endpoint.
        if (productOrCompany == 0) {
            map.put("Id", productId);
        } else {
            map.put("Id", companyId);
        }
        map.put("QQ", qq);
        map.put("Name", name);
        map.put("Phone", number);
        map.put("WechatId", wechat);
        map.put("Content", content);
        map.put("Agree", isSameWant);
        // canSubmit has already made sure this is not -1.
        map.put("Area", addressId);

        // Product and company posts send the same map but return different response types; on
        // success each shows a toast and finishes the activity.
        if (productOrCompany == 0) {
            HB_JW_RemoteRepository.getInstance().postProductInfo(map)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ProductDailiPostBean>(this, true) {
                        @Override
                        public void success(HB_JW_ProductDailiPostBean dailiBean) {
                            HB_JW_ToastUtil.showToast("留言成功");
                            NowAgencyActivityHBJW.this.finish();
                        }
                    });
        } else {
            HB_JW_RemoteRepository.getInstance().postCompanyInfo(map)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyDailiPostBean>(this, true) {
                        @Override
                        public void success(HB_JW_CompanyDailiPostBean dailiBean) {
                            HB_JW_ToastUtil.showToast("留言成功");
                            NowAgencyActivityHBJW.this.finish();
                        }
                    });
        }
    }

    /**
     * Clears both agreement boxes; every caller then ticks at most one, which keeps the two
     * choices exclusive.
     */
    public void singleChose() {
        sameStoreCheck.setChecked(false);
        wantLookCheck.setChecked(false);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        WebView contentView = (WebView) view.findViewById(R.id.content_view);
        TextView disAgree = (TextView) view.findViewById(R.id.dis_agree);
        TextView agree = (TextView) view.findViewById(R.id.agree);
        contentView.loadUrl(SPUtil.getInstance().getString("CATEGORIES_SERVERCE_URL"));

        // Disagree clears only the box that matches the row which opened the popup, leaving the
        // other box as it was.
        disAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSameWant) {
                    sameStoreCheck.setChecked(false);
                } else {
                    wantLookCheck.setChecked(false);
                }
                // The popup is dismissed and its reference dropped, so the next row tap builds a
                // fresh one.
                if (null != HBJWCommonPopupWindow) {
                    HBJWCommonPopupWindow.dismiss();
                    HBJWCommonPopupWindow = null;
                }
            }
        });
        // Agree clears both boxes, then ticks the one for the row that opened the popup, so
        // exactly one agreement box ends up ticked.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleChose();
                if (isSameWant) {
                    sameStoreCheck.setChecked(true);
                } else {
                    wantLookCheck.setChecked(true);
                }
                if (null != HBJWCommonPopupWindow) {
                    HBJWCommonPopupWindow.dismiss();
                    HBJWCommonPopupWindow = null;
                }
            }
        });
    }
}
