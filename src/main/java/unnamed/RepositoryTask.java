package unnamed;

/** Writes to the note store off the main thread: kind 1 deletes the record of a unique_key, any other kind saves a ContactNote. */
public final class RepositoryTask implements Runnable {
    public final ContactRepository repository;
    public final Object data;
    public final int kind;

    public RepositoryTask(ContactRepository repository, Object data, int kind) {
        this.repository = repository;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                repository.delete((String) data);
                break;
            default:
                repository.save((ContactNote) data);
                break;
        }
    }
}
