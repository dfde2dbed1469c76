package unnamed;

import org.caldalia.contactsbirthdays.MainActivity;

/** A step the main screen runs on its UI thread; kind 1 follows the first load's permission prompts. */
public final class MainScreenTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainScreenTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
