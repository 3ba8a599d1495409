// Stand-in for Facebook Audience Network (an ad service): what its listeners are told about.
package com.facebook.ads;

public interface Ad {
    /** Releases the ad: no callback of it is delivered after this. */
    void destroy();
}
