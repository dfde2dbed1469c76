package unnamed;

/**
 * Adds nothing to GeneratedMessageLiteBuilder beyond passing the default message through.
 */
public final class EventRecordBuilder extends GeneratedMessageLiteBuilder {
  public EventRecordBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
