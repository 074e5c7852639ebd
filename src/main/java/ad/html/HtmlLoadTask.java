package ad.html;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.InputStream;
import java.net.URL;

import ad.state.UserStore;
import ad.state.PushRegistry;

import ad.config.BaseTask;

import ad.util.CastLauncher;
import ad.util.DeviceInfo;

/**
 * Background task that downloads the HTML content from the target URL.
 * It then merges the content into an HTML template to create the final
 * HTML document for display.
 */
public final class HtmlLoadTask extends BaseTask {

    @NonNull public final String targetUrl;
    @NonNull public final UserStore adState;
    @NonNull public final PushRegistry userAgentProvider;
    @NonNull public final TimeSource resultHandler;
    @NonNull public final ad.net.HttpClient httpClient;

    /**
     * Constructs a new fetch task.
     *
     * @param targetUrl          The URL to fetch HTML content from.
     * @param adState            The shared state for the ad.
     * @param userAgentProvider  The provider for the user agent string.
     * @param resultHandler      The callbacks to notify on success or failure.
     * @param httpClient         The provider for HTTP client instances.
     */
    public HtmlLoadTask(
            @NonNull final String targetUrl,
            @NonNull final UserStore adState,
            @NonNull final PushRegistry userAgentProvider,
            @NonNull final TimeSource resultHandler,
            @NonNull final ad.net.HttpClient httpClient
    ) {
        this.targetUrl = targetUrl;
        this.adState = adState;
        this.userAgentProvider = userAgentProvider;
        this.resultHandler = resultHandler;
        this.httpClient = httpClient;
    }

    /**
     * A failed fetch updates adState and resultHandler first and then rethrows the throwable, so
     * the caller still sees the original exception.
     */
    @Override
    public final void fetchHtml() throws Exception {
        final String received;
        try {
            // A malformed targetUrl throws here and goes through the same catch block as a network
            // failure.
            final URL url = new URL(this.targetUrl);
            final String userAgent = this.userAgentProvider.getUserAgent().get();

            // Use try-with-resources for automatic stream management.
            try (InputStream inputStream = ad.net.HttpClient.getStream(this.httpClient.open(url, userAgent, "GET"))) {
                // Try-with-resources closes the stream even when readStream throws.
                received = DeviceInfo.readStream(inputStream);
            }
        } catch (final Throwable t) {
            // Nothing was received, so treat it as a failure before rethrowing.
            if (CastLauncher.isEmpty(null)) {
                this.adState.state = 3;
                this.resultHandler.publish(3);
            } else {
                this.renderHtml(null);
            }
            throw t;
        }
        // An empty body is a failure: it sets state 3 and publishes 3, and it does not render.
        if (CastLauncher.isEmpty(received)) {
            // No content, so we cannot render.
            this.adState.state = 3;
            this.resultHandler.publish(3);
        } else {
            // We got the content, so we can proceed to render the HTML.
            this.renderHtml(received);
        }
    }

    /**
     * URL 內容成功獲取後呼叫。
     * 它會將 HTML 內容合併至範本中，並通知最終結果。
     *
     * @param htmlSnippet 從目標 URL 獲取到的內容。
     */
    @VisibleForTesting
    public final void renderHtml(@NonNull final String htmlSnippet) {
        // 取得模板。如果未提供，則使用預設模板。
        String template = this.adState.config.settings.template;
        // The default template wraps the content in a script tag inside a zero-margin centered
        // body.
        if (template == null) {
            template = "<html><body style='text-align:center; margin:0px; padding:0px; horizontal-align:center;'><script>%%adTagData%%</script></body></html>";
        }

        // Get the placeholder. If not provided, use the default.
        String placeholder = this.adState.config.settings.placeholder;
        // String.replace swaps every occurrence. If a custom placeholder is missing from the
        // template, the template comes back unchanged. For example, "<b>%%adTagData%%</b>" with
        // "x" gives "<b>x</b>".
        if (placeholder == null) {
            // 取得預留位置。如果未提供，則使用預設值。
            placeholder = "%%adTagData%%";
        }

        // 將預留位置替換為已獲取的廣告內容值。
        final String finalHtml = template.replace(placeholder, htmlSnippet);

        // 將最終的 HTML 儲存在廣告狀態中。
        this.adState.html = finalHtml;
        // Success stores state 2 but publishes code 1.
        this.adState.state = 2;

        // The handler is notified only after html and state are written, so it reads the finished
        // document.
        this.resultHandler.publish(1);
    }
}
