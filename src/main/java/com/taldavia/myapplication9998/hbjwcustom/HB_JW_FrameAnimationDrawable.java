/*
 * Reads the item tags of an animation-list XML resource into drawable and duration pairs, then
 * shows them once, in order, on an ImageView. Each frame schedules the next on a main-thread
 * handler after its own duration, and reports its index to the listener. The running flag and the
 * handler's pending callbacks are the state that starting and stopping share.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IFenPeiKeHu;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays an animation-list drawable frame by frame on an ImageView, and reports the index of each
 * frame it shows to the listener.
 */
public class HB_JW_FrameAnimationDrawable {

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The drawable is a resource id, 0 if the item has none. The duration is in milliseconds, 100
     * if the item has none.
     */
    public final List<int[]> frames = new ArrayList<>(); // {drawable, duration}
    public HB_JW_IFenPeiKeHu HBJWIFenPeiKeHu;
    public boolean running;

    public static HB_JW_FrameAnimationDrawable create() {
        return new HB_JW_FrameAnimationDrawable();
    }

    public void setHBJWIFenPeiKeHu(HB_JW_IFenPeiKeHu listener) {
        this.HBJWIFenPeiKeHu = listener;
    }

    /**
     * Reads the frames of the animation-list resource and starts showing them from the first.
     */
    public void animateRawManuallyFromXML(int resourceId, final ImageView imageView) {
        // Pending callbacks from an earlier run are dropped first. Otherwise an old posted frame
        // would keep stepping through the newly read list alongside the new run.
        handler.removeCallbacksAndMessages(null);
        frames.clear();
        try {
            XmlResourceParser parser = imageView.getContext().getResources().getXml(resourceId);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    int drawable = 0, duration = 100;
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if ("drawable".equals(parser.getAttributeName(i))) {
                            drawable = parser.getAttributeResourceValue(i, 0);
                        } else if ("duration".equals(parser.getAttributeName(i))) {
                            duration = parser.getAttributeIntValue(i, 100);
                        }
                    }
                    frames.add(new int[]{drawable, duration});
                }
            }
            parser.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag is set before the first frame because showFrame does nothing while it is false.
        running = true;
        showFrame(imageView, 0);
    }

    private void showFrame(final ImageView imageView, final int index) {
        // Past the last frame nothing more is posted, so the animation ends showing its last
        // frame.
        if (!running || index >= frames.size()) {
            return;
        }
        imageView.setImageResource(frames.get(index)[0]);
        if (HBJWIFenPeiKeHu != null) {
            HBJWIFenPeiKeHu.onclick(index);
        }
        // The delay is the current frame's duration. With durations 100, 200 and 50, frame 1 shows
        // at 100ms and frame 2 at 300ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFrame(imageView, index + 1);
            }
        }, frames.get(index)[1]);
    }

    /**
     * Stops at the frame on screen; with clear, the pending next frame is dropped too.
     */
    public void stopAnimation(boolean clear) {
        // Without clear, the pending callback still fires, but showFrame returns because running
        // is false.
        running = false;
        if (clear) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
