// Stands in for Firebase's DelegatingScheduledFuture (package-private in firebase-common): the future a scheduled call settles.
package unnamed;

public class CallFuture extends ResultFuture {
}
