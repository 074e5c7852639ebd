package com.privaria.video.activity;

/**
 * Adds nothing; its page comes from the intent's page_key extra.
 */
public class VideoActivity extends PageActivity {
}
