// Stands in for protobuf's ProtoSyntax enum, which R8 turned into the codes 1 (proto2), 2 (proto3) and 3 (editions).
package unnamed;

public final class SyntaxCodes {
    /** The enum ordinal of a syntax code: 1 becomes 0, so proto3 is 1. */
    public static int ordinalOf(int code) {
        return code - 1;
    }
}
