/*
 * Empty resource-id holder class for drawables; it declares no fields.
 */
package com.privaria.frame;

public final class R$drawable {
}
