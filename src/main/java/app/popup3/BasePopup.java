/*
 * Base for the popups in this package: it inflates a subclass-chosen layout into an Android
 * PopupWindow, holds the popup's data and log tag, and turns dismissal into listener callbacks.
 * Subclasses supply the layout id and sizing through the abstract methods. The constructor sends
 * content-view touches to the subclass's onTouch. Calling dismiss closes the window, logs a hidden
 * event, then notifies each registered Listener.
 */
package app.popup3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.HashSet;

import app.analytics.events.PopupEvents;
import app.download.logging.AppLogger;
import app.popup2.PopupRegistry;
import app.lifecycle.ActivityLifecycleTracker;
import app.util2.LogUtil;
import json.JsonModel;

/**
 * 弹窗基类
 */
public abstract class BasePopup<D> extends PopupWindow implements PopupRegistry, PopupWindow.OnDismissListener, View.OnTouchListener {
    /**
     * 监听
     */
    @SuppressWarnings("rawtypes")
    public interface Listener {
        /**
         * 弹窗创建完
         *
         * @param popup 弹窗
         */
        void onCreated(@NonNull BasePopup popup);

        /**
         * 弹窗隐藏
         *
         * @param popup 弹窗
         */
        void onHidden(@NonNull BasePopup popup);

        /**
         * 弹窗被销毁
         *
         * @param popup 弹窗
         */
        void onDismissed(@NonNull BasePopup popup);
    }

    /**
     * 无布局
     */
    public static final int NO_LAYOUT = 0;

    /**
     * 数据 D
     */
    public D data;

    /**
     * TAG
     */
    public String tag;

    /**
     * 监听
     */
    public HashSet listeners = new HashSet<>();

    /**
     * getLayoutRes is called from here, during the super constructor, so a subclass's version runs
     * before that subclass's own fields are assigned and must not depend on them.
     */
    public BasePopup(D data, String logTag) {
        super();
        this.data = data;
        this.tag = logTag;
        @SuppressLint("InflateParams") View contentView = null;
        // Inflation needs the currently tracked activity; with no activity, or a layout id of
        // NO_LAYOUT or less, nothing is inflated and a null content view is set.
        final Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            int layoutRes = getLayoutRes();
            if (layoutRes > NO_LAYOUT) {
                contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
            }
        }
        setContentView(contentView);
        setTouchable(true);
        setOutsideTouchable(true);
        // Every touch on the content view goes to the subclass's onTouch, where the popups run
        // their button hit tests.
        getContentView().setOnTouchListener(this);
    }

    /**
     * 引入布局
     *
     * @return 布局ID
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * 绑定View
     */
    public abstract void bindViews();

    /**
     * 宽度
     *
     * @return 宽度px
     */
    public abstract int getPopupWidth();

    /**
     * 高度
     *
     * @return 高度px
     */
    public abstract int getHeightDp();

    /**
     * 距离边框宽度
     *
     * @return px
     */
    public abstract int getMarginDp();

    @Override
    public final void dismiss() {
        // The window closes first, so the logging and listener calls below run with the popup
        // already gone.
        super.dismiss();
        final AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
        if (data instanceof JsonModel) {
            logSink.logDebug(((JsonModel) data).toJsonString());
        }
        PopupEvents.logPopupLife(this, "hidden", logSink);
        onDismiss();
    }

    @Override
    public final void onDismiss() {
        // Iterates over a copy so a listener may add or remove listeners during its callback
        // without a ConcurrentModificationException; every element of listeners must be a
        // Listener, or the loop throws ClassCastException.
        @SuppressWarnings({"unchecked", "rawtypes"}) HashSet<Listener> systemObserver = new HashSet(listeners);
        for (final Listener listener : systemObserver) {
            listener.onDismissed(this);
        }
    }

    /**
     * 打印
     *
     * @param msg 描述
     */
    public final void logMessage(String msg) {
        LogUtil.logChunked(this.tag + " " + msg);
    }
}
