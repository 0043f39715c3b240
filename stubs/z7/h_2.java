// Stand-in for the obfuscated call callback: okhttp3.Callback under its obfuscated names.
package z7;

import java.io.IOException;

public interface h_2 {

    void a(g_2 call, k0_2 response);

    void b(g_2 call, IOException e);
}
