/*
 * Keeps one process-wide map from a class to an object; register replaces any earlier entry for
 * that class, and get returns it cast to the class.
 */
package d1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's shared objects by type.
 */
public class DependencyRegistry {

    public interface Factory<T> {
        @Nullable
        T create(@Nullable Map<String, Object> params);
    }

    private static final DependencyRegistry INSTANCE = new DependencyRegistry();

    /**
     * A ConcurrentHashMap allows register and get from different threads, but throws
     * NullPointerException on a null type or value.
     */
    private final Map<Class<?>, Object> dependencies = new ConcurrentHashMap<>();

    @NonNull
    public static DependencyRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void register(@NonNull Class<T> type, @NonNull T value) {
        dependencies.put(type, value);
    }

    @Nullable
    public <T> T get(@NonNull Class<T> type) {
        // Class.cast passes null through, so an unregistered type yields null.
        return type.cast(dependencies.get(type));
    }
}
