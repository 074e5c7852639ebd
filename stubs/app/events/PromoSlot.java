// Stand-in for an ad SDK's internal scheduled slot, which the program names app.events.PromoSlot:
// app.events.DispatchTask (a merged runnable of the ad SDKs' steps, beside HyBid's end card) has it
// update. The stand-in SDKs show no ad, so there is nothing to update.

package app.events;

public class PromoSlot {
    public void update() {
    }
}
