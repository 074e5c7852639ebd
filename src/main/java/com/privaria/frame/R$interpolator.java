/*
 * Empty resource-id holder class for interpolators; it declares no fields.
 */
package com.privaria.frame;

public final class R$interpolator {
}
