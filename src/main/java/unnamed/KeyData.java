/*
 * Holds one key for KeyManagers, which chooses the manager by typeUrl and passes this object to
 * it. Instances can only be made through create.
 */
package unnamed;

/** A key's material with its type URL and how it is used. */
public final class KeyData {

    public final String typeUrl;
    public final Keyset keyset;
    public final KeyMaterialType keyMaterialType;
    public final OutputPrefixType outputPrefixType;
    /**
     * An Integer, so callers can pass null here.
     */
    public final Integer idRequirement;

    /**
     * The constructor is private, so create is the only way to build a KeyData.
     */
    private KeyData(String typeUrl, Keyset keyset, KeyMaterialType keyMaterialType,
            OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.keyset = keyset;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static KeyData create(String typeUrl, Keyset keyset, KeyMaterialType keyMaterialType,
            OutputPrefixType outputPrefixType, Integer idRequirement) {
        return new KeyData(typeUrl, keyset, keyMaterialType, outputPrefixType, idRequirement);
    }
}
