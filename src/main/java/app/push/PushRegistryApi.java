package app.push;

/**
 * What a push job holds of the tracker's push registry (PushRegistry).
 */
public interface PushRegistryApi {
}
