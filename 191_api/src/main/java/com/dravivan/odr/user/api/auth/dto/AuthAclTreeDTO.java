/*
 * A tree node with id, aclName and state, whose children list holds AuthAclChildTreeDTO items and
 * has no default, so it starts null; the all-args constructor takes these four in that order.
 */
package com.dravivan.odr.user.api.auth.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthAclTreeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String aclName;

    private String state;

    private List<AuthAclChildTreeDTO> children;
}
