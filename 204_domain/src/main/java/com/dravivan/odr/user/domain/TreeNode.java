/*
 * Tree node that links to its parent by parentCode and holds its children directly in childNodes,
 * so a whole subtree travels as one nested object together with each node's level.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TreeNode extends BaseObject {

    private Integer level;

    private List<TreeNode> childNodes;

    private String name;

    private String code;

    private String parentCode;
}
