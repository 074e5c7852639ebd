/*
 * A single target object is shared by six callback interfaces, and each method casts it to a
 * different type. Only invoke switches on kind. Kind 0 forwards to a.ʽʾ, and other kinds push the
 * route's playback parameters to a player listener. onFailure records a failure on a ReviewPumper
 * and posts an event. create builds service components from an AdHost, and the remaining two
 * methods forward to InstreamResearch.ʻ and QuackContext.ʼʽʾˈ.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.OnFailureListener;
import com.koushikdutta.quack.MemoizeFunc;
import com.koushikdutta.quack.QuackContext;
import com.my.target.InstreamResearch;
import com.my.target.d3;
import com.my.target.f3;
import com.my.target.m;
import com.my.target.q;

import java.lang.reflect.Method;

import app.review.ReviewPumper;

import player.Defaults;
import player.ServiceRoute;
import com.google.android.exoplayer2.Player;

import ad.config.ServiceComponents;
import ad.config.AdHost;

import com.google.android.exoplayer2.util.ListenerSet;

public final class u2bbu2bcu2bdu2bfu2c8_2 implements p.a, AdHost.ServiceLocatorListener, OnFailureListener, ListenerSet.Event, MemoizeFunc, d3.b {
  public final int kind;
  public final Object target;

  public u2bbu2bcu2bdu2bfu2c8_2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void invoke(Object object) {
    switch (this.kind) {
      case 0:
        a.ʽʾ((b.a) this.target, (b) object);
        return;
      default:
        ServiceRoute route = (ServiceRoute) this.target;
        Player.Listener listener = (Player.Listener) object;
        int i = Defaults.value;
        // The listener gets whatever parameters the route holds when the event runs, not when this
        // object was built.
        listener.onPlaybackParametersChanged(route.playbackParameters);
        return;
    }
  }

  @Override
  public final void onFailure(Exception e) {
    ReviewPumper pumper = (ReviewPumper) this.target;
    // A null target throws NullPointerException here, before anything is logged or stored.
    pumper.getClass();
    e.printStackTrace();
    pumper.log("onFailure " + e.getMessage());
    // getMessage can be null, so errorMessage may end up null even though a failure occurred.
    pumper.errorMessage = e.getMessage();
    pumper.postEvent(6);
  }

  @Override
  public final Object create() {
    AdHost host = (AdHost) this.target;
    // Each call queries the host and builds a new ServiceComponents; nothing is cached between
    // calls.
    return new ServiceComponents(host.getBidLoader(), host.getTimeSource(), host.getMainExecutor());
  }

  @Override
  public final void a(q ad, m shareResult) {
    // Throws ClassCastException if the ad passed in is not an f3.
    InstreamResearch.ʻ((InstreamResearch) this.target, (f3) ad, shareResult);
  }

  @Override
  public final Object process() {
    return QuackContext.ʼʽʾˈ((Method) this.target);
  }
}
