/* Stand-in for the ad service's interstitial ad, which is not rebuilt here: it never loads, so it is never shown. */
package unnamed;

import android.content.Context;

public class in {

    public in(Context context) {}

    // Sets the ad unit id.
    public void a(String adUnitId) {}

    // Sets the listener.
    public void a(dn listener) {}

    // Requests an ad.
    public void a(fn request) {}

    // Whether an ad is loaded.
    public boolean b() {
        return false;
    }

    // Shows the loaded ad.
    public void c() {}
}
