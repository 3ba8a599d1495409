// Stand-in for Google Mobile Ads (an ad service), under the short name the app calls: the error
// handed to the consent form's callback.
package c.d.b.b.a.t;

public class b_2 {
}
