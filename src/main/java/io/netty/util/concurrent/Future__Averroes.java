package io.netty.util.concurrent;

/**
 * Concrete class the model allocates for Netty's Future interface.
 */
public class Future__Averroes extends DefaultPromise<Object> {
}
