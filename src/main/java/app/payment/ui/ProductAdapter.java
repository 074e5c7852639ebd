/*
 * Feeds a list of purchasable products into a list widget and tracks which one the user picked.
 * getView reuses or builds a ProductView for each row and makes the adapter its click handler, so
 * a tap goes from onClick into selectProduct. selectProduct moves the selected flag between
 * ProductItem objects and asks the widget to redraw. It then hands the product to the listener's
 * page, posts two page actions to the main thread and, for taps, logs a click event named after
 * the product id.
 */
package app.payment.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.activity.u2bbu2bcu2bd_2;

import java.util.ArrayList;

import ad.config.ProductSelectListener;
import app.analytics.events.PageEvents;
import app.billing.Product;
import app.download.logging.AppLogger;
import app.runtime.MainThread2;
import app.util.LogTags;

public final class ProductAdapter extends BaseAdapter implements View.OnClickListener {
    public ArrayList<ProductItem> items = new ArrayList<>();
    /**
     * Set only through selectProduct, which clears the old item's flag before flagging the new
     * one; null until the first selection.
     */
    public ProductItem selected;
    public SelectionListener listener;

    public interface SelectionListener {
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position % items.size());
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ProductView productView;

        // A recycled row is reused only when it is a ProductView; otherwise a new one is built
        // with this adapter as its click handler and a fixed 110 dp height.
        if (!(convertView instanceof ProductView)) {
            productView = new ProductView(parent.getContext());
            productView.setOnClickListener(this);
            productView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            LogTags.dp(110))
            );
        } else {
            productView = (ProductView) convertView;
        }

        if (items != null) {
            final ProductItem item = items.get(position);
            productView.update(item);
        }

        return productView;
    }

    @Override
    public final void onClick(View v) {
        if (v instanceof ProductView) {
            final ProductView productView = (ProductView) v;
            final ProductItem item = productView.getProductData();

            selectProduct(item, true /* fromUserClick */);
        }
    }

    /**
     * Reselecting the current item does nothing, so no redraw, page update or event follows; item
     * must be non-null because its flag is written.
     */
    public final void selectProduct(ProductItem item, boolean fromUserClick) {
        if (selected != item) {
            if (selected != null) {
                selected.selected = false;
            }

            item.selected = true;
            selected = item;

            notifyDataSetChanged();

            if (listener != null) {
                final Product productItem = item.sku;
                // Only a ProductSelectListener works as the listener here, since the cast reads
                // its page field.
                final PayPlanView page = ((ProductSelectListener) listener).page;
                page.product = productItem;
                MainThread2.post(new ActionRunnable(page, 0));
                MainThread2.post(new u2bbu2bcu2bd_2(page, 2));
                // Selections made from code skip the click event, so only taps are logged.
                if (fromUserClick) {
                    final String eventName = String.format("product_%s", productItem.getSku());
                    final AppLogger.AppLogSink event = new AppLogger.AppLogSink();
                    final String label = productItem.getLabel();
                    event.dataBrief.setValue(label);
                    PageEvents.logPageClick(page, eventName, event);
                }
            }
        }
    }
}
