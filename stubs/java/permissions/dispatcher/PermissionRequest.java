// Stand-in for PermissionsDispatcher 3.x (permissions.dispatcher), not served by Maven Central: only the members this app calls.
package permissions.dispatcher;

/** A pending permission request, handed to a rationale: proceed asks the system, cancel drops it. */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
