/*
 * Exposes the first length bytes of a byte array as a ByteStringBase; the constructor rejects a
 * length beyond the array.
 */
package unnamed;

public final class ByteArraySlice extends ByteStringBase {

    public final int length;

    public ByteArraySlice(int length, byte[] data) {
        super(data);
        ByteStringBase.checkOffsetAndCount(0, length, data.length);
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int total = this.length;
        // The OR is negative if index is negative or index+1 exceeds length. For example, length 4
        // with index 4 gives -1 and throws.
        if ((total - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + total);
        }
        return this.data[index];
    }

    @Override
    public final byte getUnchecked(int index) {
        return this.data[index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
