package io.netty.channel;

import belnonor.AbstractLibrary;

/**
 * Concrete class the model allocates for the ChannelHandlerContext interface.
 */
public class ChannelHandlerContext__Averroes extends AbstractChannelHandlerContext {
    public ChannelHandlerContext__Averroes() {
        super(null, null, "ChannelHandlerContext__Averroes", true, true);
    }

    @Override
    public ChannelHandler handler() {
        // The model hands out a library object as the handler.
        return (ChannelHandler) AbstractLibrary.instance.libraryPointsTo;
    }
}
