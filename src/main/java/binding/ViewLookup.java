package binding;

import android.view.View;

public class ViewLookup {

    /**
     * The view with this id, or IllegalStateException naming who asked and the id's resource
     * name when it is missing or of another type.
     */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        String name = source.getResources().getResourceEntryName(id);
        throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                + (view == null ? " was not found." : " was of the wrong type."));
    }
}
