// Stand-in for the app's server, for tests and the start command: the placeholder video clip.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A short MP4 (ISO BMFF) clip with one 16x16 VP9 video track at 10 frames a second. The container and its
 * sample tables are real, so a player can read, prepare and time it; there is no encoder here, so each frame
 * holds placeholder bytes rather than coded pictures, and only a pass-through decoder (as under Robolectric)
 * gets through it without a decode error.
 */
final class Mp4 {
    private static final int TIMESCALE = 1000;
    private static final int FRAME_MS = 100;

    private Mp4() {
    }

    static byte[] clip(String name, int frames) throws IOException {
        byte[][] samples = new byte[frames][];
        for (int i = 0; i < frames; i++) {
            samples[i] = ("frame " + i + " of " + name).getBytes(StandardCharsets.UTF_8);
        }
        int duration = frames * FRAME_MS;
        byte[] ftyp = box("ftyp", concat(ascii("isom"), int32(0x200), ascii("isom"), ascii("iso2"), ascii("mp41")));
        // The sample table points into mdat, which follows moov: moov's size does not depend on the offset's value.
        byte[] moov = moov(samples, duration, 0);
        int dataOffset = ftyp.length + moov.length + 8;
        moov = moov(samples, duration, dataOffset);
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        for (byte[] s : samples) {
            mdat.write(s);
        }
        return concat(ftyp, moov, box("mdat", mdat.toByteArray()));
    }

    private static byte[] moov(byte[][] samples, int duration, int dataOffset) throws IOException {
        byte[] matrix = concat(int32(0x10000), int32(0), int32(0), int32(0), int32(0x10000), int32(0), int32(0), int32(0), int32(0x40000000));
        byte[] mvhd = full("mvhd", 0, 0, concat(int32(0), int32(0), int32(TIMESCALE), int32(duration), int32(0x10000), int16(0x100),
                new byte[10], matrix, new byte[24], int32(2)));
        byte[] tkhd = full("tkhd", 0, 3, concat(int32(0), int32(0), int32(1), int32(0), int32(duration), new byte[8], int16(0), int16(0),
                int16(0), int16(0), matrix, int32(16 << 16), int32(16 << 16)));
        byte[] mdhd = full("mdhd", 0, 0, concat(int32(0), int32(0), int32(TIMESCALE), int32(duration), int16(0x55c4), int16(0)));
        byte[] hdlr = full("hdlr", 0, 0, concat(int32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0")));
        byte[] vmhd = full("vmhd", 0, 1, new byte[8]);
        byte[] dinf = box("dinf", full("dref", 0, 0, concat(int32(1), full("url ", 0, 1, new byte[0]))));
        // vpcC: profile 0, level 1.0, 8 bits 4:2:0, BT.709 colour, no codec initialization data.
        byte[] vpcC = full("vpcC", 1, 0, concat(new byte[] {0, 10, (byte) 0x82, 1, 1, 1}, int16(0)));
        byte[] vp09 = box("vp09", concat(new byte[6], int16(1), new byte[16], int16(16), int16(16), int32(0x480000), int32(0x480000),
                int32(0), int16(1), new byte[32], int16(0x18), int16(-1), vpcC));
        byte[] stsd = full("stsd", 0, 0, concat(int32(1), vp09));
        byte[] stts = full("stts", 0, 0, concat(int32(1), int32(samples.length), int32(FRAME_MS)));
        byte[] stsc = full("stsc", 0, 0, concat(int32(1), int32(1), int32(samples.length), int32(1)));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] s : samples) {
            sizes.write(int32(s.length));
        }
        byte[] stsz = full("stsz", 0, 0, concat(int32(0), int32(samples.length), sizes.toByteArray()));
        byte[] stco = full("stco", 0, 0, concat(int32(1), int32(dataOffset)));
        byte[] stbl = box("stbl", concat(stsd, stts, stsc, stsz, stco));
        byte[] mdia = box("mdia", concat(mdhd, hdlr, box("minf", concat(vmhd, dinf, stbl))));
        return box("moov", concat(mvhd, box("trak", concat(tkhd, mdia))));
    }

    private static byte[] box(String type, byte[] body) throws IOException {
        return concat(int32(8 + body.length), ascii(type), body);
    }

    private static byte[] full(String type, int version, int flags, byte[] body) throws IOException {
        return box(type, concat(int32((version << 24) | flags), body));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] int32(int v) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        new DataOutputStream(b).writeInt(v);
        return b.toByteArray();
    }

    private static byte[] int16(int v) {
        return new byte[] {(byte) (v >> 8), (byte) v};
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p);
        }
        return out.toByteArray();
    }
}
