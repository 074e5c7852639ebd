package app.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Event names of the login processor (AuthorTaskGraph): 1 start, 2 login, 3 success, 4 fail,
 * 5 cancel, 6 reset.
 */
@Retention(RetentionPolicy.CLASS)
public @interface EventNames {

 /**
  * Names for codes 0 to 6; any other code maps to null.
  */
 HashMap<Integer, String> NAMES = new HashMap<Integer, String>(){{
  put(0, "def");
  put(1, "start");
  put(2, "login");
  put(3, "success");
  put(4, "fail");
  put(5, "cancel");
  put(6, "reset");
 }};
}
