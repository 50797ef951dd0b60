/*
 * A draggable floating close button. It gives HB_JW_AbastractDragFloatActionButton the
 * vip_bar_close layout, and renderView finds the write_button image inside it.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.taldavia.myapplication9998.R;

/**
 * 功能： 可拖动悬浮按钮 ：关闭
 */
public class VipBarClose extends  HB_JW_AbastractDragFloatActionButton{
/**
 * The one- and two-argument constructors end in the three-argument one, with null attributes and a
 * defStyleAttr of -1.
 */
public VipBarClose(Context context) {
        this(context, null);
        }

@Override
public int getLayoutId() {
        return R.layout.vip_bar_close;
        }

@Override
public void renderView(View view) {
        ImageView writeButton = (ImageView) view.findViewById(R.id.write_button);
        }
public VipBarClose(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
}

public VipBarClose(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
}

}
