/*
 * Lists everything an HLS download needs: each media playlist, then every segment in it, along
 * with its initialization segment and encryption key. getSegments fetches each playlist and hands
 * each segment to collectUniqueUris, which appends to one result list and one set of key URIs
 * shared across the whole call.
 */
package app.download.loader;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.SegmentDownloader;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.UriUtil;

@Deprecated
public final class ResourceUriLoader extends SegmentDownloader<HlsPlaylist> {

	/**
	 * The start time is the playlist start plus the segment's offset, e.g. 2,000,000 + 6,000,000 =
	 * 8,000,000 µs, and a key and its segment share it. Key URIs are resolved against the playlist
	 * base URI.
	 */
	public static void collectUniqueUris(HlsMediaPlaylist resource, HlsMediaPlaylist.Segment link,
										  HashSet<Uri> seenUniqueUrls,
										  ArrayList<Segment> results) {
		long offset = resource.startTimeUs + link.relativeStartTimeUs;
		String customUrl = link.fullSegmentEncryptionKeyUri;
		if (customUrl != null) {
			Uri uri = UriUtil.resolveToUri(resource.baseUri, customUrl);
			// custom URLs are queued only the first time they are seen
			if (seenUniqueUrls.add(uri)) {
				results.add(new Segment(offset, getCompressibleDataSpec(uri)));
			}
		}
		// The segment itself is always added, limited to its byte range.
		Uri uri = UriUtil.resolveToUri(resource.baseUri, link.url);
		DataSpec tag = new DataSpec(uri, link.byteRangeOffset, link.byteRangeLength);
		results.add(new Segment(offset, tag));
	}

	public ResourceUriLoader(MediaItem registry, CacheDataSource.Factory callback, Executor executor) {
		super(registry, new HlsPlaylistParser(), callback, executor);
	}

	@Override
	public final ArrayList<Segment> getSegments(DataSource params, HlsPlaylist data, boolean cached) throws IOException, InterruptedException {
		HlsPlaylist di = data;
		ArrayList<DataSpec> tags = new ArrayList<>();
		// A multivariant playlist contributes all of its media playlists, while a media playlist
		// contributes only its own base URI.
		if (di instanceof HlsMultivariantPlaylist) {
			List<Uri> uris = ((HlsMultivariantPlaylist) di).mediaPlaylistUrls;
			for (int i = 0; i < uris.size(); i++)
				tags.add(getCompressibleDataSpec(uris.get(i)));
		} else {
			Uri uri = Uri.parse(di.baseUri);
			tags.add(getCompressibleDataSpec(uri));
		}
		ArrayList<Segment> results = new ArrayList<>();
		HashSet<Uri> seenUniqueUrls = new HashSet<>();
		for (DataSpec tag : tags) {
			// The playlist itself is queued at time zero, ahead of its segments.
			results.add(new Segment(0L, tag));
			HlsMediaPlaylist resource;
			try {
				resource = (HlsMediaPlaylist) getManifest(params, tag, cached);
			} catch (IOException e) {
				// When the flag is true, a playlist that fails to load is skipped and keeps only
				// its own entry; otherwise the error propagates.
				if (!cached)
					throw e;
				else
					continue;
			}
			// a parent link shared by consecutive links is queued once
			HlsMediaPlaylist.Segment lastLink = null;
			List<HlsMediaPlaylist.Segment> links = resource.segments;
			for (int i = 0; i < links.size(); i++) {
				HlsMediaPlaylist.Segment link = links.get(i);
				HlsMediaPlaylist.Segment parentLink = link.initializationSegment;
				// The check compares by reference against the previous init segment only, so one
				// that returns after a different one is queued again.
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
