/*
 * Lets the user split a count across CRM user rows, where each row's number is shown in numEdit
 * and stored with setNumber on its bean. Minus and plus taps step a row by one. Typing a value
 * takes effect when the field loses focus or on a handled editor action. Raising a number through
 * plus or typing is refused once the sum of all rows' numbers would exceed unAssignCount. After
 * each accepted change, HB_JW_IFenPeiKeHu.onclick(position) is called. Sums go through the shared
 * valSum field, which every caller resets to 0 before calling getSum. The listener and iView are
 * used without null checks in the focus and editor handlers, so they are set before the user
 * edits.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.IViewback.HB_JW_IFenPeiKeHu;
import com.taldavia.myapplication9998.IViewback.HB_JW_IView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PermissionManageAdapterHBJW extends HB_JW_BaseRecyclerAdapter<PermissionManageAdapterHBJW.ViewHolder> {


    public Context context;
    public List<HB_JW_CrmUserBean.ResultBean> data;
    /**
     * Net count of steps: each accepted minus tap adds one and each accepted plus tap subtracts
     * one.
     */
    public int excessNum = 0;//多余的联系人数
    public boolean editClick = false;
    public int oldIndex = -1;
    public HB_JW_IFenPeiKeHu HBJWIFenPeiKeHu;
    //判断文本是否发生改变
    public boolean isChanged = false;
    public boolean isFirst = false;
    /**
     * Upper bound for the sum of every row's number when raising a value.
     */
    public int unAssignCount;
    public HB_JW_IView iView;

    public PermissionManageAdapterHBJW(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public List<HB_JW_CrmUserBean.ResultBean> getData() {
        return data;
    }

    public int getUnAssignCount() {
        return unAssignCount;
    }

    public void setData(List<HB_JW_CrmUserBean.ResultBean> data) {
        this.data = data;
    }


    public void setHBJWIFenPeiKeHu(HB_JW_IFenPeiKeHu HB_JW_IFenPeiKeHu) {
        this.HBJWIFenPeiKeHu = HB_JW_IFenPeiKeHu;
    }

    public void setUnAssignCount(int unAssignCount) {
        this.unAssignCount = unAssignCount;
    }

    @Override
    public void onBindVH(final ViewHolder holder, final int position) {

        // Reset because getSum accumulates onto this field rather than a local.
        valSum = 0;

        final HB_JW_CrmUserBean.ResultBean resultBean = data.get(position);

        String name = resultBean.getName();//用户名称
        String phone = resultBean.getPhone();//手机号
        String photo = resultBean.getPhoto();
        resultBean.getTotalPrice();
        holder.userName.setText(name);

        if (!TextUtils.isEmpty(photo)) {
            HB_JW_GlideUtil.loadImage(context, photo, holder.userIcon);
        } else {
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }

        if (!TextUtils.isEmpty(phone)) {
            holder.userPhone.setText(phone);
        } else {
            holder.userPhone.setText("");
        }

        // A negative stored number leaves the field's text unchanged.
        if (resultBean.getNumber() >= 0) {
            holder.numEdit.setText(resultBean.getNumber() + "");
        }

        holder.loseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception, such as NumberFormatException from empty or non-numeric text,
                // ends the tap with no change.
                try {
                    int num = Integer.parseInt(holder.numEdit.getText().toString());
                    isChanged = true;
                    // At zero or below only the text is reset to "0"; the bean keeps its number
                    // and the listener is not called.
                    if (num <= 0) {
                        HB_JW_ToastUtil.showToast("已减到最小值");
                        holder.numEdit.setText("0");
                    } else {
                        num--;
                        resultBean.setNumber(num);
                        excessNum += 1;
                        holder.numEdit.setText("" + num);
                        HBJWIFenPeiKeHu.onclick(position);
                    }
                    isChanged = false;
                } catch (Exception e) {

                }
            }
        });

        holder.addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    valSum = 0;
                    String valString = holder.numEdit.getText().toString();
                    int valInt = 0;
                    // Empty text counts as 0.
                    valInt = valString.length() > 0 ? Integer.parseInt(valString) : 0;

                    // The cap compares the stored numbers of all rows, not the field's text. For
                    // example, with unAssignCount 5 and rows holding 2 and 3, the sum 5 reaches
                    // the cap and the tap is refused.
                    int sum = getSum(data);
                    if (sum >= unAssignCount) {
                        HB_JW_ToastUtil.showToast("已是最大值");
                        return;
                    }

                    isChanged = true;
                    valInt++;
                    holder.numEdit.setText(valInt + "");
                    resultBean.setNumber(valInt);
                    excessNum -= 1;

                    HBJWIFenPeiKeHu.onclick(position);
                    isChanged = false;
                } catch (Exception e) {

                }

            }
        });


        holder.numEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus passes the field to iView; the check only runs when focus is lost.
                if (hasFocus) {
                    iView.backView(holder.numEdit);
                } else {
                    //失去焦点且发生修改过程

                    valSum = 0;

                    // The row's number is zeroed before summing so getSum counts only the other
                    // rows. With a cap of 10 and the others summing to 6, typing 5 gives 11 and
                    // restores the old number, while typing 4 is accepted.
                    int oldNum = resultBean.getNumber();//使用之前需要分配的联系人数
                    resultBean.setNumber(0);
                    // The listener sees the zeroed state first, then again after the final number
                    // or the restore.
                    HBJWIFenPeiKeHu.onclick(position);
                    String modifyOldNumString = holder.numEdit.getText().toString().trim();
                    int modifyOldNum;
                    try {
                        // Empty text is taken as 0; non-numeric text restores the number that was
                        // stored before the edit.
                        modifyOldNum = modifyOldNumString.length() > 0 ? Integer.parseInt(modifyOldNumString) : 0;
                    } catch (NumberFormatException e) {
                        restoreNumber(holder, resultBean, oldNum, position);
                        return;
                    }
                    int sum = getSum(data);

                    if (sum + modifyOldNum > unAssignCount) {
                        HB_JW_ToastUtil.showToast("已是最大值");
                        restoreNumber(holder, resultBean, oldNum, position);
                    } else {
                        resultBean.setNumber(modifyOldNum);
                        HBJWIFenPeiKeHu.onclick(position);
                    }

                }
            }
        });


        holder.numEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                valSum = 0;
                // Captured before zeroing so a refused edit can be put back.
                int oldNum = resultBean.getNumber();
                // Only SEND or UNSPECIFIED with a non-null key event is handled. Returning true
                // only on acceptance lets the default editor handling run whenever the edit is
                // refused or not handled.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (event != null) {

                        resultBean.setNumber(0);
                        HBJWIFenPeiKeHu.onclick(position);
                        String modifyOldNumString = holder.numEdit.getText().toString().trim();
                        int modifyOldNum;
                        try {
                            modifyOldNum = modifyOldNumString.length() > 0 ? Integer.parseInt(modifyOldNumString) : 0;
                        } catch (NumberFormatException e) {
                            restoreNumber(holder, resultBean, oldNum, position);
                            return false;
                        }
                        int sum = getSum(data);
                        if (sum + modifyOldNum > unAssignCount) {
                            HB_JW_ToastUtil.showToast("已是最大值");
                            restoreNumber(holder, resultBean, oldNum, position);
                            return false;
                        } else {
                            resultBean.setNumber(modifyOldNum);
                            HBJWIFenPeiKeHu.onclick(position);
                            return true;
                        }
                    }

                }
                return false;
            }
        });

    }

    // Puts the row's number from before the edit back in the field and the data, and tells the
    // listener.
    private void restoreNumber(ViewHolder holder, HB_JW_CrmUserBean.ResultBean resultBean, int oldNum, int position) {
        holder.numEdit.setText("" + oldNum);
        resultBean.setNumber(oldNum);
        HBJWIFenPeiKeHu.onclick(position);
    }

    /**
     * Shared accumulator read and written by getSum. Without a reset first, a second call on rows
     * 2 and 3 would return 10 instead of 5.
     */
    public int valSum = 0;

    // Adds every item's number onto valSum; callers reset valSum first.
    private int getSum(List<HB_JW_CrmUserBean.ResultBean> data) {
        for (int i = 0; i < data.size(); i++) {
            int number = data.get(i).getNumber();
            valSum = valSum + number;
        }
        return valSum;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout_ attributes are not applied.
        return new ViewHolder(View.inflate(context, R.layout.item_permission_manmage, null));
    }

    public void setiView(HB_JW_IView iView) {
        this.iView = iView;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userPhone;
        public final TextView addText;
        public final EditText numEdit;
        public final TextView loseText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            userPhone = itemView.findViewById(R.id.user_phone);
            addText = itemView.findViewById(R.id.add_text);
            numEdit = itemView.findViewById(R.id.num_edit);
            loseText = itemView.findViewById(R.id.lose_text);
        }
    }


}
