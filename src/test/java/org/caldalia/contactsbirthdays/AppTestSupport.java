package org.caldalia.contactsbirthdays;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SyncAdapterType;
import android.os.Looper;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.function.BooleanSupplier;

import standin.ContactsStandIn;

/** Joins the app to the Contacts stand-in as a phone would, and waits for background work. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Registers the Contacts stand-in (seeded from stubs/standin/contacts.txt) and grants contacts access; the seed's
     * two accounts are on the phone, each with a contacts sync adapter.
     */
    public static ContactsStandIn contacts() {
        ShadowContentResolver.setSyncAdapterTypes(new SyncAdapterType[]{
                new SyncAdapterType(ContactsContract.AUTHORITY, "com.google", true, true),
                new SyncAdapterType(ContactsContract.AUTHORITY, "org.example.phone", true, true)});
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(accounts).addAccount(new Account("ann@example.org", "com.google"));
        shadowOf(accounts).addAccount(new Account("Phone", "org.example.phone"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        return Robolectric.setupContentProvider(ContactsStandIn.class, "com.android.contacts");
    }

    /** Runs the main looper until the condition holds (background tasks post their results to it). */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
