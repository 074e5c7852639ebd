/*
 * Runtime-retained annotation for types and fields that names a class in value, with a nullSafe
 * flag that defaults to true.
 */
package app.serial.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapter {

    boolean nullSafe() default true;

    Class<?> value();
}
