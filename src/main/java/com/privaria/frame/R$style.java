/*
 * Empty resource-id holder class for styles; it declares no fields.
 */
package com.privaria.frame;

public final class R$style {
}
