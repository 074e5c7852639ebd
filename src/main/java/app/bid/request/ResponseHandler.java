/*
 * Receives the HTTP result of a stream request and writes it into the owning ScraperPumper. A
 * successful body is parsed as an M3U8 master playlist into owner.collectedUrls, and failures
 * leave an error text in owner.content. Owner state is changed only under the write lock of
 * owner.lock, and only while owner.getStatus() returns 3; otherwise the result is dropped. After
 * the lock is released, every call posts event 4 or 5 to the owner.
 */
package app.bid.request;

import app.download.core.StreamInfo;
import app.filter.http.HttpClient;
import app.data.source.DefaultLevelSource;
import app.data.source.VideoQuality;
import app.m3u8.M3u8Parser;
import json.JsonModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Callback handler for stream response
 */
public final class ResponseHandler implements HttpClient.Listener {

    /**
     * Pumper whose lock, status, content, matchedUrl and collectedUrls this handler reads and
     * writes.
     */
    public final ScraperPumper owner;

    /**
     * Request URL, passed to the playlist parser together with the body.
     */
    public final String url;

    public ResponseHandler(ScraperPumper owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onError(int code, String type, String msg) {
        owner.lock.writeLock().lock();
        if (owner.getStatus() == 3)
            owner.content = "code:" + code + " msg:" + msg;
        owner.lock.writeLock().unlock();
        // Posted outside the lock, and posted even when the status check failed and nothing was
        // written.
        owner.postEvent(5);
    }

    @Override
    public void onSuccess(byte[] data) {
        boolean success = false;
        owner.lock.writeLock().lock();
        if (owner.getStatus() == 3) {
            try {
                if (data == null || data.length == 0) {
                    owner.content = "response data is empty";
                } else {
                    // Earlier results are cleared only once a non-empty body arrives; an empty
                    // body keeps the old list.
                    owner.collectedUrls.clear();
                    ArrayList streamList = M3u8Parser.parseMasterPlaylist(url, new String(data, StandardCharsets.UTF_8));
                    // With no variant streams found, the single entry points at owner.matchedUrl
                    // rather than at url.
                    if (streamList.isEmpty()) {
                        // add current url
                        StreamInfo levelSource = new DefaultLevelSource();
                        levelSource.url.setValue(owner.matchedUrl);
                        owner.collectedUrls.add(levelSource);
                    } else {
                        // Streams are sorted by their natural order, and then index i picks
                        // VideoQuality.levels at i; with 5 streams and 3 levels, streams 3 and 4
                        // get no level.
                        Collections.sort(streamList);
                        for (int i = 0; i < streamList.size(); i++) {
                            JsonModel info = (StreamInfo) streamList.get(i);
                            DefaultLevelSource levelSource = new DefaultLevelSource();
                            // Each parsed stream is copied into a fresh DefaultLevelSource through
                            // its JSON form.
                            levelSource.populate(info.toJson(), null);
                            if (i < VideoQuality.levels.size())
                                levelSource.level.setValue(VideoQuality.levels.get(i));
                            owner.collectedUrls.add(levelSource);
                        }
                    }
                    success = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                owner.content = e.getMessage();
            }
        }
        owner.lock.writeLock().unlock();
        // event 4 reports success, 5 failure
        owner.postEvent(success ? 4 : 5);
    }

}
