/*
 * An annotation type that carries a constant map from integer lifecycle state codes to lowercase
 * labels, kept in class files but not visible through runtime reflection.
 */
package app.lifecycle2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
public @interface LifecycleStateLabels {
   /**
    * An instance initializer fills codes 0 through 8, and get on any other code returns null; the
    * field is final but the map stays mutable.
    */
   HashMap<Integer, String> STATE_LABELS = new HashMap<Integer, String>() {
      {
         this.put(0, "def");
         this.put(1, "create");
         this.put(2, "start");
         this.put(3, "restart");
         this.put(4, "resume");
         this.put(5, "pause");
         this.put(6, "stop");
         this.put(7, "destroy");
         this.put(8, "end");
      }
   };
}
