/*
 * Contract for a schedulable task: a name, a sleep flag, its keys and states as raw lists, and a
 * JSON form of its parameters.
 */
package task.callback;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.ArrayList;

import json.wrapper.JsonObjectWrapper;

@AnyThread
public interface Schedulable {

    @NonNull
    String getName();

    boolean isSleep();

    @NonNull
    JsonObjectWrapper toParams();

    @NonNull
    ArrayList getKeys();

    @NonNull
    ArrayList getStates();
}
