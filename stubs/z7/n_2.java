// Stand-in for the obfuscated connection pool: a thin wrapper that hands on to okhttp3.ConnectionPool.
package z7;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public class n_2 {

    public final ConnectionPool pool;

    public n_2(int maxIdleConnections, long keepAliveDuration, TimeUnit unit) {
        pool = new ConnectionPool(maxIdleConnections, keepAliveDuration, unit);
    }

    public void b() {
        pool.evictAll();
    }
}
