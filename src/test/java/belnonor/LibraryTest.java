/*
 * Each test reaches the model by initializing Library by name, then drives doItAll on the shared
 * instance that initialization installs. Class initialization runs once per JVM, so every test
 * gets the same object, and a test that swaps a field must put it back. The last test makes
 * finalize throw a checked exception and expects that very object back.
 */
package belnonor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.Test;

/**
 * Runs the model's two jobs through the real classes, and doItAll's rule that it rethrows the
 * first failure unchanged.
 */
class LibraryTest {
    /**
     * Class.forName with one argument initializes the class, so only the first call in a run
     * creates the instance.
     */
    private static AbstractLibrary load() throws ClassNotFoundException {
        Class.forName("belnonor.Library");
        return AbstractLibrary.instance;
    }

    @Test
    void loadingLibraryInstallsTheSharedInstance() throws ClassNotFoundException {
        assertInstanceOf(Library.class, load());
    }

    @Test
    void doItAllAllocatesEverythingThenFailsAtItsFirstCast() throws ClassNotFoundException {
        AbstractLibrary library = load();
        Throwable thrown = assertThrows(Throwable.class, library::doItAll);
        assertEquals(ClassCastException.class, thrown.getClass());
        // The File[] is the last allocation; a store after the cast would have replaced it.
        assertEquals(1, ((File[]) library.libraryPointsTo).length);
    }

    @Test
    void doItAllRethrowsACheckedFailureUnchanged() throws ClassNotFoundException {
        AbstractLibrary library = load();
        IOException failure = new IOException("finalize failed");
        FinalizePointsTo saved = library.finalizePointsTo;
        // An anonymous subclass lets finalize throw, and the field is the object doItAll
        // finalizes.
        library.finalizePointsTo = new FinalizePointsTo() {
            @Override
            protected void finalize() throws Throwable {
                throw failure;
            }
        };
        try {
            assertSame(failure, assertThrows(Throwable.class, library::doItAll));
            assertInstanceOf(File[].class, library.libraryPointsTo);
        } finally {
            // The shared instance outlives this test, so the original object is restored even if
            // an assertion fails.
            library.finalizePointsTo = saved;
        }
    }
}
