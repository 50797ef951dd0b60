package com.taldavia.myapplication9998.txcloud.videoeditor;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

/**
 * 列表适配器基类：子类在 onCreateVH 中创建条目、在 onBindVH 中绑定数据，
 * 条目点击回调给 setOnItemClickListener 设置的监听。
 * The name the video editor's adapters use for HB_JW_BaseRecyclerAdapter, which does all of it.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends HB_JW_BaseRecyclerAdapter<VH> {
}
