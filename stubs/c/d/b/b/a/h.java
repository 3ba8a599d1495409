// Stand-in for Google Mobile Ads (an ad service) with no ad server, under the short name the app
// calls: an interstitial. a(String) sets its ad unit id, a(b_2) its listener; through its field a,
// a(d) loads (delivered later on the main looper, failing when the id is empty), b() says whether
// an ad is loaded and not yet shown, and c() shows it once, closing at once.
package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class h {
    /** The loader the app calls through: this same interstitial. */
    public final h a = this;
    private String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(adUnitId);
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.d();
            } else {
                // 1: an invalid request
                listener.a(1);
            }
        });
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.e();
            listener.a();
        }
    }
}
