package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Fills an activity's public fields from its intent extras, each from the extra of the same name
 * whose value fits the field's type.
 */
public class InjectManager {
    private static final InjectManager INSTANCE = new InjectManager();

    public static InjectManager get() {
        return INSTANCE;
    }

    /**
     * Only activities are filled; any other target, or an intent without extras, is left as it is.
     */
    public void inject(Object target) {
        if (!(target instanceof Activity)) {
            return;
        }
        Bundle extras = ((Activity) target).getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // getFields gives public fields only, inherited ones included; static and final fields and
        // those without an extra of their name are skipped.
        for (Field field : target.getClass().getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !extras.containsKey(field.getName())) {
                continue;
            }
            Object value = extras.get(field.getName());
            // A primitive field is matched through its wrapper, so an Integer extra fills an int
            // field; a null or mistyped extra leaves the field unchanged.
            if (value != null && boxed(field.getType()).isInstance(value)) {
                try {
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    Logger.e("InjectManager", field.getName() + ": " + e);
                }
            }
        }
    }

    /**
     * Primitive classes map to their wrappers; any other class comes back unchanged.
     */
    private static Class<?> boxed(Class<?> type) {
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}
