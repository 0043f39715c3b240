// Stand-in for ButterKnife's bind: constructs the generated <Class>_ViewBinding of the activity's
// class, or of its nearest superclass that has one, with the window's decor view.
package butterknife;

import android.app.Activity;
import android.view.View;

public class ButterKnife {

    public static Unbinder bind(Activity target) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                return (Unbinder) Class.forName(cls.getName() + "_ViewBinding")
                        .getConstructor(cls, View.class)
                        .newInstance(target, target.getWindow().getDecorView());
            } catch (ClassNotFoundException e) {
                // No binding for this class: try its superclass.
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind " + cls.getName(), e);
            }
        }
        return () -> { };
    }
}
