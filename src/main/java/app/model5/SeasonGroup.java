/*
 * Groups episode entries under a season title and numeric index, with title, season_index and
 * episodes registered as JSON fields in initFields. createWrapper gives a new SceneState wrapper
 * only for the episodes list.
 */
package app.model5;

import java.util.ArrayList;

import json.JsonModel;

import json.JsonValue;

public final class SeasonGroup extends JsonModel {
    
    public SeasonGroup() { }
    
    public SeasonGroup(int idx, String fmt) {
        seasonIndex.setValue(idx);
        title.setValue(fmt);
    }
    
    @Override
    public final void initFields() { 
        
        putField(title = new JsonValue<>(""), "title");
        putField(seasonIndex = new JsonValue<>(0), "season_index");
        putField(episodes = new ArrayList<>(), "episodes");
    }
    
    public final int getSeasonIndex() {
        return seasonIndex.value.intValue();
    }
    
    @Override
    public final JsonValue createWrapper(Object o) {
        // Compares by identity with the episodes list; any other object yields null.
        JsonValue res = null;
        if(o == episodes) res = new SceneState();
        return res;
    }
    
    public JsonValue<String> title;
    
    public JsonValue<Integer> seasonIndex;
    public ArrayList episodes;
}
