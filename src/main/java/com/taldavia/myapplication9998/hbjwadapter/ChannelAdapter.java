/*
 * Keeps two channel lists, the user's own and the recommended ones, and shows them as one flat
 * list: a header, the user's channels, a second header, then the recommended channels. Positions
 * map to list indices by skipping the headers: the user's channel at index i sits at position i+1,
 * and the recommended channel at index j sits at position size+2+j, where size is the user's list
 * size. The edit flag decides what a tap on one of the user's channels does and whether a long
 * press starts a drag. Drags come back through onItemMove. Taps and drags change both lists in
 * place, and getChannelList returns the same list object.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ChannelEntity;
import com.taldavia.myapplication9998.util.ItemDragHelperCallback;

import java.util.List;

/**
 * 频道编辑：上面是我的频道（标题行 + 频道格子），下面是推荐频道（标题行 + 频道格子）。
 * Out of edit mode a tap on one of my channels reports its index in my channel list. The header's
 * button turns edit mode on ("编辑"); in edit mode a long press drags one of my channels to a new
 * place, a tap moves it down to the recommended channels, and the button ("完成") leaves edit mode
 * and closes the popup. A tap on a recommended channel adds it to the end of my channels.
 * View types: 0 my header, 1 my channel, 2 recommended header, 3 recommended channel.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemDragHelperCallback.OnItemMoveListener {
    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    public static final int TYPE_OTHER = 3;

    public Context context;
    /**
     * Only used to start a drag from a long press. Each drag it runs reports its moves through
     * onItemMove.
     */
    public ItemTouchHelper itemTouchHelper;
    /**
     * Both lists are the objects handed to the constructor. Taps and drags remove and insert
     * entries in them directly.
     */
    public List<HB_JW_ChannelEntity> mMyChannelItems;
    public List<HB_JW_ChannelEntity> mOtherChannelItems;
    /**
     * Starts false and is flipped only by the header button. Each flip calls notifyDataSetChanged,
     * so every row rebinds its button label and delete mark.
     */
    public boolean isEditMode;
    public OnMyChannelItemClickListener mChannelItemClickListener;
    public PopDissmissListener popDissmissListener;

    public ChannelAdapter(Context context, ItemTouchHelper helper, List<HB_JW_ChannelEntity> mMyChannelItems, List<HB_JW_ChannelEntity> mOtherChannelItems) {
        this.context = context;
        this.itemTouchHelper = helper;
        this.mMyChannelItems = mMyChannelItems;
        this.mOtherChannelItems = mOtherChannelItems;
    }

    /**
     * My channels in their current order.
     */
    public List<HB_JW_ChannelEntity> getChannelList() {
        return mMyChannelItems;
    }

    @Override
    public int getItemViewType(int position) {
        // The position 0 test must come first, because 0 would also pass position <= size. Example
        // with 3 of the user's channels: 0 is the header, 1 to 3 are the user's channels, 4 is the
        // recommended header, and 5 onward are recommended channels.
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        } else if (position == mMyChannelItems.size() + 1) {
            return TYPE_OTHER_CHANNEL_HEADER;
        } else if (position <= mMyChannelItems.size()) {
            return TYPE_MY;
        } else {
            return TYPE_OTHER;
        }
    }

    @Override
    public int getItemCount() {
        // The two headers are always counted, so with both lists empty there are still two rows.
        return mMyChannelItems.size() + mOtherChannelItems.size() + 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MY_CHANNEL_HEADER || viewType == TYPE_OTHER_CHANNEL_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_channel_header, parent, false));
        }
        return new ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_MY_CHANNEL_HEADER) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.titleTv.setText("我的频道");
            headerHolder.editTv.setVisibility(View.VISIBLE);
            // The label follows the current mode. This is why every mode change rebinds the whole
            // list and not just this row.
            headerHolder.editTv.setText(isEditMode ? "完成" : "编辑");
            headerHolder.editTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isEditMode) {
                        isEditMode = true;
                        notifyDataSetChanged();
                    } else {
                        // Leaving edit mode also asks the listener to close the popup. Entering
                        // edit mode does not.
                        isEditMode = false;
                        notifyDataSetChanged();
                        if (popDissmissListener != null) {
                            popDissmissListener.dissmissPop();
                        }
                    }
                }
            });
        } else if (viewType == TYPE_OTHER_CHANNEL_HEADER) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.titleTv.setText("频道推荐");
            // Both headers use the same layout. A recycled holder may still show the button and
            // carry the other header's click listener, so the button is hidden and its listener is
            // removed.
            headerHolder.editTv.setVisibility(View.GONE);
            headerHolder.editTv.setOnClickListener(null);
        } else if (viewType == TYPE_MY) {
            final ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
            // Subtracting 1 skips the first header.
            channelHolder.nameTv.setText(mMyChannelItems.get(position - 1).getName());
            channelHolder.deleteTv.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            channelHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is recomputed from the holder's position at tap time, because
                    // drags move rows with notifyItemMoved and do not rebind them. The range check
                    // drops NO_POSITION (which gives -2 here) and any row that is no longer one of
                    // the user's channels.
                    int myPosition = channelHolder.getAdapterPosition() - 1;
                    if (myPosition < 0 || myPosition >= mMyChannelItems.size()) {
                        return;
                    }
                    if (isEditMode) {
                        // In edit mode, the channel goes to the front of the recommended list. A
                        // full refresh is used because the second header and every row between the
                        // two changed spots shift by one.
                        HB_JW_ChannelEntity channel = mMyChannelItems.remove(myPosition);
                        mOtherChannelItems.add(0, channel);
                        notifyDataSetChanged();
                    } else if (mChannelItemClickListener != null) {
                        mChannelItemClickListener.onItemClick(v, myPosition);
                    }
                }
            });
            channelHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Outside edit mode, returning false leaves the long press unhandled, so no
                    // drag starts.
                    if (!isEditMode) {
                        return false;
                    }
                    itemTouchHelper.startDrag(channelHolder);
                    return true;
                }
            });
        } else {
            final ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
            // Subtracting size+2 skips both headers and the user's channels. With 3 of the user's
            // channels, position 5 is recommended index 0.
            channelHolder.nameTv.setText(mOtherChannelItems.get(position - mMyChannelItems.size() - 2).getName());
            channelHolder.deleteTv.setVisibility(View.GONE);
            channelHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is also computed at tap time, using the current size of the user's
                    // list, so an earlier move between the lists is taken into account.
                    int otherPosition = channelHolder.getAdapterPosition() - mMyChannelItems.size() - 2;
                    if (otherPosition < 0 || otherPosition >= mOtherChannelItems.size()) {
                        return;
                    }
                    HB_JW_ChannelEntity channel = mOtherChannelItems.remove(otherPosition);
                    // A recommended channel is appended to the end of the user's channels in
                    // either mode.
                    mMyChannelItems.add(channel);
                    notifyDataSetChanged();
                }
            });
            // A recycled holder may still carry the drag long-press from when it showed one of the
            // user's channels, so that listener is removed.
            channelHolder.itemView.setOnLongClickListener(null);
        }
    }

    /**
     * Called by ItemDragHelperCallback while one of my channels is dragged over another.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both positions are adapter positions, shifted by one to get list indices. Example: a
        // drag from 2 to 4 on [a,b,c,d] removes index 1 (b) and inserts it at index 3. This gives
        // [a,c,d,b], with b now at position 4.
        HB_JW_ChannelEntity channel = mMyChannelItems.remove(fromPosition - 1);
        mMyChannelItems.add(toPosition - 1, channel);
        // notifyItemMoved moves only this row instead of rebinding the list, so the drag in
        // progress keeps its view.
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    public void setPopDissmissListener(PopDissmissListener popDissmissListener) {
        this.popDissmissListener = popDissmissListener;
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface PopDissmissListener {
        void dissmissPop();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTv;
        public final TextView editTv;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.channel_title_tv);
            editTv = itemView.findViewById(R.id.channel_edit_tv);
        }
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameTv;
        public final TextView deleteTv;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.channel_name_tv);
            deleteTv = itemView.findViewById(R.id.channel_delete_tv);
        }
    }
}
