/*
 * Empty resource-id holder class for animations; it declares no fields.
 */
package com.privaria.frame;

public final class R$anim {
}
