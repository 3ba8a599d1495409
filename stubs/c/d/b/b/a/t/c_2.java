// Stand-in for Google Mobile Ads (an ad service), under the short name the app calls: the consent
// form's callback.
package c.d.b.b.a.t;

public interface c_2 {
    void a(b_2 error);
}
