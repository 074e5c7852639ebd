/*
 * Empty resource-id holder class for booleans; it declares no fields.
 */
package com.privaria.frame;

public final class R$bool {
}
