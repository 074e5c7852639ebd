/*
 * An annotation recorded in class files but not kept at runtime; its table maps phase codes 0 to 6
 * to names.
 */
package crashlytics.nativeconst;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface SessionPhase {

 HashMap<Integer, String> PHASE_NAMES = new HashMap<Integer, String>(){{
  put(0, "def");
  put(1, "start");
  put(2, "init");
  put(3, "ready");
  put(4, "fail");
  put(5, "attribute");
  put(6, "end");
 }};
}
