// Stand-in for the obfuscated request and its builder: thin wrappers that hand on to okhttp3.Request.
package z7;

import okhttp3.Request;

public class i0_2 {

    public final Request request;

    public i0_2(Request request) {
        this.request = request;
    }

    public static class a_2 {

        public final Request.Builder builder = new Request.Builder();

        public a_2 q(String url) {
            builder.url(url);
            return this;
        }

        public i0_2 b() {
            return new i0_2(builder.build());
        }
    }
}
