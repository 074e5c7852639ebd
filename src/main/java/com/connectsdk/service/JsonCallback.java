package com.connectsdk.service;

import app.search.SearchResultView;

/**
 * The program's own action (placed under this package name by the build that shrank it): the
 * search page's "nothing found" message runs the search again when tapped.
 */
public final class JsonCallback implements Runnable {
    public final Object target;

    public JsonCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ((SearchResultView) target).search();
    }
}
