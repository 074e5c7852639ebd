// Stand-in for a listener type of a library's event (renamed app.overlay.Overlay) that the app's merged callback
// ad.config.CompositeCallback only checks for null before the event; no member of it is called.

package app.overlay;

public interface Overlay {
}
