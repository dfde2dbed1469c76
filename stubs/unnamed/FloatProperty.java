// Stands in for dynamicanimation's FloatPropertyCompat, as DynamicAnimation.ViewProperty extends it: a float property
// read and written on a target object.
package unnamed;

public abstract class FloatProperty {
    public abstract float getValue(PropertyTarget object);

    public abstract void setValue(PropertyTarget object, float value);
}
