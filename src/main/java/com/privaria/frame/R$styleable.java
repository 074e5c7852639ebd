/*
 * Empty resource-id holder class for styleables; it declares no fields.
 */
package com.privaria.frame;

public final class R$styleable {
}
