package belnonor;

/** The object whose finalize() the model calls; the override makes it reachable from belnonor. */
public class FinalizePointsTo {
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
