package net.web;

/**
 * The url a UrlStore keys its addresses by. Its only store (app.tasks.StringUtils) keeps nothing, so
 * no member of it is read.
 */
public final class EventTransport {
}
