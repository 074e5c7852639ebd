/*
 * Name and version pair that UserAgentImpl writes as name/version in the user agent.
 */
package app.useragent;

import com.google.auto.value.AutoValue;

@AutoValue
abstract public class ProductToken {

  public abstract String getName();

  public abstract String getVersion();
}
