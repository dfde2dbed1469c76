/*
 * Encoder context that accepts exactly one value for the current field and writes it through a
 * FieldWriter. A second encode call throws EncodingException. Strings go to writeString and
 * booleans go to writeInt as 1 or 0, and both pass along skipDefault.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class SingleValueEncoderContext implements EncoderContext
{
    public final FieldWriter objectEncoder;
    /**
     * Field that the written value is attached to.
     */
    public FieldDescriptor field;
    /**
     * Set by the first encode call and never reset here, so one context carries one value.
     */
    public boolean valueSet = false;
    public boolean skipDefault = false;

    public SingleValueEncoderContext(FieldWriter objectEncoder)
    {
        this.objectEncoder = objectEncoder;
    }

    @Override
    public final EncoderContext encodeString(String value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        this.objectEncoder.writeString(this.field, value, this.skipDefault);
        return this;
    }

    @Override
    public final EncoderContext encodeBoolean(boolean value) throws IOException {
        if(this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.valueSet = true;
            // Example: true is written as the int 1 and false as 0.
            this.objectEncoder.writeInt(this.field, value ? 1 : 0, this.skipDefault);
            return this;
        }
    }
}
