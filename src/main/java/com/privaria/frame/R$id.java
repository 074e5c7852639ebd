/*
 * Empty resource-id holder class for view ids; it declares no fields.
 */
package com.privaria.frame;

public final class R$id {
}
