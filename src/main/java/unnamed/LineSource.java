package unnamed;

import java.io.EOFException;

/** A source of text lines. */
public interface LineSource {

    /** The next line without its line end; EOFException past limit characters or at the end. */
    String readLine(long limit) throws EOFException;
}
