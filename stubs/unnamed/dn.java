/* Stand-in for the ad service's interstitial listener; the stand-in interstitial never calls it. */
package unnamed;

public interface dn {
    // The ad was closed.
    void a();

    void d();

    void e();
}
