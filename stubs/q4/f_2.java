// Stand-in for the obfuscated JSON mapper: a thin wrapper that hands on to com.google.gson.Gson,
// naming each field by its r4.c_2 annotation.
package q4;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import r4.c_2;

public class f_2 {

    public final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(f -> f.isAnnotationPresent(c_2.class) ? f.getAnnotation(c_2.class).value() : f.getName())
            .create();

    public <T> T l(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String u(Object src) {
        return gson.toJson(src);
    }
}
