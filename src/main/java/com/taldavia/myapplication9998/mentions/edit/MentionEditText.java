package com.taldavia.myapplication9998.mentions.edit;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input box for posts and comments that keeps each @user or #topic# put in with {@link #insert}
 * as one unit: it is shown in colour, the cursor cannot be placed inside it, and one backspace
 * right after it removes the whole mention. Plain typing works as in any EditText.
 */
public class MentionEditText extends AppCompatEditText {
    public static final int MENTION_COLOR = Color.parseColor("#4A7EBB");

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts text in at the cursor, replacing any selected text, and keeps it as one mention. The
     * cursor ends up right after it.
     */
    public void insert(CharSequence mention) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        if (start > end) {
            int temp = start;
            start = end;
            end = temp;
        }
        editable.replace(start, end, mention);
        // A trailing space after @user is only a separator, not part of the mention.
        int mentionEnd = start + mention.toString().replaceAll("\\s+$", "").length();
        if (mentionEnd > start) {
            editable.setSpan(new MentionSpan(), start, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setSelection(start + mention.length());
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // A cursor or selection edge that falls inside a mention is moved to the mention's end.
        int newStart = selStart;
        int newEnd = selEnd;
        for (MentionSpan span : editable.getSpans(0, editable.length(), MentionSpan.class)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (newStart > spanStart && newStart < spanEnd) {
                newStart = spanEnd;
            }
            if (newEnd > spanStart && newEnd < spanEnd) {
                newEnd = spanEnd;
            }
        }
        if (newStart != selStart || newEnd != selEnd) {
            Selection.setSelection(editable, Math.min(newStart, newEnd), Math.max(newStart, newEnd));
        }
    }

    /**
     * With the cursor right after a mention, removes the whole mention and answers true.
     */
    public boolean deleteMentionBeforeCursor() {
        Editable editable = getText();
        if (editable == null || getSelectionStart() != getSelectionEnd()) {
            return false;
        }
        int cursor = getSelectionStart();
        for (MentionSpan span : editable.getSpans(0, editable.length(), MentionSpan.class)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (spanEnd == cursor && spanStart < spanEnd) {
                editable.removeSpan(span);
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                        && deleteMentionBeforeCursor()) {
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Soft keyboards send a single backspace as a one-character delete.
                if (beforeLength == 1 && afterLength == 0 && deleteMentionBeforeCursor()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware keyboards deliver backspace here rather than through the input connection.
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteMentionBeforeCursor()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Marks one mention in the text and colours it.
     */
    public static class MentionSpan extends ForegroundColorSpan {
        public MentionSpan() {
            super(MENTION_COLOR);
        }
    }
}
