/*
 * When run, checks whether a dialog of the given type ID is already pending or queued and reports
 * the answer once to DialogShowCallback. It looks at manager.pendingRequest first, then every
 * request in every priority list, and returns on the first match with true. Only when nothing
 * matches does it report false, which lets the callback post a new priority-1 request.
 */
package app.dialog;

import java.util.List;

/**
 * 弹窗展示任务
 *
 * 主要作用：
 * 1. 检查当前弹窗是否为同类弹窗
 * 2. 检查弹窗队列中是否已有同类弹窗
 * 3. 将检查结果回调给调用方
 */
public final class DialogShowTask implements Runnable
{
    public final int id;
    public final DialogManager.Target callback;
    public final DialogManager manager;

    /**
     * 构造函数
     * @param manager 弹窗管理器
     * @param id 弹窗类型ID
     * @param callback 检查结果回调
     */
    public DialogShowTask(DialogManager manager, int id, DialogShowCallback callback)
    {
        this.manager = manager;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        DialogManager.DialogRequest mi = this.manager.pendingRequest;
        if (mi != null && mi.id == this.id)
        {
            ((DialogShowCallback) this.callback).onPopResult(this.id, true);
            return;
        }

        for (List<DialogManager.DialogRequest> requests : this.manager.queues.values())
        {
            for (DialogManager.DialogRequest request : requests)
            {
                if (request.id == this.id)
                {
                    ((DialogShowCallback) this.callback).onPopResult(this.id, true);
                    return;
                }
            }
        }
        ((DialogShowCallback) this.callback).onPopResult(this.id, false);
    }
}
