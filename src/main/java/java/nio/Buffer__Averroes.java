package java.nio;

/**
 * Concrete class the model allocates for the abstract Buffer.
 */
public class Buffer__Averroes extends StringCharBuffer {
    public Buffer__Averroes() {
        // Buffer's own constructors differ from JDK to JDK; this one does not.
        super("", 0, 0);
    }
}
