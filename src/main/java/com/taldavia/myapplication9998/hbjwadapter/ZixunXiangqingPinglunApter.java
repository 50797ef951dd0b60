/*
 * Shows a list of comments in a RecyclerView, one row each with the author's avatar, name, text,
 * time, like count and a like icon. The caller supplies the list through setNewslist and the click
 * callback through setHBJWIPosition; both must be set before rows are shown or tapped. The adapter
 * never changes the like state itself: it reports taps and leaves the update to the listener.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.IViewback.HB_JW_IPosition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CommentBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class ZixunXiangqingPinglunApter extends RecyclerView.Adapter<ZixunXiangqingPinglunApter.ViewHodler> {
    public Context context;
    /**
     * Rows are read straight from this list, so after changing it the caller must notify the
     * adapter itself.
     */
    public List<HB_JW_CommentBean.ResultBean> newslist;
    public HB_JW_IPosition HBJWIPosition;

    public ZixunXiangqingPinglunApter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty, so the list can attach the adapter
        // before any data arrives.
        return newslist == null ? 0 : newslist.size();
    }

    public List<HB_JW_CommentBean.ResultBean> getNewslist() {
        return newslist;
    }

    public void setHBJWIPosition(HB_JW_IPosition HBJWIPosition) {
        this.HBJWIPosition = HBJWIPosition;
    }

    /**
     * The list is only stored here; no refresh is triggered.
     */
    public void setNewslist(List<HB_JW_CommentBean.ResultBean> newslist) {
        this.newslist = newslist;
    }

    @Override
    public void onBindViewHolder(@NonNull ZixunXiangqingPinglunApter.ViewHodler hodler, int position) {

        HB_JW_CommentBean.ResultBean HBJWNewslistBean = newslist.get(position);
        Glide.with(context).load(HBJWNewslistBean.getAddUserPicture()).into(hodler.imageView);
        hodler.textView_name.setText(HBJWNewslistBean.getAddUserName());
        hodler.textView_content.setText(HBJWNewslistBean.getContent());
        hodler.textView_time.setText(HBJWNewslistBean.getAddTime());
        // Concatenation turns the count into text; passing a bare number to setText would be taken
        // as a string resource id.
        hodler.textView_number.setText(HBJWNewslistBean.getThumbsUpCnt() + "");
        // The icon is set in both branches because recycled rows keep the last item's image.
        if (HBJWNewslistBean.isIsThumbsUp()){
            hodler.dainzanimageView.setImageResource(R.mipmap.dianzan);

        }else {
            hodler.dainzanimageView.setImageResource(R.mipmap.undianzan);
        }
        hodler.dainzanimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound position, the current liked flag and the comment id, so the
                // listener can choose between liking and unliking.
                HBJWIPosition.getposton(position,HBJWNewslistBean.isIsThumbsUp(),HBJWNewslistBean.getId());
            }
        });
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view_one = View.inflate(context, R.layout.zixunxaingqingpinglun, null);

        return new ViewHodler(view_one);
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        public RadiusImageView imageView;
        public TextView textView_name;
        public TextView textView_content;
        public TextView textView_time;
        public ImageView dainzanimageView;
        public TextView textView_number;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            // The ids must match the views in the zixunxaingqingpinglun row layout.
            imageView=itemView.findViewById(R.id.imageView10);
            textView_name=itemView.findViewById(R.id.textView_name);
            textView_content=itemView.findViewById(R.id.textView5);
            textView_time=itemView.findViewById(R.id.textView_time);
            dainzanimageView=itemView.findViewById(R.id.imageView);
            textView_number=itemView.findViewById(R.id.textView_number);

        }
    }
}
