/* Stand-in for the ad service, which is not rebuilt here: it loads and shows no ads. */
package unnamed;

public class BannerRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public BannerRequest build() {
            return new BannerRequest();
        }
    }
}
