package io.netty.channel;

import io.netty.channel.embedded.EmbeddedChannel;

/**
 * Concrete class the model allocates for the ChannelFuture interface.
 */
public class ChannelFuture__Averroes extends DefaultChannelPromise {
    public ChannelFuture__Averroes() {
        // The promise needs a channel.
        super(new EmbeddedChannel());
    }
}
