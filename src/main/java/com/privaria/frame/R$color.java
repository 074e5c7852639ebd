/*
 * Empty resource-id holder class for colors; it declares no fields.
 */
package com.privaria.frame;

public final class R$color {
}
