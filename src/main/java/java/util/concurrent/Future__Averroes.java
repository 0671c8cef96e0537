package java.util.concurrent;

/**
 * Concrete class the model allocates for the Future interface.
 */
public class Future__Averroes extends CompletableFuture<Object> {
}
