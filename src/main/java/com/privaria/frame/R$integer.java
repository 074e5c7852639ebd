/*
 * Empty resource-id holder class for integers; it declares no fields.
 */
package com.privaria.frame;

public final class R$integer {
}
