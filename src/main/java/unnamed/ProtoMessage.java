/*
 * Protobuf-lite message holding one repeated field of Item messages, with a default instance
 * registered in the static block. Builders start from that instance, and dynamicMethod answers the
 * numbered requests of the message runtime.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoMessage extends GeneratedMessageLite {
   private static final ProtoMessage DEFAULT_INSTANCE;
   private ProtobufList items = ArrayBackedList.EMPTY;

   static {
      ProtoMessage instance = new ProtoMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, instance);
   }

   public static ProtoMessageBuilder newBuilder() {
      return (ProtoMessageBuilder)(DEFAULT_INSTANCE.createBuilder());
   }

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final void addAllItems(ArrayList list) {
      ProtobufList current = this.items;
      // Replace the list with a larger mutable copy when it is frozen
      if (!((MutableListBase)current).isMutable) {
         int size = current.size();
         // A list of size 3 is copied with capacity 6 before the new elements are appended.
         this.items = current.copyWithCapacity(size + size);
      }

      Lists.addAll(list, this.items);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Method 1 yields byte 1, 3 the schema info naming Item, 4 a new message, 5 a builder and 6
      // the default instance; 2 or any other code throws NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", Item.class};
         return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoMessage();
      case 4:
         return new ProtoMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public final List getItemsList() {
      // The field itself is returned, so callers see later additions.
      return this.items;
   }
}
