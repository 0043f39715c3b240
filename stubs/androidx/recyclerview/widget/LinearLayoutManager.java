// Stand-in for androidx's LinearLayoutManager: RecyclerView's stand-in always lays out top to bottom.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
