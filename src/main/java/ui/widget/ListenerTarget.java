package ui.widget;

/** What a ListenerWrapper holds; it declares no members. */
public interface ListenerTarget {
}
