package java.nio;

/**
 * Concrete class the model allocates for the abstract CharBuffer.
 */
public class CharBuffer__Averroes extends StringCharBuffer {
    public CharBuffer__Averroes() {
        // Buffer's own constructors differ from JDK to JDK; this one does not.
        super("", 0, 0);
    }
}
