/*
 * Runnable that stores a kind code and two objects and, when run, casts them for the branch that
 * kind selects. Kind 0 opens a card or package dialog for a home item, and kind 1 works on a
 * u2bc_2.u2bd_2 reference and its outer manager. Kind 2 calls LevelPlayNativeAd.ʽ, and every other
 * kind calls Intents.ʻ. The three fields are final and set once by the constructor, so each run of
 * one instance takes the same branch.
 */
package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.smaato.sdk.core.util.Intents;

import app.base.BaseTemplate;
import app.model4.ButtonOptions;
import app.model4.MediaItem;
import app.model4.PackageSource;
import com.google.android.exoplayer2.Format;
import popups.CardDialog;
import popups.CardDialogBase;
import popups.PackageDialog;
import popups.PackageDialogBase;
import app.task.TaskExecutor;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The casts throw ClassCastException when run if target is not a MainView or
                // argument is not a MediaItem, and the casts in every other branch fail the same
                // way on mismatched objects.
                View view = (MainView) this.target;
                BaseTemplate template = (BaseTemplate) this.argument;
                MediaItem item = (MediaItem) template;
                // Home items that are neither ButtonOptions nor PackageSource are ignored.
                if (item instanceof ButtonOptions) {
                    Context context = view.getContext();
                    ButtonOptions cardItem = (ButtonOptions) item;
                    int dialogId = CardDialogBase.dialogId;
                    // The dialog is built with the view's context and handed to
                    // TaskExecutor.submit rather than shown directly here.
                    TaskExecutor.submit(new CardDialog(context, cardItem));
                } else if (item instanceof PackageSource) {
                    Context context = view.getContext();
                    PackageSource packageItem = (PackageSource) item;
                    int dialogId = PackageDialogBase.dialogId;
                    TaskExecutor.submit(new PackageDialog(context, packageItem));
                }
                return;
            }
            case 1:
                com.google.android.exoplayer2.drm.u2bc_2.u2bd_2 reference = (com.google.android.exoplayer2.drm.u2bc_2.u2bd_2) this.target;
                Format vastSourceHolder = (Format) this.argument;
                com.google.android.exoplayer2.drm.u2bc_2 manager = reference.this$0;
                if (manager.ʿ == 0 || reference.ʽ) {
                    return;
                }
                Looper looper = manager.ʽʿ;
                // getClass() throws NullPointerException for a null looper before manager.ʻʽ is
                // reached.
                looper.getClass();
                reference.ʻʼ = manager.ʻʽ(looper, reference.ʼ, vastSourceHolder, false);
                // The reference joins the outer manager's ʼʽʾ collection only after its ʻʼ field
                // has been assigned.
                reference.this$0.ʼʽʾ.add(reference);
                return;
            case 2:
                LevelPlayNativeAd.ʽ((LevelPlayNativeAd) this.target, (AdInfo) this.argument);
                return;
            default:
                Intents.ʻ((Context) this.target, (Intent) this.argument);
                return;
        }
    }
}
