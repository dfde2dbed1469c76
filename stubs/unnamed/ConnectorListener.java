// Stands in for Firebase's AnalyticsConnector.AnalyticsConnectorListener, which a registered origin gets.
package unnamed;

public interface ConnectorListener {
}
