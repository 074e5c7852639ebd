/*
 * Runtime-visible field annotation with two flags, serialize and deserialize, each true when a use
 * omits it.
 */
package app.serial.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Expose {

    boolean deserialize() default true;

    boolean serialize() default true;
}
