package com.taldavia.myapplication9998.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes post and comment text clickable the way a weibo text is: "@nick" (type 1), "#topic#"
 * (type 2) and web addresses (type 3) are coloured and report a tap with their text to
 * TopicOrAtClickListener; setClick adds a link of type 4 over a range the caller appended.
 */
public class HB_JW_WeiBoContentTextUtil {

    public static final int TYPE_AT = 1;
    public static final int TYPE_TOPIC = 2;
    public static final int TYPE_URL = 3;
    public static final int TYPE_LINK = 4;

    public static final String AT = "@[\\w\\u4e00-\\u9fa5-]+";
    public static final String TOPIC = "#[^#\\s]+#";
    public static final String URL = "(https?://|www\\.)[a-zA-Z0-9_\\-.~!*'();:@&=+$,/?%#\\[\\]]+";

    public TopicOrAtClickListener topicOrAtClickListener;
    public SpannableStringBuilder spannableStringBuilder;
    public int spanColor;

    /**
     * Builds the spans over source. color is the text colour of the clickable parts, pressColor the
     * highlight behind a pressed part. The TextView gets link movement so the parts take taps; the
     * caller sets the returned text on it.
     */
    public SpannableStringBuilder getWeiBoContent(String source, Context context, TextView textView, String color, String pressColor) {
        spannableStringBuilder = new SpannableStringBuilder(source == null ? "" : source);
        spanColor = Color.parseColor(color);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.parseColor(pressColor));

        Matcher urlMatcher = Pattern.compile(URL).matcher(spannableStringBuilder);
        while (urlMatcher.find()) {
            setSpan(urlMatcher.group(), TYPE_URL, urlMatcher.start(), urlMatcher.end());
        }
        Matcher topicMatcher = Pattern.compile(TOPIC).matcher(spannableStringBuilder);
        while (topicMatcher.find()) {
            if (!insideUrl(topicMatcher.start())) {
                setSpan(topicMatcher.group(), TYPE_TOPIC, topicMatcher.start(), topicMatcher.end());
            }
        }
        Matcher atMatcher = Pattern.compile(AT).matcher(spannableStringBuilder);
        while (atMatcher.find()) {
            if (!insideUrl(atMatcher.start())) {
                setSpan(atMatcher.group(), TYPE_AT, atMatcher.start(), atMatcher.end());
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Makes [start, end) of the text from getWeiBoContent a link (type 4) reporting text.
     * clickable false leaves the range as it is.
     */
    public void setClick(boolean clickable, String text, int start, int end) {
        if (clickable && spannableStringBuilder != null) {
            setSpan(text, TYPE_LINK, start, end);
        }
    }

    public void setTopicOrAtClickListener(TopicOrAtClickListener topicOrAtClickListener) {
        this.topicOrAtClickListener = topicOrAtClickListener;
    }

    private boolean insideUrl(int index) {
        for (SpanClick span : spannableStringBuilder.getSpans(index, index + 1, SpanClick.class)) {
            if (span.type == TYPE_URL) {
                return true;
            }
        }
        return false;
    }

    private void setSpan(String text, int type, int start, int end) {
        spannableStringBuilder.setSpan(new SpanClick(text, type), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * One clickable part; the listener is read at tap time, so it may be set after the spans.
     */
    public class SpanClick extends ClickableSpan {
        public String text;
        public int type;

        public SpanClick(String text, int type) {
            this.text = text;
            this.type = type;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (topicOrAtClickListener != null) {
                topicOrAtClickListener.topicOrAtClick(text, type);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // A type 4 link keeps the colour its caller gave it.
            if (type != TYPE_LINK) {
                ds.setColor(spanColor);
            }
            ds.setUnderlineText(false);
        }
    }

    public interface TopicOrAtClickListener {
        void topicOrAtClick(String text, int type);
    }
}
