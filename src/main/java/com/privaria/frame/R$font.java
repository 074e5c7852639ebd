/*
 * Empty resource-id holder class for fonts; it declares no fields.
 */
package com.privaria.frame;

public final class R$font {
}
