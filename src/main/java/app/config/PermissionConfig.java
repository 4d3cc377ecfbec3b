/*
 * Groups permission name strings; the nested push class holds one such name.
 */
package app.config;

/**
 * 授权配置
 */
public final class PermissionConfig {

    /**
     * 推送权限
     */
    public static final class PushPermission {

        public static final String C2D_MESSAGE_PERMISSION = "com.example.rideapp.permission.C2D_MESSAGE";
    }
}
