/*
 * Declares an empty marker interface with no members to implement.
 */
package app.browser2

interface Marker
