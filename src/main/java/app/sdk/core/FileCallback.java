/*
 * Download callback that, when a file arrives, stores that file and the rule set given at
 * construction on the rule entry, then runs the entry's onLoaded hook.
 */
package app.sdk.core;

import java.io.File;

import downloads.DownloadTask;

public final class FileCallback implements DownloadTask.Callback {
   public final PromoSlot.RuleEntry slave;
   public final RuleSet parent;

   public FileCallback(PromoSlot.RuleEntry slave, RuleSet parent) {
      this.slave = slave;
      this.parent = parent;
   }

   @Override
   public final void onDownloaded(File file) {
      PromoSlot.RuleEntry entry = this.slave;
      RuleSet ruleSet = this.parent;
      entry.ruleSet = ruleSet;
      entry.file = file;
      Runnable onLoaded = entry.onLoaded;
      // onLoaded is optional; without it the entry is only updated.
      if (onLoaded != null) {
         onLoaded.run();
      }

   }
}
