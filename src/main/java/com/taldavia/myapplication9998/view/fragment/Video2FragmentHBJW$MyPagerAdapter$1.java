package com.taldavia.myapplication9998.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_PostVideoComment;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AtUserActivityHBJW;

public class Video2FragmentHBJW$MyPagerAdapter$1 implements View.OnClickListener {
    public final Video2FragmentHBJW.MyPagerAdapter adapter;
    public final HB_JW_VideoListBean.ResultBean.ListBean val$tcLiveInfo;
    public final TextView val$commentNum;
    public final TextView val$commentText;

    public Video2FragmentHBJW$MyPagerAdapter$1(Video2FragmentHBJW.MyPagerAdapter myPagerAdapter, HB_JW_VideoListBean.ResultBean.ListBean listBean, TextView textView, TextView textView2) {
        this.adapter = myPagerAdapter;
        this.val$tcLiveInfo = listBean;
        this.val$commentText = textView;
        this.val$commentNum = textView2;
    }

    public void onClick(View v) {
        // Width -1 and height -2 are the LayoutParams values MATCH_PARENT and WRAP_CONTENT, so the
        // comment bar spans the screen width and is only as tall as its content.
        adapter.fragment.bottomHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(adapter.fragment.getActivity()).setView( R.layout.pop_dynamic_comment_view).setBackGroundLevel(0.7f).setOutsideTouchable(true).setWidthAndHeight(-1, -2).setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
            public void getChildView(View view, int layoutResId) {
                adapter.fragment.editText = view.findViewById(R.id.edit_text);
                adapter.fragment.editText.requestFocus();
                adapter.fragment.bottomAtText = view.findViewById( R.id.at_text);
                final TextView send = view.findViewById( R.id.send_text);
                ((InputMethodManager) adapter.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 2);
                adapter.fragment.bottomAtText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(adapter.fragment.getActivity(), AtUserActivityHBJW.class);
                        // The chosen users come back through the fragment's onActivityResult with
                        // request code 13, not through this listener.
                        adapter.fragment.startActivityForResult(intent, 13);
                    }
                });
                send.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The button is disabled while the input is read, and line 93 re-enables
                        // it at the end of this handler on both the empty and non-empty paths.
                        send.setClickable(false);
                        Editable text = adapter.fragment.editText.getText();
                        if (TextUtils.isEmpty(text)) {
                            HB_JW_ToastUtil.showToast("请输入评论内容！");
                        } else {
                            // This must be read before the clear below, because the at-user
                            // selection leaves its ids in this same map.
                            String callMemberIds = (String) adapter.fragment.bottomCommentMap.get("callMemberIds");
                            if (!TextUtils.isEmpty(callMemberIds)) {
                                // drop the trailing separator
                                adapter.fragment.bottomCallMemberIdsSubstrin = callMemberIds.substring(0, callMemberIds.length() - 1);
                            }
                            // Clearing drops every key from the previous request, so only the
                            // fields added below are posted.
                            adapter.fragment.bottomCommentMap.clear();
                            adapter.fragment.bottomCommentMap.put("Content", text);
                            adapter.fragment.bottomCommentMap.put("ShortVideoId", val$tcLiveInfo.getId());
                            // The ids are attached only when the trimmed list is non-empty, so the
                            // request carries no blank callMemberIds key.
                            if (!TextUtils.isEmpty(adapter.fragment.bottomCallMemberIdsSubstrin)) {
                                adapter.fragment.bottomCommentMap.put("callMemberIds", adapter.fragment.bottomCallMemberIdsSubstrin);
                            }
                            adapter.fragment.bottomCommentMap.put("CategoryIteamId", Integer.valueOf( SPUtil.getInstance().getInt("CATEGORIES_ID")));
                            HB_JW_RemoteRepository.getInstance().postShortVideoReply( adapter.fragment.bottomCommentMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostVideoComment>() {
                                @Override
                                public void failure(String msg) {
                                    // After the base failure handling, the popup closes and the
                                    // typed text is discarded.
                                    super.failure(msg);
                                    if ( adapter.fragment.bottomHBJWCommonPopupWindow != null) {
                                         adapter.fragment.bottomHBJWCommonPopupWindow.dismiss();
                                    }
                                }

                                public void success(HB_JW_PostVideoComment result) {
                                    // Only status 200 counts as success; any other code leaves the
                                    // popup open and shows no toast.
                                    if (result.getStatusCode() == 200) {
                                        HB_JW_ToastUtil.showToast("评论成功");
                                        val$commentText.setHint("有爱评论,说点好听的~");
                                        // The new count comes from the displayed text, not the
                                        // bean: "12" becomes 13, which is stored in the bean and
                                        // shown.
                                        val$tcLiveInfo.setReplyCnt(Integer.parseInt(val$commentNum.getText().toString()) + 1);
                                        val$commentNum.setText("" + val$tcLiveInfo.getReplyCnt());
                                        HB_JW_KeyboardUtil.closeKeybord( adapter.fragment.editText,  adapter.fragment.getActivity());
                                        if ( adapter.fragment.bottomHBJWCommonPopupWindow != null) {
                                             adapter.fragment.bottomHBJWCommonPopupWindow.dismiss();
                                        }
                                    }
                                }
                            });
                        }
                        send.setClickable(true);
                    }
                });
            }
        }).create();
         // Gravity 80 is Gravity.BOTTOM, so the popup sits at the bottom of the activity's main
         // view.
         adapter.fragment.bottomHBJWCommonPopupWindow.showAtLocation( adapter.fragment.getActivity().findViewById(R.id.main), 80, 0, 0);
         // This runs on every dismissal, whether from an outside touch or from the success and
         // failure callbacks.
         adapter.fragment.bottomHBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                HB_JW_KeyboardUtil.autoIm( adapter.fragment.getActivity());
            }
        });
    }
}
