/*
 * Builds one object of each listed JDK, Netty and local type and assigns each in turn to the
 * single shared field libraryPointsTo, inherited from AbstractLibrary. It then reads that field
 * once and runs every later cast, handler call, array store, reflective instantiation and throw on
 * that one reference. The static initializer must run before doItAll, because doItAll reaches its
 * fields only through AbstractLibrary.instance, not through this. Any Throwable raised on the way
 * is caught and passed to sneakyThrow, which rethrows it with its original type and without a
 * throws clause.
 */
package belnonor;

import client.CommandLineApp;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf__Averroes;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.ChannelFuture__Averroes;
import io.netty.channel.ChannelHandlerAdapter;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelHandlerContext__Averroes;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelOption;
import io.netty.channel.DefaultAddressedEnvelope;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.SimpleChannelInboundHandler__Averroes;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.DatagramPacket;
import io.netty.channel.socket.nio.NioDatagramChannel;
import io.netty.util.DefaultAttributeMap;
import io.netty.util.UniqueName;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InputStream__Averroes;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.BufferOverflowException;
import java.nio.Buffer__Averroes;
import java.nio.CharBuffer__Averroes;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator__Averroes;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future__Averroes;
import java.util.logging.Handler;
import java.util.logging.Handler__Averroes;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.XMLFormatter;

/**
 * Placeholder library model: creates every object the library may allocate,
 * stores them in the shared points-to field, and then performs every call,
 * cast, array write and throw the library may do with those objects.
 */
@SuppressWarnings("unchecked")
public class Library extends AbstractLibrary {
    static {
        // Runs once, when the class is first loaded, and replaces the shared instance with a new
        // Library. Calling doItAll on some other Library object still reads and writes this shared
        // object's fields.
        AbstractLibrary.instance = new Library();
    }

    /**
     * Models every allocation, call, field write and throw the library may perform, all in one
     * method. It never returns normally: it either throws the shared object or rethrows whatever
     * failed first.
     */
    public void doItAll() {
        // The try covers every step, so checked exceptions from constructors such as FileWriter
        // and FileOutputStream go to the single catch. Failed casts and reflective lookups go
        // there too.
        try {
            // Objects allocated by the library
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new IndexOutOfBoundsException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new StringBuilder();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Handler__Averroes();
            // PrintWriter, PrintStream, FilterOutputStream and OutputStreamWriter all wrap
            // System.out, so building them opens no new stream.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new PrintWriter(System.out);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new DefaultAttributeMap();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new FileNotFoundException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new ChannelInboundHandlerAdapter();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new ClassLoader__Belnonor();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new NioDatagramChannel();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Exception();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Iterator__Averroes();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Character('\0');
            // Building the reader over System.in reads nothing; input is consumed only when a read
            // method is called.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new BufferedReader(new InputStreamReader(System.in));
            // getAnonymousLogger returns a logger that is not registered under any name in the
            // LogManager namespace.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = Logger.getAnonymousLogger();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new NioEventLoopGroup();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new FilterOutputStream(System.out);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new SecurityException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new CharBuffer__Averroes();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new IOException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Future__Averroes();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new SimpleChannelInboundHandler__Averroes();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Buffer__Averroes();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new PrintStream(System.out);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Boolean(false);
            // FileWriter is given the process's standard output descriptor rather than a path, so
            // no file is created or truncated.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new FileWriter(FileDescriptor.out);
            // A File object only holds a path; constructing it does not touch the file system.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new File("");
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new NoClassDefFoundError();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new ArrayIndexOutOfBoundsException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Throwable();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Byte((byte) 0);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new ByteBuf__Averroes();
            // Level.ALL is an existing shared constant, so this stores a reference to it rather
            // than a new object; the same holds for ChannelOption.SO_BROADCAST below.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = Level.ALL;
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new LogRecord(Level.ALL, "");
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = ChannelOption.SO_BROADCAST;
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new UniqueName(new ConcurrentHashMap(), "");
            // The packet is built from a new ByteBuf__Averroes and a wildcard socket address with
            // port 0. Nothing is bound or sent here.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new DatagramPacket(new ByteBuf__Averroes(), new InetSocketAddress(0));
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Object();
            // The envelope takes a fresh Object as its message and the same kind of port-0
            // wildcard address as the recipient.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new DefaultAddressedEnvelope(new Object(), new InetSocketAddress(0));
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new IllegalArgumentException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Random();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new ArrayDeque();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new UnsupportedOperationException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Bootstrap();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new String();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new BufferOverflowException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new NullPointerException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Short((short) 0);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new OutputStreamWriter(System.out);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new StringBuffer();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new RuntimeException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new AssertionError();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new ArrayList();
            // Like the FileWriter above, this stream writes to the standard output descriptor, not
            // to a named file.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new FileOutputStream(FileDescriptor.out);
            // The thread is constructed but never started, so no new thread of execution begins.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Thread();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new HashMap();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Double(0);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new XMLFormatter();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new LinkageError();
            // Port 0 with no host gives the wildcard address; no socket is opened.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new InetSocketAddress(0);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new ChannelHandlerContext__Averroes();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new ArithmeticException();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new InputStreamReader(System.in);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new ChannelFuture__Averroes();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Long(0);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new PooledByteBufAllocator();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Float(0);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Integer(0);
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new io.netty.util.concurrent.Future__Averroes();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Error();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new InputStream__Averroes();
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new CommandLineApp();
            // Each array has length 1, so index 0, used by the array store below, is the only
            // valid index for any of them.
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Object[1];
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Throwable[1];
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Thread[1];
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Type[1];
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Handler[1];
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new Class[1];
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new String[1];
            AbstractLibrary.instance.libraryPointsTo = AbstractLibrary.instance.libraryPointsTo = new File[1];

            // Methods called
            AbstractLibrary.instance.finalizePointsTo.finalize();
            // The field is read only once. Every later cast and call uses this local copy, so the
            // field writes further down do not change what o refers to.
            Object o = AbstractLibrary.instance.libraryPointsTo;
            ((ChannelInboundHandlerAdapter) o)
                    .channelReadComplete((ChannelHandlerContext) o);
            ((SimpleChannelInboundHandler__Averroes) o).channelRead0(
                    (ChannelHandlerContext) o, o);

            // The string result is kept so that it can be written to the shared field in the
            // field-write step.
            String toStringResult = o.toString();

            // The reference is cast to Handler once and reused for flush, close and publish, which
            // run in that order, with exceptionCaught between flush and close.
            Handler logHandler = (Handler) o;
            // The handler is flushed before close is called on it.
            logHandler.flush();
            // The Throwable view of o is used twice: it is passed to exceptionCaught and then
            // thrown as the method's last step.
            Throwable thrown = (Throwable) o;
            ((ChannelHandlerAdapter) o).exceptionCaught(
                    (ChannelHandlerContext) o, thrown);
            // publish runs after close, on the same handler reference.
            logHandler.close();
            // The argument is the same o, cast to LogRecord.
            logHandler.publish((LogRecord) o);

            // Fields written
            AbstractLibrary.instance.libraryPointsTo = toStringResult;
            ((Object[]) o)[0] = o;
            // o is cast to String and used as a fully qualified class name. newInstance runs that
            // class's public no-argument constructor, and the new object replaces toStringResult
            // in the field. A missing class, an inaccessible or absent constructor, or a
            // constructor failure raises a Throwable that ends in the catch below.
            AbstractLibrary.instance.libraryPointsTo = Class.forName((String) o).newInstance();

            // Exceptions Thrown
            throw thrown;
        } catch (Throwable e) {
            // sneakyThrow never returns. Writing throw before it tells the compiler the catch
            // block always ends abruptly, so no return or extra throw is needed after it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any throwable without the compiler requiring it to be declared.
     * 
     * @param e
     * @param <T>
     * @return RuntimeException RuntimeException required for compilation
     * @throws T (RuntimeException)
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        // Because of type erasure the cast to T is unchecked and does nothing at run time, so the
        // throwable keeps its real class, for example an IOException. At the call site T is
        // inferred as RuntimeException, so callers need not catch or declare the checked exception
        // it may really be.
        throw (T) e;
    }

}
