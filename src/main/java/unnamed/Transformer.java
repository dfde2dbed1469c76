/*
 * Function from a DataCollector to a DataCollector, applied through transform.
 */
package unnamed;

public interface Transformer {
    DataCollector transform(DataCollector dataCollector);
}
