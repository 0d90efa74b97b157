/*
 * Holds one node of the access tree. Its children list holds further nodes of the same type, so a
 * whole tree is a single object graph.
 */
package com.dravivan.odr.user.api.auth.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString, and the last three recurse through
 * children.
 */
@Data
public class AuthAclChildTreeDTO implements Serializable {

    private String id;

    /**
     * 权限名称描述
     */
    private String aclName;

    /**
     * 权限排序
     */
    private Integer aclOrderNo;

    /**
     * 权限路径
     */
    private String aclUrl;

    /**
     * 权限类型 (1:菜单,2:按钮)
     */
    private String aclType;

    /**
     * 权限唯一键(路由名称)
     */
    private String aclRouter;

    /**
     * 是否可见(0：不可见，1-可见)
     */
    private Integer aclVisible;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 子节点
     */
    private List<AuthAclChildTreeDTO> children;

}
