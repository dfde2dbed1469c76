package unnamed;

/** A screen that shows events and takes a changed note record (null when deleted) for one unique_key. */
public interface ContactHost {
    void onContactChanged(Object record, String uniqueKey);
}
