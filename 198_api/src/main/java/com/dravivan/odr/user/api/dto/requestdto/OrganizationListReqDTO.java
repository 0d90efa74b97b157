/*
 * Holds the criteria for a paged organization query, taking its paging settings from PageQuery and
 * implementing Serializable. Every field is a reference type, so any criterion may be left null,
 * and the code that reads this object decides how a null or empty value is treated.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, equals and hashCode, plus a no-argument constructor
 * since no field is final; the generated equals and hashCode compare only the fields declared
 * here, not those inherited from PageQuery.
 */
@Data
public class OrganizationListReqDTO extends PageQuery implements Serializable {

    /**
     * Organization type criterion, a plain string with no format checked here.
     */
    private String orgTypeCode;

    /**
     * Single service-area code, kept apart from the level-specific service-area code fields below.
     */
    private String serviceAreaCode;

    /**
     * Organization name criterion, stored as given with no trimming or validation in this class.
     */
    private String orgName;

    /**
     *	调解编码
     */
    private String mediateCode;

    /**
     * 专业领域编码
     */
    private String specializationCode;

    /**
     * 纠纷类型编码
     */
    private String disputeTypeCode;

    /**
     * 需要排除的组织id
     */
    private Long excludeOrgId;

    /**
     * 组织ID列表
     */
    private List<Long> orgIds;

    /**
     *	组织级别
     */
    private List<Integer> gradeLevels;

    /**
     * 调解区域级别
     */
    private String disputeAreaLevel;
    /**
     * 调解区域编码
     */
    private String disputeAreaCode;
    /**
     * 调解区域编码 二级
     */
    private String disputeAreaCodeTwo;
    /**
     * 调解区域编码 四级
     */
    private String disputeAreaCodeFour;
    /**
     * 调解区域编码 六级
     */
    private String disputeAreaCodeSix;
    /**
     * 调解区域编码 九级
     */
    private String disputeAreaCodeNine;
    /**
     * 服务区域编码
     */
    private String serviceAreaCodeTwo;
    /**
     * 服务区域编码 四级
     */
    private String serviceAreaCodeFour;
    /**
     * 服务区域编码 六级
     */
    private String serviceAreaCodeSix;
    /**
     * 服务区域编码 九级
     */
    private String serviceAreaCodeNine;
    /**
     * 服务区域编码 十二级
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
     * 社区编码
     */
    private String communityCode;
    /**
     * 街道编码
     */
    private String streetCode;
    /**
     * 其他街道编码
     */
    private String otherStreetCode;
    /**
     * 当前人员所在组织级别
     */
    private String currentUsersOrgLevel;
    /**
     * 是否排除测试组织 true表示排除
     */
    private Boolean excludeTestOrg;

    /**
     * 法院编码
     */
    private String courtCode;

    /**
     * 专业领域名称
     */
    private String specializationName;
}
