/*
 * Runnable that dispatches on taskId and casts target to the type that id expects. AttributePumper
 * schedules id 0 three seconds after status 4, and it posts event 2 to that pumper's state
 * machine; any id above 2 starts the MirroringSetup target.
 */
package app.attribution2;

import ads.core.MirroringSetup;
import com.koushikdutta.quack.QuackContext;
import com.renlarix.sdk.mraid.MraidAdRenderer;

public final class RendererTask implements Runnable {
    public final int taskId;
    public final Object target;

    public RendererTask(Object obj, int i) {
        super();
        this.taskId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                ((AttributePumper) this.target).postEvent(2);
                return;
            case 1:
                ((QuackContext) this.target).runPostInvocation();
                return;
            case 2:
                MraidAdRenderer.ʾ((MraidAdRenderer) this.target);
                return;
            default:
                MirroringSetup.start((MirroringSetup) this.target);
                return;
        }
    }
}
