package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** A value computed once, on first use; kind says which. */
public final class LazyValue {

    public final int kind;
    private Object value;
    private boolean computed;

    public LazyValue(int kind) {
        this.kind = kind;
    }

    public synchronized Object value() {
        if (!this.computed) {
            this.value = this.compute();
            this.computed = true;
        }
        return this.value;
    }

    private Object compute() {
        switch (this.kind) {
            case 2:
                // The AES-GCM cipher that createCipherParams' specs are made for.
                try {
                    return Cipher.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 3:
                // The billing plugin's pigeon codec.
                return new MessageCodec();
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
