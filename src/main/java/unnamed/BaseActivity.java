package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's screens: shows them in the app's language, and hosts its dialogs. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(AppUtils.applyLocale(base));
    }
}
