/*
 * Empty resource-id holder class for animators; it declares no fields.
 */
package com.privaria.frame;

public final class R$animator {
}
