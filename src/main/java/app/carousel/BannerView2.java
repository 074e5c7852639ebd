/*
 * Shows a looping, horizontally scrolling carousel in which a fractional scroll position decides
 * where each child view sits, how large it is and how opaque it is. Touch, the auto-scroll timer,
 * the Scroller and the value animators all write `scrollPosition` and then request a layout.
 * `onLayout` rounds that position to the nearest item, swaps one child from one end to the other
 * when the nearest item moves by one, and places every child through `applyPageTransform`. The
 * `touching` and `animating` flags are shared by these paths, so a touch or a running animation
 * blocks any new auto or tap scroll. Call `setVisibleImage` before `setAdapter`, because
 * `initViews` builds the children from that count.
 */
package app.carousel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.CarouselItem;
import feed.CardItem;
import app.ui.widget.CardClickHelper;
import app.ui.widget.MediaItemView;
import app.util.LogTags;
import app.util2.LogUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BannerView2 extends ConstraintLayout {
    /**
     * Holds the banner only weakly, so queued ticks keep no detached view alive. Each message
     * animates one step forward unless the view is gone, already animating or being touched.
     */
    public static final class ScrollHandler extends Handler {
        public WeakReference<BannerView2> bannerRef;

        public ScrollHandler(BannerView2 banner) {
            this.bannerRef = new WeakReference<>(banner);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            BannerView2 banner = bannerRef.get();
            // A tick that finds the banner busy is dropped rather than queued, so auto scroll
            // never piles up behind a drag or a tap scroll.
            if (banner == null || banner.animating || banner.touching) {
                return;
            }

            banner.animating = true;
            // Animates from the current position to one item further over 500 ms. For example, 2.0
            // becomes 3.0, and the listeners are each given the banner.
            ValueAnimator animator = ValueAnimator.ofFloat(
                    new float[]{banner.scrollPosition, banner.scrollPosition + 1.0F});
            animator.setDuration(500L).start();
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new AnimationUpdateListener(banner));
            animator.addListener(new AnimatorEndListener(banner));
        }
    }

    /**
     * Raw pixel coordinates of the last ACTION_DOWN. Moves are compared against them to decide
     * whether a drag began.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Set once a move strays 50 px or more on either axis from the down point. From then on every
     * move scrolls.
     */
    public boolean dragged;

    /**
     * `animationSpeed` and `touchDownTime` are filled in on release just before a `FlingRunnable`
     * is posted.
     */
    public float animationSpeed;
    public long touchDownTime;

    /**
     * 0 aligns items to the top padding, 1 to the bottom padding, 2 centres them. `initViews` sets
     * 2.
     */
    public int gravity;
    /**
     * Alpha lost per unit of distance from the centre, out of 254. `initViews` sets it to 0
     * divided by `visibleImageCount`, so items stay fully opaque, and that count must not be zero
     * there.
     */
    public int initialOffset;
    public float startScrollPosition;
    /**
     * Its x value is in hundredths of an item, as `computeScroll` divides it by 100.
     */
    public Scroller scroller;
    public FlingRunnable flingRunnable;
    public VelocityTracker velocityTracker;
    public ArrayList<View> recycledViews;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * Position in items. A whole number means an item is centred; 2.5 means half way between items
     * 2 and 3.
     */
    public float scrollPosition;

    /**
     * Children keyed by wrapped index. `getTopView` and both layout loops look views up by these
     * keys.
     */
    public SparseArray<View> visibleViews;
    /* 최대 표시 가능한 이미지 개수 */
    public int visibleImageCount = 3;
    /**
     * Stays 0 until the first measure, which stores `2 * visibleImageCount + 1`. After that it is
     * always odd.
     */
    public int visibleCount;
    public int verticalOffset;
    public int measuredWidth;
    /**
     * Height the centred item is scaled to, chosen in `onMeasure` from the padding and the
     * children's heights.
     */
    public int itemSize;
    public float scrollVelocity;
    /**
     * True until the first populated layout. That layout only positions children and skips the
     * recycle step.
     */
    public boolean initialized = true;
    /**
     * Nearest item index at the last layout. A change of exactly one from it triggers a child
     * swap.
     */
    public int currentPosition = 1;
    /**
     * When true, the next layout rebinds data into every child. It is set after a swap and by
     * `initViews`.
     */
    public boolean needsReposition = true;
    public BannerAdapter adapter;

    public boolean touching = false;
    public float touchPosition;

    /**
     * Top view seen at ACTION_DOWN. A click fires only if the same view is still on top at
     * ACTION_UP.
     */
    public View touchedView = null;
    public boolean topViewTouched = false;
    /**
     * Pending runnable posted 600 ms after a down on the top view. Move, up and cancel each remove
     * it first.
     */
    public ResetRunnable longClickRunnable = null;
    /**
     * The root-locale symbols keep the decimal separator a '.', whatever the device language is.
     */
    public DecimalFormat decimalFormat = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.ROOT));

    /**
     * Guards against overlapping scroll animations. Taps and auto ticks are ignored while it is
     * set.
     */
    public boolean animating = false;

    /**
     * -1 and -2 match the MATCH_PARENT and WRAP_CONTENT constants. `onMeasure` reads it to pick
     * `itemSize`.
     */
    public int layoutHeight;
    public ScheduledExecutorService autoScrollExecutor;
    /**
     * Seconds between auto-scroll ticks, and also the delay before the first tick.
     */
    public int autoScrollInterval = 3;
    /**
     * Built on the thread that constructs the view, so ticks are handled on that thread's looper.
     */
    public ScrollHandler scrollHandler = new ScrollHandler(this);
    public boolean autoScrollRunning = false;
    public OnTopViewClickListener onTopViewClickListener;

    public interface OnTopViewLongClickListener {

        void onLongClick();
    }

    public interface OnTopViewClickListener {

    }

    public interface BannerAdapter {

    }

    public BannerView2(Context context) {
        super(context);
        this.initViews();
    }

    /**
     * Compares event coordinates, which are relative to this view, with the child's hit rectangle
     * in its parent's coordinates. Both are in this view's space, and a null view never counts as
     * hit.
     */
    public static boolean isPointInView(View view, MotionEvent motionEvent) {
        if (view != null) {
            Rect rect = new Rect();
            view.getHitRect(rect);
            if (rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // Converts the scroller's hundredths back to items, so 250 becomes 2.5.
            scrollPosition = (float) scroller.getCurrX() / 100.0F;
            invalidate();
        }
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    public OnTopViewClickListener getOnTopViewClickListener() {
        return onTopViewClickListener;
    }

    public OnTopViewLongClickListener getOnTopViewLongClickListener() {
        return null;
    }

    public View getTopView() {
        // `wrapIndex` adds `visibleImageCount` a second time, so the key is `currentPosition + 2 *
        // visibleImageCount` modulo the item count. That is the key the right-hand layout loop
        // gives its centre element. With 3 visible per side, position 1 and 5 items, the key is 7
        // mod 5 = 2.
        return (visibleViews.get(this.wrapIndex(visibleImageCount + currentPosition)));
    }

    public int getTopViewPosition() {
        // Data index of the centred item: with 3 visible and position 1, it is 4.
        return this.wrapIndex(currentPosition);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Shuts down the timer thread so no ticks are posted while the view is off screen.
        this.stopAutoScroll();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int dataSize;
        BannerAdapter adapter = this.adapter;
        if (adapter != null) {
            // A null item list counts as five items here and in `wrapIndex` and `initViews`.
            List<CarouselItem> items = ((CarouselAdapter) adapter).items;
            if (items == null) {
                dataSize = 5;
            } else {
                dataSize = items.size();
            }

            if (dataSize > 0) {
                if (visibleViews.size() > 0) {
                    float scrollPosition = this.scrollPosition;
                    // Rounds half up to the nearest item. 1.5 gives 2, and -0.5 gives 0.
                    int currentNearestItemPosition = (int) Math.floor(scrollPosition + 0.5);
                    /*
                    About visibleImageCount,visibleCount
                    TotalImageViewCount (ImageCount * 2 + 1) 이고
                    visibleCount가 이 totalImageViewCount(visible + invisible) 가 된다.

                    visibleImageCount 가 짝수 인 경우
                    오른쪽과 왼쪽의 어느곳으로 drag 해도 정상적이게 하려면
                    오른쪽과 왼쪽의 visible/invisible view 를 딱 절반이 되게 해야한다.

                    visibleImageCount 가 홀수인 경우는
                    가운데 item을 기준으로 그 양옆 갯수가 절반이 된다.
                     */

                    int maxVisibleImageSubCountParity = 0;

                    // As `visibleCount` is odd after any measure, this gives `visibleImageCount`.
                    // The even branch only runs while it is still 0.
                    if (visibleCount % 2 == 0) {
                        maxVisibleImageSubCountParity = (visibleCount >> 1) - 1;
                    } else {
                        maxVisibleImageSubCountParity = visibleCount >> 1;
                    }

                    // Number of children laid out to the left of the nearest item.
                    int maxVisibleImageSubCount = visibleCount >> 1;
                    View view;
                    int index;
                    // Only a move of exactly one item swaps a child. A larger jump updates
                    // `currentPosition` below without recycling.
                    if (!initialized) {
                        /*
                        첫번째 index = 1 일때, -1일때 두 케이스가 있는 것은
                        서로 양옆으로 drag 를 하기 때문
                         */
                        if (currentPosition + 1 == currentNearestItemPosition) {
                            // Moving forward: the leftmost child is detached, parked in the
                            // recycle list and then handed to `createItemView` for the new right
                            // end.
                            int removeIndex = this.wrapIndex(currentPosition - maxVisibleImageSubCount);
                            view = visibleViews.get(removeIndex);
                            this.visibleViews.remove(removeIndex);
                            this.recycledViews.add(view);
                            this.removeView(view);
                            // The list was just given a view, so this branch always takes the
                            // first parked view, which is the one removed unless older views were
                            // left over.
                            if (this.recycledViews.size() > 0) {
                                view = this.recycledViews.remove(0);
                            } else {
                                view = null;
                            }

                            // Keys the new right-end view so the right-hand loop finds it at its
                            // outermost slot.
                            index = this.wrapIndex(currentNearestItemPosition + maxVisibleImageSubCountParity);
                            view = ((CarouselAdapter) this.adapter).createItemView(view);
                            this.visibleViews.put(index, view);
                            this.addView(view);
                            this.needsReposition = true;
                        } else if (currentPosition - 1 == currentNearestItemPosition) {
                            // Moving back: the outermost right child is detached and reused as the
                            // new left end.
                            int removeIndex = this.wrapIndex(currentPosition + maxVisibleImageSubCountParity);
                            view = visibleViews.get(removeIndex);
                            this.visibleViews.remove(removeIndex);
                            this.recycledViews.add(view);
                            this.removeView(view);
                            if (this.recycledViews.size() > 0) {
                                view = this.recycledViews.remove(0);
                            } else {
                                view = null;
                            }

                            index = this.wrapIndex(currentNearestItemPosition - maxVisibleImageSubCount);
                            view = ((CarouselAdapter) this.adapter).createItemView(view);
                            this.visibleViews.put(index, view);
                            // Index 0 puts the new left view first in child order, ahead of the
                            // views to its right.
                            this.addView(view, 0);
                            this.needsReposition = true;
                        }
                    } else {
                        this.initialized = false;
                    }

                    // Saved before positioning so the next layout compares against this pass's
                    // nearest item.
                    this.currentPosition = currentNearestItemPosition;
                    int i;
                    // Left side, from `visibleImageCount` items before the nearest one up to just
                    // before it. The key is `i + visibleImageCount` wrapped, and a missing key
                    // skips the transform.
                    for (i = currentNearestItemPosition - maxVisibleImageSubCount; i < currentNearestItemPosition; ++i) {
                        float offset = (float) i - scrollPosition;
                        index = wrapIndex(i);
                        view = visibleViews.get(index);
                        if (view != null) {
                            applyPageTransform(view, offset);
                        }

                        if (needsReposition) {
                            // Data is bound by `wrapIndex(i)`, the data position of slot `i`,
                            // which on the right side differs from the key the view is stored
                            // under.
                            int bindIndex = wrapIndex(i);
                            ((CarouselAdapter) adapter).bindItem(bindIndex, view);
                        }
                    }

                    // Starts the key correction at `-visibleImageCount` and raises it by 2 for
                    // each step, so slot `i` is keyed at `2 * current + 2 * visibleImageCount -
                    // i`. The centre slot `i = current` lands on the key `getTopView` reads.
                    maxVisibleImageSubCount = -this.visibleImageCount;

                    for (i = maxVisibleImageSubCountParity + currentNearestItemPosition; i >= currentNearestItemPosition; --i) {
                        float offset = (float) i - scrollPosition;
                        // Walks from the outermost right slot in to the centre, so offsets run
                        // from `visibleImageCount` down to about 0.
                        index = wrapIndex(i + maxVisibleImageSubCount);
                        view = visibleViews.get(index);
                        if (view != null) {
                            applyPageTransform(view, offset);
                        }

                        if (needsReposition) {
                            int bindIndex = wrapIndex(i);
                            ((CarouselAdapter) adapter).bindItem(bindIndex, view);
                        }

                        maxVisibleImageSubCount += 2;
                    }

                    // Cleared after both loops, so data is rebound only on the pass after a swap
                    // or a reset.
                    needsReposition = false;
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an adapter or children the size from `ConstraintLayout` stands, and
        // `visibleCount` keeps its old value.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (adapter != null) {
            if (visibleViews.size() > 0) {
                paddingLeft = getPaddingLeft();
                paddingRight = getPaddingRight();
                paddingTop = getPaddingTop();
                paddingBottom = getPaddingBottom();
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                // One centred child plus `visibleImageCount` on each side. With 3 per side that is
                // 7.
                int totalImageViewCount = (visibleImageCount << 1) + 1;
                int availableHeight = heightSize - this.paddingTop - this.paddingBottom;
                int maxMeasuredHeight = 0;

                int i = 0;
                View view;
                // Measures at most as many children as exist, as the window holds and as are
                // tracked. Fewer items than 7 just measure fewer.
                while (i < getChildCount() && i < totalImageViewCount && i < visibleViews.size()) {
                    view = this.getChildAt(i);
                    this.measureChild(view, widthMeasureSpec, heightMeasureSpec);
                    int childHeight = view.getMeasuredHeight();
                    // The scaled term is multiplied by zero, so this equals the child's own
                    // measured height.
                    int scaledHeight = (int) ((float) (childHeight - 0) * 0.0F + (float) childHeight - 0);
                    if (maxMeasuredHeight < scaledHeight) {
                        maxMeasuredHeight = scaledHeight;
                    }
                    ++i;
                }
                // A bounded height caps `itemSize` at the space inside the padding. For example,
                // 500 px of space and a 600 px child give 500.
                if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
                    if (availableHeight < maxMeasuredHeight) {
                        this.itemSize = availableHeight;
                    } else if (this.layoutHeight == -1) {
                        this.itemSize = availableHeight;
                    } else if (this.layoutHeight == -2) {
                        this.itemSize = maxMeasuredHeight;
                        // Integer.MIN_VALUE is the AT_MOST mode, so wrap-content then shrinks the
                        // view to the tallest child plus padding.
                        if (heightMode == Integer.MIN_VALUE) {
                            heightSize = this.paddingTop + maxMeasuredHeight + this.paddingBottom;
                        }
                    }
                } else if (this.layoutHeight == -1) {
                    this.itemSize = availableHeight;
                } else if (this.layoutHeight == -2) {
                    this.itemSize = maxMeasuredHeight;
                    heightSize = this.paddingTop + maxMeasuredHeight + this.paddingBottom;
                }

                // Centred example: a 600 px height and a 400 px item give an offset of 300 - 200 =
                // 100.
                if (this.gravity == 2) {
                    this.verticalOffset = (heightSize >> 1) - (this.itemSize >> 1);
                } else if (this.gravity == 0) {
                    this.verticalOffset = this.paddingTop;
                } else if (this.gravity == 1) {
                    this.verticalOffset = heightSize - this.paddingBottom - this.itemSize;
                }
                setMeasuredDimension(widthSize, heightSize);
                // Stored here so `onLayout` and `applyPageTransform` use the same width and window
                // size as this measure.
                this.visibleCount = totalImageViewCount;
                this.measuredWidth = widthSize;
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Every gesture is taken from the children, so they never see touches and all click
        // handling happens in `onTouchEvent`.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = this.getParent();
        if (parent != null) {
            // Stops scrolling parents from taking the gesture once it reaches this view.
            parent.requestDisallowInterceptTouchEvent(true);
        }

        int action = event.getAction();
        // Returning false on a down while animating means the platform sends no more events of
        // that gesture here.
        if (this.animating) {
            return false;
        } else if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // On cancel, long-press and velocity state are dropped and the timer restarts,
                    // with no scroll or click.
                    if (action == 3) {
                        if (this.longClickRunnable != null) {
                            this.removeCallbacks(this.longClickRunnable);
                            this.longClickRunnable = null;
                        }
                        if (this.velocityTracker != null) {
                            this.velocityTracker.recycle();
                            this.velocityTracker = null;
                        }
                        this.touchedView = null;
                        this.topViewTouched = false;
                        this.touching = false;
                        // Any other action code falls through to false.
                        this.startAutoScroll();
                    }
                    return false;
                } else {
                    this.stopAutoScroll();

                    // Maps x to an item offset: the left edge gives -2.5, the centre gives -1.75
                    // and the right edge gives -1.0. A drag across the full width therefore moves
                    // 1.5 items.
                    float movePosition = (event.getX() / (float) this.measuredWidth * 3.0F - 5.0F) / 2.0F;
                    if (!this.dragged) {
                        float dx = Math.abs(event.getX() - this.touchDownX);
                        float dy = Math.abs(event.getY() - this.touchDownY);
                        // Below 50 px on both axes the finger is treated as still, so small
                        // jitters do not scroll.
                        if (dx >= 50.0F || dy >= 50.0F) {
                            this.dragged = true;
                            this.scrollPosition = this.startScrollPosition + this.touchPosition - movePosition;
                            invalidate();
                            requestLayout();
                            this.velocityTracker.addMovement(event);
                        }
                    } else {
                        this.scrollPosition = this.startScrollPosition + this.touchPosition - movePosition;
                        invalidate();
                        requestLayout();
                        this.velocityTracker.addMovement(event);
                    }

                    if (this.longClickRunnable != null) {
                        this.removeCallbacks(this.longClickRunnable);
                        this.longClickRunnable = null;
                    }

                    // More than 100 px sideways cancels the pending click, while shorter drags
                    // still allow it.
                    if (Math.abs(event.getX() - this.touchDownX) > 100.0F) {
                        this.touchedView = null;
                        this.topViewTouched = false;
                    }
                }
            } else {
                if (this.longClickRunnable != null) {
                    this.removeCallbacks(this.longClickRunnable);
                    this.longClickRunnable = null;
                }

                // A click needs the down on the top view, the same view still on top and the
                // release inside it.
                if (this.topViewTouched && this.touchedView == this.getTopView() && isPointInView(this.touchedView, event)) {
                    if (this.onTopViewClickListener != null) {
                        this.getTopViewPosition();
                        View topView = this.getTopView();

                        // Only a `BannerLayout` child with a card opens it. Other children are
                        // left unclicked.
                        if (topView instanceof BannerLayout) {
                            BannerLayout bannerLayout = (BannerLayout) topView;
                            MediaItemView mediaItemView = bannerLayout.carousel;

                            CardItem card = mediaItemView.card;
                            if (card != null) {
                                CardClickHelper.onCardClick(mediaItemView, card);
                            }
                        }
                    }

                }
                this.touchedView = null;
                this.topViewTouched = false;

                // The timer restarts on every release, and a fling or tap scroll started below
                // still blocks ticks while `animating` or `touching` is set.
                this.startAutoScroll();
                float upPosition = (event.getX() / (float) this.measuredWidth * 3.0F - 5.0F) / 2.0F;

                // Taken when the finger dragged, or when the position rests between items after a
                // settled fling.
                if (this.dragged || this.scrollPosition - Math.floor(this.scrollPosition) != 0.0D) {
                    float startPosition = this.startScrollPosition;
                    this.scrollPosition = this.startScrollPosition = this.touchPosition - upPosition + startPosition;
                    this.velocityTracker.addMovement(event);
                    this.velocityTracker.computeCurrentVelocity(1000);

                    // Converts px/s into view widths per second and clamps it to ±20.
                    float velocity = this.velocityTracker.getXVelocity() / (float) this.measuredWidth * 1.0F;
                    if (velocity > 20.0F) {
                        velocity = 20.0F;
                    } else if (velocity < -20.0F) {
                        velocity = -20.0F;
                    }
                    // Negated because a rightward swipe lowers the position, just as during the
                    // drag.
                    velocity = -velocity;

                    // If a fling is already posted it keeps running, and only the touch flag is
                    // cleared.
                    if (this.flingRunnable != null) {
                        this.touching = false;
                    } else {
                        // Fling distance grows with the square of speed. Example: start 2.3, speed
                        // 2 gives 0.2, the target is floor(2.3 + 0.2 + 0.5) = 3, and the speed is
                        // sqrt(0.7 * 20) ≈ 3.74.
                        float distance = velocity * velocity / 20.0F;
                        if (velocity < 0.0F) {
                            distance = -distance;
                        }

                        float target = (float) Math.floor(this.startScrollPosition + distance + 0.5F);
                        this.scrollVelocity = (float) Math.sqrt(Math.abs(target - this.startScrollPosition) * 10.0F * 2.0F);

                        if (target < this.startScrollPosition) {
                            this.scrollVelocity = -this.scrollVelocity;
                        }

                        // With the example above this is about 0.374, and the down time is reused
                        // as the fling's start time.
                        this.animationSpeed = Math.abs(this.scrollVelocity / 10.0F);
                        this.touchDownTime = AnimationUtils.currentAnimationTimeMillis();
                        this.flingRunnable = new FlingRunnable(this);
                        this.post(this.flingRunnable);
                    }
                } else {
                    // A tap that did not drag and lies on a whole position releases the touch lock
                    // so `smoothScrollBy` below can run.
                    touching = false;
                    try {
                        // touchPosition is formatted to one decimal and only the first decimal
                        // digit is read. For x at 0.8 of the width, -1.3 gives "3". If the
                        // formatted text has no '.', indexing [1] throws and the catch leaves the
                        // tap without a scroll. The format uses root-locale symbols, so the
                        // separator is always '.'.
                        String pos = decimalFormat.format(touchPosition);
                        String[] splitDot = pos.split("\\.");
                        String afterDot = splitDot[1];

                        // Taps on the centred item are left to the click path above. Only side
                        // taps scroll.
                        if (isPointInView(getTopView(), event) == false) {
                            // The cast truncates toward zero, so -2.0 to -2.5 gives 2: the left
                            // third of the width scrolls backward and the rest forward.
                            if (Math.abs((int) touchPosition) == 2) {
                                // With one item per side every side tap moves exactly one item.
                                if (visibleImageCount == 1) {
                                    BannerView2.this.smoothScrollBy(-1f);
                                } else if (TextUtils.equals(afterDot, "3") || TextUtils.equals(afterDot, "4")) {
                                    BannerView2.this.smoothScrollBy(-2f);
                                } else {
                                    BannerView2.this.smoothScrollBy(-1f);
                                }
                            } else {
                                // On the right, the right edge gives "-1.0", so the digit is "0"
                                // and it scrolls forward two.
                                if (visibleImageCount == 1) {
                                    BannerView2.this.smoothScrollBy(1f);
                                } else if (TextUtils.equals(afterDot, "3") || TextUtils.equals(afterDot, "4")) {
                                    BannerView2.this.smoothScrollBy(1f);
                                } else {
                                    BannerView2.this.smoothScrollBy(2f);
                                }
                            }
                        }
                    } catch (Exception ignore) {

                    }
                }

                // Runs after both branches, so the tracker obtained at down is released on every
                // up.
                this.velocityTracker.clear();
                this.velocityTracker.recycle();
            }
        } else {
            this.touching = true;

            // A running scroller is stopped where it is so the finger takes over from the current
            // position.
            if (this.scroller.computeScrollOffset()) {
                this.scroller.abortAnimation();
                invalidate();
                requestLayout();
            }
            this.stopAutoScroll();
            // Any posted fling is snapped to the nearest item and cancelled before the new gesture
            // starts.
            this.settleScroll();
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();

            this.touchDownTime = AnimationUtils.currentAnimationTimeMillis();
            this.startScrollPosition = this.scrollPosition;
            this.dragged = false;
            // Same mapping as on move and up, so the drag distance is the difference of the two
            // values.
            this.touchPosition = (event.getX() / (float) this.measuredWidth * 3.0F - 5.0F) / 2.0F;
            this.velocityTracker = VelocityTracker.obtain();
            this.velocityTracker.addMovement(event);

            // Captures the top view and whether the down hit it. Both are checked again at
            // release.
            this.topViewTouched = isPointInView(this.touchedView = this.getTopView(), event);
            if (this.topViewTouched) {
                if (this.longClickRunnable != null) {
                    this.removeCallbacks(this.longClickRunnable);
                    this.longClickRunnable = null;
                }

                // Posts a `ResetRunnable` for 600 ms later, after clearing any earlier one so only
                // one is pending.
                this.postDelayed(this.longClickRunnable = new ResetRunnable(this), 600L);
            }
        }

        return true;
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The timer runs only while the view is visible and is stopped for INVISIBLE or GONE.
        if (visibility == View.VISIBLE) {
            startAutoScroll();
        } else {
            this.stopAutoScroll();
        }
    }

    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        // Rebuilds all children and resets the scroll state to the first item for the new data.
        this.initViews();
    }

    public void setOnTopViewClickListener(OnTopViewClickListener onTopViewClickListener) {
        this.onTopViewClickListener = onTopViewClickListener;
    }

    public void setOnTopViewLongClickListener(OnTopViewLongClickListener onTopViewLongClickListener) {
    }

    public void setVisibleImage(int visibleImageCount) {
        // Only stores the count. Children are created from it in `initViews`, while measure and
        // layout read it at once.
        this.visibleImageCount = visibleImageCount;
    }

    public final void stopAutoScroll() {
        if (this.autoScrollExecutor != null) {
            String tag = LogTags.TAG;
            LogUtil.logChunked("BannerView stop scroll");
            // `shutdown` stops further periodic runs, though ticks already sent to the handler may
            // still arrive.
            this.autoScrollExecutor.shutdown();
            this.autoScrollExecutor = null;
        }

        this.autoScrollRunning = false;
    }

    public final void smoothScrollBy(float distance) {
        // Ignored while another animation runs or a finger is down, so taps never stack scrolls.
        if (!this.animating) {
            if (!this.touching) {
                this.animating = true;

                float[] scrollPositionFloatArray = new float[]{scrollPosition, scrollPosition + distance};
                ValueAnimator valueAnim = ValueAnimator.ofFloat(scrollPositionFloatArray);
                // Animates the position by `distance` items over 300 ms, for example 1.0 to 3.0
                // for a distance of 2.
                valueAnim.setDuration(300L).start();
                valueAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator animator) {
                        // Each frame requests a layout so `onLayout` can swap and place children
                        // at the new position.
                        scrollPosition = (float) animator.getAnimatedValue();
                        invalidate();
                        requestLayout();
                    }
                });
                valueAnim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The lock is released first, so auto ticks and taps can resume even if
                        // the click below fails.
                        animating = false;
                        // After a tap scroll, the item that became centred is opened as if
                        // clicked, when a click listener is set.
                        if (BannerView2.this.onTopViewClickListener != null) {
                            BannerView2.this.getTopViewPosition();
                            View topView = BannerView2.this.getTopView();
                            if (topView instanceof BannerLayout) {
                                BannerLayout bannerLayout = (BannerLayout) topView;
                                MediaItemView mediaItemView = bannerLayout.carousel;

                                CardItem card = mediaItemView.card;
                                if (card != null) {
                                    CardClickHelper.onCardClick(mediaItemView, card);
                                }
                            }
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }
                });
            }
        }
    }

    public final int wrapIndex(int currentPosition) {
        int count;
        List<CarouselItem> items = ((CarouselAdapter) this.adapter).items;
        if (items == null) {
            count = 5;
        } else {
            count = items.size();
        }

        // Shifts by `visibleImageCount` and then folds into 0 to count minus 1. With 5 items and 3
        // per side, -4 becomes -1 and then 4, while 6 becomes 9 and then 4. The loops rely on a
        // positive count, which `onLayout` checks first.
        currentPosition = currentPosition + this.visibleImageCount;

        while (currentPosition < 0) {
            currentPosition += count;
        }

        while (currentPosition >= count) {
            currentPosition -= count;
        }

        return currentPosition;
    }

    public final void applyPageTransform(View view, float position) {
        try {
            view.layout(
                    0,
                    0,
                    (int) (1.0f * 200f * getContext().getResources().getDisplayMetrics().density + 0.5f),
                    (int) (1.0f * 110f * getContext().getResources().getDisplayMetrics().density + 0.5f));
            // The second layout leaves the view at its own measured size from the origin, and
            // translation then moves it into place.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // Shrinks by 15% per item away from the centre: 0.85 at offset 1 and 0.7 at offset 2.
            float distanceScale = 1.0F - Math.abs(position) * 0.15F;

            // Ratio that makes the view as tall as `itemSize`. For example, 300 over a 300 px view
            // gives 1.0.
            float heightScale = (float) (int) ((float) this.itemSize - (float) this.itemSize * 0.0F - 0) / (float) view.getHeight();
            float scale = distanceScale * heightScale;

            int scaledWidth = (int) ((float) view.getWidth() * scale);

            int halfItemWidth = ((int) ((float) view.getWidth() * heightScale)) >> 1;

            int halfWidth = this.measuredWidth >> 1;

            int leftRange = halfWidth - this.paddingLeft - halfItemWidth;

            int rightRange = halfWidth - this.paddingRight - halfItemWidth;

            float translationX;
            // Left side: the offset `-visibleImageCount` puts the left edge at `paddingLeft` and
            // offset 0 centres the item. With a width of 1000, 3 per side, no padding and a 400 px
            // item, offset -1 gives 0 + 300 / 3 * 2 = 200.
            if (position <= 0.0F) {
                translationX = (float) this.paddingLeft + (float) leftRange / (float) this.visibleImageCount * ((float) this.visibleImageCount + position);
            } else {
                // Right side: the offset `visibleImageCount` puts the right edge at `width -
                // paddingRight`. In the same example, offset 1 gives 1000 - 2 * 100 - 340 = 460,
                // so the item spans 460 to 800.
                translationX = (float) this.measuredWidth - ((float) this.visibleImageCount - position) * ((float) rightRange / (float) this.visibleImageCount) - (float) scaledWidth - (float) this.paddingRight;
            }

            // Clamped to the 0–254 range and then divided by 254 to give view alpha. With
            // `initialOffset` at 0 it stays 1.
            float alpha = 254.0F - Math.abs(position) * this.initialOffset;
            if (alpha < 0.0F) {
                alpha = 0.0F;
            } else if (alpha > 254.0F) {
                alpha = 254.0F;
            }

            view.setAlpha(0.0F);
            view.setAlpha(alpha / 254.0F);
            view.setVisibility(View.VISIBLE);
            // The zero-length animator set applies the scale at once. It pivots on the left edge
            // and vertical center, so translationX still marks the left edge. When scale is 1 or
            // more, it is set directly with the same pivot.
            if (scale < 1.0F) {
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0F, scale});
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0F, scale});
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(0L);
                animatorSet.playTogether(new Animator[]{animatorX, animatorY});
                view.setPivotX(0.0F);
                view.setPivotY((float) (view.getHeight() / 2));
                view.invalidate();
                animatorSet.setTarget(view);
                animatorSet.start();
            } else {
                view.setPivotX(0.0F);
                view.setPivotY((float) (view.getHeight() / 2));
                view.setScaleX(scale);
                view.setScaleY(scale);
            }

            // Translation is applied last. Any exception in this method is swallowed, so the view
            // keeps whatever was set before the failure.
            view.setTranslationX(translationX);
            view.setTranslationY((float) this.verticalOffset + 0.0F);
        } catch (Exception ignore) {
        }
    }

    public final void startAutoScroll() {
        // Returns at once if the timer is already running, so repeated releases do not create
        // extra executors.
        if (this.autoScrollRunning) {
            return;
        }

        String tag = LogTags.TAG;
        LogUtil.logChunked("BannerView start scroll");
        this.stopAutoScroll();
        // A fresh single-thread executor each time, because a shut-down executor cannot be reused.
        this.autoScrollExecutor = Executors.newSingleThreadScheduledExecutor();
        this.autoScrollExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public final void run() {
                // Runs on the executor thread and only posts an empty message, so the animation
                // itself starts on the handler's thread.
                scrollHandler.obtainMessage().sendToTarget();
            }
        }, this.autoScrollInterval, this.autoScrollInterval, TimeUnit.SECONDS);
        this.autoScrollRunning = true;
    }

    public final void initViews() {
        // Drops every child. `onLayout` and `onMeasure` skip work until new children are added
        // below.
        this.removeAllViews();

        this.setWillNotDraw(false);
        this.setClickable(true);


        if (this.scroller == null) {
            this.scroller = new Scroller(this.getContext(), new AccelerateDecelerateInterpolator());
        }

        // The maps are reused across adapter changes and cleared so no key or view from old data
        // survives.
        if (this.visibleViews == null) {
            this.visibleViews = new SparseArray<>();
        } else {
            this.visibleViews.clear();
        }

        if (this.recycledViews == null) {
            this.recycledViews = new ArrayList<>();
        } else {
            this.recycledViews.clear();
        }

        this.itemSize = 0;
        this.scrollPosition = 0.0F;
        this.initialized = true;
        this.currentPosition = 1;
        this.needsReposition = true;
        // Integer division, so this is 0 for any non-zero count.
        this.initialOffset = 0 / this.visibleImageCount;
        this.gravity = 2;
        this.layoutHeight = -2;
        // Creates up to `2 * visibleImageCount + 1` children but never more than the item count,
        // so 3 per side and 5 items give 5 children.
        int totalImageViewCount = (this.visibleImageCount << 1) + 1;
        for (int index = 0; index < totalImageViewCount; ++index) {
            if (adapter == null) {
                break;
            }

            List<CarouselItem> items = ((CarouselAdapter) this.adapter).items;
            int dataSize = items == null ? 5 : items.size();
            if (index < dataSize) {
                View view = null;
                // The recycle list was cleared above and nothing in this loop adds to it, so
                // `createItemView` is always given null here.
                if (this.recycledViews.size() > 0) {
                    view = this.recycledViews.remove(0);
                }

                view = ((CarouselAdapter) this.adapter).createItemView(view);
                this.visibleViews.put(index, view);
                this.addView(view);
            } else {
                break;
            }
        }

        // A new layout pass then measures the fresh children and places them around position 0.
        this.invalidate();
        this.requestLayout();
    }

    public final void settleScroll() {
        // Acts only while a fling is posted: it snaps to the nearest item, for example 2.6 to 3,
        // and cancels the fling.
        if (this.flingRunnable != null) {
            this.scrollPosition = (float) Math.floor(this.scrollPosition + 0.5);
            invalidate();
            requestLayout();
            this.removeCallbacks(this.flingRunnable);
            this.flingRunnable = null;
        }
    }
}
