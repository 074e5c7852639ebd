/*
 * Empty resource-id holder class for arrays; it declares no fields.
 */
package com.privaria.frame;

public final class R$array {
}
