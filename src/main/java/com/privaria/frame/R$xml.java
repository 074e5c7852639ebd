/*
 * Empty resource-id holder class for XML resources; it declares no fields.
 */
package com.privaria.frame;

public final class R$xml {
}
