/*
 * Compares files, byte arrays or entries, and mode chooses which comparison is used. The casts in
 * each branch throw ClassCastException if the compared objects are not of that branch's type.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Modes 0 to 3 are listed below, and any other mode compares entries by key.
        switch (this.mode) {
            case 0:
                // Newest file first
                return Long.compare(
                    ((File) second).lastModified(),
                    ((File) first).lastModified()
                );

            case 1:
                // File names in descending order
                return ((File) second).getName().compareTo(
                    ((File) first).getName()
                );

            case 2:
                String firstName = ((File) first).getName();
                // Compares only the first PREFIX_LENGTH characters of the two names, in ascending
                // order. A name shorter than that throws StringIndexOutOfBoundsException from
                // substring.
                int prefixLength = FileNaming.PREFIX_LENGTH;
                return firstName.substring(0, prefixLength).compareTo(
                    ((File) second).getName().substring(0, prefixLength)
                );

            case 3:
                // Shorter arrays first, then byte by byte
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;

                if (firstBytes.length - secondBytes.length != 0) {
                    // Array lengths are never negative, so this subtraction cannot overflow.
                    return firstBytes.length - secondBytes.length;
                }

                for (int index = 0; index < firstBytes.length; ++index) {
                    byte current = firstBytes[index];
                    if (current != secondBytes[index]) {
                        // Bytes are signed, so (byte) 0x80, which is -128, sorts before 0x01.
                        return current - secondBytes[index];
                    }
                }

                return 0;

            default:
                // Any mode other than 0 to 3 lands here. The entries must also be NamedEntry
                // instances, because the key is read through that cast.
                SortableEntry firstEntry = (SortableEntry) first;
                SortableEntry secondEntry = (SortableEntry) second;
                return (
                    ((NamedEntry) firstEntry).key.compareTo(
                        ((NamedEntry) secondEntry).key
                    )
                );
        }
    }
}
