// Stand-in for Google Mobile Ads (an ad service), under the short name the app calls: an ad
// request and its builder a_2.
package c.d.b.b.a;

public class d {
    /** What the loaders are handed: this same request. */
    public final d a = this;

    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
