/*
 * Keeps a singleton that holds the request currently being handled and one request list per
 * priority key. Static tables map each type ID to a log name and to a factory. Callers go through
 * startPop: the queued path posts a DecoderInput carrying a priority-1 DialogRequest to
 * TaskExecutor. The immediate path first posts a DialogShowTask, which checks for the same type
 * and lets DialogShowCallback post that same kind of request only when none exists. Both paths run
 * against the shared instance.
 */
package app.dialog;

import android.app.Activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.cast.dialog.FirstLoginGuideDialog;
import app.cast.dialog.HomeAlertDialog;
import app.cast.dialog.HomeCardDialog;
import app.cast.dialog.UpgradePromptDialog;
import app.cast.dialog.UpgradeSuccessDialog;
import app.cast.ui.CastDialog;
import app.feedback.ui.FeedbackDialog;
import app.share.ui.ShareDialog;
import app.task.TaskExecutor;
import app.ui.episodes.EpisodeDialog;
import app.ui.home.TaskListener;
import ui.permission.PermissionDialog;

/**
 * 弹窗管理器
 *
 * 具体功能:
 * 1. 维护弹窗类型与名称、创建方法的映射
 * 2. 维护按优先级划分的弹窗队列
 * 3. 发起弹窗请求
 */
public final class DialogManager
{
    // 单例模式: 弹窗管理器实例
    public static volatile DialogManager instance;

    // 弹窗优先级列表
    public List<Integer> popOrder = Arrays.asList(new Integer[] {2, 1, 0});

    // 弹窗队列列表
    public HashMap<Integer, List<DialogRequest>> queues = new HashMap<Integer, List<DialogRequest>>()
    {
        {
            // One list per key 2, 1 and 0, matching popOrder. startPop itself only builds
            // priority-1 requests, and DialogShowTask scans every value whatever its key.
            put(2, new ArrayList<DialogRequest>());
            put(1, new ArrayList<DialogRequest>());
            put(0, new ArrayList<DialogRequest>());
        }
    };

    // 当前弹窗请求
    public DialogRequest pendingRequest;

    /**
     * 弹窗管理器准备回调
     */
    public interface OnReadyListener
    {
        void onReady();
    }

    /**
     * 弹窗请求检查结果的接收方
     */
    public interface Target
    {
    }

    /**
     * 弹窗类型注解
     *
     * 具体功能:
     * 1. 维护弹窗类型与名称映射
     * 2. 维护弹窗类型与创建方法映射
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface DialogType
    {
        // 弹窗类型名称映射
        HashMap<Integer, String> names = new HashMap<Integer, String>()
        {
            {
                // Used only for log text here. startPop looks up the name for its debug line, and
                // an ID missing from this table logs as null rather than failing.
                put(1, "PolicyDlg");
                put(2, "VersionDlg");
                put(3, "ShareDlg");
                put(4, "MeDlg");
                put(5, "PermissionDlg");
                put(6, "CastDlg");
                put(7, "FirstLoginGuideDlg");
                put(8, "FirstPremiumGuideDlg");
                put(9, "PremiumLoginGuideDlg");
                put(10, "EpisodeDlg");
                put(11, "HomeCardPackageDlg");
                put(12, "HomeCardAlert");
                put(13, "FeedbackDlg");
            }
        };

        // 弹窗类型创建方法映射
        HashMap<Integer, DialogFactory> factories = new HashMap<Integer, DialogFactory>()
        {
            {
                // Each entry is a constructor reference fitting DialogFactory's (Activity,
                // DialogConfig, DialogCallback) shape. The IDs line up with the names table, so
                // type 4, for example, logs as MeDlg and builds a DeviceServices.
                put(1, PolicyDialog::new);
                put(2, VersionDialog::new);
                put(3, ShareDialog::new);
                put(4, DeviceServices::new);
                put(5, PermissionDialog::new);
                put(6, CastDialog::new);
                put(7, FirstLoginGuideDialog::new);
                put(8, UpgradePromptDialog::new);
                put(9, UpgradeSuccessDialog::new);
                put(10, EpisodeDialog::new);
                put(11, HomeCardDialog::new);
                put(12, HomeAlertDialog::new);
                put(13, FeedbackDialog::new);
            }
        };
    }

    /**
     * 获取弹窗管理器实例(单例模式)
     */
    public static DialogManager getInstance()
    {
        // Double-checked locking. The volatile field lets later calls skip the lock once it is
        // set, and the second null check inside the lock stops two threads that both saw null from
        // creating two managers.
        if (instance != null)
        {
            return instance;
        }

        synchronized (DialogManager.class)
        {
            if (instance == null)
            {
                instance = new DialogManager();
            }
        }

        return instance;
    }

    /**
     * 展示指定弹窗
     * @param id 弹窗类型ID
     * @param cfg 弹窗属性配置
     */
    public static void show(@DialogType int id, BaseDialog.DialogConfig cfg)
    {
        startPop(
        id,
        null,
        cfg,
        false);
    }

    public static void logDebug(String msg)
    {
        android.support.v4.media.u2bb_2.ʽ("DialogMng ", msg, 0);
    }

    /**
     * 发起弹窗请求
     * immediate 为 true 时先检查同类弹窗是否已在队列中或正在展示
     */
    public static void startPop(@DialogType int id, TaskListener cb, BaseDialog.DialogConfig cfg, boolean immediate)
    {
        logDebug("startPop dlg:" + DialogType.names.get(id));

        // With immediate false no duplicate check runs, so the same type can be posted twice. With
        // true, DialogShowTask compares type IDs against pendingRequest and every queue before any
        // request is posted.
        if (!immediate)
        {
            TaskExecutor.getInstance().post(new DecoderInput(
            DialogManager.getInstance(),
            1,
            new DialogRequest(id, 1, cfg, cb)),
            DialogManager.class);
        }
        else
        {
            TaskExecutor.getInstance().post(new DialogShowTask(
            DialogManager.getInstance(),
            id,
            new DialogShowCallback(cfg, cb)),
            DialogManager.class);
        }
    }

    /**
     * 弹窗请求内部类
     *
     * 存储弹窗类型、优先级、配置与回调
     */
    public static final class DialogRequest
    {
        // 弹窗配置
        public BaseDialog.DialogConfig callback;

        // 弹窗回调
        public BaseDialog.DialogCallback params;

        public BaseDialog dialog;

        // 优先级
        public int priority;

        // 弹窗类型ID
        public int id;

        /**
         * 构造函数: 初始化弹窗请求
         * @param id 弹窗类型ID
         * @param priority 弹窗优先级
         * @param cfg 弹窗属性配置, 为空时使用默认配置
         * @param cb 弹窗回调
         */
        public DialogRequest(@DialogType int id, int priority, BaseDialog.DialogConfig cfg, BaseDialog.DialogCallback cb)
        {
            this.id = id;
            this.priority = priority;
            // A null config is replaced by a fresh default, so equals can dereference callback
            // without a null check. The field named callback holds the config and params holds the
            // listener.
            this.callback = cfg == null ? new BaseDialog.DialogConfig() : cfg;
            this.params = cb;
        }

        /**
         * 判断请求是否相等
         * @return 如果弹窗配置相同则返回true
         */
        @Override
        public final boolean equals(Object obj)
        {
            if (!(obj instanceof DialogRequest))
                return false;
            // Only the configs are compared, not the type ID or the priority. Two requests of
            // different types with equal configs therefore count as equal.
            return ((DialogRequest) obj).callback.equals(callback);
        }
    }

    /**
     * 弹窗工厂接口
     *
     * 根据Activity、配置和回调创建弹窗实例
     */
    public interface DialogFactory
    {
        // 弹窗创建方法
        BaseDialog create(Activity base, BaseDialog.DialogConfig cfg, BaseDialog.DialogCallback cb);
    }
}
