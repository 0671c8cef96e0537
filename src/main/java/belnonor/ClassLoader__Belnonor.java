package belnonor;

/**
 * Concrete class the model allocates for the abstract ClassLoader.
 */
public class ClassLoader__Belnonor extends ClassLoader {
}
