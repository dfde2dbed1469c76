// Stands in for Firebase's AnalyticsConnector, which EventRegistry implements.
package unnamed;

public interface EventConnector {
}
