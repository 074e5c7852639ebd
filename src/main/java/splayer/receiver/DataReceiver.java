/*
 * Receives broadcasts, parses their "data" string extra as JSON, and appends the re-serialised
 * text to the owner's entries list while holding the owner's write lock.
 */
package splayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import json.JsonModel;

import app.common.parse.ModelParser;

public final class DataReceiver extends BroadcastReceiver {

    public interface Owner { }

    public Owner registry;

    @Override
    public void onReceive(Context ctx, Intent intent) {
        android.support.v4.media.u2bb_2.ʽ("Receiver ", "onReceive intent:" + intent, 0);
        // Nothing happens until registry is set, and the owner is then cast to ReceiverRegistry,
        // so any other Owner type throws.
        if (intent == null || this.registry == null) {
            return;
        }
        ReceiverRegistry registry = ((ReceiverRegistry) this.registry);
        // 检查格式
        String content = intent.getStringExtra("data");
        // A missing or empty extra adds nothing, and neither does content for which
        // ModelParser.parse returns null.
        if (content == null || content.isEmpty()) {
            return;
        }

        // 解析数据
        JsonModel jsonData = ModelParser.parse(content);
        if (jsonData != null) {
            // What is stored is the normalised string from toJsonString, not the raw extra.
            String jsonContent = jsonData.toJsonString();
            // 保存数据
            registry.lock.writeLock().lock();
            registry.entries.add(jsonContent);
            registry.lock.writeLock().unlock();
        }
    }

}
