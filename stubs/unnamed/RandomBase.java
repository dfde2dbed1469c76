// Stands in for kotlin.random.Random, the base of AbstractPlatformRandom; R8 gave its constructor an int, which RandomSourceBase passes as 0.
package unnamed;

public abstract class RandomBase {
    public final int kind;

    public RandomBase(int kind) {
        this.kind = kind;
    }
}
