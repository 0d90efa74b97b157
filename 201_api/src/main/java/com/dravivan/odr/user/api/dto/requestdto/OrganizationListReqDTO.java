/*
 * Request DTO holding filter fields for listing organizations. Lombok @Data generates its getters,
 * setters, equals, hashCode and toString. It inherits from PageQuery and is Serializable.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 调解组织列表接收类
 *
 */
@Data
public class OrganizationListReqDTO extends PageQuery implements Serializable {
    // 应用名称

    private String appName;

    // 机构类型
    private String orgTypeCode;

    // 服务区域
    private String serviceAreaCode;

    // 机构名称
    private String orgName;

    // 调解方式
    private String mediateCode;

    // 调解组织标签
    private String disputeTypeCode;

    // 排除的机构ID
    private Long excludeOrgId;

    // 要包括的机构ID
    private List<Long> orgIds;

    //机构纠纷区域级别
    private String disputeAreaLevel;

    //纠纷区域
    private String disputeAreaCode;

    /**
     * Four more dispute-area fields follow. Like every field here they are nullable, so any field
     * a caller leaves unset reads as null.
     */
    private String disputeAreaCodeTwo;

    private String disputeAreaCodeFour;

    private String disputeAreaCodeSix;

    private String disputeAreaCodeNine;

    //机构服务区域
    private String serviceAreaCodeTwo;

    /**
     * Same naming pattern as the dispute-area fields above, applied to the service area.
     */
    private String serviceAreaCodeFour;

    private String serviceAreaCodeSix;

    private String serviceAreaCodeNine;

    private String serviceAreaCodeTwelve;

    /**
     * Kept as a String, unlike excludeOrgId and orgIds, which hold Long values.
     */
    private String currentUserId;


    private String remark;

    //所属社区
    private String communityCode;

    //机构所属街道
    private String streetCode;

    //接案测试查询机构使用，暂时机构不需要录入，直接选街道搜索，包括普通调解员
    private String otherStreetCode;

    //接案测试查询机构使用，暂时机构不需要录入，直接选市搜索，包括普通调解员
    private String otherCityCode;

    /**
     * No default is set, so this stays null until assigned.
     */
    private String inviteOrg;

    //机构级别
    private Integer gradeLevel;

    //0代表排除直属属于直属机构级别的区级、市级和街道机构，前端时判断登录人为县级就是得1
    private Integer filterFlag;

    //调解组织类别
    private List<String> typeCodeList;

}
