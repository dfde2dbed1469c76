/*
 * Pairs an Android Context with optional HermeticOverrides as a value, comparing and hashing both
 * fields. The context must be non-null for equals and hashCode; the overrides may be null, and two
 * nulls count as equal.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
  public final Context context;
  public final HermeticOverrides hermeticFileOverrides;

  public FlagsContext(Context context, HermeticOverrides hermeticFileOverrides) {
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlagsContext) {
      FlagsContext that = (FlagsContext) o;
      return this.context.equals(that.context)
          && (this.hermeticFileOverrides == null
              ? that.hermeticFileOverrides == null
              : this.hermeticFileOverrides.equals(that.hermeticFileOverrides));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in turn multiplies by 1000003 and XORs in its hash, with
    // null overrides adding 0. Objects that are equal under equals therefore give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.context.hashCode();
    h *= 1000003;
    h ^= (this.hermeticFileOverrides == null) ? 0 : this.hermeticFileOverrides.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "FlagsContext{"
        + "context=" + this.context + ", "
        + "hermeticFileOverrides=" + this.hermeticFileOverrides
        + "}";
  }
}
