// Stands in for protobuf's MessageLite in datastore's shaded copy, under the name the app's R8 gave it.
package androidx.datastore.preferences.protobuf;

public interface a {
}
