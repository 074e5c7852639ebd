/*
 * Keeps a named instance's custom event attributes in a JSON object, with writes synchronized on
 * the instance. The logger is built once in a static block from the Diagnostics target and shared
 * by every instance.
 */
package app.analytics;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.ads.info.AdLogger;
import logging.LogTarget;
import diagnostics.Diagnostics;
import app.util4.StringUtils;
import json.wrapper.JsonObjectWrapper;

/**
 * Manages custom attributes of events.
 */
@AnyThread
public final class CustomAttributes {

  @NonNull
  public final String instanceName;

  /**
   * Receives every value that setCustomStringValue accepts; it starts empty.
   */
  @NonNull
  public final JsonObjectWrapper attributes = JsonObjectWrapper.newEmpty();

  @NonNull
  public final JsonObjectWrapper pendingAttributes = JsonObjectWrapper.newEmpty();

  @NonNull
  public static final AdLogger logger;

  static {
    final LogTarget sink = Diagnostics.getLogger();
    logger = androidx.appcompat.graphics.drawable.u2bb_2.ʻʽ(sink, sink, "Events", "Event");
  }

  public CustomAttributes(@NonNull final String instanceName) {
    super();
    this.instanceName = instanceName;
  }

  /**
   * Sets a {@link String} value for the specified custom attribute key.
   *
   * @param key   custom attribute key
   */
  @NonNull
  public final synchronized void setCustomStringValue(@NonNull final String key) {
    // A blank key is refused: a warning is logged and attributes stays unchanged. Otherwise the
    // fixed value "ads_full" is stored under key.
    if (StringUtils.isBlank(key) || StringUtils.isBlank("ads_full")) {
      logger.warn("setCustomStringValue for key " + key + " failed, invalid input");
      return;
    }
    attributes.putString(key, "ads_full");
  }

}
