/*
 * Groups a source name with a mutable listener set and a read-write lock, all public fields; the
 * constructor only stores the name.
 */
package app.notice;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.base.BaseTemplate;

/**
 * A named notice source with its set of listeners.
 */
public final class NoticeSource {

    @BaseTemplate.SceneWhitelist
    public String name;
    public HashSet listeners = new HashSet();
    public ReentrantReadWriteLock lock = new ReentrantReadWriteLock();


    public NoticeSource(@NonNull @BaseTemplate.SceneWhitelist String name) {
        this.name = name;

    }


}
