// Stands in for the unidentified library type that Transformer maps from one value to another.
package unnamed;

public interface DataCollector {
}
