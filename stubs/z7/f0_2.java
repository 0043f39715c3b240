// Stand-in for the obfuscated HTTP client: a thin wrapper that hands on to okhttp3.OkHttpClient.
package z7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class f0_2 {

    public final OkHttpClient client;

    public f0_2(OkHttpClient client) {
        this.client = client;
    }

    public g_2 b(i0_2 request) {
        return new g_2(client.newCall(request.request));
    }

    /** The dispatcher: b() cancels every call. */
    public interface s_2 {
        void b();
    }

    public s_2 h() {
        return client.dispatcher()::cancelAll;
    }

    public static class b_2 {

        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public b_2 E(boolean retry) {
            builder.retryOnConnectionFailure(retry);
            return this;
        }

        public b_2 i(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public b_2 C(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public b_2 f(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public b_2 y(List<g0_2> protocols) {
            List<Protocol> list = new ArrayList<>();
            for (g0_2 protocol : protocols) {
                list.add(protocol.protocol);
            }
            builder.protocols(list);
            return this;
        }

        public b_2 k(n_2 pool) {
            builder.connectionPool(pool.pool);
            return this;
        }

        public b_2 o(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public b_2 F(Interceptor interceptor) {
            builder.addNetworkInterceptor(interceptor);
            return this;
        }

        public f0_2 d() {
            return new f0_2(builder.build());
        }
    }
}
