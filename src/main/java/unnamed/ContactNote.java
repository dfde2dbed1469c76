package unnamed;

/** What the user keeps for one event (by its unique_key): a note and whether its reminders are off. */
public final class ContactNote {
    public final String uniqueKey;
    public final String note;
    public final boolean notificationDisabled;

    public ContactNote(String uniqueKey, String note, boolean notificationDisabled) {
        this.uniqueKey = uniqueKey;
        this.note = note;
        this.notificationDisabled = notificationDisabled;
    }
}
