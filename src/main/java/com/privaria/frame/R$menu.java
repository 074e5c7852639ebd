/*
 * Empty resource-id holder class for menus; it declares no fields.
 */
package com.privaria.frame;

public final class R$menu {
}
