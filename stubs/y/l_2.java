// Stand-in for the obfuscated task class: a thin wrapper that hands on to bolts.Task.
package y;

import java.util.concurrent.Callable;

import bolts.Task;

public class l_2<T> {

    /** The continuation: bolts.Continuation under the obfuscated name. */
    public interface c_2<T, R> {
        R x(l_2<T> task) throws Exception;
    }

    public final Task<T> task;

    public l_2(Task<T> task) {
        this.task = task;
    }

    public static <T> l_2<T> g(Callable<T> callable) {
        return new l_2<>(Task.call(callable));
    }

    public <R> l_2<R> q(c_2<T, R> continuation) {
        return new l_2<>(task.continueWith(t -> continuation.x(this)));
    }

    public <R> l_2<R> u(c_2<T, l_2<R>> continuation) {
        return new l_2<>(task.continueWithTask(t -> continuation.x(this).task));
    }

    public T F() {
        return task.getResult();
    }

    public boolean J() {
        return task.isFaulted();
    }

    public Exception E() {
        return task.getError();
    }
}
