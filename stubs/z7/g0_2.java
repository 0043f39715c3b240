// Stand-in for the obfuscated protocol enum: hands on to okhttp3.Protocol.
package z7;

import okhttp3.Protocol;

public enum g0_2 {
    HTTP_1_1(Protocol.HTTP_1_1);

    public final Protocol protocol;

    g0_2(Protocol protocol) {
        this.protocol = protocol;
    }
}
