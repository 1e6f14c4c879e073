package unnamed;

import android.os.Build;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public abstract class CipherParamsFactory {

  public static final LazyValue lazyDefaults = new LazyValue(2);

  public static AlgorithmParameterSpec createCipherParams(int tagSizeInBits, int ivSizeInBytes,
      byte[] iv) {
      int defaultVersion = VersionInfo.code;
      Integer n3;
      if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
        n3 = null;
      } else {
        n3 = Build.VERSION.SDK_INT;
      }
    if (n3 != null && n3.intValue() <= 19) {
      return new IvParameterSpec(iv, tagSizeInBits, ivSizeInBytes);
    }
    return new GCMParameterSpec(128, iv, tagSizeInBits, ivSizeInBytes);
  }

}
