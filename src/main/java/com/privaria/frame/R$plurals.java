/*
 * Empty resource-id holder class for plurals; it declares no fields.
 */
package com.privaria.frame;

public final class R$plurals {
}
