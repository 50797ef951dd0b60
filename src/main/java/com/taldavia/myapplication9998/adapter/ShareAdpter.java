/*
 * Lists share targets, each row showing a ShareBean's name and an icon chosen by its integer type.
 * Types -1 to 4, 7 and 8 pick bundled drawables, while 5 and 6 load the bean's own icon through
 * GlideUtil. A row tap hands the bound bean to the IShareOnClickBacK callback, which must be set
 * before the user can tap.
 */
package com.taldavia.myapplication9998.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.IViewback.IShareOnClickBacK;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.ShareBean;
import com.taldavia.myapplication9998.imageload.GlideUtil;
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.ArrayList;

public class ShareAdpter extends BaseRecyclerAdapter<ShareAdpter.ViewHolder> {

    public Context context;
    /**
     * onClick calls this without a null check, so setiShareOnClickBacK has to run before any row
     * can be tapped.
     */
    public IShareOnClickBacK iShareOnClickBacK;

    public IShareOnClickBacK getiShareOnClickBacK() {
        return iShareOnClickBacK ;
    }

    public void setiShareOnClickBacK(IShareOnClickBacK iShareOnClickBacK) {
        this.iShareOnClickBacK = iShareOnClickBacK;
    }

    public  ArrayList<ShareBean> shareBeanArrayList;

     public  ShareAdpter(Context context, ArrayList<ShareBean> shareBeanArrayList){
       this.shareBeanArrayList=shareBeanArrayList;
       this.context=context;
    }
    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final ShareBean shareBean = shareBeanArrayList.get(position);
        holder.share_tv.setText(shareBean.getName());
        // The type alone picks the icon; for example type 2 shows umeng_socialize_qq and type 4
        // shows share_poster. A type outside -1 to 8 sets no image, so a recycled row keeps its
        // old icon.
        int name=shareBean.getType();
        if (name==0){
            holder.share_ima.setImageResource(R.drawable.umeng_socialize_wechat);
        }else if (name==-1){
            holder.share_ima.setImageResource(R.drawable.umeng_socialize_qiyeweixin);
        }else if (name==1){
            holder.share_ima.setImageResource(R.drawable.umeng_socialize_wxcircle);
        }else if (name==2){
            holder.share_ima.setImageResource(R.drawable.umeng_socialize_qq);
        }else if (name==3){
            holder.share_ima.setImageResource(R.drawable.umeng_socialize_qzone);
        }else if (name==4){
            holder.share_ima.setImageResource(R.drawable.share_poster);
        }else if (name== 5){
            // Types 5 and 6 take the image from the bean's icon value rather than from a bundled
            // drawable.
            GlideUtil.loadImage(context,shareBean.getIcon(),holder.share_ima);
        }else if (name== 6) {
            GlideUtil.loadImage(context,shareBean.getIcon(),holder.share_ima);
        }
        else if (name== 7) {
            holder.share_ima.setImageResource(R.drawable.umeng_socialize_menu_default);
        }else if (name== 8) {
            holder.share_ima.setImageResource(R.drawable.share_down);
        }

        // The listener captures this position's bean, and each rebind replaces it with the bean
        // for the new position.
        holder.rootView_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iShareOnClickBacK.onClickBack(shareBean);
            }
        });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // A null parent means the shareitem root's layout parameters are not applied.
        return new ViewHolder(View.inflate(context, R.layout.shareitem, null));
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so the list passed to the constructor must not be null.
        return shareBeanArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView share_tv;
        public final ImageView share_ima;
        public final RelativeLayout rootView_rl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            share_tv=itemView.findViewById(R.id.share_tv);
            share_ima=itemView.findViewById(R.id.share_ima);
            rootView_rl=itemView.findViewById(R.id.rootView_rl);

        }
    }
}
