// Stand-in for Google Mobile Ads (an ad service) with no ad server: a banner view whose request
// is delivered later on the main looper, to the listener set by then. It is given no ad unit id,
// so its loads succeed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import c.d.b.b.a.b_2;
import c.d.b.b.a.d;

public class AdView extends View {
    private b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /**
     * Loads with no ad unit id or size set, where the library's AdView throws
     * IllegalStateException.
     */
    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.d();
            }
        });
    }
}
