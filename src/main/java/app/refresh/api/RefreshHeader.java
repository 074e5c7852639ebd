/*
 * Header role of a refresh component, adding nothing beyond RefreshComponent.
 */
package app.refresh.api;

public interface RefreshHeader extends RefreshComponent {
}
