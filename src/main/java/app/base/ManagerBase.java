package app.base;

/**
 * Base of the app's singleton managers (BillingManager). The managers keep their own state, so
 * the base carries none.
 */
public abstract class ManagerBase {
}
