package unnamed;

/** Pigeon's billing choice mode. */
public enum ChoiceMode {
    PLAY_BILLING_ONLY,
    ALTERNATIVE_BILLING_ONLY,
    USER_CHOICE_BILLING
}
