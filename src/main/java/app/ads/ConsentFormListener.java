/*
 * Implements c_2 with a handler that ignores the error it receives.
 */
package app.ads;

public final class ConsentFormListener implements c.d.b.b.a.t.c_2 {
    public void a(c.d.b.b.a.t.b_2 error) {
    }
}
