package app.dialog;

import app.task.TaskExecutor;
import app.ui.home.TaskListener;

/**
 * 弹窗存在性检查结果回调
 *
 * 主要作用：
 * 同类弹窗既不在队列中也未在展示时，将弹窗请求入队
 */
public final class DialogShowCallback implements DialogManager.Target
{
    //弹窗配置
    public final BaseDialog.DialogConfig callback;

    //回调接口
    public final BaseDialog.DialogCallback params;

    //入队优先级
    public final int id;

    /**
     * 构造函数
     * @param cfg 弹窗配置
     * @param cb 回调接口
     */
    public DialogShowCallback(BaseDialog.DialogConfig cfg, TaskListener cb)
    {
        // Requests that pass the duplicate check are always queued at priority 1.
        id = 1;
        callback = cfg;
        params = cb;
    }

    /**
     * 处理检查结果
     * @param _id 弹窗类型ID
     * @param state 同类弹窗是否已在队列中或正在展示
     */
    public final void onPopResult(int _id, boolean state)
    {
        // Enqueue only when no request of this type is pending or already queued.
        if (!state)
        {
            TaskExecutor.getInstance().post(new DecoderInput(
            DialogManager.getInstance(),
            id,
            new DialogManager.DialogRequest(_id, id, callback, params)),
            DialogManager.class);
        }
    }
}
