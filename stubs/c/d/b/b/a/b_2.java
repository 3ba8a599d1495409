// Stand-in for Google Mobile Ads (an ad service), under the short name the app calls: the ad
// listener. a() closed, a(int) failed with an error code, d() loaded, e() opened.
package c.d.b.b.a;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }

    public void e() {
    }
}
