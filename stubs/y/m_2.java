// Stand-in for the obfuscated task source: a thin wrapper that hands on to bolts.TaskCompletionSource.
package y;

import bolts.TaskCompletionSource;

public class m_2<T> {

    public final TaskCompletionSource<T> source = new TaskCompletionSource<>();

    public void g(T result) {
        source.setResult(result);
    }

    public void f(Exception error) {
        source.setError(error);
    }

    public l_2<T> a() {
        return new l_2<>(source.getTask());
    }
}
