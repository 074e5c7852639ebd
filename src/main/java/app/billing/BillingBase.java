package app.billing;

/**
 * The base of the app's shared singletons (app.holder2.SharedInstance); it holds no state of its
 * own.
 */
public abstract class BillingBase {
}
