/*
 * Routes a dialog button click by an action code fixed at construction. Action 0 treats the target
 * as a DeviceServices: it logs a "back" click carrying that dialog's web config URL, then
 * dismisses the dialog. Any other action hands the target, cast to MRAIDView, and the clicked view
 * to MRAIDView.ʼ.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import app.analytics.events.DialogEvents;
import app.download.logging.AppLogger.AppLogSink;

/**
 * 弹窗点击事件监听器
 *
 * 具体功能:
 * 1. 处理弹窗按钮点击事件
 * 2. 根据传入的action值执行不同的操作
 * 3. action为0时关闭弹窗, 其他值交给MRAIDView处理
 */
public final class DialogClickListener implements View.OnClickListener
{
    // 目标对象
    public final KeyEvent.Callback target;

    // 操作标识
    public final int action;

    /**
     * 构造函数
     * @param target 目标对象
     * @param action 操作标识
     */
    public DialogClickListener(KeyEvent.Callback target, int action)
    {
        this.action = action;
        this.target = target;
    }

    /**
     * 处理点击事件
     *
     * @param view 被点击的视图
     */
    @Override
    public final void onClick(View view)
    {
        switch (action)
        {
        // 处理关闭弹窗操作
        case 0:
            // The target must really be a DeviceServices, and its config a
            // DeviceServices.WebConfig, or these casts throw ClassCastException before anything is
            // logged.
            DeviceServices d = (DeviceServices) target;
            AppLogSink opts = new AppLogSink();
            opts.dataUrl.setValue(((DeviceServices.WebConfig) d.config).url);
            DialogEvents.logDialogClick(
            d,
            "back",
            opts);
            d.dismiss();
            break;

        // 转交MRAIDView处理点击
        default:
            MRAIDView.ʼ((MRAIDView) target, view);
            break;
        }
    }
}
