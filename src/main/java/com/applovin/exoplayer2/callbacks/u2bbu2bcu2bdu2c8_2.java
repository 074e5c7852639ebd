/*
 * Two-value callback with no kind field: the interface used by the caller picks the path. accept
 * passes the builder, the list and the parse result to VerificationParser.ʼʽ, while invoke treats
 * the same fields as a b.a and a String and forwards them to a.ʻ.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

import com.google.android.exoplayer2.util.ListenerSet;

public final class u2bbu2bcu2bdu2c8_2 implements p.a, ListenerSet.Event, NonNullConsumer {
  public final Object target;
  /**
   * Cast to List in accept and to String in invoke, so only one of those two methods can succeed
   * for a given instance.
   */
  public final Object payload;

  public u2bbu2bcu2bdu2c8_2(Object target, Object payload) {
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void accept(Object result) {
    VerificationParser.ʼʽ((Verification.Builder) this.target, (List) this.payload, (ParseResult) result);
  }

  @Override
  public final void invoke(Object object) {
    a.ʻ((b.a) this.target, (String) this.payload, (b) object);
  }
}
