// Stand-in for PermissionsDispatcher 3.x (permissions.dispatcher), not served by Maven Central: only the members this app calls.
package permissions.dispatcher;

/** A permission request that also carries the action to run once the permissions are granted. */
public interface GrantableRequest extends PermissionRequest {
    void grant();
}
