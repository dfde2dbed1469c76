/*
 * A builder for ToggleMessage. Each setter calls ensureMutable before it writes one boolean flag
 * on the builder's instance, cast to ToggleMessage.
 */
package unnamed;

public final class ToggleSettings extends GeneratedMessageLiteBuilder {
   public final void setFlagY(boolean value) {
      // Every setter keeps this order: ensureMutable runs before the write reaches the instance.
      this.ensureMutable();
      ((ToggleMessage)this.instance).setFlagY(value);
   }

   public final void setFlagZ(boolean value) {
      this.ensureMutable();
      ((ToggleMessage)this.instance).setFlagZ(value);
   }

   public final void setFlagA(boolean value) {
      this.ensureMutable();
      ((ToggleMessage)this.instance).setFlagA(value);
   }

   public final void setFlagB(boolean value) {
      this.ensureMutable();
      ((ToggleMessage)this.instance).setFlagB(value);
   }

   public final void setFlagC(boolean value) {
      this.ensureMutable();
      ((ToggleMessage)this.instance).setFlagC(value);
   }

   public final void setFlagD(boolean value) {
      this.ensureMutable();
      ((ToggleMessage)this.instance).setFlagD(value);
   }

   public final void setFlagE(boolean value) {
      this.ensureMutable();
      ((ToggleMessage)this.instance).setFlagE(value);
   }

   /**
    * Seeds the builder with the given default instance; the setters' casts require it to be a
    * ToggleMessage.
    */
   public ToggleSettings(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
