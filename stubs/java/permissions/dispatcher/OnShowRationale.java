// Stand-in for PermissionsDispatcher 3.x (permissions.dispatcher), not served by Maven Central: only the members this app calls.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the method that explains why the permissions are needed; it gets a PermissionRequest. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnShowRationale {
    /** The permissions concerned. */
    String[] value();
}
