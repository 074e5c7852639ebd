/*
 * Sends card, video and package requests to fixed server paths through Logger2.post, each with a
 * response handler that passes the outcome to the caller's listener. A single shared instance is
 * created lazily through getInstance. Bad input, meaning a non-positive id or an empty parameter
 * list, is answered at once through the listener and no request is posted. getCards also reads the
 * shared settings to build a channel lookup, then uses it to fill in missing priorities before
 * turning each parameter into a channel query.
 */
package app.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import app.ads.params.CardRequest;
import app.ads.params.ChannelList;
import app.ads.params.PurchaseRequest;
import app.ads.params.SourceRequest;
import app.card.CardParam;
import app.data.source.SourceAnnotations;
import app.net.Logger2;
import app.response.LoggingHandler;
import app.response.MapResultHandler;
import app.response.ModelCallbackHandler;
import app.response.TimedItemHandler;
import app.runtime.CallbackTypes;
import app.settings.SettingsStore;
import app.user.config.Channel;
import app.user.config.PlateConfig;
import app.user.config.SettingsConfig;
import json.JsonModel;

public final class CardApi extends CallbackTypes {
    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully
     * constructed object.
     */
    public static volatile CardApi instance;

    /**
     * Reads the field once into a local so the common case needs no lock; the second null check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static CardApi getInstance() {
        CardApi current = instance;
        if (current != null) {
            return current;
        }
        synchronized (CardApi.class) {
            if (instance == null) {
                instance = new CardApi();
            }
        }
        return instance;
    }

    /**
     * Only positive ids are posted; for zero or negative ids the call does nothing and no callback
     * exists to report it.
     */
    public void markPackage(long itemId, @SourceAnnotations.Type int type,
                            String packageLabel, @SourceAnnotations.Tag.Value int tag) {
        if (itemId > 0L) {
            PurchaseRequest request = new PurchaseRequest(type, tag, packageLabel, itemId);
            String url = "/api/app/package/mark/v1";
            Logger2.post(url, request, new LoggingHandler());
        }

    }

    /**
     * Ids of zero or below get an immediate failure with a message and a null result; otherwise
     * the id goes both into the request and into TimedItemHandler alongside the listener.
     */
    public void playVideo(long itemId, CallbackTypes.TaskResultListener listener) {
        if (itemId <= 0L) {
            String message = androidx.profileinstaller.u2bc_2.concatWithLong("input source id is invalid: ", itemId);
            listener.onTaskResult(false, null, message);
        } else {
            SourceRequest request = new SourceRequest(itemId);
            String url = "/api/app/video/play/v3";
            Logger2.post(url, request, new TimedItemHandler(itemId, listener));
        }

    }

    /**
     * An empty list is reported to the listener with a message, a null result and false, and no
     * request is sent.
     */
    public void getCards(ArrayList params, CallbackTypes.MapListener listener) {
        if (params.isEmpty()) {
            String message = "params is empty";
            listener.onMapResult(message, null, false);
        } else {
            ChannelList request = new ChannelList();
            SettingsStore store = SettingsStore.getShared();
            SettingsConfig config = store.load();
            // The lookup is the config object's own field, so entries added below stay in that
            // config object.
            HashMap channels = config.cacheMap;
            // Fill the channel lookup from the configured plates on first use
            if (channels.isEmpty()) {
                Iterator plateIterator = config.plates.iterator();

                while (plateIterator.hasNext()) {
                    PlateConfig plate = (PlateConfig) plateIterator.next();
                    Iterator channelIterator = plate.channels.iterator();

                    while (channelIterator.hasNext()) {
                        Channel channel = (Channel) channelIterator.next();
                        // Channels sharing a key overwrite earlier ones, so the last plate listed
                        // wins.
                        channels.put(channel.getKey(), channel);
                    }
                }
            }

            HashMap channelMap = channels;
            Iterator paramIterator = params.iterator();

            while (paramIterator.hasNext()) {
                CardParam param = (CardParam) paramIterator.next();
                // Params without a priority take the channel's one, or 30 if the channel is unknown
                if (param.priority.value <= 0) {
                    String key = param.channelKey.value;
                    Channel channel1 = (Channel) channelMap.get(key);
                    if (channel1 == null) {
                        param.priority.setValue(30);
                    } else {
                        // For example, a param with priority 0 whose channel has priority 10 is
                        // sent with 10.
                        int v = channel1.priority.value;
                        param.priority.setValue(v);
                    }
                }

                // The param is converted to JSON after its priority is settled, so the default
                // chosen above reaches the query; queries keep the order of the input list.
                JSONObject object = param.toJsonObject();
                ChannelList.ChannelQuery query = new ChannelList.ChannelQuery();
                query.populate(object, null);
                request.channels.add(query);
            }

            String url = "/api/app/card/get/v1";
            // The handler gets the built request as well as the listener.
            Logger2.post(url, request, new MapResultHandler(request, listener));
        }
    }

    public void getVideo(long itemId, CallbackTypes.ResultListener listener) {
        // Same guard as playVideo: zero or negative ids fail at once with a message and a null
        // result.
        if (itemId <= 0L) {
            String message = androidx.profileinstaller.u2bc_2.concatWithLong("card id is invalid with value: ", itemId);
            listener.onResult(false, null, message);
        } else {
            CardRequest request = new CardRequest(itemId);
            String url = "/api/app/video/get/v1";
            Logger2.post(url, request, new ModelCallbackHandler(listener));
        }

    }
}
