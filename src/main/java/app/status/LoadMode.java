/*
 * Declares three load modes, FullLoad, Stream and PartialLoad, carrying no data.
 */
package app.status;

public enum LoadMode {

    FullLoad,

    Stream,

    PartialLoad
}
