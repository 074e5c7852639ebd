/*
 * Runnable whose kind picks both the action and the expected target type: 0 reports a failed
 * attribution, 1 restyles a card binding, and any other kind passes the target to
 * MirroringSetup$1.update.
 */
package app.attribution3;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.attribution2.AttributePumper;
import app.data.source.SpeedLabels;
import ads.core.MirroringSetup;
import ads.core.MirroringSetup$1;
import app.state2.Colors;
import app.ui.cards.CardBinding;

/**
 * Runs one of several deferred actions, chosen by kind.
 */
public final class CardUpdater implements Runnable {
    public final int kind;
    public final Object target;

    public CardUpdater(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Used by AttributionRequester.scheduleRetry after 50 ms; event 3 is posted with an
            // empty failure reason, and nothing happens when no callback is set.
            case 0: {
                AttributionBase.Callback callback
                        = ((AttributionRequester) target).callback;

                if (callback != null) {
                    AttributePumper pumper = (AttributePumper) callback;
                    pumper.failureReason = "";
                    pumper.postEvent(3);
                }
            } break;

            case 1: {
                CardBinding binding = (CardBinding) target;

                final MaterialCardView card = binding.card;

                // Leaves the card untouched when the view or item is missing; without this check,
                // reading item.key below would throw.
                if (card == null || binding.item == null) { return; }

                card.setStrokeColor(Colors.strokeColor);
                card.setStrokeWidth(0);

                binding.label.setTextColor(Colors.labelColor);
                binding.label.setText(SpeedLabels.speedLabels.get(Integer.valueOf(binding.item.key)));

                // The badge shows only for premium items; otherwise it is GONE, so it takes no
                // layout space.
                binding.premiumBadge.setVisibility(!binding.item.premium ? View.GONE : View.VISIBLE);
                binding.premiumBadge.setText("PREM");
            } break;

            default: MirroringSetup$1.update((MirroringSetup) target); break;
        }
    }
}
