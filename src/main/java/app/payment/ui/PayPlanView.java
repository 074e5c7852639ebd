/*
 * Subscription plan panel that inflates its layout, fills a product grid through ProductAdapter,
 * and shows the chosen product's price on a two-line continue button and in a tips line. The
 * constructor loads plans and queues text updates on the main thread. While attached, the view
 * listens to BillingManager: cache status of 1 or more reloads plans, and purchase responses with
 * state 1 post a BannerRunnable carrying the results. The product field gates everything: the text
 * updates and the purchase click do nothing while it is null. A debounced click on the continue
 * button starts the purchase of that product and logs a page click.
 */
package app.payment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.exoplayer2.callbacks.CallbackSetTask;
import com.applovin.exoplayer2.d.u2bdu2be_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.config.ProductSelectListener;
import app.account.AccountManager;
import app.analytics.events.PageEvents;
import app.billing.PurchaseInfo;
import app.billing.Product;
import app.billing.Product.CsmInfo;
import app.billing.Product.Trial;
import app.billing.Product.Trial.Units;
import app.billing.PurchaseListener;
import app.billing.purchase.BillingManager;
import app.cast2.BannerRunnable;
import app.download.logging.AppLogger.AppLogSink;
import app.runtime.CacheStatusCallback;
import app.runtime.MainThread2;
import app.state2.Colors;
import app.user.config.UserInfoRequest;
import app.util.LayoutUtils;
import app.util.LogTags;
import app.util2.LogUtil;

public final class PayPlanView extends ConstraintLayout implements CacheStatusCallback, PurchaseListener, View.OnClickListener {

	public static final int STATE_NONE = 0;

	/**
	 * getPayText compares each entry's product id with the current product to show the
	 * already-subscribed message.
	 */
	public final ArrayList<PurchaseInfo> purchases = new ArrayList<>();

	/**
	 * Holds the time of the last accepted click in milliseconds; the starting value of 0 lets the
	 * first click through, because the current time minus 0 far exceeds 1500.
	 */
	public long lastClickTime = 0;

	/**
	 * This is the currently chosen plan; while it is null, updateContinueButton, updateTips and
	 * the continue click all return early.
	 */
	public Product product;

	public TextView payView;
	public TextView continueButton;

	/**
	 * reloadPlans returns early while this is null.
	 */
	public ProductAdapter adapter;

	public PayPlanView(@NonNull Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_pay_plan_layout, this);
		final GridView gridView = findViewById(R.id.plan_container);
		gridView.setHorizontalSpacing(LayoutUtils.dp(6));
		gridView.setVerticalSpacing(LayoutUtils.dp(6));
		adapter = new ProductAdapter();
		final ProductSelectListener listener = new ProductSelectListener(this);
		adapter.listener = listener;
		gridView.setAdapter(adapter);

		payView = findViewById(R.id.tg_pay_tips);
		payView.setTextColor(Colors.primaryText);

		continueButton = findViewById(R.id.btn_continue);
		continueButton.setOnClickListener(this);
		LayoutUtils.setGradient(
				continueButton,
				GradientDrawable.Orientation.LEFT_RIGHT,
				LayoutUtils.color(0xD97A1C),
				LayoutUtils.color(0xED4B62),
				LayoutUtils.dp(10));

		reloadPlans();
		// Posting defers the button text until after construction; if product is still null then,
		// updateContinueButton simply returns.
		MainThread2.post(new ActionRunnable(this, STATE_NONE));
		MainThread2.post(new androidx.activity.u2bbu2bcu2bd_2(this, 2));
	}

	/**
	 * Caller must ensure product is non-null. The subscribed message wins first; for type 1 a
	 * trial takes priority over the plan; type 2 yields its formatted price; any other type
	 * returns "".
	 */
	private String getPayText() {
		for (PurchaseInfo item : purchases) {
			if (item.productId.value.equals(product.getId())) {
				return "You have subscribed this plan";
			}
		}
		if (product.getType() == 1) {
			final Trial trial = product.getTrial();
			if (trial != null) {
				String text = trial.getPrice();
				final String name = Units.unitNames.get(trial.getUnit());
				final Integer count = Units.unitCounts.get(trial.getUnit());
				if (count != null && name != null) {
					// A count of 1 or less drops the number, giving "price for First <pluralized
					// name>" instead of "price for First 3 <pluralized name>".
					if (count <= 1) {
						text += " " + String.format("for First %s", LogTags.pluralize(name));
					} else {
						text += " " + String.format("for First %d %s", count, LogTags.pluralize(name));
					}
				}
				LogUtil.logChunked("Trade Pay Trial Price: " + text);
				return text;
			}
			// The plan is consulted only when the product has no trial.
			final Trial plan = product.getPlan();
			if (plan != null) {
				final String name = Units.unitNames.get(plan.getUnit());
				String text = plan.getPrice();
				if (name != null) {
					text += " " + String.format("per %s", LogTags.pluralize(name));
				}
				return text;
			}
		} else if (product.getType() == 2) {
			final CsmInfo lifetime = product.subs;
			if (lifetime != null) {
				return lifetime.formattedPrice.value;
			}
		}
		// An empty result still works in updateContinueButton: the text becomes "Continue\n",
		// indexOf("") is 0, so start equals end and no second-line spans are set.
		return "";
	}


	/**
	 * Unlike getPayText, this ignores existing purchases and appends both trial and plan text. For
	 * example, a trial with amount 0 followed by a plan yields "* Free for First …, " then "
	 * price/… thereafter, Cancel anytime".
	 */
	@SuppressLint("DefaultLocale")
	private String getTips() {
		if (product == null) {
			return "* ";
		}
		String tips = "* ";
		if (product.getType() == 1) {
			final Trial trial = product.getTrial();
			if (trial != null) {
				// An amount of zero or less shows "Free" instead of the trial price.
				if (trial.getPriceAmount() > 0) {
					tips += trial.getPrice();
				} else {
					tips += "Free";
				}
				final String name = Units.unitNames.get(trial.getUnit());
				final Integer count = Units.unitCounts.get(trial.getUnit());
				if (name != null && count != null) {
					if (count <= 1) {
						tips += " " + String.format("for First %s, ", LogTags.pluralize(name));
					} else {
						tips += " " + String.format("for First %d %s, ", count, LogTags.pluralize(name));
					}
				}
			}
			final Trial plan = product.getPlan();
			if (plan != null) {
				final String name = Units.unitNames.get(plan.getUnit());
				final Integer count = Units.unitCounts.get(plan.getUnit());
				if (count != null && name != null) {
					if (count <= 1) {
						tips += String.format(" %s/%s", plan.getPrice(), LogTags.pluralize(name));
					} else {
						tips += String.format(" %s/%d %s", plan.getPrice(), count, LogTags.pluralize(name));
					}
					// This suffix is added only when the plan's unit has both a name and a count.
					tips += " thereafter, Cancel anytime";
				}
			}
		} else if (product.getType() == 2) {
			final CsmInfo lifetime = product.subs;
			if (lifetime != null) {
				tips += lifetime.formattedPrice.value;
			}
		}
		return tips;
	}

	/**
	 * Styles "Continue" (indices 0 to 8) bold, in the accent colour and at 17dp, and the pay text
	 * at 11dp in a tan colour. For example, with "$9.99" the text is "Continue\n$9.99", giving a
	 * second span from 9 to 14.
	 */
	public static void updateContinueButton(PayPlanView view) {
		if (view.continueButton != null) {
			if (view.product == null) {
				return;
			}
		} else {
			return;
		}
		final String payText = view.getPayText();
		String text = "Continue" + "\n" + payText;
		final SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(text);
		final StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
		final AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(LayoutUtils.dp(17));
		int start = text.indexOf("Continue");
		int end = text.indexOf("Continue") + 8;
		final ForegroundColorSpan color = new ForegroundColorSpan(Colors.accent);
		if (end > start) {
			builder.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(color, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		final AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(LayoutUtils.dp(11));
		// indexOf finds the first occurrence, so a pay text that also appears inside "Continue\n"
		// would be styled at that earlier position.
		start = text.indexOf(payText);
		end = text.indexOf(payText) + payText.length();
		final ForegroundColorSpan fColor = new ForegroundColorSpan(LayoutUtils.color(0xDBC8B4));
		if (end > start) {
			builder.setSpan(fColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		view.continueButton.setText(builder);
	}

	public static void updateTips(PayPlanView view) {
		if (view.payView != null) {
			if (view.product == null) {
				return;
			}
		} else {
			return;
		}
		// Runs only when both payView and product are set.
		view.payView.setText(view.getTips());
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Both registrations are undone in onDetachedFromWindow, so billing callbacks reach the
		// view only while it is attached.
		BillingManager.getInstance().registry.addListener(this);
		BillingManager.getInstance().addPurchaseListener(this);
	}

	@Override
	public final void onClick(View v) {
		// Ignore repeated clicks within 1.5 seconds.
		final long current = System.currentTimeMillis();
		// For example, if the last click was at 10000 and the current time is 11200, the gap of
		// 1200 is under 1500 and the click is dropped. Any click that passes resets the timer,
		// even one whose product is null.
		if (current - lastClickTime < 1500) {
			return;
		}
		lastClickTime = System.currentTimeMillis();
		if (v == continueButton) {
			if (product == null) {
				return;
			}
			final UserInfoRequest request = AccountManager.getInstance().getUserInfo();
			final List<String> list = Arrays.asList(LayoutUtils.pageName(this), "pay");
			// A cpType of 0 marks the source "login"; any other value marks it "billing".
			final String source = (request.cpType.value == 0) ? "login" : "billing";
			BillingManager.getInstance().purchaseProduct(product.getId(), new CallbackSetTask());
			final AppLogSink sink = new AppLogSink();
			final String label = product.getLabel();
			sink.dataBrief.setValue(label);
			sink.dataInfo.setValue(source);
			// The logged event carries the product label as its brief and the source as its info.
			PageEvents.logPageClick(this, "pay", sink);
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		BillingManager.getInstance().registry.removeListener(this);
		BillingManager.getInstance().removeListener(this);
	}

	@Override
	public final void onPurchasesResponse(int state, List<PurchaseInfo> infos) {
		// Other states are ignored; the results are handed to a BannerRunnable with type 1 and
		// this view, on the main thread.
		if (state == 1) {
			MainThread2.post(new BannerRunnable(STATE_NONE + 1, this, infos));
		}
	}

	@Override
	public final void onCacheStatus(int state) {
		// A state of 0 or negative leaves the grid unchanged.
		if (state >= 1) {
			reloadPlans();
		}
	}

	public final void reloadPlans() {
		if (adapter == null) {
			return;
		}
		final List<Product> storeProducts = BillingManager.getInstance().getActiveProducts();
		// An empty product list posts nothing, so the adapter keeps whatever plans it already
		// holds.
		if (!storeProducts.isEmpty()) {
			MainThread2.post(new u2bdu2be_2(2, adapter, storeProducts));
		}
	}


}
