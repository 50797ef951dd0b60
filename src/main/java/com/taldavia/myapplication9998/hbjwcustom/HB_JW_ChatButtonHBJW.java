/*
 * A chat button built on the drag-float action button base. It names chat_but_view as the layout
 * to use and gives access to the chat_button image and the message text inside it.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldavia.myapplication9998.R;

//在线聊天的按钮

public class HB_JW_ChatButtonHBJW extends HB_JW_AbastractDragFloatActionButton {

    public ImageView buttonImage;
    public TextView buttonText;


    public HB_JW_ChatButtonHBJW(Context context) {
        this(context, null);
    }

    public HB_JW_ChatButtonHBJW(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HB_JW_ChatButtonHBJW(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_but_view;
    }

    @Override
    public void renderView(View view) {
        ImageView chatButton = (ImageView) view.findViewById(R.id.chat_button);
    }

    /**
     * Each getter searches the view tree on every call and returns null if no child has that id.
     * The cast throws if the view found is of another type.
     */
    public ImageView getButtonImage() {
        return (ImageView) this.findViewById(R.id.chat_button);
    }
    public TextView getButtonText() {
        return (TextView) this.findViewById(R.id.message);
    }
}
