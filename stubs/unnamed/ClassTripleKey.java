// Stands in for Glide's MultiClassKey, whose three classes CacheGenerator sets directly (private there).
package unnamed;

import java.util.Objects;

public final class ClassTripleKey {
    public Class first;
    public Class second;
    public Class third;

    public ClassTripleKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey that = (ClassTripleKey) o;
        return first.equals(that.first) && second.equals(that.second) && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * first.hashCode() + second.hashCode()) + (third != null ? third.hashCode() : 0);
    }
}
