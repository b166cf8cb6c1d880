// Stand-in for the partner video app's launcher library, which no registry serves: only the members the app calls.
package in.startv.hotstar.hotstarlauncher;

/** The installed partner app is too old to open the content. */
public class VersionNotSupportedException extends RuntimeException {
    public VersionNotSupportedException(String message) {
        super(message);
    }
}
