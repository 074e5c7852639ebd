package app.download.loader;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import datasource.QosTier;

import mediaitem.MediaItemBuilder;

import uriutil.UriFactory;

import playlist.ActivityHolder;
import playlist.PromoSlot;
import playlist.UriListHolder;
import playlist.PushRegistry;

import offline.ActionButton;
import offline.BaseLoader;
import offline.ResourceFetchTask;

import cache.FetchRequest;

@Deprecated
public final class ResourceUriLoader extends BaseLoader<ActivityHolder> {

	/**
	 * Queues the link's alias URI only if no earlier call in this load added it, but always queues
	 * the segment URI. Both entries share one offset.
	 */
	public static void collectUniqueUris(PromoSlot resource, PromoSlot.AllowedTypes link,
										  HashSet<Uri> seenUniqueUrls,
										  ArrayList<Entry> results) {
		// For example, a resource offset of 1000 and a link delta of 250 give 1250.
		long offset = resource.offset + link.delta;
		String customUrl = link.alias;
		if (customUrl != null) {
			Uri uri = UriFactory.build(resource.baseUrl, customUrl);
			// custom URLs are queued only the first time they are seen
			if (seenUniqueUrls.add(uri)) {
				results.add(new Entry(offset, tierOf(uri)));
			}
		}
		Uri uri = UriFactory.build(resource.baseUrl, link.segment);
		QosTier tag = new QosTier(uri, link.mimeType, link.quality);
		results.add(new Entry(offset, tag));
	}

	public ResourceUriLoader(MediaItemBuilder registry, FetchRequest.Callback callback, Executor executor) {
		super(registry, new PushRegistry(), callback, executor);
	}

	@Override
	public final ArrayList<Entry> loadInBackground(FetchRequest params, ActionButton data, boolean cached) throws IOException, InterruptedException {
		ActivityHolder di = (ActivityHolder) data;
		ArrayList<QosTier> tags = new ArrayList<>();
		if (di instanceof UriListHolder) {
			List<Uri> uris = ((UriListHolder) di).uris;
			for (int i = 0; i < uris.size(); i++)
				tags.add(tierOf(uris.get(i)));
		} else {
			Uri uri = Uri.parse(di.url);
			tags.add(tierOf(uri));
		}
		ArrayList<Entry> results = new ArrayList<>();
		// One set serves every tag, so an alias is queued at most once per load.
		HashSet<Uri> seenUniqueUrls = new HashSet<>();
		for (QosTier tag : tags) {
			// The tag's own entry at offset 0 is queued before the fetch, so it stays in the
			// results even if the fetch fails in cached mode.
			results.add(new Entry(0L, tag));
			PromoSlot resource;
			try {
				resource = (PromoSlot) fetch(new ResourceFetchTask(this, params, tag), cached);
			} catch (IOException e) {
				// A failed fetch aborts the whole load unless cached is set, in which case only
				// this tag's links are skipped.
				if (!cached)
					throw e;
				else
					continue;
			}
			// a parent link shared by consecutive links is queued once
			PromoSlot.AllowedTypes lastLink = null;
			List<PromoSlot.AllowedTypes> links = resource.allowedTypes;
			for (int i = 0; i < links.size(); i++) {
				PromoSlot.AllowedTypes link = links.get(i);
				PromoSlot.AllowedTypes parentLink = link.parent;
				// Only the previous parent is checked, by reference, so a parent that comes back
				// after a different one is collected again.
				if (parentLink != null && parentLink != lastLink) {
					collectUniqueUris(resource, parentLink, seenUniqueUrls, results);
					lastLink = parentLink;
				}
				collectUniqueUris(resource, link, seenUniqueUrls, results);
			}
		}
		return results;
	}

	public ResourceUriLoader() {
		// The constructor call has to come first; the body still always throws.
		super(null, null, null, null);
		if (true) {
			throw null;
		}
	}
}
