/*
 * Binds HB_JW_MineCommentBean.ResultBean rows into a RecyclerView: each row shows the item's
 * description and optional picture, the nickname and photo stored under USER_NIKE and USER_PHOTO,
 * the comment time, and the reply text with clickable @ and # spans. onBindViewHolder connects
 * taps on a row's areas to three private handlers: commentClick opens a detail screen,
 * favoriteClick sends a like request and updates the bean and counter on success, and share opens
 * the host activity's share UI. Each handler branches on getFavoriteType; 5 and 6 choose different
 * screens, request keys and endpoints, and other values do nothing in commentClick and
 * favoriteClick. Edit mode is driven from outside: the adapter only reads isEdit and isSelect and
 * reports checkbox and row taps by position through the two listener interfaces.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_LikeBean;
import com.taldavia.myapplication9998.bean.HB_JW_LikeNewsBean;
import com.taldavia.myapplication9998.bean.HB_JW_MineCommentBean;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_WeiBoContentTextUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.TopicDetailActivityHBJW;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;

import java.util.HashMap;
import java.util.List;

public class MineCommentAdapter extends RecyclerView.Adapter<MineCommentAdapter.ViewHolder> {
    /**
     * Receives the adapter position on any row tap; while null, row taps are ignored.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * Receives the position when a row checkbox is tapped. The adapter never changes isSelect
     * itself, so after a rebind the box shows whatever the listener stored there.
     */
    public CheckBoxClickListener checkBoxClickListener;
    public Context context;
    public List<HB_JW_MineCommentBean.ResultBean> data;
    /**
     * Request body for favoriteClick. It is reused across calls and cleared at the start of each
     * one, so the type 6 keys (categoryIteam, RemoteCategoryId, NewsId) do not carry into a type 5
     * request that sends only Id.
     */
    public HashMap<String,Object> favoriteMap = new HashMap<>();

    public MineCommentAdapter(Context context, List<HB_JW_MineCommentBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // data must be non-null. The list is held by reference, so callers that change it must
        // notify the adapter themselves.
        return data.size();
    }



    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final HB_JW_MineCommentBean.ResultBean resultBean = data.get(position);
        // The description may contain HTML; fromHtml followed by toString drops the tags and keeps
        // only the text.
        String title = Html.fromHtml(resultBean.getDescription()).toString();
        holder.favoriteTitle.setText(title);

        // A non-empty image URL is loaded and shown. With no URL, type 5 hides the view, while
        // other types keep it visible and load nothing new into it.
        if(!TextUtils.isEmpty(resultBean.getImage())){
            holder.favoriteBigIma.setVisibility(View.VISIBLE);
            HB_JW_GlideUtil.loadImage(context,resultBean.getImage(),holder.favoriteBigIma);
        }else{
            if(resultBean.getFavoriteType() == 5){
                holder.favoriteBigIma.setVisibility(View.GONE);
            }else{
                holder.favoriteBigIma.setVisibility(View.VISIBLE);
            }

        }
        // Nickname and avatar are read from SPUtil, not from the bean, so every row shows the same
        // stored values; each is applied only when it is non-empty.
        if(!TextUtils.isEmpty(SPUtil.getInstance().getString("USER_NIKE"))){
            holder.userName.setText(SPUtil.getInstance().getString("USER_NIKE"));
        }
        if(!TextUtils.isEmpty(SPUtil.getInstance().getString("USER_PHOTO"))){
            HB_JW_GlideUtil.loadCircleImage(context,SPUtil.getInstance().getString("USER_PHOTO"),holder.userIcon);
        }

        if(!TextUtils.isEmpty(resultBean.getAddTime())){
            holder.commentTime.setText(resultBean.getAddTime());
        }
        // HB_JW_WeiBoContentTextUtil turns the reply into spans. Its listener gets the tapped span
        // text and a type: 1 for @ mentions and 2 for topics.
        if(!TextUtils.isEmpty(resultBean.getReplyContent())){
            String content = resultBean.getReplyContent();
            final List<HB_JW_MineCommentBean.ResultBean.TopicListBean> topicList = resultBean.getTopicList();
            HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
            SpannableStringBuilder spannableString = weiBoContentTextUtil.getWeiBoContent(content, context, holder.favoriteTitle, "#2db42a", "#66508cee");
            weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String messagePartSpan, int type) {
                    if(type == 1){
                        //at
                        List<HB_JW_MineCommentBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                        if(callMemberLists != null){
                            for (HB_JW_MineCommentBean.ResultBean.CallMemberListsBean callMemberListsBean:callMemberLists) {
                                // A mention matches when "@" plus the member's nick equals the
                                // span, e.g. span "@abc" matches nick "abc". The first match opens
                                // that member's profile and ends the loop; with no match, nothing
                                // happens.
                                if(("@"+callMemberListsBean.getNick()).equals(messagePartSpan)){
                                    LookUserActivityHBJW.start(context,callMemberListsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    }else if(type == 2){
                        //topic
                        if(topicList != null){
                            for (HB_JW_MineCommentBean.ResultBean.TopicListBean topicListBean:topicList) {
                                // Topic spans include both hashes, so span "#abc#" matches a topic
                                // named "abc"; the first match opens its detail screen.
                                if(messagePartSpan.equals("#"+topicListBean.getName()+"#")){
                                    TopicDetailActivityHBJW.start(context,topicListBean.getId());
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentContent.setText(spannableString);
        }

        // Visibility and checked state are set on every bind, so a recycled row does not keep
        // another item's edit state.
        if(resultBean.isEdit){
            holder.checkBox.setVisibility(View.VISIBLE);
        }else{
            holder.checkBox.setVisibility(View.GONE);
        }

        if(resultBean.isSelect){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }
        // Type 5 hides the favorite area with INVISIBLE, which keeps its space in the layout, and
        // attaches no click listener to it.
        if(resultBean.getFavoriteType() == 5){
            //说说
            holder.favoriteRela.setVisibility(View.INVISIBLE);
        }else{
            holder.favoriteRela.setVisibility(View.VISIBLE);
            holder.favoriteRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    favoriteClick(resultBean,holder.favoriteIma,holder.favoriteNum);
                }
            });
        }


        if(resultBean.isFavorite()){
            holder.favoriteIma.setSelected(true);
        }else{
            holder.favoriteIma.setSelected(false);
        }

        // Counts are written as plain decimal text. favoriteClick and share later read this text
        // back with Integer.parseInt, so it has to stay a bare number.
        holder.shareNum.setText(""+resultBean.getShareCnt());
        holder.commneNum.setText(""+resultBean.getReplyCnt());
        holder.favoriteNum.setText(""+resultBean.getFavoriteCnt());

        // The row and checkbox listeners report the position that was passed to this bind call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBoxClickListener != null){
                    checkBoxClickListener.itemClick(position);
                }
            }
        });

        holder.shareRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(holder.shareNum,resultBean);
            }
        });

        holder.commenRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentClick(resultBean);
            }
        });
    }

    /**
     * Type 5 opens DynamicDetailsActivityHBJW by content id. Type 6 opens
     * HB_JW_ConsultingDetailActivityHBJW with the remote category, content id, category item id
     * and title. Any other type does nothing.
     */
    private void commentClick(HB_JW_MineCommentBean.ResultBean resultBean) {
        if(resultBean.getFavoriteType() == 5){
            //说说
            DynamicDetailsActivityHBJW.start(context,resultBean.getContentId());
        }else if(resultBean.getFavoriteType() == 6){
            //资讯
            HB_JW_ConsultingDetailActivityHBJW.start(context,resultBean.getNewsRemoteCategoryId(),resultBean.getContentId(),resultBean.getCategoryIteamId(),resultBean.getTitle());
        }
    }

    /**
     * Sends a like toggle and changes the row only in success. There the bean's favorite flag
     * flips, the icon selection follows it, and the shown count moves by one: "12" becomes "13"
     * when the flag turns true, or "11" when it turns false.
     */
    private void favoriteClick(final HB_JW_MineCommentBean.ResultBean resultBean, final ImageView favoriteIma, final TextView favoriteNum) {
        favoriteMap.clear();
        if(resultBean.getFavoriteType() == 5){
            //说说
            favoriteMap.put("Id",resultBean.getContentId());
            HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean> hb_jw_defaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean>() {
                @Override
                public void success(HB_JW_LikeBean o) {
                    resultBean.setFavorite(!resultBean.isFavorite());
                    if(resultBean.isFavorite()){
                        favoriteIma.setSelected(true);
                        int favoriteId = Integer.parseInt(favoriteNum.getText().toString());
                        favoriteNum.setText(""+(favoriteId+1));
                    }else{
                        favoriteIma.setSelected(false);
                        int favoriteId = Integer.parseInt(favoriteNum.getText().toString());
                        favoriteNum.setText(""+(favoriteId-1));
                    }
                }
            };
            // On the subscriber's retry callback the whole method runs again with the same
            // arguments, which clears and refills favoriteMap before sending again.
            hb_jw_defaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    favoriteClick(resultBean,favoriteIma,favoriteNum);
                }
            });
            HB_JW_RemoteRepository.getInstance().likeOrNoLike(favoriteMap).subscribeWith(hb_jw_defaultDisposableSubscriber);
        }else if(resultBean.getFavoriteType() == 6){
            //资讯
            favoriteMap.put("categoryIteam",resultBean.getCategoryIteamId());
            favoriteMap.put("RemoteCategoryId",resultBean.getNewsRemoteCategoryId());
            favoriteMap.put("NewsId",resultBean.getContentId());
            HB_JW_DefaultDisposableSubscriber<HB_JW_LikeNewsBean> hb_jw_defaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_LikeNewsBean>() {
                @Override
                public void success(HB_JW_LikeNewsBean o) {
                    resultBean.setFavorite(!resultBean.isFavorite());
                    if(resultBean.isFavorite()){
                        favoriteIma.setSelected(true);
                        int favoriteId = Integer.parseInt(favoriteNum.getText().toString());
                        favoriteNum.setText(""+(favoriteId+1));
                    }else{
                        favoriteIma.setSelected(false);
                        int favoriteId = Integer.parseInt(favoriteNum.getText().toString());
                        favoriteNum.setText(""+(favoriteId-1));
                    }
                }
            };
            hb_jw_defaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    favoriteClick(resultBean,favoriteIma,favoriteNum);
                }
            });
            HB_JW_RemoteRepository.getInstance().postLikeNews(favoriteMap).subscribeWith(hb_jw_defaultDisposableSubscriber);
        }
    }

    /**
     * Builds share parameters by type and opens the host activity's share UI. context must be an
     * HB_JW_BaseActivity and an Activity, or the casts throw ClassCastException.
     */
    private void share(final TextView shareNum, final HB_JW_MineCommentBean.ResultBean resultBean) {
        HashMap<String,Object> map =new HashMap<>();
        // Report column for PostReport: 7 by default, which includes type 5, and 4 for type 6.
        // ShareCntType is 5 for type 5 and 3 for type 6. Other types send an empty map.
        int colum = 7;
        if(resultBean.getFavoriteType() == 5){
            //说说
            map.put("Id",resultBean.getContentId());
            map.put("ShareCntType",5);
            map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        }else if(resultBean.getFavoriteType() == 6){
            colum = 4;
            //资讯
            map.put("Id",resultBean.getContentId());
            map.put("ShareCntType",3);
            map.put("RemoteCategoryId",resultBean.getNewsRemoteCategoryId());
            map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        }

        // Copied into a final local because the anonymous button listener below can only capture
        // effectively final values.
        final int reportColum = colum;
        ((HB_JW_BaseActivity) context).shareLink((Activity) context, resultBean.getTitle(), resultBean.getDescription(),
                resultBean.getImage(), resultBean.getShareUrl(), true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
                    @Override
                    public void butClick() {
                        // The custom share button opens PostReport for this content id, anchored
                        // to the activity's remote_rela view, with the column chosen above.
                        new PostReport(context,resultBean.getContentId(),((Activity)context).findViewById(R.id.remote_rela), reportColum,"");
                    }
                },map);
        ((HB_JW_BaseActivity) context).setShareNumChangListener(new HB_JW_BaseActivity.ShareNumChangListener() {
            @Override
            public void changeShareNum() {
                //加一
                int shareId = Integer.parseInt(shareNum.getText().toString());
                shareNum.setText(""+(shareId+1));
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the adapter's context with no parent view.
        View inflate = View.inflate(context, R.layout.item_mine_comment, null);
        return new ViewHolder(inflate);
    }

    /**
     * Looks up every row view from item_mine_comment once, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView favoriteTitle;
        public final ImageView favoriteBigIma;
        public final ImageView favoriteIma;
        public final RelativeLayout shareRela;
        public final TextView shareNum;
        public final RelativeLayout commenRela;
        public final TextView commneNum;
        public final RelativeLayout favoriteRela;
        public final TextView favoriteNum;
        public final CheckBox checkBox;
        public final ImageView userIcon;
        public final TextView userName;
        public final TextView commentTime;
        public final TextView commentContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            favoriteTitle = itemView.findViewById(R.id.favorite_title);
            favoriteBigIma = itemView.findViewById(R.id.favorite_big_ima);
            favoriteIma = itemView.findViewById(R.id.favorite_ima);
            shareRela = itemView.findViewById(R.id.share_rela);
            shareNum = itemView.findViewById(R.id.share_num);
            commenRela = itemView.findViewById(R.id.commen_rela);
            commneNum = itemView.findViewById(R.id.commne_num);
            favoriteRela = itemView.findViewById(R.id.favorite_rela);
            favoriteNum = itemView.findViewById(R.id.favorite_num);
            checkBox = itemView.findViewById(R.id.check_box);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            commentTime = itemView.findViewById(R.id.comment_time);
            commentContent = itemView.findViewById(R.id.comment_content);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCheckBoxClickListener(CheckBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    /**
     * Row tap callback; the position is the one the row was last bound with.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public interface CheckBoxClickListener{
        void itemClick(int position);
    }
}
