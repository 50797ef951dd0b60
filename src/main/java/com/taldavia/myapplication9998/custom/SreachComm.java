/*
 * Turns an EditText into a search box. Pressing the keyboard's search action calls searchResult.
 * searchResult trims the text and hides the keyboard, then shows a toast and stops if the text is
 * empty. Otherwise it stores the keyword as "millis@keyword" unless it is already saved, clears
 * the field and opens SearchResultActivity with the keyword and type.
 */
package com.taldavia.myapplication9998.custom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.taldavia.myapplication9998.db.DbDao;
import com.taldavia.myapplication9998.util.KeyboardUtil;
import com.taldavia.myapplication9998.util.SoftKeyBoardListener;
import com.taldavia.myapplication9998.util.ToastUtil;
import com.taldavia.myapplication9998.view.activity.SearchResultActivity;

import java.util.List;

public class SreachComm {
    public static void sreachtoActivity(final Activity activity, final EditText editText,
                                        final DbDao dbDao, final int type) {

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false and keeps its
                // default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchResult(activity,editText,dbDao,type);
                    return true;
                }
                return false;
            }
        });

        // The cursor starts hidden, and the keyboard listener shows it only while the soft
        // keyboard is visible.
        editText.setCursorVisible(false);
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                editText.setCursorVisible(true);
            }

            @Override
            public void keyBoardHide(int height) {
                editText.setCursorVisible(false);
            }
        });
    }
    public static void searchResult(Activity activity,EditText editText,DbDao dbDao,int type) {
        String content = editText.getText().toString().trim();

        // The keyboard is hidden before the empty check, so even an empty submit closes it.
        if(KeyboardUtil.isSoftInputShow(activity)){
            KeyboardUtil.hideSoftInput(activity);

        }

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入搜索关键字！");
            return;
        }


        // The current time becomes the entry prefix, giving entries such as "12345@shoes".
        long id = System.currentTimeMillis();
        List<String> datas = dbDao.queryData(content);
        // Each returned entry is checked again for an exact keyword match, and a new entry is
        // inserted only if none matches, so the same keyword is not stored twice.
        if(datas!=null && datas.size() > 0) {
            boolean exists = false;
            for (String s: datas) {
                // Takes the text between the first and second '@': "12345@shoes" gives "shoes".
                // Every stored entry must contain '@', otherwise index 1 throws.
                String storedKeyword = s.split("@")[1];
                if (storedKeyword.equals(content)) {
                    exists = true;
                }
            }
            if (!exists) {
                dbDao.insertData(id + "@" + content);
            }
        }else{
            dbDao.insertData(id + "@" + content);
        }

        // The field is cleared before SearchResultActivity is started.
        editText.setText("");
        SearchResultActivity.start(activity, content,type);
    }
}
