/*
 * Empty resource-id holder class for dimensions; it declares no fields.
 */
package com.privaria.frame;

public final class R$dimen {
}
