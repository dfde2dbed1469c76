/*
 * Holds a message's info, its encoded string and its object table, and decodes the leading integer
 * of the string into flags. getSyntaxFlags maps two of those bits to 1, 2 or 3.
 */
package unnamed;

public final class ProtoInfo {
    public final androidx.datastore.preferences.protobuf.a messageInfo;
    public final String encodedInfo;
    public final Object[] objects;

    public final int flags;

    public ProtoInfo(androidx.datastore.preferences.protobuf.e messageInfo, String encodedInfo, Object[] objects) {
        this.messageInfo = messageInfo;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        char first = encodedInfo.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // values at or above 0xD800 carry 13 bits each, continued in the following chars
        int value = first & 8191;
        // For example, the chars 0xD801 then 0x0005 give 1 | (5 << 13) = 40961. The first char
        // below 0xD800 supplies the top bits and ends the loop.
        int shift = 13;
        int index = 1;
        char ch;
        while (true) {
            int next = index + 1;
            ch = encodedInfo.charAt(index);
            if (ch < 55296) {
                break;
            }
            value |= (ch & 8191) << shift;
            shift += 13;
            index = next;
        }
        this.flags = value | (ch << shift);
    }

    public final int getSyntaxFlags() {
        int flags = this.flags;
        // Bit 1 wins over bit 4: flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
