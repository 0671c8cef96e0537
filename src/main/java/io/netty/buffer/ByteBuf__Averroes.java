package io.netty.buffer;

/**
 * Concrete class the model allocates for the abstract ByteBuf: an empty heap buffer.
 */
public class ByteBuf__Averroes extends UnpooledHeapByteBuf {
    public ByteBuf__Averroes() {
        super(UnpooledByteBufAllocator.DEFAULT, 0, 0);
    }
}
