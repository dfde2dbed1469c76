// Stands in for play-services-base's ApiKey (the key of one API connection), which DeferredTask's arm 26 holds.
package unnamed;

public class ConnectionKey {
}
