/*
 * A Handler with three behaviors, chosen by mode in the constructors; target holds a different
 * object for each mode. Mode 0 sends dialog button messages to their listeners and dismisses the
 * dialog on message 1. Mode 1 binds the preference screen to the settings fragment's list on
 * message 1. Mode 2 runs on the main looper and starts a session-update coroutine on message 3,
 * passing other messages to Handler's default handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;

import java.lang.ref.WeakReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class MessageHandler extends Handler {

    public final int mode;
    public Object target;

    /**
     * Builds mode 0 with target left null. It binds to the calling thread's looper, and target
     * must be set to a WeakReference to the dialog before any button message arrives.
     */
    public MessageHandler() {
        super();
        this.mode = 0;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.mode) {
            case 0: {
                int what = msg.what;
                // For a button message msg.obj is the button's listener.
                if (what != DialogInterface.BUTTON_NEUTRAL && what != DialogInterface.BUTTON_NEGATIVE && what != DialogInterface.BUTTON_POSITIVE) {
                    if (what == 1) {
                        ((DialogInterface) msg.obj).dismiss();
                    }
                } else {
                    DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) msg.obj;
                    // The dialog comes from a WeakReference, so the listener receives null once
                    // the dialog has been garbage-collected.
                    onClickListener.onClick((DialogInterface) ((WeakReference) this.target).get(), msg.what);
                }
                break;
            }
            case 1: {
                if (msg.what == 1) {
                    PreferenceFragmentCompat settingsFragment = (PreferenceFragmentCompat) this.target;
                    PreferenceGroup preferenceGroup = settingsFragment.getPreferenceScreen();
                    // When the fragment has no preference screen, no adapter is set.
                    if (preferenceGroup != null) {
                        settingsFragment.getListView().setAdapter(new PreferenceGroupAdapter(preferenceGroup));
                        preferenceGroup.onAttached();
                        break;
                    }
                }
                break;
            }
            default:
                if (msg.what != 3) {
                    msg.toString();
                    super.handleMessage(msg);
                    return;
                }
                BaseBundle data = msg.getData();
                String sessionUpdate;
                // A missing bundle or missing "SessionUpdateExtra" value becomes an empty string,
                // so the coroutine always gets a non-null string.
                if (data == null || (sessionUpdate = data.getString("SessionUpdateExtra")) == null) {
                    sessionUpdate = "";
                }
                // The scope is built from the context held in target, and the launch uses the
                // default start, so the coroutine is scheduled at once.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) this.target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionUpdate(sessionUpdate, null, 3));
        }
    }

    public MessageHandler(CoroutineContext backgroundDispatcher) {
        // Messages are handled on the main looper, while the session-update work runs in a
        // coroutine on the given context.
        super(Looper.getMainLooper());
        this.mode = 2;
        this.target = backgroundDispatcher;
    }

    public MessageHandler(PreferenceFragmentCompat settingsFragment, Looper looper) {
        super(looper);
        this.mode = 1;
        this.target = settingsFragment;
    }
}
