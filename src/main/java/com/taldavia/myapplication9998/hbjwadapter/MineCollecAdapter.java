/*
 * Lists the user's favorited items, which come in four kinds told apart by favorite type 1 to 4.
 * Each row shows a title, an optional image, share, comment and favorite counts, and an edit-mode
 * checkbox. onBindViewHolder fills a row from the bean's flags and counts. Row and checkbox taps
 * go by position to listeners set by the caller. Share, comment and favorite taps are handled
 * here: share relies on the hosting HB_JW_BaseActivity, commentClick opens a detail screen, and
 * favoriteClick sends a request chosen by type and, on success, flips the bean's favorite flag and
 * adjusts the shown count. favoriteMap is one map shared by every favorite request and is cleared
 * at the start of each one.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.taldavia.myapplication9998.bean.HB_JW_CollecBean;
import com.taldavia.myapplication9998.bean.HB_JW_LikeBean;
import com.taldavia.myapplication9998.bean.HB_JW_LikeNewsBean;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import java.util.HashMap;
import java.util.List;

public class MineCollecAdapter extends RecyclerView.Adapter<MineCollecAdapter.ViewHolder> {

    public List<HB_JW_CollecBean.ResultBean> data;
    public Context context;
    public CheckBoxClickListener checkBoxClickListener;
    public OnItemClickListener onItemClickListener;
    public HashMap<String, Object> favoriteMap = new HashMap<>();

    public MineCollecAdapter(Context context, List<HB_JW_CollecBean.ResultBean> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public int getItemCount() {
        // Unlike a null-tolerant count, this throws if the adapter was built with a null list.
        return data.size();
    }

    public void setCheckBoxClickListener(CheckBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // position is captured by the row and checkbox listeners below, so callers receive the
        // position as it was at bind time.
        final HB_JW_CollecBean.ResultBean resultBean = data.get(position);
        holder.favoriteTitle.setText(resultBean.getTitle());
        if (!TextUtils.isEmpty(resultBean.getImage())) {
            HB_JW_GlideUtil.loadImage(context, resultBean.getImage(), holder.favoriteBigIma);
            holder.favoriteBigIma.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteBigIma.setVisibility(View.GONE);
        }
        // Visibility and checked state are both set explicitly on every bind, because reused
        // holders would otherwise keep the previous item's state.
        if (resultBean.isEdit) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        if (resultBean.isSelect) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        if (resultBean.isFavorite()) {
            holder.favoriteIma.setSelected(true);
        } else {
            holder.favoriteIma.setSelected(false);
        }
        // Types 1 and 2 hide the comment area with INVISIBLE, so it still takes up its space. Only
        // other types reach commentClick, which opens a screen only for type 4, so a type-3 tap
        // does nothing.
        if (resultBean.getFavoriteType() == 2 || resultBean.getFavoriteType() == 1) {
            holder.commenRela.setVisibility(View.INVISIBLE);
        } else {
            holder.commenRela.setVisibility(View.VISIBLE);
            //设置评论点击事件
            holder.commenRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentClick(resultBean);
                }
            });
        }
        // Counts are concatenated with an empty string so that setText receives text; an int
        // argument would be read as a string resource id.
        holder.shareNum.setText(resultBean.getShareCnt() + "");
        holder.commneNum.setText(resultBean.getReplyCnt() + "");
        holder.favoriteNum.setText(resultBean.getFavoriteCnt() + "");
        //设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
        //设置checkbox点击事件
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBoxClickListener != null) {
                    checkBoxClickListener.itemClick(position);
                }
            }
        });
        //设置分享事件
        holder.shareRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(holder.shareNum, resultBean);
            }
        });
        //收藏点击
        holder.favoriteRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteClick(resultBean, holder.favoriteIma, holder.favoriteNum);
            }
        });
    }

    /**
     * 分享
     */
    private void share(final TextView shareNum, final HB_JW_CollecBean.ResultBean resultBean) {
        // Builds the share-count request for the host activity. Id is always the content id, and
        // ShareCntType and finalColum depend on the type. For example, type 3 sends ShareCntType 3
        // plus RemoteCategoryId and reports column 4, while type 4 sends ShareCntType 5 and
        // reports column 7. Any other type sends an empty map and column 7.
        HashMap<String, Object> map = new HashMap<>();
        int finalColum ;
        if (resultBean.getFavoriteType() == 1) {
            map.put("Id", resultBean.getContentId());
            map.put("ShareCntType", 1);
            map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            finalColum = 1;
        } else if (resultBean.getFavoriteType() == 2) {
            map.put("Id", resultBean.getContentId());
            map.put("ShareCntType", 2);
            map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            finalColum = 2;
        } else if (resultBean.getFavoriteType() == 3) {
            map.put("Id", resultBean.getContentId());
            map.put("ShareCntType", 3);
            map.put("RemoteCategoryId", resultBean.getNewsRemoteCategoryId());
            map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            finalColum = 4;
        } else if (resultBean.getFavoriteType() == 4) {
            map.put("Id", resultBean.getContentId());
            map.put("ShareCntType", 5);
            map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            finalColum = 7;
        } else {
            finalColum = 7;
        }
        ((HB_JW_BaseActivity) context).shareLink((Activity) context, resultBean.getTitle(), resultBean.getDescription(), resultBean.getImage(), resultBean.getShareUrl(), true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                new PostReport(context, resultBean.getContentId(), ((Activity) context).findViewById(R.id.mine_mian_rela), finalColum, "");
            }
        }, map);
        //设置分享数监听
        ((HB_JW_BaseActivity) context).setShareNumChangListener(new HB_JW_BaseActivity.ShareNumChangListener() {
            @Override
            public void changeShareNum() {
                shareNum.setText(Integer.parseInt(shareNum.getText().toString()) + 1 + "");
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_mine_collec, null));
    }

    /**
     * Looks up every child view once per holder, so binding only sets values and listeners.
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

        public ViewHolder(@NonNull View view) {
            super(view);
            favoriteTitle = view.findViewById(R.id.favorite_title);
            favoriteBigIma = view.findViewById(R.id.favorite_big_ima);
            favoriteIma = view.findViewById(R.id.favorite_ima);
            shareRela = view.findViewById(R.id.share_rela);
            shareNum = view.findViewById(R.id.share_num);
            commenRela = view.findViewById(R.id.commen_rela);
            commneNum = view.findViewById(R.id.commne_num);
            favoriteRela = view.findViewById(R.id.favorite_rela);
            favoriteNum = view.findViewById(R.id.favorite_num);
            checkBox = view.findViewById(R.id.check_box);
        }
    }

    /**
     * 切换收藏
     */
    private void favoriteClick(final HB_JW_CollecBean.ResultBean resultBean, final ImageView favoriteIma, final TextView favoriteNum) {
        // Clearing the shared map stops keys from an earlier request of another type from being
        // sent with this one. For example, productId would otherwise stay in a later company
        // request.
        favoriteMap.clear();
        // The map keys and endpoint follow the type: 1 sends categoryIteam and companyId to
        // companyFavorite, 2 sends categoryIteam and productId to productFavorite, 3 adds
        // RemoteCategoryId and NewsId for postLikeNews, and 4 sends only Id to likeOrNoLike. Any
        // other type sends nothing.
        if (resultBean.getFavoriteType() == 1) {
            favoriteMap.put("categoryIteam", resultBean.getCategoryIteamId());
            favoriteMap.put("companyId", resultBean.getContentId());
            HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> dis = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                @Override
                public void success(HB_JW_SimpleResult result) {
                    HB_JW_ToastUtil.showToast(result.getMsg());
                    // The local flag is flipped first, and the count then moves in the matching
                    // direction from the shown text. For example, "3" becomes "4" when the item is
                    // now favorited and "2" when it is not.
                    resultBean.setFavorite(!resultBean.isFavorite());
                    if (resultBean.isFavorite()) {
                        favoriteIma.setSelected(true);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) + 1));
                    } else {
                        favoriteIma.setSelected(false);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) - 1));
                    }
                }
            };
            // The retry hook calls favoriteClick again with the same bean and views, which clears
            // and rebuilds favoriteMap before the request is resent.
            dis.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    favoriteClick(resultBean, favoriteIma, favoriteNum);
                }
            });
            HB_JW_RemoteRepository.getInstance().companyFavorite(favoriteMap).subscribeWith(dis);
        } else if (resultBean.getFavoriteType() == 2) {
            favoriteMap.put("categoryIteam", resultBean.getCategoryIteamId());
            favoriteMap.put("productId", resultBean.getContentId());
            HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> dis = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                @Override
                public void success(HB_JW_SimpleResult result) {
                    HB_JW_ToastUtil.showToast(result.getMsg());
                    resultBean.setFavorite(!resultBean.isFavorite());
                    if (resultBean.isFavorite()) {
                        favoriteIma.setSelected(true);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) + 1));
                    } else {
                        favoriteIma.setSelected(false);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) - 1));
                    }
                }
            };
            dis.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    favoriteClick(resultBean, favoriteIma, favoriteNum);
                }
            });
            HB_JW_RemoteRepository.getInstance().productFavorite(favoriteMap).subscribeWith(dis);
        } else if (resultBean.getFavoriteType() == 3) {
            favoriteMap.put("categoryIteam", resultBean.getCategoryIteamId());
            favoriteMap.put("RemoteCategoryId", resultBean.getNewsRemoteCategoryId());
            favoriteMap.put("NewsId", resultBean.getContentId());
            HB_JW_DefaultDisposableSubscriber<HB_JW_LikeNewsBean> dis = new HB_JW_DefaultDisposableSubscriber<HB_JW_LikeNewsBean>() {
                @Override
                public void success(HB_JW_LikeNewsBean result) {
                    // Unlike types 1 and 2, a type-3 success shows no toast and only updates the
                    // flag, icon and count.
                    resultBean.setFavorite(!resultBean.isFavorite());
                    if (resultBean.isFavorite()) {
                        favoriteIma.setSelected(true);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) + 1));
                    } else {
                        favoriteIma.setSelected(false);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) - 1));
                    }
                }
            };
            dis.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    favoriteClick(resultBean, favoriteIma, favoriteNum);
                }
            });
            HB_JW_RemoteRepository.getInstance().postLikeNews(favoriteMap).subscribeWith(dis);
        } else if (resultBean.getFavoriteType() == 4) {
            favoriteMap.put("Id", resultBean.getContentId());
            HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean> dis = new HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean>() {
                @Override
                public void success(HB_JW_LikeBean result) {
                    // Type-4 success works the same way as type 3: no toast, just the flag, icon
                    // and count.
                    resultBean.setFavorite(!resultBean.isFavorite());
                    if (resultBean.isFavorite()) {
                        favoriteIma.setSelected(true);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) + 1));
                    } else {
                        favoriteIma.setSelected(false);
                        favoriteNum.setText("" + (Integer.parseInt(favoriteNum.getText().toString()) - 1));
                    }
                }
            };
            dis.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    favoriteClick(resultBean, favoriteIma, favoriteNum);
                }
            });
            HB_JW_RemoteRepository.getInstance().likeOrNoLike(favoriteMap).subscribeWith(dis);
        }
    }

    /**
     * 评论点击
     */
    private void commentClick(HB_JW_CollecBean.ResultBean bean) {
        // Type 1 opens the blog screen and type 2 the product detail screen, both with the content
        // id and category item. Type 4 opens the dynamic details screen with only the content id.
        if (bean.getFavoriteType() == 1) {
            ActivityCompanyBlogHBJW.start(context, bean.getContentId(), bean.getCategoryIteamId());
        } else if (bean.getFavoriteType() == 2) {
            Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
            intent.putExtra("PRODUCT_ID", bean.getContentId());
            intent.putExtra("CATEGORY_ITEAM", bean.getCategoryIteamId());
            context.startActivity(intent);
        } else if (bean.getFavoriteType() == 4) {
            DynamicDetailsActivityHBJW.start(context, bean.getContentId());
        }
    }

    /**
     * Receives the adapter position captured when the row was bound, not one looked up at click
     * time.
     */
    public interface CheckBoxClickListener {
        void itemClick(int position);
    }

    /**
     * Like the checkbox callback, this gets the position captured at bind time and is skipped when
     * no listener has been set.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
