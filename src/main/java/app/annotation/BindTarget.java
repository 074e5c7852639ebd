/*
 * Memberless marker for parameters, methods and fields, kept at default class retention.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface BindTarget {
}
