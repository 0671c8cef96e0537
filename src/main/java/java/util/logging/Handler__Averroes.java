package java.util.logging;

/**
 * Concrete class the model allocates for the abstract Handler.
 */
public class Handler__Averroes extends StreamHandler {
}
