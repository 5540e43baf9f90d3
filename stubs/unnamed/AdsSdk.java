/* Stand-in for the ad service, which is not rebuilt here: it loads and shows no ads. */
package unnamed;

import android.content.Context;

public class AdsSdk {
    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized(new InitStatus());
    }
}
