package belnonor;

/**
 * Loads the library model, runs doItAll once and prints what it threw and what the shared field
 * holds afterwards.
 */
public class Example {
    public static void main(String[] args) throws ClassNotFoundException {
        // Loading the class is what installs the shared instance.
        Class.forName("belnonor.Library");
        try {
            AbstractLibrary.instance.doItAll();
        } catch (Throwable e) {
            System.out.println("doItAll threw " + e);
        }
        Object held = AbstractLibrary.instance.libraryPointsTo;
        System.out.println("libraryPointsTo holds a " + held.getClass().getTypeName());
    }
}
