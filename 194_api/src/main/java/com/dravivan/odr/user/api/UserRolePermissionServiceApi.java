/*
 * Declares an empty interface with no methods.
 */
package com.dravivan.odr.user.api;

public interface UserRolePermissionServiceApi {
}
