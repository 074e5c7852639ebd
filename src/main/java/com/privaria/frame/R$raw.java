/*
 * Empty resource-id holder class for raw resources; it declares no fields.
 */
package com.privaria.frame;

public final class R$raw {
}
