// Stands in for protobuf-lite's GeneratedMessageLite.Builder: starts on the shared default message and swaps in a new
// mutable one before the first write.
package unnamed;

public abstract class GeneratedMessageLiteBuilder {
    public final GeneratedMessageLite defaultInstance;
    /** The message being built; target is the same message under the name MediaControlsDelegate reads. */
    public GeneratedMessageLite instance;
    public GeneratedMessageLite target;

    public GeneratedMessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
        this.target = defaultInstance;
    }

    public final void ensureMutable() {
        if (this.instance == this.defaultInstance) {
            this.instance = (GeneratedMessageLite) this.defaultInstance.dynamicMethod(4);
            this.target = this.instance;
        }
    }
}
