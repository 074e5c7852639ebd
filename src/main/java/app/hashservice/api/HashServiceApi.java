/*
 * Marker for the hash service that adds nothing beyond Registrable's members.
 */
package app.hashservice.api;

import app.platform.registrar.Registrable;

public interface HashServiceApi extends Registrable {
}
