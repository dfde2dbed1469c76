// Stands in for protobuf's MessageInfoFactory: gives the message info of a message class.
package unnamed;

public interface MessageInfoFactory {
    ProtoInfo messageInfoFor(Class messageType);
}
