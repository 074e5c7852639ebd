/*
 * Empty resource-id holder class for attributes; it declares no fields.
 */
package com.privaria.frame;

public final class R$attr {
}
