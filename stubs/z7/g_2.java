// Stand-in for the obfuscated call: a thin wrapper that hands on to okhttp3.Call.
package z7;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class g_2 {

    public final Call call;

    public g_2(Call call) {
        this.call = call;
    }

    public void n0(h_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.b(g_2.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                callback.a(g_2.this, new k0_2(response));
            }
        });
    }
}
