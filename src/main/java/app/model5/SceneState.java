/*
 * Holds one episode entry's state as JSON-mapped values: title, key, selection flag, season and
 * episode indexes, an Episode source, a style number and an ads scene name. initFields registers
 * each of these under its JSON name with a default, and the constructors then overwrite some
 * defaults. The info holder is never passed to putField and is only created on demand by getInfo.
 */
package app.model5;

import app.playlist.PlaylistHolder;

import app.data.source.Episode;

import json.JsonModel;

import json.JsonValue;

public final class SceneState extends JsonModel {
    
    public SceneState() { }
    
    /**
     * Expects initFields to have created the fields already; id becomes the episode index while
     * the season index keeps its -1 default.
     */
    public SceneState(String key, int id, String title) {
        this.key.setValue(key);
        this.title.setValue(title);
        idxEpisode.setValue(id);
    }
    
    @Override
    public final void initFields() { 
        
        putField(title = new JsonValue<>(""), "title");
        putField(key = new JsonValue<>(""), "key");
        putField(select = new JsonValue<>(false), "select");
        putField(idxSeason = new JsonValue<>(-1), "idxSeason");
        putField(idxEpisode = new JsonValue<>(-1), "idxEpisode");
        putField(source = new Episode(), "source");
        putField(style = new JsonValue<>(0), "style");
        // Only this field's JSON name, ads_scene, differs from its Java name.
        putField(adsScene = new JsonValue<>(""), "ads_scene");
    }
    
    // The argument is not read; the style is always set to 2.
    public SceneState(int style) {
        this.style.setValue(2);
        adsScene.setValue("episode");
    }
    
    /**
     * Builds the PlaylistHolder on first call and returns the same instance afterwards.
     */
    public final PlaylistHolder getInfo() {
        if(info == null)
            info = new PlaylistHolder();
        return info;
    }
    
    public JsonValue<String> title;
    public JsonValue<String> key;
    public JsonValue<Boolean> select;
    public JsonValue<Integer> style;
    public JsonValue<String> adsScene;
    
    public JsonValue<Integer> idxSeason;
    public JsonValue<Integer> idxEpisode;
    public Episode source;
    public PlaylistHolder info;
}
