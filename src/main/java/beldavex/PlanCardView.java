/*
 * Builds the upgrade card that offers a premium plan. It inflates a layout, then creates a header
 * row and four feature rows in code and hands each to LayoutUtils.alignWith along with a view
 * found in the layout by id. The dividers, footer and two column labels are styled directly. All
 * text and colors are fixed in the constructor, and the created views are kept in public fields.
 */
package beldavex;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.state2.Colors;
import app.ui.refresh.AlignableItemView;
import app.util.LayoutUtils;

public final class PlanCardView extends ConstraintLayout {
    public AlignableItemView headerView;
    public View dividerTop;
    public View dividerBottom;
    public PlanFeatureView adFeature;
    public PlanFeatureView onlineFeature;
    public PlanFeatureView uhdFeature;
    public PlanFeatureView mobileFeature;

    public PlanCardView(@NonNull Context context) {
        super(context);
        {
            // Inflating into this view must come first; every findViewById below looks up children
            // added here and would return null before it.
            LayoutInflater.from(context).inflate(R.layout.card_idx, this);
            headerView = new AlignableItemView(getContext());
            // The header gets a size of 23 by 23 dp, converted to pixels by LayoutUtils.dp.
            headerView.setSize(LayoutUtils.dp(23.0F), LayoutUtils.dp(23.0F));
            headerView.setAlign(1);
            headerView.textView.setTextSize(13);
            headerView.textView.setTextColor(Colors.HEADER_TEXT_COLOR);
            headerView.textView.setText("Choose your plan to Upgrade to Premium");
            headerView.textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            headerView.imageView.setImageResource(R.drawable.procure_usb);
            headerView.setBackgroundColor(Colors.HEADER_BG_COLOR);
            // The header is paired with the layout's main view; the feature rows below follow the
            // same pattern with part1 to part4.
            LayoutUtils.alignWith(findViewById(R.id.main), headerView);
            dividerTop = findViewById(R.id.horizontal_divider1);
            dividerTop.setBackgroundColor(Colors.DIVIDER_COLOR);
            dividerBottom = findViewById(R.id.horizontal_divider2);
            dividerBottom.setBackgroundColor(Colors.DIVIDER_COLOR);
            ((TextView) findViewById(R.id.notice1)).setText("FREE");
            ((TextView) findViewById(R.id.notice2)).setText("PREMIUM");
            // The footer gets the header background color and a 12 dp value, converted to pixels
            // by LayoutUtils.dp.
            LayoutUtils.applyBackground(findViewById(R.id.footer), Colors.HEADER_BG_COLOR, LayoutUtils.dp(12.0F));
            adFeature = new PlanFeatureView(getContext());
            // The arguments follow PlanFeatureView.bind: icon, title, subtitle, description. Here
            // the title states the free limit and the subtitle the premium benefit.
            adFeature.bind(R.drawable.addressing_mode, "Unlock video with ads", "Ad-free", "no interruptions");
            LayoutUtils.alignWith(findViewById(R.id.part1), adFeature);
            onlineFeature = new PlanFeatureView(getContext());
            onlineFeature.bind(R.drawable.decrypt_mode, "Online viewing only", "Unlimited downloads", "watch anytime & anywhere");
            LayoutUtils.alignWith(findViewById(R.id.part2), onlineFeature);
            uhdFeature = new PlanFeatureView(getContext());
            uhdFeature.bind(R.drawable.ripple, "Up to 480P", "Ultra HD Video", "the ultimate visual feast");
            LayoutUtils.alignWith(findViewById(R.id.part3), uhdFeature);
            mobileFeature = new PlanFeatureView(getContext());
            mobileFeature.bind(R.drawable.paging_screen, "Mobile-only viewing", "Cast the Screen", "cinematic experience");
            LayoutUtils.alignWith(findViewById(R.id.part4), mobileFeature);
        }
    }


}
