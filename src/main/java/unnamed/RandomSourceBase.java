/*
 * Abstract RandomBase, built with 0, whose subclasses supply getRandom's Random.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSourceBase extends RandomBase {
    public abstract Random getRandom();

    public RandomSourceBase() {
        super(0);
    }
}
