/*
 * Declares read operations on roles: list them all, fetch one by id or code, and map a list of
 * codes.
 */
package com.dravivan.odr.user.service;

import com.dravivan.odr.user.domain.Role;

import java.util.List;

public interface RoleService {

    List<String> getRoleCode(List<String> roleCodelist);

    List<Role> getAllRoleList();

    Role getRole(Long roleId);

    Role getRoleCode(String roleCode);
}
