/*
 * Source of the full user agent string; UserAgentImpl implements it.
 */
package app.useragent;

public interface UserAgentProvider2 {
  String getUserAgent();
}
