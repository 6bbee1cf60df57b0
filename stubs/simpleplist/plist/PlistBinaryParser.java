/*
 * Stand-in for the simpleplist library's binary property list parser under its renamed package
 * plist (the library is not served): reads the "bplist00" format (trailer, offset table, objects)
 * into PlistDict / PlistArray / PlistScalar nodes.
 */
package plist;

import ch.nth.simpleplist.parser.PlistParseException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

public final class PlistBinaryParser {
    /** Seconds from 1970-01-01 to 2001-01-01, the epoch of plist dates. */
    private static final long EPOCH_2001 = 978307200L;

    private final byte[] bytes;
    private final int refSize;
    private final long[] offsets;

    private PlistBinaryParser(byte[] bytes) throws PlistParseException {
        this.bytes = bytes;
        if (bytes.length < 40 || !new String(bytes, 0, 8, StandardCharsets.US_ASCII).equals("bplist00")) {
            throw new PlistParseException("Not a binary property list");
        }
        int trailer = bytes.length - 32;
        int offsetSize = bytes[trailer + 6] & 0xff;
        refSize = bytes[trailer + 7] & 0xff;
        int count = (int) number(trailer + 8, 8);
        int tableOffset = (int) number(trailer + 24, 8);
        offsets = new long[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = number(tableOffset + i * offsetSize, offsetSize);
        }
    }

    public static PlistValue parse(byte[] bytes) throws PlistParseException {
        try {
            PlistBinaryParser parser = new PlistBinaryParser(bytes);
            int trailer = bytes.length - 32;
            return parser.object((int) parser.number(trailer + 16, 8));
        } catch (RuntimeException e) {
            throw new PlistParseException("Malformed binary property list", e);
        }
    }

    private long number(int at, int size) {
        long v = 0;
        for (int i = 0; i < size; i++) {
            v = (v << 8) | (bytes[at + i] & 0xff);
        }
        return v;
    }

    /** Length of a data/string/array/dict: the marker's low nibble, or an int object after it. */
    private int[] lengthAndStart(int at) {
        int low = bytes[at] & 0x0f;
        if (low != 0x0f) {
            return new int[]{low, at + 1};
        }
        int size = 1 << (bytes[at + 1] & 0x0f);
        return new int[]{(int) number(at + 2, size), at + 2 + size};
    }

    private PlistValue object(int ref) throws PlistParseException {
        int at = (int) offsets[ref];
        int marker = bytes[at] & 0xff;
        int low = marker & 0x0f;
        switch (marker >> 4) {
            case 0x0:
                if (marker == 0x08 || marker == 0x09) {
                    return PlistScalar.ofBoolean(marker == 0x09);
                }
                return null;
            case 0x1: {
                // 1, 2 and 4 byte integers are unsigned; 8 byte ones are signed (a long as read)
                int size = 1 << low;
                return PlistScalar.ofInteger(size > 8 ? number(at + 1 + size - 8, 8) : number(at + 1, size));
            }
            case 0x2: {
                int size = 1 << low;
                long raw = number(at + 1, size);
                return PlistScalar.ofReal(size == 4 ? Float.intBitsToFloat((int) raw) : Double.longBitsToDouble(raw));
            }
            case 0x3: {
                double seconds = Double.longBitsToDouble(number(at + 1, 8));
                return PlistScalar.ofDate(new Date((long) ((seconds + EPOCH_2001) * 1000)));
            }
            case 0x4: {
                int[] ls = lengthAndStart(at);
                return PlistScalar.ofData(Arrays.copyOfRange(bytes, ls[1], ls[1] + ls[0]));
            }
            case 0x5: {
                int[] ls = lengthAndStart(at);
                return PlistScalar.ofString(new String(bytes, ls[1], ls[0], StandardCharsets.US_ASCII));
            }
            case 0x6: {
                int[] ls = lengthAndStart(at);
                return PlistScalar.ofString(new String(bytes, ls[1], ls[0] * 2, StandardCharsets.UTF_16BE));
            }
            case 0x8:
                return PlistScalar.ofInteger(number(at + 1, low + 1));
            case 0xA: {
                int[] ls = lengthAndStart(at);
                PlistArray array = new PlistArray();
                for (int i = 0; i < ls[0]; i++) {
                    array.add(object((int) number(ls[1] + i * refSize, refSize)));
                }
                return array;
            }
            case 0xD: {
                int[] ls = lengthAndStart(at);
                PlistDict dict = new PlistDict();
                for (int i = 0; i < ls[0]; i++) {
                    PlistValue key = object((int) number(ls[1] + i * refSize, refSize));
                    PlistValue value = object((int) number(ls[1] + (ls[0] + i) * refSize, refSize));
                    dict.put(String.valueOf(key), value);
                }
                return dict;
            }
            default:
                throw new PlistParseException("Unknown object marker 0x" + Integer.toHexString(marker));
        }
    }
}
