package java.util;

/**
 * Concrete class the model allocates for the Iterator interface: an empty iterator.
 */
public class Iterator__Averroes implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
