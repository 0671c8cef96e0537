package belnonor;

/** Holds the shared library instance and the fields through which the model hands objects. */
public abstract class AbstractLibrary {
    public static AbstractLibrary instance;

    public Object libraryPointsTo;

    // Created here so that the finalize() call in doItAll runs instead of failing on null.
    public FinalizePointsTo finalizePointsTo = new FinalizePointsTo();

    public abstract void doItAll();
}
