// Stands in for the completer that Firebase's DelegatingScheduledFuture gives its task (package-private in firebase-common): it carries the future to settle.
package unnamed;

public final class Completer {
    public final CallFuture future;

    public Completer(CallFuture future) {
        this.future = future;
    }
}
