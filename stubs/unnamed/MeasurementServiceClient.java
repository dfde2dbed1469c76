// Stands in for Play services measurement's internal service connection to AppMeasurementService: keeps the bound service while connected.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class MeasurementServiceClient implements ServiceConnection {
    /** The measurement object that owns the connection (a ConsentHandler). */
    public final Object host;
    public IBinder service;

    public MeasurementServiceClient(Object host) {
        this.host = host;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
