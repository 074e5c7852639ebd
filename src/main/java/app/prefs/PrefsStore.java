/*
 * Wraps a SharedPreferences instance as a typed key-value store whose methods are all synchronized
 * on the store itself. Reads fetch the whole map with getAll and hand the raw value, plus any
 * default, to ValueConverter helpers. Writes each open an editor and call apply. As a preference
 * change listener it takes the listener list through copyList and, when that is non-empty, posts
 * one Runnable through the executor's postToMain that runs each Task2 in turn.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.concurrent.futures.u2bbu2bc_2;

import java.util.List;
import java.util.Map;

import app.thread.TaskDispatcher;
import app.thread.ThreadConfined;

import json.wrapper.JsonObjectApi;

import static app.util4.ValueConverter.copyList;
import static app.util4.ValueConverter.toBoolean;
import static app.util4.ValueConverter.toInteger;
import static app.util4.ValueConverter.toJsonObjectOrEmpty;
import static app.util4.ValueConverter.toLong;
import static app.util4.ValueConverter.toText;

@AnyThread
public final class PrefsStore implements StoreContract, SharedPreferences.OnSharedPreferenceChangeListener {
  /**
   * Tasks to run after a preference change; onSharedPreferenceChanged reads them only through
   * copyList.
   */
  @NonNull
  public final List<Task2> listeners = u2bbu2bc_2.ʻʼ();
  @NonNull
  public final SharedPreferences preferences;
  /**
   * Must be a TaskDispatcher at runtime: onSharedPreferenceChanged casts it, and any other type
   * throws ClassCastException.
   */
  @NonNull
  public final ThreadConfined executor;
  
  @WorkerThread
  public PrefsStore(@NonNull SharedPreferences preferences, @NonNull ThreadConfined executor) {
    this.preferences = preferences;
    this.executor = executor;
  }
  
  /**
   * The changed key is not used, so every listener runs on any change.
   */
  @Override
  public final synchronized void onSharedPreferenceChanged(@NonNull SharedPreferences sharedPreferences, @NonNull String key) {
    final List<Task2> snapshot = copyList(this.listeners);
    // With no listeners, nothing is posted.
    if (snapshot.isEmpty()) {
      return;
    }
    ((TaskDispatcher) this.executor).postToMain(new Runnable() {
      @Override
      @WorkerThread
      public final void run() {
        // Listeners run in list order, one after another, inside the single posted Runnable.
        for (Task2 listener : snapshot) {
          listener.execute();
        }
      }
    });
  }
  
  @Nullable
  public final synchronized Boolean getBoolean(@NonNull String key, @Nullable Boolean defValue) {
    // Reading through getAll instead of getBoolean leaves type handling to the converter, so the
    // typed getter's ClassCastException on a mismatched stored type does not arise here; a missing
    // key gives null from get.
    Map<String, ?> entries = preferences.getAll();
    Object value = entries.get(key);
    return toBoolean(value, defValue);
  }
  
  @Nullable
  public final synchronized JsonObjectApi getStoredValue(@NonNull String key, boolean fallbackEmpty) {
    Map<String, ?> entries = preferences.getAll();
    Object textValue = entries.get(key);
    String textResult = toText(textValue, null);
    return toJsonObjectOrEmpty(textResult, fallbackEmpty);
  }
  
  public final synchronized void putBoolean2(@NonNull String key, boolean value) {
    // apply updates the in-memory map at once and writes to disk asynchronously, so a following
    // get on this store already sees the new value.
    preferences.edit().putBoolean(key, value).apply();
  }
  
  public final synchronized void putString2(@NonNull String key, @NonNull String value) {
    preferences.edit().putString(key, value).apply();
  }
  
  @Nullable
  public final synchronized String getString(@NonNull String key, @Nullable String defValue) {
    Map<String, ?> entries = preferences.getAll();
    Object value = entries.get(key);
    return toText(value, defValue);
  }
  
  /**
   * Arguments are value first, then key; the object is stored as its toString text, which
   * getStoredValue parses back.
   */
  public final synchronized void putJsonObject(@NonNull JsonObjectApi value, @NonNull String key) {
    String jsonString = value.toString();
    preferences.edit().putString(key, jsonString).apply();
  }
  
  @Nullable
  public final synchronized Integer getInt(@NonNull String key, @Nullable Integer defValue) {
    // 获取 SharedPreferences 中所有存储的键值对
    Map<String, ?> entries = preferences.getAll();
    // 查找指定键对应的值
    Object value = entries.get(key);
    // 将查找到的值转换为 Integer 类型
    Integer result = toInteger(value);
    // Whenever toInteger returns null, defValue is returned instead; e.g. with defValue 5 a null
    // result gives 5, while a converted 0 is kept as 0.
    if (result != null) {
      // 如果成功转换，返回转换后的值
      return result;
    } else {
      // 如果转换失败，返回默认值
      return defValue;
    }
  }
  
  public final synchronized void remove2(@NonNull String key) {
    preferences.edit().remove(key).apply();
  }
  
  /**
   * Argument order is value then key, the reverse of putBoolean2 and putString2.
   */
  public final synchronized void putLong2(long value, @NonNull String key) {
    preferences.edit().putLong(key, value).apply();
  }
  
  @Nullable
  public final synchronized Long getLong(@NonNull String key, @Nullable Long defValue) {
    Map<String, ?> entries = preferences.getAll();
    Object value = entries.get(key);
    return toLong(value, defValue);
  }
  
  /**
   * Value comes first here too, as in putLong2.
   */
  public final synchronized void putInt2(int value, @NonNull String key) {
    preferences.edit().putInt(key, value).apply();
  }
  
}
