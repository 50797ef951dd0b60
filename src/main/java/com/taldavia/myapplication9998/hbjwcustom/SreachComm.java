/*
 * Runs a keyword search from an EditText. The typed keyword is trimmed, recorded once in the
 * search-history table through HB_JW_DbDao as "timestamp@keyword", and handed to
 * SearchResultActivityHBJW together with the caller's int. sreachtoActivity connects the IME
 * search key to searchResult and ties the cursor's visibility to the soft keyboard, so it is
 * called while the screen sets up its field.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.taldavia.myapplication9998.db.HB_JW_DbDao;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SoftKeyBoardListener;
import com.taldavia.myapplication9998.view.activity.SearchResultActivityHBJW;

import java.util.List;

public class SreachComm {
    /**
     * The keyboard is hidden before the empty check, so it also closes when only the toast is
     * shown. The value i is passed through unchanged to the result screen.
     */
    public static  void searchResult(final Activity activity, final EditText editText,final   HB_JW_DbDao dbDao,int i) {
        String search = editText.getText().toString().trim();
        if (HB_JW_KeyboardUtil.isSoftInputShow(activity)) {
            //键盘显示时将其隐藏
            HB_JW_KeyboardUtil.hideSoftInput(activity);
        }
        if (!TextUtils.isEmpty(search)) {
            //添加控制 ， 相同的关键字在数据库中短表中不做保存
            long timeCurrent = System.currentTimeMillis();
            List<String> listDb = dbDao.queryData(search);
            // The query matches every keyword containing search: it is stored once, and only when
            // no stored keyword equals it.
            boolean saved = false;
            if (listDb != null && listDb.size() > 0) {
                for (String data : listDb) {
                    // Each row is split at '@' and the part after the first '@' is compared. For
                    // example, with search "shoe", a stored "12345@shoes" is returned by the query
                    // but does not equal it, so "shoe" is still inserted.
                    String storedKeyword = data.split("@")[1];

                    if (storedKeyword.equals(search)) {
                        saved = true;
                    }
                }
            }
            if (!saved) {
                dbDao.insertData(timeCurrent + "@" + search);
            }
            // The field is cleared only after a non-empty keyword has been handled, just before
            // the result screen opens.
            editText.setText("");
            SearchResultActivityHBJW.start(activity, search,i);
        } else {
            HB_JW_ToastUtil.showToast("请输入搜索关键字！");
        }

    }
    public static   void sreachtoActivity(final Activity activity, final EditText editText, final HB_JW_DbDao dbDao , final  int i){
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchResult( activity,editText,dbDao,i);
                    return true;
                }
                return false;
            }
        });

        // The cursor starts hidden. The keyboard listener below shows it only while the soft
        // keyboard is up.
        editText.setCursorVisible(false);
        SoftKeyBoardListener.setListener(activity,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
}
