/*
 * show() builds one popup per call. It inflates the form, sets the title and button text by type,
 * adds two or three input rows, and wires the agreement links and the similar-factory options.
 * Each row's text watcher copies its field into inputName, inputPhone, inputCode or intputaddress.
 * The submit handler checks those fields, and questServer sends them with argee and the stored
 * ids. Asking for an SMS code starts a countdown on handler, which the dismiss listener cancels. A
 * reply with status 200 records the company as a contact and closes the popup.
 */
package com.taldavia.myapplication9998.popu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_BackBean;
import com.taldavia.myapplication9998.db.HB_JW_ContactInformationUI;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_EventBusSet;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.SpliteUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.WebActivityHBJW;

import java.util.HashMap;

/**
 * Contact form popup of the product, company and article pages. By type it asks for
 * 0/4 立即询价 (inquiry), 1/5 我要代理 (agency) or 2/6 申请样品 (sample): name, phone and SMS code,
 * plus a delivery address for samples, and whether similar factories may see the request. Types
 * 0, 1 and 2 are about a product, 4, 5 and 6 about the company.
 */
public class HB_JW_ShowPopu {
    /**
     * Created at the end of show(). The listeners that dismiss it can only fire after it is shown,
     * so it is set by then.
     */
    public PopupWindow popWindow;
    /**
     * Container for the input rows. addInputRow appends to it in row order.
     */
    public LinearLayout continue_ll;
    public EditText code_et_input;
    /**
     * Set only when row 1 is built. The code request and the countdown write to them.
     */
    public TextView codeTextView, timeText;
    /**
     * Sent as "Agree": 1 when the request is not shown to similar factories, 0 when it is.
     */
    public int argee = 1;
    /**
     * The two option ticks. choseSimilar treats company_daili_0 as "similar factories may see it"
     * and company_daili_1 as the opposite.
     */
    public ImageView company_daili_1, company_daili_0;
    public int mcategoryIteam, mproductID;
    public int mcompanyId;
    public String inputName;
    public String intputaddress;
    public String inputPhone;
    public String inputCode;
    /** The logged-in account's phone, filled in as the contact phone. */
    public String userPhoto;

    /**
     * Shows the form centred over the window of v. productID is the product for types 0 to 2;
     * mbackGround colours the submit button (#1AAF52 if it is not a colour).
     */
    public static void opup(View v, Activity activity, int type, int companyId, int productID, String mbackGround, int categoryIteam) {
        // Each call makes a fresh instance, so the fields and the countdown of one popup never
        // touch another popup.
        new HB_JW_ShowPopu().show(v, activity, type, companyId, productID, mbackGround, categoryIteam);
    }

    public void show(View v, final Activity activity, final int type, final int companyId, final int productID, final String mbackGround, final int categoryIteam) {
        mcategoryIteam = categoryIteam;
        mproductID = productID;
        mcompanyId = companyId;

        // Inflated with a null parent, so the XML root gets no layout params. The PopupWindow sets
        // the width and height instead.
        View layout = LayoutInflater.from(activity).inflate(R.layout.module_include_prouctdetail_commpany_popo, null);
        LinearLayout similar_ll = layout.findViewById(R.id.similar_ll);
        LinearLayout unsimilar_ll = layout.findViewById(R.id.unsimilar_ll);
        TextView dalifuwu_tv = layout.findViewById(R.id.dalifuwu_tv);
        // Both ticks must be found before choseSimilar first runs, because it sets their state and
        // images.
        company_daili_1 = layout.findViewById(R.id.company_daili_1);
        company_daili_0 = layout.findViewById(R.id.company_daili_0);
        // Starts on "not shown to similar factories".
        choseSimilar(false);
        TextView agree_read_tv = layout.findViewById(R.id.agree_read_tv);
        TextView same_ltv = layout.findViewById(R.id.same_ltv);
        // For example, a service name X from getSverName becomes 《X》, and both agreement lines
        // show it in red.
        String agreementName = "《" + BackDifferentProjectScale.getSverName(categoryIteam) + "》";
        userPhoto = "" + SPUtil.getInstance().getString("USER_ACCOUNT");
        agree_read_tv.setText(Html.fromHtml("(我已阅读并同意 <font color='#e60012'>" + agreementName + "</font>)"));
        same_ltv.setText(Html.fromHtml("同类厂家查看 (我已阅读并同意 <font color='#e60012'>" + agreementName + "</font>)"));
        // Both agreement links open the service agreement of this category and pick their option.
        agree_read_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAgreement(activity, categoryIteam);
                choseSimilar(false);
            }
        });
        same_ltv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAgreement(activity, categoryIteam);
                choseSimilar(true);
            }
        });
        // Tapping a whole option row selects that option without opening the agreement.
        similar_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseSimilar(true);
            }
        });
        unsimilar_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseSimilar(false);
            }
        });
        dalifuwu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first also runs the dismiss listener, which cancels the countdown and
                // restores full window opacity.
                popWindow.dismiss();
                openAgreement(activity, categoryIteam);
            }
        });

        continue_ll = layout.findViewById(R.id.continue_ll);
        // Empties the container so that it holds only the rows added below.
        continue_ll.removeAllViews();
        TextView title = layout.findViewById(R.id.overwatch_name);
        TextView commit_name = layout.findViewById(R.id.overwatch_tijiao);
        // A null colour leaves the layout's own background. A string that parseColor rejects, such
        // as "12", throws, and the button falls back to #1AAF52.
        if (mbackGround != null) {
            try {
                commit_name.setBackgroundColor(Color.parseColor(mbackGround));
            } catch (Exception e) {
                commit_name.setBackgroundColor(Color.parseColor("#1AAF52"));
            }
        }
        // Rows: 0 name, 1 phone with SMS code, 2 delivery address (samples only).
        int rows = 2;
        // A type outside 0, 1, 2, 4, 5 and 6 keeps the layout's own title and button text and gets
        // two rows.
        if (type == 0 || type == 4) {
            title.setText("立即询价");
            commit_name.setText("立即询价");
        } else if (type == 1 || type == 5) {
            title.setText("我要代理");
            commit_name.setText("我要代理");
        } else if (type == 2 || type == 6) {
            title.setText("申请样品");
            commit_name.setText("申请样品");
            rows = 3;
        }
        for (int i = 0; i < rows; i++) {
            addInputRow(activity, i);
        }

        commit_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in form order and stop at the first empty field, showing one toast.
                // The address counts only for sample types 2 and 6. Values are tested as the
                // watchers stored them, so a phone prefilled from the account counts as entered.
                boolean needAddress = type == 2 || type == 6;
                if (TextUtils.isEmpty(inputName)) {
                    Toast.makeText(activity, "请输入您的姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(inputPhone)) {
                    Toast.makeText(activity, "请输入您的电话", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(inputCode)) {
                    Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (needAddress && TextUtils.isEmpty(intputaddress)) {
                    Toast.makeText(activity, "请输入收件人详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    questServer(activity, type);
                }
            }
        });

        // Focusable (last argument true) so that its text fields can take keyboard input.
        popWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ADJUST_RESIZE lets the popup's window resize when the soft keyboard appears.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the activity window to half opacity while the form is up. The dismiss listener sets
        // it back to 1.
        setBackgroundAlpha(activity, 0.5f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Removing the pending tick stops the countdown from updating timeText after the
                // form is gone.
                handler.removeCallbacks(timeRunable);
                setBackgroundAlpha(activity, 1f);
            }
        });
        popWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * true gives Agree 0 and ticks company_daili_0. false gives Agree 1 and ticks company_daili_1.
     * Exactly one of the two shows the yes image at a time.
     */
    private void choseSimilar(boolean similar) {
        argee = similar ? 0 : 1;
        company_daili_0.setSelected(similar);
        company_daili_1.setSelected(!similar);
        company_daili_0.setImageResource(similar ? R.drawable.ico_module_yes : R.drawable.ico_module_no);
        company_daili_1.setImageResource(similar ? R.drawable.ico_module_no : R.drawable.ico_module_yes);
    }

    /**
     * Opens the agreement page over the activity and leaves the popup open.
     */
    private void openAgreement(Activity activity, int categoryIteam) {
        // The agreement page reads the category from this global.
        HB_JW_GlobalStaticVar.yonghuxiyi = categoryIteam;
        activity.startActivity(new Intent(activity, WebActivityHBJW.class));
    }

    /**
     * Sets the alpha of the whole activity window, which sits under the popup.
     */
    private static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Builds one row from the shared row layout: row 0 is the name, row 1 the phone with its SMS
     * code, and any other number the address.
     */
    private void addInputRow(final Activity activity, int row) {
        // Inflated against continue_ll with attachToRoot false, so the row gets that parent's
        // layout params and is only added at the end.
        View rowView = LayoutInflater.from(activity).inflate(R.layout.module_include_pprouctdetail_popu, continue_ll, false);
        EditText et_input = rowView.findViewById(R.id.et_input);
        TextView title_name = rowView.findViewById(R.id.title_name);
        if (row == 0) {
            title_name.setText("您的姓名");
            et_input.setHint("请输入您的姓名");
            et_input.addTextChangedListener(new InputWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    inputName = s.toString();
                }
            });
        } else if (row == 1) {
            title_name.setText("联系电话");
            rowView.findViewById(R.id.code_rl).setVisibility(View.VISIBLE);
            rowView.findViewById(R.id.code_view).setVisibility(View.VISIBLE);
            TextView code_name = rowView.findViewById(R.id.code_name);
            code_name.setText("验证码");
            // userPhoto comes from string concatenation and so is never null. With a stored
            // account the field is prefilled and keeps its default input type. Only without one
            // does it get the 11-digit limit and the number keyboard.
            if (userPhoto != null && userPhoto.length() > 0) {
                // The stored number is taken as the phone unless the user edits it.
                et_input.setText(userPhoto);
                et_input.setSelection(userPhoto.length());
                // Set directly because setText runs before the phone watcher is added below, so
                // the watcher never sees the prefilled text.
                inputPhone = userPhoto;
            } else {
                et_input.setHint("请输入您的电话号码");
                et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            et_input.addTextChangedListener(new InputWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    inputPhone = s.toString();
                }
            });
            code_et_input = rowView.findViewById(R.id.code_et_input);
            codeTextView = rowView.findViewById(R.id.get_code);
            timeText = rowView.findViewById(R.id.time_go);
            code_et_input.setHint("请输入验证码");
            // Codes are limited to six characters typed on the number keyboard.
            code_et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            code_et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
            code_et_input.addTextChangedListener(new InputWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    inputCode = s.toString();
                }
            });
            // Shared by the "get code" text and the countdown text. Both pass the phone as it
            // stands at the time of the tap.
            View.OnClickListener getCode = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    code_et_input.requestFocus();
                    getVercationCode(activity, inputPhone);
                }
            };
            codeTextView.setOnClickListener(getCode);
            // After the countdown the same text offers to send again.
            timeText.setOnClickListener(getCode);
        } else {
            title_name.setText("收货地址");
            et_input.setHint("请填入收件人详细地址");
            et_input.addTextChangedListener(new InputWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    intputaddress = s.toString();
                }
            });
        }
        continue_ll.addView(rowView);
    }

    /**
     * 获取验证码
     */
    private void getVercationCode(final Activity activity, String phone) {
        // An empty phone, or one that SpliteUtil.isMobileNO rejects, stops here with a toast.
        // While a countdown runs (time below 60) the tap does nothing.
        if (TextUtils.isEmpty(phone)) {
            HB_JW_ToastUtil.showToast("账号不能为空");
        } else if (!SpliteUtil.isMobileNO(phone)) {
            HB_JW_ToastUtil.showToast("手机号格式错误");
        } else if (time == 60) {
            // The countdown starts with the request; a running countdown blocks a second one.
            timeText.setVisibility(View.VISIBLE);
            codeTextView.setVisibility(View.GONE);
            // The first tick runs at once and shows 59秒. Later ticks follow one second apart.
            handler.post(timeRunable);
            HashMap<String, String> params = new HashMap<>();
            params.put("Phone", phone);
            // The countdown is already running, so it keeps going whatever this request returns.
            HB_JW_RemoteRepository.getInstance().getVercationCode(params)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>(activity, true) {
                        @Override
                        public void success(HB_JW_SimpleResult bean) {
                            HB_JW_ToastUtil.showToast("验证码发送成功");
                            // On success, focus moves to the code field and the soft keyboard is
                            // asked to show for it.
                            code_et_input.requestFocus();
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(code_et_input, 0);
                        }
                    });
        }
    }

    /** Seconds left before another code can be asked for; 60 when no countdown runs. */
    public int time = 60;
    /**
     * Handler() binds to the looper of the thread that builds this object. The ticks run there and
     * update timeText.
     */
    public final Handler handler = new Handler();

    /**
     * Each run takes one second off and reposts itself. Starting from 60, it takes 60 runs to
     * reach 0, so the run after 0 comes about a minute after the first. That run shows the resend
     * text and resets time to 60, which lets getVercationCode send again.
     */
    public Runnable timeRunable = new Runnable() {
        public void run() {
            if (time > 0) {
                time -= 1;
                timeText.setText(time + "秒");
                timeText.setTextColor(Color.parseColor("#999999"));
                handler.postDelayed(timeRunable, 1000);
            } else {
                timeText.setText("重新获取验证码");
                timeText.setTextColor(Color.parseColor("#1AAF52"));
                time = 60;
            }
        }
    };

    /**
     * Name, phone, code, category and Agree go into every request. The type then adds the ids and
     * picks the endpoint. For example, type 0 sends companyId and productId to getInquiryMessage,
     * and type 4 sends only companyId.
     */
    private void questServer(Activity activity, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", mcategoryIteam);
        params.put("Name", inputName);
        params.put("Phone", inputPhone);
        params.put("SmsCode", inputCode);
        params.put("Agree", argee);
        if (type == 0 || type == 4) {
            //立即询价
            params.put("companyId", mcompanyId);
            if (type == 0) {
                params.put("productId", mproductID);
            }
            request(activity, params, HB_JW_RemoteRepository.getInstance().getInquiryMessage(params));
        } else if (type == 1 || type == 5) {
            //代理: the product id for a product, the company id for a company
            if (type == 1) {
                params.put("Id", mproductID);
                request(activity, params, HB_JW_RemoteRepository.getInstance().getAddDlMessageProducts(params));
            } else {
                params.put("Id", mcompanyId);
                request(activity, params, HB_JW_RemoteRepository.getInstance().getAddDlMessage(params));
            }
        } else if (type == 2 || type == 6) {
            //样品
            params.put("companyId", mcompanyId);
            params.put("address", intputaddress);
            request(activity, params, HB_JW_RemoteRepository.getInstance().getSampleMessage(params));
        }
    }

    /**
     * The reply's message is always shown as a toast. The popup closes only on status 200, so
     * after any other status the form stays open to try again.
     */
    private void request(final Activity activity, HashMap<String, Object> params, io.reactivex.Flowable<HB_JW_BackBean> flowable) {
        flowable.subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_BackBean>(activity, true) {
            @Override
            public void success(HB_JW_BackBean bean) {
                Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getStatusCode() == 200) {
                    // The company is now a contact of this user, which unlocks its phone numbers.
                    if (new HB_JW_ContactInformationUI(activity).updateData(mcategoryIteam, mcompanyId)) {
                        // Runs only when updateData answers true. The object is created and not
                        // kept.
                        new HB_JW_EventBusSet(2);
                    }
                    // Dismissing here also cancels a running countdown and restores the window
                    // alpha through the dismiss listener.
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * TextWatcher whose before and after callbacks do nothing.
     */
    public abstract static class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
