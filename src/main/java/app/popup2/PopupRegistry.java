/*
 * Holds label tables for the eight popup states 0 to 7 and a map from popup type names to
 * factories that build a popup from a template; implementers expose a key through getKey.
 */
package app.popup2;

import app.model.AdTemplate;
import app.popup3.BasePopup;
import app.popup3.NormalPopup;
import app.popup3.ReviewPopup;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public interface PopupRegistry {

	/**
	 * As members of an annotation type, both tables are implicitly public static final; each is an
	 * anonymous HashMap filled in its initializer, and StateLabelsAlt repeats the same pairs.
	 */
	@Retention(RetentionPolicy.CLASS) @interface StateLabels {

		HashMap<Integer, String> stateLabels = new HashMap<Integer, String>() {

			{
				put(0, "def");
				put(1, "start");
				put(2, "idle");
				put(3, "trigger");
				put(4, "displaying");
				put(5, "display_ok");
				put(6, "display_fail");
				put(7, "hide");
			}
		};
	}

	@Retention(RetentionPolicy.CLASS) @interface StateLabelsAlt {

		HashMap<Integer, String> stateLabels = new HashMap<Integer, String>() {

			{
				put(0, "def");
				put(1, "start");
				put(2, "idle");
				put(3, "trigger");
				put(4, "displaying");
				put(5, "display_ok");
				put(6, "display_fail");
				put(7, "hide");
			}
		};
	}

	/**
	 * Looked up by type name; any name other than "pop_normal" or "pop_review" gets null from get.
	 */
	HashMap<String, Factory> factories = new HashMap<String, Factory>() {

		{
			put("pop_normal", NormalPopup::new);
			put("pop_review", ReviewPopup::new);
		}
	};

	String getKey();

	interface Factory {
		BasePopup create(AdTemplate template);
	}
}
