package io.netty.channel;

import belnonor.AbstractLibrary;

/**
 * Concrete class the model allocates for the abstract SimpleChannelInboundHandler.
 */
public class SimpleChannelInboundHandler__Averroes extends SimpleChannelInboundHandler<Object> {
    // Public, so that Library can call it from outside this package.
    @Override
    public void channelRead0(ChannelHandlerContext ctx, Object msg) {
        AbstractLibrary.instance.libraryPointsTo = msg;
    }
}
