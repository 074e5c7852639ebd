package ad.config;

import app.payment.ui.PayPlanView;
import app.payment.ui.ProductAdapter;

/**
 * A plan picker's adapter listener: the page that takes the product the user selects.
 */
public final class ProductSelectListener implements ProductAdapter.SelectionListener {
    public final PayPlanView page;

    public ProductSelectListener(PayPlanView page) {
        this.page = page;
    }
}
