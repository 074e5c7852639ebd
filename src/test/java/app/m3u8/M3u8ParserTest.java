/*
 * Exercises M3u8Parser on inline playlist text. parseMasterPlaylist takes the master's own URL and
 * its text and returns one StreamInfo per stream entry, resolving relative URIs against that URL.
 * parseSegments reads the playlist at the path held by an M3u8Playlist, fills its header version
 * and sequence, collects segments up to the end-list tag, and throws on malformed input. The
 * playlist helper writes text to a temporary file because parseSegments works only from a path.
 */
package app.m3u8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

import app.download.core.M3u8Playlist;
import app.download.core.StreamInfo;

public class M3u8ParserTest {

    @Test
    public void masterPlaylistGivesOneQualityLevelPerStream() {
        String master = "#EXTM3U\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2560000,RESOLUTION=1280x720\n"
                + "720p/index.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\n"
                + "https://cdn.example/360p/index.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=fast\n"
                + "low/index.m3u8\n";
        ArrayList<StreamInfo> streams = M3u8Parser.parseMasterPlaylist("http://host/v/master.m3u8", master);

        assertEquals(3, streams.size());
        assertEquals("http://host/v/720p/index.m3u8", streams.get(0).url.value);
        assertEquals(2560000L, (long) streams.get(0).bandwidth.value);
        assertEquals(1280, (int) streams.get(0).width.value);
        assertEquals(720, (int) streams.get(0).height.value);
        // Absolute URIs stay as they are; an unparsable bandwidth is left unset.
        assertEquals("https://cdn.example/360p/index.m3u8", streams.get(1).url.value);
        // "fast" is not a number, so the third stream keeps a bandwidth of 0.
        assertEquals(0L, (long) streams.get(2).bandwidth.value);
        Collections.sort(streams);
        // The three bandwidths are 2560000, 800000 and 0. The check only pins the middle one,
        // 800000, at index 1 after sorting.
        assertEquals(800000L, (long) streams.get(1).bandwidth.value);
        // A playlist with segments but no stream entries gives an empty list rather than an error.
        assertTrue(M3u8Parser.parseMasterPlaylist("http://host/a.m3u8", "#EXTM3U\n#EXTINF:4,\na.ts\n").isEmpty());

        // Windows line ends, and a URI from the server's root.
        ArrayList<StreamInfo> crlf = M3u8Parser.parseMasterPlaylist("http://host/v/master.m3u8",
                "#EXTM3U\r\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\r\n/hls/360p.m3u8\r\n");
        // A URI starting with "/" resolves against the host root, dropping /v/. CRLF line ends
        // still yield the 360 height.
        assertEquals("http://host/hls/360p.m3u8", crlf.get(0).url.value);
        assertEquals(360, (int) crlf.get(0).height.value);
    }

    @Test
    public void mediaPlaylistGivesItsSegmentsUpToTheEnd() throws Exception {
        M3u8Playlist playlist = playlist("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-MEDIA-SEQUENCE:7\n"
                + "#EXTINF:9.009,\nseg0.ts\n#EXTINF:4.5,\n  seg1.ts \n#EXT-X-ENDLIST\n#EXTINF:3,\nafter.ts\n");
        M3u8Parser.parseSegments(playlist);

        assertEquals(3, (int) playlist.header.version.value);
        assertEquals(7, (int) playlist.header.sequence.value);
        assertEquals(2, playlist.segments.size());
        assertEquals(9.009f, playlist.segments.get(0).duration.value, 0.0001f);
        assertEquals("seg1.ts", playlist.segments.get(1).location.value);
    }

    @Test
    public void malformedPlaylistsAreRejected() throws Exception {
        // No #EXTM3U first line.
        assertThrows(Exception.class, () -> M3u8Parser.parseSegments(playlist("#EXT-X-VERSION:3\n")));
        // A title after the EXTINF comma is rejected.
        assertThrows(Exception.class, () -> M3u8Parser.parseSegments(playlist("#EXTM3U\n#EXTINF:9.009,title\na.ts\n")));
        // A 0.01 second segment is rejected.
        assertThrows(Exception.class, () -> M3u8Parser.parseSegments(playlist("#EXTM3U\n#EXTINF:0.01,\na.ts\n")));
        // A playlist with no path set.
        assertThrows(Exception.class, () -> M3u8Parser.parseSegments(new M3u8Playlist()));
    }

    private static M3u8Playlist playlist(String text) throws Exception {
        File file = File.createTempFile("playlist", ".m3u8");
        // The file is removed when the JVM exits, not when the test ends.
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        M3u8Playlist playlist = new M3u8Playlist();
        playlist.path.setValue(file.getPath());
        return playlist;
    }
}
