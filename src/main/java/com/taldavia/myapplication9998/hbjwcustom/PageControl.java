/*
 * Builds a horizontal pagination strip. It holds a previous button, a short window of numbered
 * page buttons with the first and last pages and "..." fillers around it, a next button, a numeric
 * input and a jump button. Each page holds one record, so the page count equals totalCount.
 * setInit stores the count and rebuilds everything through initPageComposite, which lays out the
 * children, highlights the current page and enables or disables previous and next. Every click
 * goes through onClick, which updates curPage, tells the registered listener and rebuilds.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

public class PageControl extends LinearLayout implements View.OnClickListener {
    public AttributeSet attrs;
    public int totalCount;//总记录数
    public int maxPage = 0;//最大页数
    public int curPage = 1;//当前页
    /**
     * Width of the numbered window; it must be non-zero because setBtnGroup divides by it.
     */
    public int buttonCount = 2;//每组显示的页码按钮个数
    /**
     * Window bounds worked out by setBtnGroup and reshaped in createAllView; firstButton doubles
     * as the loop counter while numbered buttons are added, so after a build it sits one past the
     * window.
     */
    public int lastButton = 0;//尾记录
    public int firstButton = 0;//首记录
    public TextView upPage;//上一页
    public TextView downPage;//下一页
    public EditText editText;

    public Context context;
    /**
     * When null, onClick returns at once, so clicks neither move the page nor rebuild the strip.
     */
    public OnPageChangeListener mPageChangeLinstener;

    public interface OnPageChangeListener {
        /**
         * 监听页面改变
         *
         * @param pageComposite 页面
         * @param toPage        目前控制的页数
         */
        void pageChanged(PageControl pageComposite, int toPage);
    }

    public PageControl(Context context) {
        this(context, null);
    }

    public PageControl(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageControl(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attrs = attrs;
    }

    /**
     * Rebuilds all children in display order: previous, optional "1" and "...", the numbered
     * window, optional "..." and last page, next, then the input and jump button. With buttonCount
     * 2 and totalCount 10, curPage 5 gives setBtnGroup window 5..6, which the next check narrows
     * to 4..5, so the row reads 1 ... 4 5 ... 10.
     */
    private void createAllView() {
        setBtnGroup();//计算页码按钮范围
        this.removeAllViews();
        setPadding(HB_JW_ScreenTools.instance(context).dip2px(10), HB_JW_ScreenTools.instance(context).dip2px(10),
                HB_JW_ScreenTools.instance(context).dip2px(10), HB_JW_ScreenTools.instance(context).dip2px(10));//设置内边距
        createPrevious();//创建[上一页]按钮
        // When this holds, the window becomes the pair ending at curPage, putting the current page
        // on the right-hand button; curPage 2 keeps 1..2 and curPage 10 keeps 9..10.
        if ((firstButton >= buttonCount || curPage == buttonCount) && totalCount > buttonCount) {
            firstButton = curPage - 1;
            lastButton = curPage;
        }
        // The page-1 shortcut and a filler appear only when page 1 is not already inside the
        // window.
        if (firstButton > 1 && totalCount > buttonCount) {
            first();
            middleView();
        }
        // Numbered buttons carry their page as a tag, which setSelectView and the tag branch of
        // onClick read; the totalCount bound keeps the loop inside the real page range.
        while (firstButton <= lastButton && firstButton <= totalCount) {
            createView(firstButton);
            firstButton++;
        }
        // The last-page button appears when the window stops short of totalCount; like the page-1
        // shortcut it has no tag, so onClick recognises it by its text.
        if (lastButton < totalCount) {
            middleView();
            last();
        }
        createNext();
        edit();
    }


    private void createNext() {
        downPage = createView();
        downPage.setText(getResources().getString(R.string.page_downpage));
        downPage.setOnClickListener(this);
        this.addView(downPage);
    }

    private void createPrevious() {
        upPage = createView();
        upPage.setText(getResources().getString(R.string.page_uppage));
        upPage.setOnClickListener(this);
        this.addView(upPage, 0);
    }

    /**
     * Adds the page-number input, prefilled with curPage, and the jump button; onClick reads this
     * input when the jump text is clicked. The input is a TextView subclass, so it passes the cast
     * in setSelectView.
     */
    private void edit() {
        editText = new EditText(context);
        editText.setBackgroundResource(R.drawable.selecter_btn_round5_gray);
        editText.setPadding(HB_JW_ScreenTools.instance(context).dip2px(5), 0,
                HB_JW_ScreenTools.instance(context).dip2px(5), 0);
        editText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams view_LP;
        view_LP = new LinearLayout.LayoutParams(HB_JW_ScreenTools.instance(context).dip2px(40),
                HB_JW_ScreenTools.instance(context).dip2px(30));
        editText.setMinWidth(HB_JW_ScreenTools.instance(context).dip2px(40));
        view_LP.setMargins(0, 0, HB_JW_ScreenTools.instance(context).dip2px(4), 0);//设置按钮间的外边距
        editText.setLayoutParams(view_LP);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setTextColor(getResources().getColor(R.color.black_9));
        editText.setTextSize(12);
        editText.setLines(1);
        this.addView(editText);
        editText.setText(curPage + "");
        TextView button = createView();
        button.setText("跳转");
        button.setOnClickListener(this);
        this.addView(button);
    }

    /**
     * 创建Text
     */
    private TextView createView() {
        // Shared styling for the strip's buttons: gray rounded background, 30dp height, at least
        // 20dp wide and a 4dp gap to the right.
        TextView view = new TextView(context);
        view.setBackgroundResource(R.drawable.selecter_btn_round5_gray);
        view.setPadding(HB_JW_ScreenTools.instance(context).dip2px(5), 0, HB_JW_ScreenTools.instance(context).dip2px(5),
                0);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(12);
        view.setTextColor(Color.parseColor("#000000"));
        LinearLayout.LayoutParams view_LP;
        view_LP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                HB_JW_ScreenTools.instance(context).dip2px(30));
        view.setMinWidth(HB_JW_ScreenTools.instance(context).dip2px(20));
        view_LP.setMargins(0, 0, HB_JW_ScreenTools.instance(context).dip2px(4), 0);//设置按钮间的外边距
        view.setLayoutParams(view_LP);
        return view;
    }

    /**
     * Builds a numbered page button; the tag is the Integer page, read back through its string
     * form when clicked or highlighted.
     */
    private void createView(int model) {
        TextView view = createView();
        view.setText(model + "");
        view.setTag(model);
        view.setOnClickListener(this);
        this.addView(view);
    }

    /**
     * Page-1 shortcut without a tag, handled in onClick by matching the text "1".
     */
    private void first() {
        TextView view = createView();
        view.setText(1 + "");
        view.setOnClickListener(this);
        this.addView(view);
    }

    private void last() {
        TextView view = createView();
        view.setText(totalCount + "");
        view.setOnClickListener(this);
        this.addView(view);
    }

    /**
     * 中间部分的省略号
     */
    private void middleView() {
        // The filler has the click listener but neither a tag nor a matching text, so a click on
        // it passes through onClick without effect.
        TextView view = new TextView(context);
        view.setText("...");
        view.setPadding(HB_JW_ScreenTools.instance(context).dip2px(5), 0, HB_JW_ScreenTools.instance(context).dip2px(5),
                0);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(this);
        this.addView(view);
    }

    public void initPageComposite() {

        int oldMaxPage = maxPage;
        //每页一条记录
        maxPage = totalCount % 1 == 0 ? totalCount / 1 : totalCount / 1 + 1;
        // Rebuilds when the page count changed or curPage is at least 1.
        if (oldMaxPage != maxPage || curPage >= 1) {
            createAllView();
        }
        // With no pages any controls just built are removed, and the selection and button-state
        // steps, which use upPage and downPage, are skipped.
        if (maxPage == 0) {
            this.removeAllViews();
            return;
        }
        setSelectView(curPage);
        setActionStatus(curPage);
    }

    /**
     * Highlights the tagged button whose page equals index in green with white text and resets
     * other tagged buttons to gray; untagged children such as previous, next, shortcuts, fillers,
     * input and jump are left as they are.
     */
    private void setSelectView(int index) {
        for (int i = 0; i < this.getChildCount(); i++) {
            TextView view = (TextView) this.getChildAt(i);

            if (view.getTag() != null) {
                if (Integer.parseInt(view.getTag().toString()) == index) {
                    view.setSelected(true);
                    view.setBackgroundResource(R.drawable.selecter_btn_round5_green);
                    view.setTextColor(getResources().getColor(R.color.white));
                } else {
                    view.setSelected(false);
                    view.setBackgroundResource(R.drawable.selecter_btn_round5_gray);
                    view.setTextColor(getResources().getColor(R.color.auto_text_color));
                }
            }
        }
    }

    /**
     * Disables previous on page 1 and next on the last page, which with one record per page is
     * totalCount.
     */
    private void setActionStatus(int index) {

        if (index > 1) {
            upPage.setEnabled(true);
        } else {
            upPage.setEnabled(false);
        }
        if (totalCount > index) {
            downPage.setEnabled(true);
        } else {
            downPage.setEnabled(false);
        }
    }


    /**
     * Entry point for building the strip. It sets both counts and pulls curPage back onto the last
     * page when it runs past a positive total (curPage 8 with total 5 becomes 5). It then styles
     * the container and rebuilds.
     */
    public void setInit(int totalCount) {
        this.totalCount = totalCount;
        this.maxPage = totalCount;
        if (curPage > totalCount && totalCount > 0) {
            curPage = totalCount;
        }

        initView(attrs);
    }


    private void initView(@Nullable AttributeSet attrs) {
        setBackgroundResource(R.color.white);
        setGravity(Gravity.CENTER);
        setFocusableInTouchMode(true);//获取触摸焦点
        initPageComposite();
    }


    @Override
    public void onClick(View v) {
        if (mPageChangeLinstener == null) {
            return;
        }


        // Every child is a TextView, so clicks are told apart by text first, in this order:
        // previous and next, then a text of 1 or totalCount, then jump. A window button reading 1
        // or totalCount is handled by a text branch rather than its tag.
        if (v instanceof TextView) {
            String strCurrText = ((TextView) v).getText().toString();
            if (strCurrText.equalsIgnoreCase(getResources().getString(R.string.page_uppage))) {//点击上一页
                this.curPage--;
                // Clamped to 1; the next branch clamps to maxPage the same way.
                this.curPage = this.curPage < 1 ? 1 : this.curPage;
                setSelectView(curPage);

                // The listener gets the new page before the strip is rebuilt around it.
                mPageChangeLinstener.pageChanged(this, curPage);
                initPageComposite();
                return;
            }

            if (strCurrText.equalsIgnoreCase(getResources().getString(R.string.page_downpage))) {//点击下一页
                this.curPage++;
                this.curPage = this.curPage > this.maxPage ? this.maxPage : this.curPage;
                setSelectView(curPage);

                mPageChangeLinstener.pageChanged(this, curPage);
                initPageComposite();
                return;
            }

            if (strCurrText.equalsIgnoreCase(String.valueOf(1))) {//点击1
                curPage = 1;
                setSelectView(curPage);


                mPageChangeLinstener.pageChanged(this, curPage);
                initPageComposite();
                return;
            }

            if (strCurrText.equalsIgnoreCase(String.valueOf(totalCount))) {//点击最大数
                curPage = totalCount;
                setSelectView(curPage);
                mPageChangeLinstener.pageChanged(this, curPage);
                initPageComposite();
                return;
            }

            // Empty input is ignored. Text that does not parse as an int, for example more digits
            // than fit, shows the over-maximum toast. Values below 1 are dropped silently, and
            // values above totalCount show the toast.
            if (strCurrText.equalsIgnoreCase("跳转")) {//进行跳转显示
                if (editText != null) {
                    String s = editText.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    int page;
                    try {
                        page = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        HB_JW_ToastUtil.showToast("超过最大页数");
                        return;
                    }
                    if (page < 1) {
                        return;
                    }
                    if (page > totalCount) {
                        HB_JW_ToastUtil.showToast("超过最大页数");
                        return;
                    }
                    this.curPage = page;
                    setSelectView(curPage);
                    mPageChangeLinstener.pageChanged(this, curPage);
                    initPageComposite();
                }
                return;
            }
        }
        // Reached by window buttons other than those reading 1 or totalCount; the filler has no
        // tag and does nothing here.
        if (v.getTag() != null) {
            curPage = Integer.parseInt(v.getTag().toString());

            mPageChangeLinstener.pageChanged(this, curPage);
            setSelectView(curPage);
            initPageComposite();
        }
    }

    /**
     * Picks an aligned window of buttonCount pages containing curPage, or 1..maxPage when there
     * are fewer pages than buttonCount. With buttonCount 2, curPage 5 gives 2*2+1 = 5, window
     * 5..6; curPage 4 also gives 5, which is past 4, so it steps back to 1*2+1 = 3, window 3..4.
     */
    private void setBtnGroup() {
        if (maxPage / buttonCount == 0) {
            firstButton = 1;
            lastButton = maxPage;
        } else {
            firstButton = (curPage / buttonCount) * buttonCount + 1;
            if (firstButton > curPage) {
                firstButton = ((curPage / buttonCount) - 1) * buttonCount + 1;
            }
            lastButton = firstButton - 1 + buttonCount;
            // Caps the end at maxPage, e.g. curPage 9 of 9 pages: start 9, end 10 cut to 9.
            if (lastButton > maxPage && lastButton > 1) {
                lastButton = maxPage;
            }
        }
    }

    public void setPageChangeListener(OnPageChangeListener pcl) {
        this.mPageChangeLinstener = pcl;
    }

    /**
     * 设置总页数
     */
    public void setTotalPage(int totalCount) {
        // upPage is set only once the strip has been built, so only then does this rebuild through
        // setInit; before the first setInit it just stores totalCount, leaving maxPage and the
        // children untouched.
        if (upPage != null) {
            setInit(totalCount);
            return;
        }
        this.totalCount = totalCount;
        this.setSelectView(curPage);
    }

}
