/*
 * Empty interface with no methods; EbmlReader keeps one in its listener field.
 */
package app.media.ebml;

@Deprecated
public interface EbmlListener {
}
