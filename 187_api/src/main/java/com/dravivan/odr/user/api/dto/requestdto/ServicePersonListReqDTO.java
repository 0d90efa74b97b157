/*
 * Request object for a paged search of service persons, carrying optional filters by name,
 * organisation, ability, mediation type, role, service areas and excluded users, with paging taken
 * from PageQuery. Lombok generates the getters, setters, equals and hashCode.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * The all-args constructor overrides the true default of limitflag with whatever value is passed,
 * so null is possible there; only the no-args constructor keeps true.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ServicePersonListReqDTO extends PageQuery implements Serializable {

    /**
     * Keeping this value fixed lets instances serialized earlier still deserialize after fields
     * change.
     */
    private static final long serialVersionUID = -3209068441805383190L;
    /**
     * 用户名称
     */
    private String userName;

    /**
     * 所属组织
     */
    private Long orgId;
    /**
     * 查询多个组织
     */
    private List<Long> queryOrgId;

    /**
     * 能力
     */
    private String ability;

    /**
     * 调解类型
     */
    private String mediateCode;

    /**
     * 角色类型
     */
    private String roleType;

    /**
     * 服务区域
     */
    private String areaCode;

    /**
     * 调解平台-所属组织-街道主任服务区域
     */
    private String serviceAreaCodeTwo;

    /**
     * 调解平台-所属组织-镇长服务区域
     */
    private String serviceAreaCodeFour;

    /**
     * 调解平台-所属组织-负责人服务区域
     */
    private String serviceAreaCodeSix;

    /**
     * 调解平台-所属组织-管理员服务区域
     */
    private String serviceAreaCodeNine;

    /**
     * 调解平台-所属组织-服务人员服务区域
     */
    private String serviceAreaCodeTwelve;

    /**
     * 当前用户Id
     */
    private String currentUserId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 关键字
     */
    private String keywords;

    /**
     * 默认只查询本级和下一级，否则查询全部下级
     */
    private Boolean limitflag = true;

    /**
     * 要排除的用户
     */
    private List<Long> excludeUserIds;
    /**
     * 类型 0,1
     */
    private String listType;

    /**
     * 上级组织id orgId为0时查询该上级组织id的全部下级
     */
    private Long fatherOrgId;

    /**
     * 需要查询的用户所在的组织
     */
    private List<Long> orgIds;

    /**
     * 是否显示停用 false不显示  true:显示
     */
    private Boolean allStatus;

    /**
     * As the last declared field, status is the all-args constructor's last parameter; reordering
     * fields changes that signature.
     */
    private Integer status;
}
