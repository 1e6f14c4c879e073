package unnamed;

import java.util.List;

/** The log requests sent in one upload; the encoder registered for LogBatch writes them. */
public final class LogBatch {

    public final List requests;

    public LogBatch(List requests) {
        this.requests = requests;
    }
}
