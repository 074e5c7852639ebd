/*
 * Empty resource-id holder class for strings; it declares no fields.
 */
package com.privaria.frame;

public final class R$string {
}
