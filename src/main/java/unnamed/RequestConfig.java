/*
 * Immutable request settings: the config, the mode, a level and two flags, plus a tier derived
 * from the mode and one pool shared by all instances.
 */
package unnamed;

public final class RequestConfig {

  public static final Pool defaultPool = new Pool(15);
  public final ProductConverters config;
  public final ConfigMode mode;
  public final Tier tier;
  public final int level;
  public final boolean enabled;
  public final boolean strict;
  public final Pool pool;


  public RequestConfig(ProductConverters config, ConfigMode configMode, int level, boolean enabled, boolean strict) {

    this.config = config;
    this.mode = configMode;
    // A null configMode throws NullPointerException here.
    int ordinal = configMode.ordinal();

    // Ordinal 1 maps to MODE_ONE, 3 to MODE_THREE, and any other ordinal, such as 0 or 2, to
    // OTHER_MODE.
    this.tier = ordinal != 1 ? ordinal != 3 ? Tier.OTHER_MODE : Tier.MODE_THREE : Tier.MODE_ONE;
    this.level = level;
    this.enabled = enabled;
    this.strict = strict;
    this.pool = defaultPool;
  }

  public final ProductConverters getConfig() {
    
    // fails when no pool is set
    pool.getClass();
    
    return config;
  }

}
