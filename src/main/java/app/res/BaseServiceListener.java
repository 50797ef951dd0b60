package app.res;

/**
 * Common parent of the service listeners; ServiceResultListener adds the one method it has.
 */
public interface BaseServiceListener {
}
