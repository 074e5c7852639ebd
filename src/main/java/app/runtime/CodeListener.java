/*
 * Callback that hands one billing result code to its implementer.
 */
package app.runtime;

public interface CodeListener{
    /** 结果回调: 返回code */
    void onErrorCode(@BillingCode int code);
}
