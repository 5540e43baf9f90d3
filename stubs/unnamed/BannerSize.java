/* Stand-in for the ad service, which is not rebuilt here: it loads and shows no ads. */
package unnamed;

import android.content.Context;

public class BannerSize {
    public static BannerSize forWidth(Context context, int widthDp) {
        return new BannerSize();
    }
}
