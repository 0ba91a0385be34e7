/*
 * Declares a runtime-retained annotation for methods, fields and parameters that carries
 * per-member JSON options, with parse and serialize feature arrays typed by fastjson's Feature and
 * SerializerFeature enums.
 */
package unnamed;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface JSONField {
    boolean deserialize() default true;

    String name() default "";

    int ordinal() default 0;

    String defaultValue() default "";

    Feature[] parseFeatures() default {};

    SerializerFeature[] serialFeatures() default {};

    boolean serialize() default true;

    String label() default "";

    boolean jsonDirect() default false;

    String format() default "";

    String[] alternateNames() default {};

    // Void.class is the default for both serializeUsing and deserializeUsing when no class is
    // given.
    Class<?> serializeUsing() default Void.class;

    Class<?> deserializeUsing() default Void.class;

    boolean unwrapped() default false;
}
