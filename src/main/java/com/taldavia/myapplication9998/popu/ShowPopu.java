/*
 * Builds and shows a centred modal popup where a user sends a price inquiry, an agent application
 * or a sample request for a product or company. opup inflates the layout and fills continue_ll
 * with input rows via setCustomPhone. It also wires the publicity options and the submit button.
 * Text watchers copy each edit into the input fields, and the submit handler validates them and
 * passes them to questServer. questServer picks one of four request methods by type, and each
 * success goes through returnSucess, which records the contact, logs analytics and closes the
 * popup. The verification-code views are created only by opup, so getVercationCode, timeRunable
 * and returnSucess depend on opup having run first.
 */
package com.taldavia.myapplication9998.popu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.BackBean;
import com.taldavia.myapplication9998.custom.EventBusSet;
import com.taldavia.myapplication9998.custom.WarmReminder;
import com.taldavia.myapplication9998.db.ContactInformationUI;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.internet.SimpleResult;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.SpliteUtil;
import com.taldavia.myapplication9998.util.ToastUtil;
import com.taldavia.myapplication9998.util.UMMobclickAgent;
import com.taldavia.myapplication9998.view.fragment.newcompany.WebActivity;

import java.util.HashMap;

/**
 * Keeps one popup's state in public fields; each opup call resets most of them and rebuilds the
 * views, so a second call replaces popWindow and every view reference.
 */
public class ShowPopu {
    //弹出窗口
    public PopupWindow popWindow;
    /**
     * Container for the input rows; setCustomPhone appends one row per call.
     */
    public LinearLayout continue_ll;
    /**
     * Set only when setCustomPhone builds the phone row, and null before that.
     */
    public EditText code_et_input;
    public TextView codeTextView, timeText;
    /**
     * Publicity choice sent as "Agree": 1 when the company_daili_1 option is selected
     * (unsimilar_ll or the agreement link), 0 when company_daili_0 is selected (similar_ll or the
     * similar-makers link). Each listener sets it together with the two views' selected state, so
     * the value and the display stay in step.
     */
    public int argee = 1;
    public LinearLayout similar_ll;
    public TextView dalifuwu_tv;
    public ImageView company_daili_1, company_daili_0;
    public TextView warm_reminder_tv;
    public LinearLayout unsimilar_ll;
    /**
     * Copied from opup's arguments so returnSucess can pass them to analytics when the
     * asynchronous reply arrives; mcategoryIteam is also sent as "categoryIteam" in every request.
     */
    public int mcategoryIteam, mproductID;
    public int mcompanyId;
    /**
     * The popup type given to opup (0/4 inquiry, 1/5 agent, 2/6 sample), kept for analytics.
     */
    public int classification;
    /*******
     * 我的基本信息
     *********/
    public String inputName;//名称
    /**
     * Filled only by the address row that sample popups (types 2 and 6) add, and required by the
     * submit check for those types.
     */
    public String intputaddress;//收货地址
    public String inputPhone; //手机号
    /**
     * Filled by the watcher on code_et_input and cleared in returnSucess after a successful
     * submission.
     */
    public String inputCode;//验证码
    //昵称
    public String userName = null;
    //联系方式
    public String userPhoto = null;


    /**
     * Resets the submission fields, builds the popup for type and shows it centred over v's
     * window. type picks the title and rows: 0 or 4 and 1 or 5 give a name row and a
     * phone-with-code row, while 2 or 6 also add an address row. Other values add no rows, and the
     * submit button then does nothing. companyId and productID are forwarded to questServer, and
     * mbackGround is an optional colour string for the submit button. categoryIteam selects the
     * agreement name and is stored for the requests.
     */
    public void opup(View v, final Activity activity, final int type, final int companyId, final int productID, final String mbackGround, final int categoryIteam) {
        argee = 1;
        inputName = null;
        intputaddress = null;
        inputPhone = null;
        mcategoryIteam = categoryIteam;
        mproductID = productID;
        mcompanyId = companyId;
        classification = type;


        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.module_include_prouctdetail_commpany_popo, null);
        LinearLayout daili_ll = layout.findViewById(R.id.daili_ll);
        //同类厂家
        similar_ll = layout.findViewById(R.id.similar_ll);
        unsimilar_ll = layout.findViewById(R.id.unsimilar_ll);
        dalifuwu_tv = layout.findViewById(R.id.dalifuwu_tv);
        //代理->
        company_daili_1 = layout.findViewById(R.id.company_daili_1);
        company_daili_0 = layout.findViewById(R.id.company_daili_0);
        //温馨提示
        warm_reminder_tv = layout.findViewById(R.id.warm_reminder_tv);
        // Starts with option 1 selected, matching argee = 1 set above.
        company_daili_0.setSelected(false);
        company_daili_1.setSelected(true);
        TextView agree_read_tv = layout.findViewById(R.id.agree_read_tv);
        //同类厂家查看
        TextView same_ltv = layout.findViewById(R.id.same_ltv);
        // The agreement title is looked up by category and wrapped in book-title marks; the same
        // name appears in both clickable labels below.
        String sverName = BackDifferentProjectScale.getSverName(categoryIteam);
        String agreementName = "《" + sverName + "》";
        //获取用户账号
        userPhoto = "" + SPUtil.getInstance().getString("USER_ACCOUNT");
        agree_read_tv.setText(Html.fromHtml("(我已阅读并同意 <font color='#e60012'>" + agreementName + "</font>)"));
        same_ltv.setText(Html.fromHtml("同类厂家查看 (我已阅读并同意 <font color='#e60012'>" + agreementName + "</font>)"));
        WarmReminder warmReminder = new WarmReminder();
        warmReminder.setView(activity, warm_reminder_tv);
        // Tapping the agreement label stores the category in GlobalStaticVar.yonghuxiyi and opens
        // WebActivity with TYPE 1. It also selects option 1, so reading the agreement counts as
        // choosing it.
        agree_read_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalStaticVar.yonghuxiyi = categoryIteam;
                Intent intent_continue = new Intent(activity, WebActivity.class);
                intent_continue.putExtra("TYPE", 1);
                activity.startActivity(intent_continue);
                argee = 1;
                company_daili_0.setSelected(false);
                company_daili_1.setSelected(true);
            }
        });
        // The similar-makers label mirrors the agreement label: it opens the page with TYPE 0,
        // selects option 0 and sets argee to 0.
        same_ltv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                argee = 0;
                GlobalStaticVar.yonghuxiyi = categoryIteam;
                Intent intent_continue = new Intent(activity, WebActivity.class);
                intent_continue.putExtra("TYPE", 0);
                activity.startActivity(intent_continue);
                company_daili_0.setSelected(true);
                company_daili_1.setSelected(false);
            }
        });
        //同类禁止立即询价
        similar_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                argee = 0;
                company_daili_0.setSelected(true);
                company_daili_1.setSelected(false);
            }
        });
        // With the similar_ll listener above, the two rows act as a radio pair: similar_ll selects
        // option 0 and unsimilar_ll option 1, each updating argee along with the views.
        unsimilar_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                argee = 1;
                company_daili_0.setSelected(false);
                company_daili_1.setSelected(true);
            }
        });

        // Dismisses the popup before opening WebActivity, here without a TYPE extra; the dismiss
        // listener restores the screen alpha.
        dalifuwu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                GlobalStaticVar.yonghuxiyi = categoryIteam;
                Intent intent_continue = new Intent(activity, WebActivity.class);
                activity.startActivity(intent_continue);

            }
        });


        continue_ll = layout.findViewById(R.id.continue_ll);
        // Empties the container so it holds only the rows that setCustomPhone adds below.
        continue_ll.removeAllViews();
        TextView title = layout.findViewById(R.id.overwatch_name);
        TextView commit_name = layout.findViewById(R.id.overwatch_tijiao);
        // A null colour keeps the layout's own background. An unparsable string makes
        // Color.parseColor throw, and the catch then applies a fixed fallback colour.
        if (mbackGround != null) {
            try {
                commit_name.setBackgroundColor(Color.parseColor(mbackGround));
            } catch (Exception e) {
                commit_name.setBackgroundColor(Color.parseColor("#1AAF52"));
            }
        }
        // The loop index becomes the row kind for setCustomPhone: 0 is the name row, 1 the phone
        // row with its code controls and 2 the address row. The two-row popups therefore never ask
        // for an address.
        if (type == 0 || type == 4) {
            title.setText("立即询价");
            commit_name.setText("立即询价");
            //立即询价，我要代理
            for (int i = 0; i < 2; i++) {
                setCustomPhone(activity, i);
            }


        } else if (type == 1 || type == 5) {
            title.setText("我要代理");
            commit_name.setText("我要代理");
            for (int i = 0; i < 2; i++) {
                setCustomPhone(activity, i);
            }

        } else if (type == 2 || type == 6) {
            title.setText("申请样品");
            commit_name.setText("申请样品");
            for (int i = 0; i < 3; i++) {
                setCustomPhone(activity, i);
            }

        }

        // Checks the fields in a fixed order and shows a toast for the first empty one. For
        // example, with a name and phone but no code typed, only the code prompt appears and
        // nothing is sent. Sample types also need an address. Only emptiness is checked here; the
        // phone format is checked only when a code is requested.
        commit_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0 || type == 1 || type == 4 || type == 5) {
                    if (TextUtils.isEmpty(inputName)) {
                        Toast.makeText(activity, "请输入您的姓名", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(inputPhone)) {
                        Toast.makeText(activity, "请输入您的电话", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(inputCode)) {
                        Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        // Requires one of the two publicity options to be selected before
                        // questServer runs.
                        if (company_daili_0.isSelected() || company_daili_1.isSelected()) {
                            questServer(activity, type, companyId, productID, inputName, inputPhone, intputaddress);
                        } else {
                            Toast.makeText(activity, "请选择公开权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (type == 2 || type == 6) {
                    if (TextUtils.isEmpty(inputName)) {
                        Toast.makeText(activity, "请输入您的姓名", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.isEmpty(inputPhone)) {
                        Toast.makeText(activity, "请输入您的电话", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(inputCode)) {
                        Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(intputaddress)) {
                        Toast.makeText(activity, "请输入收件人详细地址", Toast.LENGTH_SHORT).show();
                    } else {
                        if (company_daili_0.isSelected() || company_daili_1.isSelected()) {
                            questServer(activity, type, companyId, productID, inputName, inputPhone, intputaddress);
                        } else {
                            Toast.makeText(activity, "请选择公开权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // The last argument makes the window focusable, so its text fields can take keyboard
        // input.
        popWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);

        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity to half opacity while the popup shows. The dismiss listener sets it
        // back to 1, so every dismissal path, including initialization, restores it.
        TipsUtil.setBackgroundAlpha(activity, 0.5f);//设置屏幕透明度

        // Resizes the popup when the keyboard opens, so the lower fields and the submit button
        // stay reachable.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupwindow消失的时候恢复成原来的透明度
                TipsUtil.setBackgroundAlpha(activity, 1f);
            }
        });
        // Returning false lets every touch go on to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
    }

    /**
     * 设置动态手机布局
     **/
    private void setCustomPhone(final Activity activity, final int type) {
        // Each call inflates a fresh row view and adds it to continue_ll, so rows appear in call
        // order. The type argument is the row index from opup, not the popup type: 0 is the name
        // row, 1 the phone row with code controls, 2 the address row. Any other value adds
        // nothing.
        final ModuleIncludePprouctdetailPopuBean module_include_pprouctdetail_popu_bean = new ModuleIncludePprouctdetailPopuBean(activity, null);
        if (type == 0) {
            EditText et_search_key = module_include_pprouctdetail_popu_bean.findViewById(R.id.et_input);
            TextView textView = module_include_pprouctdetail_popu_bean.findViewById(R.id.title_name);

            //昵称
            if (userName != null && userName.length() > 0) {
                // This is set before the TextWatcher below is attached, so inputName is copied
                // here by hand so a user who keeps the stored name can still submit.
                et_search_key.setText(userName);
                et_search_key.setSelection(userName.length());
                inputName = userName;
            } else {
                et_search_key.setHint("请输入您的姓名");
            }

            // From here on, every change is copied into inputName. Clearing the text yields an
            // empty string, which the submit check rejects.
            et_search_key.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    inputName = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            textView.setText("您的姓名");
            continue_ll.addView(module_include_pprouctdetail_popu_bean);
        } else if (type == 1) {
            // Only the phone row reveals the code area, which the shared row layout holds as
            // hidden views.
            RelativeLayout code_rl = module_include_pprouctdetail_popu_bean.findViewById(R.id.code_rl);
            TextView code_name = module_include_pprouctdetail_popu_bean.findViewById(R.id.code_name);
            View code_view = module_include_pprouctdetail_popu_bean.findViewById(R.id.code_view);
            code_rl.setVisibility(View.VISIBLE);
            code_view.setVisibility(View.VISIBLE);

            EditText et_search_key = module_include_pprouctdetail_popu_bean.findViewById(R.id.et_input);
            TextView textView = module_include_pprouctdetail_popu_bean.findViewById(R.id.title_name);
            //手机号码
            if (userPhoto != null && userPhoto.length() > 0) {
                et_search_key.setText(userPhoto);
                et_search_key.setSelection(userPhoto.length());
                inputPhone = userPhoto;
            } else {
                et_search_key.setHint("请输入您的电话号码");
                et_search_key.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                et_search_key.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            et_search_key.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    inputPhone = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            textView.setText("联系电话");


            // These views are kept in fields because getVercationCode, timeRunable and
            // returnSucess reach them later.
            code_et_input = module_include_pprouctdetail_popu_bean.findViewById(R.id.code_et_input);
            codeTextView = module_include_pprouctdetail_popu_bean.findViewById(R.id.get_code);
            timeText = module_include_pprouctdetail_popu_bean.findViewById(R.id.time_go);
            code_et_input.setHint("请输入验证码");
            // Accepts at most 6 digits.
            code_et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            code_et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
            code_et_input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    inputCode = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Both the get-code button and the countdown label request a code for the phone
            // currently in inputPhone. timeRunable makes the label unclickable while counting, so
            // the label acts only as a resend button.
            if (codeTextView != null) {
                codeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        code_et_input.requestFocus();
                        getVercationCode(activity, inputPhone);
                    }
                });
            }
            timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    code_et_input.requestFocus();
                    getVercationCode(activity, inputPhone);
                }
            });
            code_name.setText("验证码");
            continue_ll.addView(module_include_pprouctdetail_popu_bean);
        } else if (type == 2) {
            EditText et_search_key = module_include_pprouctdetail_popu_bean.findViewById(R.id.et_input);
            TextView textView = module_include_pprouctdetail_popu_bean.findViewById(R.id.title_name);

            // The address field has no length limit.
            et_search_key.setFilters(new InputFilter[0]);
            et_search_key.setHint("请填入收件人详细地址");
            et_search_key.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    intputaddress = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            textView.setText("收货地址");
            continue_ll.addView(module_include_pprouctdetail_popu_bean);
        }

    }

    /**
     * 获取验证码
     **/
    private void getVercationCode(final Activity activity, String phone) {
        // Rejects an empty or badly formatted phone with a toast before doing anything. For a
        // valid number, the countdown starts at once, before the server answers, and the countdown
        // label replaces the get-code button. Calling removeCallbacks before post keeps a repeated
        // request from running two countdowns that would each subtract a second.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("账号不能为空");
        } else if (!SpliteUtil.isMobileNO(phone)) {
            ToastUtil.showToast("手机号格式错误");
        } else {
            timeText.setVisibility(View.VISIBLE);
            codeTextView.setVisibility(View.GONE);
            handler.removeCallbacks(timeRunable);
            handler.post(timeRunable);
            HashMap<String, String> params = new HashMap();
            params.put("Phone", phone);
            // On success the code field is made focusable, focused and given the keyboard.
            RemoteRepository.getInstance().getVercationCode(params)
                    .subscribeWith(new DefaultDisposableSubscriber<SimpleResult>(activity, true) {
                        @Override
                        public void success(SimpleResult bean) {
                            ToastUtil.showToast("验证码发送成功");
                            code_et_input.setFocusable(true);
                            code_et_input.setFocusableInTouchMode(true);
                            code_et_input.requestFocus();
                            showSoft(code_et_input);
                        }
                    });
        }
    }

    private void showSoft(final EditText et_search_key) {
        // Posting with zero delay runs the request after the current message, once the caller's
        // focus change has been handled.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) et_search_key.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_search_key, 0);
            }

        }, 0);
    }

    /**
     * 设置获取验证码等待的时间
     */
    public int time = 60;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs ShowPopu. timeRunable touches views, so that thread has to be the main thread.
     */
    public final Handler handler = new Handler();

    /**
     * Each run subtracts one second and reschedules itself one second later. Trace from 60: the
     * first run shows 59, and the sixtieth shows 0 and posts once more. The next run finds 0,
     * shows the resend text, makes the label clickable and resets time to 60, about 60 seconds
     * after the tap.
     */
    public Runnable timeRunable = new Runnable() {
        public void run() {
            if (time > 0) {
                time -= 1;
                timeText.setText(time + "秒");
                timeText.setTextColor(Color.parseColor("#999999"));
                handler.postDelayed(timeRunable, 1000);
                timeText.setClickable(false);
            } else {
                timeText.setClickable(true);
                timeText.setText("重新获取验证码");
                timeText.setTextColor(Color.parseColor("#1AAF52"));
                timeText.setClickable(true);
                handler.removeCallbacks(timeRunable);
                time = 60;
            }
        }
    };

    /**
     * Sends the inquiry for types 0 and 4. On status 200 the result text goes to returnSucess;
     * otherwise it is shown as a toast and the popup stays open for another try.
     */
    private void getLiJiXunJia(final HashMap<String, Object> params, final Activity activity) {
        //立即询价
        RemoteRepository.getInstance().getInquiryMessage(params).subscribeWith(new DefaultDisposableSubscriber<BackBean>() {
            @Override
            public void success(BackBean bean) {
                if (bean.getStatusCode() == 200) {
                    String result = bean.getResult();
                    returnSucess(activity, result, params);
                } else {
                    String result = bean.getResult();
                    Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Company-level agent application, used for type 5, with the same status handling as the
     * inquiry.
     */
    private void getMyDaiLiCompany(final HashMap<String, Object> params, final Activity activity) {
        //代理
        RemoteRepository.getInstance().getAddDlMessage(params).subscribeWith(new DefaultDisposableSubscriber<BackBean>() {
            @Override
            public void success(BackBean bean) {
                if (bean.getStatusCode() == 200) {
                    String result = bean.getResult();
                    returnSucess(activity, result, params);
                } else {
                    String result = bean.getResult();
                    Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Product-level agent application for type 1. The flow is the same, but the message shown
     * comes from getMsg rather than getResult.
     */
    private void getMyDaiLiProduct(final HashMap<String, Object> params, final Activity activity) {
        //代理
        RemoteRepository.getInstance().getAddDlMessageProducts(params).subscribeWith(new DefaultDisposableSubscriber<BackBean>() {
            @Override
            public void success(BackBean bean) {
                if (bean.getStatusCode() == 200) {
                    String result = bean.getMsg();
                    returnSucess(activity, result, params);
                } else {
                    String result = bean.getMsg();
                    Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sample request for types 2 and 6, handled like the inquiry.
     */
    private void getShenQingYangPin(final HashMap<String, Object> params, final Activity activity) {
        //样品
        RemoteRepository.getInstance().getSampleMessage(params).subscribeWith(new DefaultDisposableSubscriber<BackBean>() {
            @Override
            public void success(BackBean bean) {
                if (bean.getStatusCode() == 200) {
                    String result = bean.getResult();
                    returnSucess(activity, result, params);
                } else {
                    String result = bean.getResult();
                    Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Builds the shared request map from the category, company, contact details, code and argee,
     * then routes by type. Type 0 adds productId and type 4 sends without it; type 2 adds the
     * address and type 6 sends without it. The agent types use a separate map with a single Id
     * key: the product id for type 1 and the company id for type 5, each sent to its matching
     * endpoint. Types outside these six send nothing.
     */
    private void questServer(final Activity activity, final int type, final int companyId, final int productId, String name, String phone, String address) {
        HashMap<String, Object> params = new HashMap();
        params.put("categoryIteam", mcategoryIteam);
        params.put("companyId", companyId);
        params.put("Name", name);
        params.put("Phone", phone);
        params.put("SmsCode", inputCode);
        params.put("Agree", argee);

        if (type == 0 || type == 4) {
            if (type == 0) {
                params.put("productId", productId);
                getLiJiXunJia(params, activity);
            } else {
                getLiJiXunJia(params, activity);
            }

        }
        if (type == 1 || type == 5) {
            HashMap<String, Object> params1 = new HashMap();
            params1.put("categoryIteam", mcategoryIteam);
            if (type == 1) {
                params1.put("Id", productId);
            } else if (type == 5) {
                params1.put("Id", companyId);
            }
            params1.put("Name", name);
            params1.put("Phone", phone);
            params1.put("Agree", argee);
            params1.put("SmsCode", inputCode);
            if (type == 1) {
                getMyDaiLiProduct(params1, activity);
            } else {
                getMyDaiLiCompany(params1, activity);
            }

        }
        if (type == 2 || type == 6) {
            if (type == 2) {
                params.put("address", address);
                getShenQingYangPin(params, activity);
            } else {
                getShenQingYangPin(params, activity);
            }


        }
    }

    /**
     * Shared success path for all four requests. It shows the server text, records the contact,
     * and logs analytics with the phone read back from the request map (both maps store it under
     * "Phone"). It then clears the code and closes the popup through initialization.
     */
    private void returnSucess(Activity activity, String result, HashMap<String, Object> params) {
        Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
        updateDB(activity);
        String xunjiaPhone = (String) params.get("Phone");
        UMMobclickAgent.setUMMobclickAgent(classification, mcategoryIteam, mcompanyId, mproductID, xunjiaPhone);
        inputCode = null;
        code_et_input.setHint("请输入验证码");
        initialization();

    }

    /**
     * 数据库添加联系人数据
     **/
    private void updateDB(Activity activity) {
        // Updates the contact record for this category and company through ContactInformationUI;
        // the boolean result decides whether an EventBusSet with code 2 is created.
        ContactInformationUI contactInformationUI = new ContactInformationUI(activity);
        boolean isCanCotinue = contactInformationUI.updateData(mcategoryIteam, mcompanyId);
        if (isCanCotinue) {
            EventBusSet eventBusSet = new EventBusSet(2);
        }
    }

    /**
     * Dismissing fires the dismiss listener, which restores the screen alpha. Stopping the
     * runnable and resetting time lets the next code request run a full 60-second countdown.
     */
    private void initialization() {
        popWindow.dismiss();
        argee = 0;
        time = 60;
        handler.removeCallbacks(timeRunable);
    }

    /***
     * 获取当前分类ID
     **/
    public static int mycategoryitem(int searchType) {
        // Static and independent of any popup. Search type 0 maps the global dynamic category
        // through BackDifferentProjectScale.getID, and any other value reads the saved
        // CATEGORIES_ID preference. The local variable shadows the instance field of the same
        // name.
        int mcategoryIteam;
        if (searchType == 0) {
            mcategoryIteam = BackDifferentProjectScale.getID(GlobalStaticVar.myDynamicCategoryIteam);
        } else {
            mcategoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        }
        return mcategoryIteam;
    }
}
