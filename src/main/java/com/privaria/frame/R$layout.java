/*
 * Empty resource-id holder class for layouts; it declares no fields.
 */
package com.privaria.frame;

public final class R$layout {
}
