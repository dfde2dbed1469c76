/*
 * A single class, told apart by an integer code, that fills three roles. As a setting source,
 * getValue reads the config flag that the code selects. As a Dynamite version policy, it compares
 * the local and remote module versions. As a provider resolver, it never matches and throws if
 * asked. The six shared constants cover codes 0 to 5, and getValue treats any code outside 0 to 4
 * the same as 5.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

import java.util.List;

public final class SettingValue implements SettingSource, ProviderFactory, ProviderResolver {
  public static final SettingValue INT_SETTING = new SettingValue(0);
  public static final SettingValue BOOL_SETTING_1 = new SettingValue(1);
  public static final SettingValue BOOL_SETTING_2 = new SettingValue(2);
  public static final SettingValue BOOL_SETTING_3 = new SettingValue(3);
  public static final SettingValue BOOL_SETTING_4 = new SettingValue(4);
  public static final SettingValue BOOL_SETTING_5 = new SettingValue(5);
  public final int code;

  public SettingValue(int code) {
    this.code = code;
  }

  @Override
  public Object getValue() {
    switch (code) {
      case 0: {
        List keys = ConfigKeys.keys;
        IntSettingFlags flags = (IntSettingFlags) IntSettingHolder.INSTANCE.supplier.value;
        // The flag holds a Long, and the int cast keeps only its low 32 bits, so a stored
        // 4294967297 comes back as 1, boxed as an Integer.
        return (int) ((Long) IntSettingFlagsImpl.flag.getValue()).longValue();
      }
      case 1: {
        List keys = ConfigKeys.keys;
        FirstBoolSettingFlags flags = (FirstBoolSettingFlags) FirstBoolSettingHolder.INSTANCE.supplier.value;
        return (Boolean) FirstBoolSettingFlagsImpl.flag.getValue();
      }
      case 2: {
        List keys = ConfigKeys.keys;
        SecondBoolSettingHolder.INSTANCE.get();
        return (Boolean) SecondBoolSettingFlagsImpl.flag.getValue();
      }
      case 3: {
        List keys = ConfigKeys.keys;
        ThirdBoolSettingFlags flags = (ThirdBoolSettingFlags) ThirdBoolSettingHolder.INSTANCE.supplier.value;
        return (Boolean) ThirdBoolSettingFlagsImpl.flag.getValue();
      }
      case 4: {
        List keys = ConfigKeys.keys;
        FourthBoolSettingFlags flags = (FourthBoolSettingFlags) FourthBoolSettingHolder.INSTANCE.supplier.value;
        return (Boolean) FourthBoolSettingFlagsImpl.flag.getValue();
      }
      // Code 5, any code above it and any negative code all land here.
      default: {
        FifthBoolSettingFlags flags = (FifthBoolSettingFlags) FifthBoolSettingHolder.INSTANCE.supplier.value;
        boolean enabled = (Boolean) FifthBoolSettingFlagsImpl.flag.getValue();
        return new Boolean(enabled);
      }
    }
  }

  @Override
  public SelectionResult create(Context context, String key, IVersions lookup) throws DynamiteModule.LoadingException {
    SelectionResult result = new SelectionResult();
    result.localVersion = lookup.zza(context, key);
    result.remoteVersion = lookup.zzb(context, key, true);
    // The selection is 0 when both versions are 0, and -1 when the local version is at least as
    // new (local 3, remote 3). It is 1 only when the remote version is newer (local 2, remote 5).
    result.selection = (result.localVersion == 0 && result.remoteVersion == 0) ? 0
        : (result.localVersion >= result.remoteVersion ? -1 : 1);
    return result;
  }

  @Override
  public boolean isInstanceOf(Class cls) {
    // Always false, and resolveProvider throws IllegalStateException on any call.
    return false;
  }

  @Override
  public ProtoInfo resolveProvider(Class cls) {
    throw new IllegalStateException("This should never be called.");
  }
}
