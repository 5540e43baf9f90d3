/* Stand-in for the ad service's ad request, which is not rebuilt here. */
package unnamed;

public class fn {

    // The request's builder.
    public static class a {
        public fn a() {
            return new fn();
        }
    }
}
