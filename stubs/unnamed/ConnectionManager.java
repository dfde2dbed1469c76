// Stands in for play-services-base's GoogleApiManager, which R8 reduced to a constructor argument of DeferredTask's arm 26.
package unnamed;

public class ConnectionManager {
}
