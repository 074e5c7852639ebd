/*
 * Makes a span of policy-dialog text behave as a link. A click logs a "privacy" event against the
 * owning PolicyDialog, with the policy page address as its data URL, then passes that same address
 * to DeviceServices.dispatchUrl. Drawing overrides the default link styling with Colors.linkColor
 * and removes the underline and shadow.
 */
package app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.analytics.events.DialogEvents;
import app.download.logging.AppLogger.AppLogSink;
import app.state2.Colors;

/**
 * 隐私文本样式
 *
 * 具体功能:
 * 1. 设置文本样式
 * 2. 处理文本点击事件
 * 3. 打开隐私政策页面
 */
public final class PrivacySpan extends ClickableSpan
{
    // 弹窗引用
    public final PolicyDialog dialog;

    /**
     * 构造函数
     * @param dialog 隐私政策弹窗引用
     */
    public PrivacySpan(PolicyDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    /**
     * 处理文本点击事件
     *
     * 具体功能:
     * 1. 记录用户行为
     * 2. 打开隐私政策页面
     *
     * @param view 点击的视图
     */
    @Override
    public final void onClick(@NonNull View view)
    {
        // 事件标识
        String id = String.format("%s", "privacy");
        AppLogSink opts = new AppLogSink();
        opts.dataUrl.setValue("https://docs.example/privacy-policy.html");

        // 记录用户行为
        DialogEvents.logDialogClick(
        dialog,
        id,
        opts);

        // 打开隐私政策页面
        DeviceServices.dispatchUrl("https://docs.example/privacy-policy.html");
    }

    /**
     * 设置文本样式
     * @param paint 文本画笔
     */
    @Override
    public final void updateDrawState(@NonNull TextPaint paint)
    {
        // super runs first because it sets the link color and the underline; the three calls below
        // then override them. Reversing the order would bring the underline back.
        super.updateDrawState(paint);
        paint.setColor(Colors.linkColor); // 使用预定义的文本颜色
        paint.setUnderlineText(false); // 不显示下划线
        paint.clearShadowLayer(); // 清除阴影效果
    }
}
