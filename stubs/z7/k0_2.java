// Stand-in for the obfuscated response and its body: thin wrappers that hand on to okhttp3.Response.
package z7;

import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class k0_2 {

    public final Response response;

    public k0_2(Response response) {
        this.response = response;
    }

    public boolean e0() {
        return response.isSuccessful();
    }

    public void close() {
        response.close();
    }

    public l0_2 n() {
        return new l0_2(response.body());
    }

    public static class l0_2 {

        public final ResponseBody body;

        public l0_2(ResponseBody body) {
            this.body = body;
        }

        public InputStream o() {
            return body.byteStream();
        }
    }
}
