/*
 * Keeps one lazily created shared instance that connects a single UserCacher to a FeedbackHandler
 * and a ListenerSet. It posts user feedback over the network and reads and writes the cached
 * profile under that cacher's read/write lock. getSnapshot builds a new UserProfile from the
 * store's JSON while holding the read lock. updateValue changes one play option while holding the
 * write lock, then calls saveUser once the lock is released.
 */
package feedback;

import app.observer.ListenerSet;

import app.user.cache.UserCacher;
import app.user.config.UserProfile;
import app.net.Logger2;
import net.FeedbackResponseHandler;
import app.ads.params.Feedback;
import app.runtime.PumpCodes;
import userfeedback.FeedbackHandler;


public final class FeedbackApi extends PumpCodes{

    public UserCacher service;
    public FeedbackHandler handler;
    /** The views that follow the profile held by service. */
    public ListenerSet listeners;
    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully built object
     * that another thread published.
     */
    public static volatile FeedbackApi instance;

    public FeedbackApi(){
        service = new UserCacher();
        handler = new FeedbackHandler(service);
        listeners = new ListenerSet(service);
    }

    /**
     * Double-checked locking: once the instance is set, callers return without locking. The second
     * check inside the synchronized block stops two racing threads from each creating an instance.
     */
    public static FeedbackApi getInstance(){
        if(instance != null){
            return instance;
        }
        synchronized (FeedbackApi.class){
            if (instance == null){
                instance = new FeedbackApi();
            }
        }
        return instance;
    }


    /**
     * 发送意见反馈
     */
    public final void submitFeedback(int category, String tag, String content, String contact, BoolListener listener) {
        Feedback feedback = new Feedback(category, tag, content, contact);

        String url = "/api/app/feedback/v1";

        // The listener is wrapped in a FeedbackResponseHandler, which receives the reply to the
        // post to the fixed relative path.
        Logger2.send(url, feedback, new FeedbackResponseHandler(listener));
    }

    public final UserProfile getSnapshot(){
        UserCacher cacher = service;
        cacher.lock.readLock().lock();
        // The caller gets a new UserProfile filled from the store's JSON form, not the store
        // object itself.
        UserProfile profile = new UserProfile();
        profile.populate(cacher.store.toJson(), null);
        cacher.lock.readLock().unlock();
        return profile;
    }

    /**
     * itemIndex picks the field: 0 is playLevel (Integer), 1 is playCaption (String), 2 is
     * resizeMode (Integer) and 3 is speed (Integer). A null value returns at once, with no lock
     * and no save. A wrong index or type changes nothing, yet the lock is still taken and saveUser
     * still runs. For example, updateValue(3, 2) sets speed to 2, but updateValue(3, "2") sets
     * nothing.
     */
    public final void updateValue(int itemIndex, Object value){
        UserCacher cacher = service;
        if (value != null) {
            cacher.lock.writeLock().lock();
            UserProfile.PlayOptions info = cacher.store.action;
            if (itemIndex == 0 && value instanceof Integer) {
                int intValue = (Integer) value;
                info.playLevel.setValue(intValue);
            } else if (itemIndex == 1 && value instanceof String) {
                String text = (String) value;
                info.playCaption.setValue(text);
            } else if (itemIndex == 2 && value instanceof Integer) {
                int intValue = (Integer) value;
                info.resizeMode.setValue(intValue);
            } else if (itemIndex == 3 && value instanceof Integer) {
                int intValue = (Integer) value;
                info.speed.setValue(intValue);
            }
            cacher.lock.writeLock().unlock();
            cacher.saveUser();
        }
    }
}
