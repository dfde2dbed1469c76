// Stands in for Play services measurement's internal disconnect runnable owner: names the service client it tells about the lost service.
package unnamed;

public class ServiceConnectionHandler {
    public final MeasurementServiceClient client;

    public ServiceConnectionHandler(MeasurementServiceClient client) {
        this.client = client;
    }
}
