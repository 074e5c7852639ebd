package app.page.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.util.HashMap;

import app.feedback.FeedbackView;
import app.login.view.LoginView;
import app.page.stack.PageStacker;
import app.page.stack.PageTask;
import app.premium.PremiumView;
import app.search.SearchResultView;
import app.splash.SplashView;
import app.task.TaskExecutor;
import app.ui.RiskView;
import app.ui.home.MainView;
import app.ui2.EpisodesPage;
import app.video.VideoPage;

/**
 * One page of the app: a view that PageActivity builds from the "page_key" extra through
 * factories and to which it forwards its lifecycle, keys and back. Each lifecycle step is also
 * posted to PageStacker, which keeps the page path and the per-page state trackers.
 */
public abstract class BaseView extends FrameLayout {

    /** Builds a page for the activity that shows it. */
    public interface Factory {
        BaseView create(Activity activity);
    }

    /** Every page key that PageActivity.open and the launchers name, with its page. */
    public static final HashMap<String, Factory> factories = new HashMap<>();

    static {
        factories.put("splash", SplashView::new);
        factories.put("main", MainView::new);
        factories.put("video", VideoPage::new);
        factories.put("search", SearchResultView::new);
        factories.put("risk", RiskView::new);
        factories.put("feedback", FeedbackView::new);
        factories.put("premium", PremiumView::new);
        factories.put("login", LoginView::new);
        factories.put("dl$episodes", EpisodesPage::new);
    }

    public BaseView(Context context) {
        super(context);
    }

    public abstract String getKey();

    /** The activity this page was built for (the context the factory was given). */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public Intent getIntent() {
        return getActivity().getIntent();
    }

    public void finish() {
        getActivity().finish();
    }

    /** Runs once the page is in the activity's content; the page is pushed on the page stack. */
    public void onCreated() {
        onAttachedToActivity();
        PageStacker stacker = PageStacker.getInstance();
        TaskExecutor.getInstance().post(new PageTask(0, stacker, this), PageStacker.class);
        stacker.postStepUpdate(this, 1);
    }

    public void onAttachedToActivity() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void onResume() {
        PageStacker.getInstance().postStepUpdate(this, 4);
    }

    public void onPause() {
        PageStacker.getInstance().postStepUpdate(this, 5);
    }

    public void onStop() {
        PageStacker.getInstance().postStepUpdate(this, 6);
    }

    /** The page leaves the stack after its destroy state is posted, on the same queue. */
    public void onDestroyed() {
        PageStacker stacker = PageStacker.getInstance();
        stacker.postStepUpdate(this, 7);
        TaskExecutor.getInstance().post(() -> {
            stacker.stack.remove(this);
            stacker.pageMap.remove(this);
        }, PageStacker.class);
    }

    /** true lets the activity handle the key as usual; false consumes it. */
    public boolean canHandleKey(int keyCode, KeyEvent event) {
        return true;
    }

    public void onBackPressed() {
        finish();
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
    }
}
