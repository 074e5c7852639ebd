/*
 * Walks the section with a ParsableBitArray. After fixed header fields, an outer loop reads
 * applications up to a computed end byte, and an inner loop reads each application's
 * length-prefixed descriptors. After each loop body the reader jumps to the end computed from its
 * length field, so unknown or partly read data is skipped.
 */
package app.metadata.parser;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.common.base.Charsets;

/**
 * Decodes application information tables (table id 0x74) into {@link AppInfoTable} entries.
 */
@Deprecated
public final class AppInfoDecoder extends SimpleMetadataDecoder {

  @Override
  @Nullable
  public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    if (buffer.get() != 0x74)
      return null;

    // Reads the backing array from its start up to buffer.limit(), regardless of the position that
    // get() moved.
    ParsableBitArray xml = new ParsableBitArray(buffer.array(), buffer.limit());

    xml.skipBits(12);

    // After 24 bits the reader is at byte 3, so a length of 100 puts the end at byte 99.
    int sectionLength = xml.readBits(12);
    // The last four bytes of the section are left unparsed.
    int statusEndPosition = xml.getBytePosition() + sectionLength - 4;

    xml.skipBits(44);

    // Skip a block whose byte length is given by the next 12 bits.
    xml.skipBytes(xml.readBits(12));

    xml.skipBits(16);
    ArrayList<AppInfoTable> appInfoTables = new ArrayList<>();
    while (xml.getBytePosition() < statusEndPosition) {
      xml.skipBits(48);

      int applicationType = xml.readBits(8);

      xml.skipBits(4);
      int applicationDescriptorsLoopLength = xml.readBits(12);
      int applicationDescriptorsEndPosition = xml.getBytePosition() + applicationDescriptorsLoopLength;
      // These are reset for each application, so a name or URL never carries over to the next one.
      String name = null;
      String url = null;

      while (xml.getBytePosition() < applicationDescriptorsEndPosition) {
        int descriptorTag = xml.readBits(8);
        int descriptorLength = xml.readBits(8);
        int descriptorEndPosition = xml.getBytePosition() + descriptorLength;

        if (descriptorTag == 0x02) {
          int bootPriorityEtc = xml.readBits(16);

          xml.skipBits(8);

          // Names are read only when this 16-bit value is exactly 3; otherwise the descriptor is
          // skipped by the realignment below.
          if (bootPriorityEtc == 0x03) {
            while (xml.getBytePosition() < descriptorEndPosition) {
              int applicationNameLength = xml.readBits(8);
              Charset charset = Charsets.US_ASCII;
              byte[] nameBytes = new byte[applicationNameLength];
              xml.readBytes(nameBytes, 0, applicationNameLength);
              name = new String(nameBytes, charset);
              // Each parameter is a length byte followed by that many bytes, all skipped.
              int applicationParametersCount = xml.readBits(8);
              for (int i = 0; i < applicationParametersCount; i++) {
                int applicationParameter = xml.readBits(8);
                xml.skipBytes(applicationParameter);
              }
            }
          }
        } else if (descriptorTag == 0x15) {
          Charset charset = Charsets.US_ASCII;
          byte[] urlBytes = new byte[descriptorLength];
          xml.readBytes(urlBytes, 0, descriptorLength);
          url = new String(urlBytes, charset);
        }

        // Positions are in bits, hence the times 8. This realigns the reader whether parsing
        // stopped short of the descriptor end or read past it.
        xml.setPosition(descriptorEndPosition * 8);
      }
      xml.setPosition(applicationDescriptorsEndPosition * 8);
      if (name != null && url != null)
        appInfoTables.add(new AppInfoTable(applicationType, androidx.appcompat.view.u2bb_2.ʻ(name, url)));
    }
    // Returns null rather than empty Metadata when no application had both a name and a URL.
    return appInfoTables.isEmpty() ? null : new Metadata(appInfoTables);
  }
}
