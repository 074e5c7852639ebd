/*
 * Reads m3u8 text in two forms. parseSegments reads a media playlist file at the info's path and
 * fills its version, media sequence and segment list with each duration and location.
 * parseMasterPlaylist splits master playlist text and returns one StreamInfo per variant entry,
 * with a resolved URL and, when present, bandwidth and resolution.
 */
package app.m3u8;

import app.download.core.M3u8Playlist;
import app.download.core.StreamInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class M3u8Parser {
    public static void parseSegments(M3u8Playlist info) throws Exception {

        if (info == null || info.getPath().isEmpty()) {
            throw new Exception("info is invalid");
        }

        FileInputStream inputStream = new FileInputStream(info.getPath());
        BufferedReader bufferReader = new BufferedReader(new InputStreamReader(inputStream));
        try {

        // Starting at -1 gives the first line index 0, and that line must carry the #EXTM3U
        // marker.
        int count = -1;
        String line;
        info.segments.clear();
        while ((line = bufferReader.readLine()) != null) {
            count++;
            if (count == 0) {
                if (!line.contains("#EXTM3U")) {
                    throw new Exception("First line must be \"#EXTM3U\" in m3u8 protocol");
                }
                continue;
            }
            // Reading stops at the end-list tag; lines that match none of the tags below,
            // including blank ones, are skipped.
            if (line.indexOf("#EXT-X-ENDLIST") == 0) {
                break;
            }

            if (line.indexOf("#EXT-X-VERSION") == 0) {
                String[] values = line.split(":");
                if (values.length < 2) {
                    throw new Exception("Encounter invalid line: " + line);
                }
                info.header.version.setValue(Integer.parseInt(values[1]));
                continue;
            }

            if (line.indexOf("#EXT-X-MEDIA-SEQUENCE") == 0) {
                String[] values = line.split(":");
                if (values.length < 2) {
                    throw new Exception("Encounter invalid line: " + line);
                }
                info.header.sequence.setValue(Integer.parseInt(values[1]));
                continue;
            }

            if (line.indexOf("#EXTINF") == 0) {
                String[] values = line.split(":");
                // The first comma must be the last character, so no title may follow it: 10.0,
                // passes with the comma at index 4 of 5 characters, while 10.0,intro fails.
                if (values.length < 2 || values[1].length() <= 0 || values[1].trim().indexOf(",") != values[1].length() - 1) {
                    throw new Exception("Encounter invalid line: " + line);
                }
                float duration = Float.parseFloat(values[1].split(",")[0]);
                // The negated comparison rejects NaN as well as durations of 0.016 or less.
                if (!(duration > 0.016F)) {
                    throw new Exception("Encounter invalid line: " + line);
                }

                M3u8Playlist.M3u8Segment segment = new M3u8Playlist.M3u8Segment();
                segment.duration.setValue(duration);
                // The line right after #EXTINF is stored as written; M3u8ItemLoader prefixes it
                // with the host.
                String location = bufferReader.readLine().trim();
                segment.location.setValue(location);

                info.segments.add(segment);
            }

        }

        } finally {
            inputStream.close();
            bufferReader.close();
        }
    }

    public static ArrayList<StreamInfo> parseMasterPlaylist(String url, String content) {
        ArrayList<StreamInfo> streams = new ArrayList<>();
        // Content missing either tag yields an empty list.
        if (content.isEmpty()|| !content.contains("#EXTM3U") || !content.contains("#EXT-X-STREAM-INF")) {
            return streams;
        }

        String prefix = "";
        String host = "";
        if (url != null && !url.isEmpty()) {
            // For a URL whose path is /a/m.m3u8, prefix keeps everything up to /a, and host keeps
            // only the scheme and authority; variant lines are resolved against these two.
            prefix = url.substring(0, url.lastIndexOf("/"));
            int slash = url.indexOf("/", url.indexOf("://") + 3);
            host = slash < 0 ? url : url.substring(0, slash);
        }
        String[] lines = content.split("\\r?\\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (!line.contains("#EXT-X-STREAM-INF")) {
                continue;
            }

            int next = i + 1;
            if (next >= lines.length) {
                break;
            }

            StreamInfo stream = new StreamInfo();
            url = lines[next];
            // A leading slash resolves against host and any other non-http line against prefix,
            // while absolute http or https URLs are kept.
            if (url.startsWith("/"))
                url = host + url;
            else if (url.indexOf("https://") != 0 && url.indexOf("http://") != 0)
                url = prefix + "/" + url;
            stream.url.setValue(url);

            String[] values = line.split(":");
            if (values.length > 1) {
                // Attributes are split on commas and then on the equals sign, so pieces without
                // one are skipped. Values are upper-cased, so a resolution of 1280x720 splits on X
                // into 1280 and 720.
                values = values[1].split(",");
                for (int j = 0; j < values.length; j++) {
                    String[] fields = values[j].split("=");
                    if (fields.length <= 1) {
                        continue;
                    }
                    String key = fields[0];
                    String value = fields[1].toUpperCase();
                    if ("BANDWIDTH".equals(key)) {
                        // A value that fails to parse is printed and left unset, and the stream is
                        // still added.
                        try {
                            long bandwidth = Long.parseLong(value);
                            stream.bandwidth.setValue(bandwidth);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("RESOLUTION".equals(key) && value.contains("X")) {
                        fields = value.split("X");
                        if (fields.length > 1) {
                            try {
                                int width = Integer.parseInt(fields[0]);
                                stream.width.setValue(width);
                                int height = Integer.parseInt(fields[1]);
                                stream.height.setValue(height);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            streams.add(stream);
            // Skips the URI line just consumed.
            i = next;
        }
        return streams;
    }
}
