/*
 * Binds exhibition results to rows and derives a status label from the begin and end dates
 * compared with the current time. Text fields are set only when non-empty. The label is hidden
 * when showTime carries one of three status words, or when a date fails to parse. Otherwise it
 * reads as running or opening today, as closed, or as a countdown in days, months or years with
 * the number coloured.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ExhibitionListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class ExhibitionListAdapterHBJW extends HB_JW_BaseRecyclerAdapter<ExhibitionListAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_ExhibitionListBean.ResultBean> data;

    public ExhibitionListAdapterHBJW(Context context, List<HB_JW_ExhibitionListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }


    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_ExhibitionListBean.ResultBean resultBean = data.get(position);
        String address = resultBean.getAddress();
        String pic = resultBean.getPic();
        String showTime = resultBean.getShowTime();
        String name = resultBean.getName();
        String beginTime = resultBean.getBeginTime();
        String endTime = resultBean.getEndTime();
        // Empty picture, name, time or address values leave that view as it was and do not clear
        // it.
        if (!TextUtils.isEmpty(pic)) {
            HB_JW_GlideUtil.loadImage(context, pic, holder.exhiIma);
        }
        if (!TextUtils.isEmpty(name)) {
            holder.exhiName.setText(name);
        }
        if (!TextUtils.isEmpty(showTime)) {
            holder.exhiTime.setText(showTime);
        }
        if (!TextUtils.isEmpty(address)) {
            holder.exhiAddress.setText(address);
        }
        // A null showTime does not hide the label; it falls through to the date logic.
        if (showTime != null && (showTime.contains("延期") || showTime.contains("推迟") || showTime.contains("取消"))) {
            holder.exhiTimeState.setVisibility(View.GONE);
        } else {
            holder.exhiTimeState.setVisibility(View.VISIBLE);
            // Dates parse as yyyy-MM-dd, that is, local midnight of that day. A null or malformed
            // beginTime or endTime throws and lands in the catch below.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                //当前时间
                long date = System.currentTimeMillis();
                //开始时间
                long beginDate = formatter.parse(beginTime).getTime();

                //结束时间
                long endDate = formatter.parse(endTime).getTime();
                //正在举办
                if (date > beginDate && date < endDate) {
                    holder.exhiTimeState.setTextColor(context.getResources().getColor(R.color.red_f9));
                    // This holds only in the first 24 hours after midnight of the begin date;
                    // later days while it runs show the running text.
                    if (date > beginDate && date < beginDate + (1000 * 60 * 60 * 24)) {
                        holder.exhiTimeState.setText("今日开幕");
                    } else {
                        holder.exhiTimeState.setText("正在举办");
                    }
                }
                // endDate is midnight at the start of the end day, so the closed label shows from
                // the first moment of that day on.
                if (date > endDate) {
                    holder.exhiTimeState.setTextColor(context.getResources().getColor(R.color.black_9));
                    holder.exhiTimeState.setText("已闭幕");
                }
                if (date < beginDate) {
                    holder.exhiTimeState.setTextColor(context.getResources().getColor(R.color.black_9));
                    // gap is in milliseconds, and the whole days are gap / 86400000. For example,
                    // a 45-day gap becomes 45 / 30 = 1 month, and a 400-day gap becomes 400 / 365
                    // = 1 year.
                    long gap = beginDate - date;
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    // A gap shorter than one whole day leaves the builder empty, so the label is
                    // set to empty text.
                    if (gap / (1000 * 60 * 60 * 24) > 0) {
                        if (gap / (1000 * 60 * 60 * 24) > 0 && gap / (1000 * 60 * 60 * 24) <= 30) {

                            // The span runs from index 3 to length - 1 and colours only the
                            // number. For example, with 12 days the string has length 6, so the
                            // span [3, 5) covers "12".
                            String timeDifferenceStr = "距开幕" + gap / (1000 * 60 * 60 * 24) + "天";
                            stringBuilder.append(timeDifferenceStr);
                            //第一个参数为需要设置的颜色字符串，第二个为开始截取的位置，第三个为结束位置(结束位置字符不显示出来)
                            stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_f9)), 3, timeDifferenceStr.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        } else if (gap / (1000 * 60 * 60 * 24) > 30 && gap / (1000 * 60 * 60 * 24) <= 365) {
                            // Months are whole days divided by 30, using integer division. length
                            // - 2 drops the two-character unit, so with 2 months the span [3, 4)
                            // covers "2".
                            String timeDifferenceStr = "距开幕" + gap / (1000 * 60 * 60 * 24) / 30 + "个月";
                            stringBuilder.append(timeDifferenceStr);
                            //第一个参数为需要设置的颜色字符串，第二个为开始截取的位置，第三个为结束位置(结束位置字符不显示出来)
                            stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_f9)), 3, timeDifferenceStr.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        } else {
                            // Years are whole days divided by 365, using integer division, and
                            // they cover gaps of more than 365 days.
                            String timeDifferenceStr = "距开幕" + gap / (1000 * 60 * 60 * 24) / 365 + "年";
                            stringBuilder.append(timeDifferenceStr);
                            //第一个参数为需要设置的颜色字符串，第二个为开始截取的位置，第三个为结束位置(结束位置字符不显示出来)
                            stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_f9)), 3, timeDifferenceStr.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                    holder.exhiTimeState.setText(stringBuilder);
                }
            } catch (Exception e) {
                // Any failure while parsing or building the label hides it, so a half-built label
                // is never shown.
                holder.exhiTimeState.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Each row is inflated without a parent ViewGroup.
        return new ViewHolder(View.inflate(context, R.layout.item_exhibition_list, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView exhiIma;
        public final TextView exhiName;
        public final TextView exhiTime;
        public final TextView exhiTimeState;
        public final TextView exhiAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            exhiIma = itemView.findViewById(R.id.exhi_ima);
            exhiName = itemView.findViewById(R.id.exhi_name);
            exhiTime = itemView.findViewById(R.id.exhi_time);
            exhiTimeState = itemView.findViewById(R.id.exhi_time_state);
            exhiAddress = itemView.findViewById(R.id.exhi_address);
        }
    }
}
