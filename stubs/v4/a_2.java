// Stand-in for the obfuscated type token: captures T from its anonymous subclass.
package v4;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {

    public final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    public Type h() {
        return type;
    }
}
