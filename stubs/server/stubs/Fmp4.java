/*
 * Remuxes an MP4 held in memory into fragmented form without touching its sample bytes: fragment
 * finds the top-level ftyp, moov and mdat with find and next, reads each trak's sample tables into
 * a Track through track and runs, then writes ftyp, the moov with an mvex appended, one moof and
 * the original mdat. The moof's size is summed before it is written, because each trun's data
 * offset counts from the moof's start into the mdat that follows it, and shift maps a file offset
 * there. For example, a 100-byte moof and an mdat at byte 40 give shift 60, so a chunk at 48
 * becomes 108.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the streaming stand-in: its sample clip (a plain MP4) in the form that HLS carries MP4 in, fragmented
 * MP4. A remux, no encoding: the clip's moov with an mvex added (a trex per track), one moof whose track runs
 * point at the clip's chunks (each chunk's samples: duration, size, sync flag, composition offset, from the clip's
 * sample tables), then the clip's mdat as it is.
 */
final class Fmp4 {
    private Fmp4() {
    }

    /** One track of the clip: its id and, per chunk, where its samples start in the file and which samples it holds. */
    private static class Track {
        int id;
        int[] sizes, durations, offsets;
        boolean[] sync;
        long[] chunkOffsets;
        int[] chunkFirst, chunkCount;
    }

    static byte[] fragment(byte[] mp4) {
        ByteBuffer in = ByteBuffer.wrap(mp4);
        int ftyp = find(in, 0, mp4.length, "ftyp"), moov = find(in, 0, mp4.length, "moov"), mdat = find(in, 0, mp4.length, "mdat");
        List<Track> tracks = new ArrayList<>();
        for (int trak = next(in, moov + 8, end(in, moov), "trak", -1); trak >= 0; trak = next(in, moov + 8, end(in, moov), "trak", trak)) {
            tracks.add(track(in, trak));
        }
        // the moov with its mvex
        ByteArrayOutputStream mvex = new ByteArrayOutputStream();
        for (Track t : tracks) {
            write(mvex, box("trex", ints(0, t.id, 1, 0, 0, 0)));
        }
        byte[] movie = box("moov", concat(slice(mp4, moov + 8, end(in, moov)), box("mvex", mvex.toByteArray())));
        // the moof: its size first, as each run's data offset counts from its start to the sample data in the mdat after it
        int moofSize = 8 + 16;
        for (Track t : tracks) {
            moofSize += 8 + 16 + 20;
            for (int c = 0; c < t.chunkOffsets.length; c++) {
                moofSize += 20 + 16 * t.chunkCount[c];
            }
        }
        int shift = moofSize + 8 - (mdat + 8); // from an offset in the clip to one from the moof's start
        ByteArrayOutputStream fragment = new ByteArrayOutputStream();
        write(fragment, box("mfhd", ints(0, 1)));
        for (Track t : tracks) {
            ByteArrayOutputStream traf = new ByteArrayOutputStream();
            write(traf, box("tfhd", ints(0x020000, t.id)));             // default-base-is-moof
            write(traf, box("tfdt", ints(0x01000000, 0, 0)));           // version 1: decode time 0
            for (int c = 0; c < t.chunkOffsets.length; c++) {
                ByteBuffer run = ByteBuffer.allocate(12 + 16 * t.chunkCount[c]);
                run.putInt(0x01000F01).putInt(t.chunkCount[c]).putInt((int) (t.chunkOffsets[c] + shift)); // v1, offsets, duration, size, flags, cts
                for (int s = t.chunkFirst[c]; s < t.chunkFirst[c] + t.chunkCount[c]; s++) {
                    run.putInt(t.durations[s]).putInt(t.sizes[s]).putInt(t.sync[s] ? 0x02000000 : 0x01010000).putInt(t.offsets[s]);
                }
                write(traf, box("trun", run.array()));
            }
            write(fragment, box("traf", traf.toByteArray()));
        }
        return concat(slice(mp4, ftyp, end(in, ftyp)), movie, box("moof", fragment.toByteArray()), slice(mp4, mdat, end(in, mdat)));
    }

    private static Track track(ByteBuffer in, int trak) {
        Track t = new Track();
        int tkhd = find(in, trak + 8, end(in, trak), "tkhd");
        t.id = in.getInt(tkhd + (in.get(tkhd + 8) == 1 ? 28 : 20));
        int stbl = find(in, find(in, find(in, trak + 8, end(in, trak), "mdia") + 8, end(in, trak), "minf") + 8, end(in, trak), "stbl");
        int stblEnd = end(in, stbl);
        int stsz = find(in, stbl + 8, stblEnd, "stsz");
        int count = in.getInt(stsz + 16);
        t.sizes = new int[count];
        t.durations = new int[count];
        t.offsets = new int[count];
        t.sync = new boolean[count];
        for (int s = 0; s < count; s++) {
            t.sizes[s] = in.getInt(stsz + 12) != 0 ? in.getInt(stsz + 12) : in.getInt(stsz + 20 + 4 * s);
        }
        runs(in, find(in, stbl + 8, stblEnd, "stts"), t.durations);
        int ctts = find(in, stbl + 8, stblEnd, "ctts");
        if (ctts >= 0) {
            runs(in, ctts, t.offsets);
        }
        int stss = find(in, stbl + 8, stblEnd, "stss");
        for (int s = 0; s < count; s++) {
            t.sync[s] = stss < 0;
        }
        for (int i = 0; stss >= 0 && i < in.getInt(stss + 12); i++) {
            t.sync[in.getInt(stss + 16 + 4 * i) - 1] = true;
        }
        int stco = find(in, stbl + 8, stblEnd, "stco"), co64 = find(in, stbl + 8, stblEnd, "co64");
        int chunks = in.getInt((stco >= 0 ? stco : co64) + 12);
        t.chunkOffsets = new long[chunks];
        for (int c = 0; c < chunks; c++) {
            t.chunkOffsets[c] = stco >= 0 ? in.getInt(stco + 16 + 4 * c) & 0xFFFFFFFFL : in.getLong(co64 + 16 + 8 * c);
        }
        int stsc = find(in, stbl + 8, stblEnd, "stsc");
        int entries = in.getInt(stsc + 12);
        t.chunkFirst = new int[chunks];
        t.chunkCount = new int[chunks];
        for (int c = 0, sample = 0, e = 0; c < chunks; c++) {
            while (e + 1 < entries && in.getInt(stsc + 16 + 12 * (e + 1)) <= c + 1) {
                e++;
            }
            t.chunkFirst[c] = sample;
            t.chunkCount[c] = in.getInt(stsc + 16 + 12 * e + 4);
            sample += t.chunkCount[c];
        }
        return t;
    }

    /** A run-length table (stts, ctts: count, value), spread over the samples. */
    private static void runs(ByteBuffer in, int box, int[] into) {
        for (int i = 0, s = 0; i < in.getInt(box + 12); i++) {
            for (int n = 0; n < in.getInt(box + 16 + 8 * i) && s < into.length; n++) {
                into[s++] = in.getInt(box + 20 + 8 * i);
            }
        }
    }

    private static int end(ByteBuffer in, int box) {
        return box + in.getInt(box);
    }

    private static int find(ByteBuffer in, int from, int to, String type) {
        return next(in, from, to, type, -1);
    }

    /** The first box of the type between from and to that starts after the given one (-1: from the first). */
    private static int next(ByteBuffer in, int from, int to, String type, int after) {
        for (int at = from; at + 8 <= to; at += in.getInt(at)) {
            if (at > after && type.equals(new String(in.array(), at + 4, 4, java.nio.charset.StandardCharsets.US_ASCII))) {
                return at;
            }
        }
        return -1;
    }

    private static byte[] box(String type, byte[] payload) {
        ByteBuffer b = ByteBuffer.allocate(8 + payload.length);
        b.putInt(8 + payload.length).put(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII)).put(payload);
        return b.array();
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(4 * values.length);
        for (int v : values) {
            b.putInt(v);
        }
        return b.array();
    }

    private static byte[] slice(byte[] bytes, int from, int to) {
        return java.util.Arrays.copyOfRange(bytes, from, to);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            write(out, p);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }
}
