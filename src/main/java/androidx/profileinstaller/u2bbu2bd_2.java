/*
 * Runs one of four deferred actions, chosen by kind, on a target that run casts to the expected
 * type. Kind 0 writes the install profile, 1 runs the permission manager's pending tasks, 2 ends a
 * refresh layout's load-more state, and any other kind updates an MREC view's visibility.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import permission.PermissionManager;

import ui.banner.MrecAdView;

public final class u2bbu2bd_2 implements Runnable {
  /**
   * A kind whose target has the wrong class throws ClassCastException when run executes.
   */
  public final int kind;
  public final Object target;

  public u2bbu2bd_2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // The initializer's own writeInBackground is private in the served library: the write it starts.
        ProfileInstaller.writeProfile((Context) this.target);
        return;
      case 1:
        ((PermissionManager) this.target).doTasks();
        return;
      case 2:
        ((SmartRefreshLayout) this.target).finishLoadMore();
        return;
      // Handles kind 3 and every other value outside 0 to 2.
      default:
        MrecAdView.updateVisibility((MrecAdView) this.target);
        return;
    }
  }
}
