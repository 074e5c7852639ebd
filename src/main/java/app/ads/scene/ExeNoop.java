/*
 * Scene whose execute does nothing, so running it sends no notifications.
 */
package app.ads.scene;

public final class ExeNoop extends BaseScene {
   @Override
   public final void execute() {
   }
}
