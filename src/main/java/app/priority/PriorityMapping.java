package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.event.model.Priority;

/** Class for mapping {@link Priority} to and from its integer representation. */
public final class PriorityMapping {
  public static HashMap<Priority, Integer> priorityToValue = new HashMap<>();
  public static SparseArray<Priority> valueToPriority = new SparseArray<>();

  static {
    priorityToValue.put(Priority.DEFAULT, 0);
    priorityToValue.put(Priority.VERY_LOW, 1);
    priorityToValue.put(Priority.HIGHEST, 2);
    // HashMap iteration order is unspecified, so append may get keys out of order; every priority
    // needs a distinct value or the reverse lookup loses one.
    for (Priority priority : priorityToValue.keySet()) {
      valueToPriority.append(priorityToValue.get(priority), priority);
    }
  }


  /** Returns the integer value of the given priority. */
  public static int toValue(@NonNull Priority priority) {
    Integer value = priorityToValue.get(priority);
    // Only reached if a new Priority constant was never added to the static table.
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  /** Returns the priority mapped to the given integer value. */
  @NonNull
  public static Priority fromValue(int value) {
    Priority priority = valueToPriority.get(value);
    // Values without an entry are rejected, never mapped to DEFAULT.
    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
    return priority;
  }
}
