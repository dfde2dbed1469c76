// Stands in for protobuf's ByteString over a byte array (LiteralByteString), whose constructor is not public.
package unnamed;

public abstract class ByteStringBase {
    public final byte[] data;

    public ByteStringBase(byte[] data) {
        this.data = data;
    }

    /** Throws unless count bytes from offset fit in an array of size bytes. */
    public static void checkOffsetAndCount(int offset, int count, int size) {
        if (offset < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + offset + " < 0");
        }
        if (count < 0) {
            throw new IndexOutOfBoundsException("Length: " + count + " < 0");
        }
        if (offset + count > size) {
            throw new IndexOutOfBoundsException("End index: " + (offset + count) + " >= " + size);
        }
    }

    public abstract byte byteAt(int index);

    public abstract byte getUnchecked(int index);

    public abstract int size();
}
