// Stand-in for the Android support library's ViewCompat (Google's repository is not reachable here):
// only the member HelloCharts calls.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
