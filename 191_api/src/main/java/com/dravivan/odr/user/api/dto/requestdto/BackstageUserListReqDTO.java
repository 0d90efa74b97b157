/*
 * Carries optional filters for a paged user list query: person and role type, role code, status,
 * name, phone, job, ability, keyword and organization. Paging comes from PageQuery, and Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BackstageUserListReqDTO extends PageQuery implements Serializable {

    /**
     * 用户类型
     */
    private String personType;

    /**
     * 角色类型
     */
    private String roleType;

    /**
     * 角色编码
     */
    private String roleCode;

    /**
     * 用户状态
     */
    private String status;
    /**
     * 姓名
     */
    private String userName;

    /**
     * 手机号码
     */
    private String mobilePhone;

    /**
     * 职务
     */
    private String job;

    /**
     * 调解能力（逗号分割）
     */
    private String ability;

    /**
     * 关键字
     */
    private String keyword;

    /**
     * 组织id
     */
    private String organizationId;

    /**
     * 组织id列表
     */
    private List<Long> organizationIds;

    private String workType;
}
