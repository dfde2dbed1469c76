// Stands in for kotlin-stdlib's SetsKt.build (buildSet's last step): finishes a set builder and hands it back read-only.
package unnamed;

public final class SetBuilders {
    private SetBuilders() {
    }

    public static TableIdSet build(TableIdSet builder) {
        builder.readOnly = true;
        return builder;
    }
}
