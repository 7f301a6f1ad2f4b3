// Stand-in for the app store's install-state listener; the store's update service is not on this
// machine.
package install;

public interface InstallListener {
    /**
     * The real listener takes an InstallState.
     */
    void onStateUpdate(Object state);
}
