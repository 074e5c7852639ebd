/*
 * Declares an empty interface, so implementers supply no members.
 */
package app.browser2

interface TimeSource
