/*
 * Process-wide stack of pages in which index 0 is the top page, with pageMap pairing each page
 * with its tracker. Lifecycle updates are posted to TaskExecutor and applied later by
 * PageIndexUpdater. currentPath renders the stack as a slash-separated key path from bottom to
 * top.
 */
package app.page.stack;

import java.util.ArrayList;
import java.util.HashMap;

import app.lifecycle2.LifecycleStateLabels;

import app.task.TaskExecutor;

import json.JsonModel;
import json.JsonValue;

import app.page.view.BaseView;

public final class PageStacker {
  /**
   * Volatile so the unlocked first read in getInstance sees a fully built instance.
   */
  public static volatile PageStacker instance;

  public ArrayList stack = new ArrayList();
  public HashMap pageMap = new HashMap();

  public static PageStacker getInstance() {
    if (instance != null) {
      return instance;
    }
    // The lock is taken only while no instance exists, and the inner check stops two threads from
    // both creating one.
    synchronized (PageStacker.class) {
      if (instance == null) {
        instance = new PageStacker();
      }
    }
    return instance;
  }

  public final void postStepUpdate(BaseView baseView, @LifecycleStateLabels int i) {
    // A null page is ignored; any other update is posted to TaskExecutor instead of being applied
    // on the calling thread.
    if (baseView == null) {
      return;
    }
    PageIndexUpdater pageIndexUpdater = new PageIndexUpdater(this, baseView, i);
    TaskExecutor.getInstance().post(pageIndexUpdater, PageStacker.class);
  }

  public final String currentPath() {
    StringBuilder append = new StringBuilder("");
    ArrayList arrayList = new ArrayList(this.stack);
    // Walks from the last element (bottom) to index 0 (top), so a stack [c, b, a] gives "/a/b/c";
    // an empty stack gives "".
    for (int size = arrayList.size() - 1; size >= 0; size--) {
      append.append("/");
      append.append(((BaseView) arrayList.get(size)).getKey());
    }
    return append.toString();
  }

  /**
   * JSON model of neighbouring page keys under pre and nxt; isExcluded reports an empty value so
   * that key can be left out.
   */
  public final class PrevNextState extends JsonModel {
    public JsonValue<String> nxtFlag;
    public JsonValue<String> preFlag;

    public PrevNextState(String str, String str2) {
      // preFlag and nxtFlag are created in initFields, which must have run before this body.
      this.preFlag.setValue(str);
      this.nxtFlag.setValue(str2);
    }

    @Override
    public final boolean isExcluded(String str) {
      if ("pre".equals(str) && this.preFlag.value.isEmpty()) {
        return true;
      }
      if ("nxt".equals(str) && this.nxtFlag.value.isEmpty()) {
        return true;
      }
      return false;
    }

    @Override
    public final void initFields() {
      this.preFlag = new JsonValue<>("");
      putField(this.preFlag, "pre");
      this.nxtFlag = new JsonValue<>("");
      putField(this.nxtFlag, "nxt");
    }
  }
}
