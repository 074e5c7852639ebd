package app.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * State names of the login processor (AuthorTaskGraph). It has no state 2: a login moves from
 * idle (1) straight to processing (3).
 */
@Retention(RetentionPolicy.CLASS)
public @interface ProcEventNames {

 /**
  * Names for states 0 to 6; any other state maps to null.
  */
 HashMap<Integer, String> NAMES = new HashMap<Integer, String>(){{
  put(0, "def");
  put(1, "idle");
  put(3, "processing");
  put(4, "success");
  put(5, "fail");
  put(6, "cancel");
 }};
}
