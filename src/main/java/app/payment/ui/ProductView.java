/*
 * Draws one product row as a card with a name, the current price, a struck-through pre-discount
 * price, a discount badge and a trial tag. The constructor inflates the layout, styles each child
 * and adds a trial view into its wrapper. update stores a ProductItem and posts refreshDisplay
 * through MainThread2, and refreshDisplay sets all text and colors from that item. The selected
 * flag switches the card stroke and the background gradient, so a redraw after a selection change
 * shows the choice.
 */
package app.payment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.smaato.sdk.R;

import java.text.DecimalFormat;

import app.billing.Product;
import app.runtime.MainThread2;
import app.state2.Colors;
import app.ui.refresh.AlignableItemView;
import app.util2.LogUtil;
import app.util.LayoutUtils;

public final class ProductView extends ConstraintLayout {

    public View container;
    public MaterialCardView cardView;
    public TextView discountBadge;
    public TextView titleView;
    public TextView priceView;
    public TextView originalPriceView;
    public AlignableItemView trialView;

    /**
     * The item last passed to update; the adapter's click handler reads it back to know which
     * product was tapped.
     */
    public ProductItem productData;

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public ProductView(@NonNull Context context) {
        super(context);

        // Inflates the row layout into this view itself, so the findViewById calls below find its
        // children.
        LayoutInflater.from(context).inflate(2131558829, this);

        cardView = findViewById(R.id.card); {
            cardView.setRadius(LayoutUtils.dp(10));
            cardView.setStrokeWidth(LayoutUtils.dp(1));
            cardView.setStrokeColor(Colors.COLOR_MUTED);
            cardView.setCardBackgroundColor(Colors.COLOR_MUTED);
        }

        container = findViewById(R.id.container);

        discountBadge = findViewById(R.id.discount_badge); {
            final int paddingH = LayoutUtils.dp(6);
            LayoutUtils.styleBadge(discountBadge, Colors.COLOR_DISCOUNT, paddingH);
        }

        titleView = findViewById(io.bidmachine.R.id.title);
        titleView.setTextColor(Colors.COLOR_TEXT);

        priceView = findViewById(R.id.price);
        priceView.setTextColor(Colors.COLOR_ACCENT);

        originalPriceView = findViewById(R.id.original_price);
        originalPriceView.setTextColor(Colors.COLOR_TEXT);
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        trialView = new AlignableItemView(getContext()); {
            trialView.imageView.setImageResource(2131231327);
            trialView.setSize(LayoutUtils.dp(15), LayoutUtils.dp(15));
            trialView.setAlign(1);
            trialView.textView.setTextColor(Colors.COLOR_ACCENT);
            trialView.textView.setTextSize(12);
            trialView.setSpace(LayoutUtils.dp(3));
            trialView.setBackgroundColor(LayoutUtils.resolveColor(0xFAF7E1));
        }
        LayoutUtils.attachItem(findViewById(R.id.trial_wrapper), trialView);

        // productData is still null here, so this call draws nothing; row content arrives through
        // update.
        refreshDisplay();
    }

    public ProductItem getProductData() {
        return productData;
    }

    /**
     * Items that are null or lack a product are ignored, and the previous data stays shown.
     */
    void update(ProductItem productData) {
        if (productData != null &&
                productData.sku != null) {

            this.productData = productData;
            MainThread2.post(this::refreshDisplay);

        }
    }

    @SuppressLint("SetTextI18n")
    @UiThread
    public final void refreshDisplay() {
        // Nothing is drawn until an item with a product has been stored.
        if (productData != null &&
                productData.sku != null &&
                cardView != null) {

            // appearance
            cardView.setStrokeColor(productData.selected ?
                    Colors.COLOR_ACCENT : Colors.COLOR_MUTED);

            // Only the first gradient color depends on selection; the other two stay fixed.
            final int gradientColor = productData.selected ?
                    LayoutUtils.resolveColor(Integer.valueOf(0x734312)) : Colors.COLOR_MUTED;

            LayoutUtils.applyGradient(container,
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    gradientColor,
                    Colors.COLOR_MUTED,
                    Color.TRANSPARENT);

            // data
            Product.Trial trial = productData.sku.getTrial();
            // The regular trial is preferred and the intro trial is the fallback, so priceView can
            // show either one.
            if (trial == null) {

                trial = productData.sku.getIntroTrial();

            }

            // Each redraw that has a trial logs the product id and the trial's recurrence value.
            if (trial != null) {

                final StringBuilder builder = new StringBuilder();
                builder.append("ProductView update sku:");

                builder.append(productData.sku.getSku())
                        .append(" price.recurrence:")
                        .append(trial.recurrence.value.intValue());

                LogUtil.logChunked(builder.toString());

            }

            titleView.setText(productData.sku.title.value);

            if (trial != null) {

                priceView.setText(trial.getFormattedPrice());

                // The discount is clamped to 0..100 before the original price is derived: at 25%
                // and a trial price of 7,500,000 micros, 7,500,000 / 0.75 gives 10,000,000 micros,
                // shown below as 10.00.
                int discount = productData.sku.discount.value;
                discount = Math.max(0, Math.min(100, discount));
                final long originalPriceMicros =
                        (long) (trial.getPriceMicros() / ((100 - discount) / 100.0));

                // When the currency prefix is empty, it is taken from the formatted price as every
                // character before the first digit, so "$7.50" gives "$". A string with no digit
                // leaves the prefix empty. The result is written into trial.price, so later
                // redraws skip this scan.
                if (trial.price.value.isEmpty() &&
                        !trial.getFormattedPrice().isEmpty()) {
                    final String formattedPrice = trial.getFormattedPrice();
                    int strIdx = 0;
                    for (char ch : formattedPrice.toCharArray()) {
                        if ((ch >= '0' && ch <= '9')) {
                            break;
                        } else {
                            strIdx++;
                        }
                    }
                    if (strIdx < formattedPrice.length()) {
                        final String currencyPart =
                                formattedPrice.substring(0, strIdx);
                        trial.price.setValue(currencyPart);
                    }
                }

                String currencyHeader = trial.price.value;
                String newText;
                // The struck-through price appears only when it is positive and differs from the
                // current price, so a 0% discount, where both match, shows no old price.
                if (originalPriceMicros > 0 &&
                        originalPriceMicros != trial.getPriceMicros()) {
                    newText = currencyHeader +
                            new DecimalFormat("0.00").format(originalPriceMicros / 1000000.0);
                } else {
                    newText = "";
                }

                originalPriceView.setText(newText);

            } else {

                // Without any trial, both price fields show a fixed placeholder.
                priceView.setText("N/A N/A");
                originalPriceView.setText("N/A N/A");

            }

            // discount badge
            final int discount = productData.sku.discount.value;
            // The do-while(false) block lets the no-discount case hide the badge and break out
            // before any span work; this part uses the unclamped discount.
            do {
                String title, value;
                if (discount >= 100) {
                    title = "For";
                    value = "For Free";
                } else if (discount > 0) {
                    title = "Save";
                    value = "Save " + discount + "%";
                } else {
                    // INVISIBLE keeps the badge's space, so rows keep the same layout with or
                    // without a discount.
                    discountBadge.setVisibility(View.INVISIBLE);
                    break;
                }

                discountBadge.setVisibility(View.VISIBLE);

                // apply custom spans
                final SpannableStringBuilder valueSpan = new SpannableStringBuilder();
                valueSpan.append(value);
                final int txtStart = 0;
                final int txtEnd = txtStart + title.length();

                // For a 25% discount the value is "Save 25%": the title span covers 0..4 ("Save")
                // at 10 dp, and the bold span covers 5..7, which is the digits without the percent
                // sign.
                final int percentStart = txtEnd + 1;
                final int percentEnd = value.length() - 1;

                final AbsoluteSizeSpan titleSpan = new AbsoluteSizeSpan(10, true);
                if (title.length() > 0) {
                    valueSpan.setSpan(titleSpan, txtStart, txtEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                final StyleSpan percentSpan = new StyleSpan(Typeface.BOLD);
                if (percentEnd > percentStart) {
                    valueSpan.setSpan(percentSpan, percentStart, percentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                discountBadge.setVisibility(View.VISIBLE);
                discountBadge.setText(valueSpan);
            } while (false);

            Product.Trial introTrial = productData.sku.getIntroTrial();
            // The trial tag depends only on the intro trial, even when priceView used the regular
            // trial; INVISIBLE keeps its space when there is no intro trial.
            if (introTrial == null) {
                trialView.setVisibility(View.INVISIBLE);
            } else {
                trialView.setVisibility(View.VISIBLE);
                // A zero or negative intro price reads as "Free Trial"; otherwise the formatted
                // price is put before "Trial".
                if (introTrial.getPriceMicros() <= 0) {
                    trialView.textView.setText("Free Trial");
                } else {
                    trialView.textView.setText(introTrial.getFormattedPrice() + " Trial");
                }
            }

        }
    }
}
