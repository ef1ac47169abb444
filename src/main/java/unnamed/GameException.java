/*
 * Checked exception that is built either empty or wrapping a cause.
 */
package unnamed;

public class GameException extends Exception {
    public GameException() {
    }

    public GameException(Throwable throwable) {
        super(throwable);
    }
}
