// Stand-in for the result value of a Firebase Crashlytics task (renamed concurrent.CompletionResult) that
// UrlValidationCallback hands to its task source; it carries nothing here.

package concurrent;

public final class CompletionResult {
}
