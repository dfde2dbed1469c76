/*
 * Wraps a contact-add call so it can be handed to an executor and its result collected later.
 * call() passes the account's type and name, plus the target name and id, to
 * EventsImporter.addContact and returns whatever that call returns.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.models.AccountModel;

public final class AccountEventsCallable implements Callable {
    public final EventsEditorActivity activity;
    public final String targetId;
    public final AccountModel account;
    public final String targetName;

    public AccountEventsCallable(EventsEditorActivity activity, AccountModel account, String targetName, String targetId) {
        this.activity = activity;
        this.account = account;
        this.targetName = targetName;
        this.targetId = targetId;
    }

    @Override
    public final Object call() {
        // Arguments are positional strings, so the order here (type, name, target name, target id)
        // must match addContact's parameters.
        return EventsImporter.addContact(this.activity, this.account.type, this.account.name, this.targetName, this.targetId);
    }
}
