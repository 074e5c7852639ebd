/*
 * Empty marker interface with no methods, implemented by EbmlReader.
 */
package app.media.ebml;

@Deprecated
public interface EbmlHandler {
}
