package java.io;

/**
 * Concrete class the model allocates for the abstract InputStream: an empty stream.
 */
public class InputStream__Averroes extends InputStream {
    @Override
    public int read() {
        return -1;
    }
}
