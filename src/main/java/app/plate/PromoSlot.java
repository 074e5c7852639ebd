package app.plate;

/**
 * Shows a plate's rows after its adapter data changed (PlateView.updateAdapter); the data is the
 * whole row list both after a refresh and after a next page was appended.
 */
public final class PromoSlot implements Runnable {
    public final PlateView plate;
    public final boolean append;

    public PromoSlot(PlateView plate, boolean append) {
        this.plate = plate;
        this.append = append;
    }

    @Override
    public final void run() {
        plate.adapter.notifyDataSetChanged();
    }
}
