package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 机构列表查询请求
 */
@Data
public class OrganizationListReqDTO extends PageQuery implements Serializable {
    /**
     * 机构类型（调解，司法所，诉调对接）
     */
    private String orgTypeCode;

    /**
     * 服务领域
     */
    private String serviceAreaCode;

    /**
     * 机构名称
     */
    private String orgName;

    /**
     * 调解类型
     */
    private String mediateCode;

    /**
     * 纠纷类型
     */
    private String disputeTypeCode;

    /**
     * 排除指定机构
     */
    private Long excludeOrgId;

    /**
     * 机构id集合
     */
    private List<Long> orgIds;

    /**
     * 纠纷地域级别
     */
    private String disputeAreaLevel;

    /**
     * 纠纷地域编码
     */
    private String disputeAreaCode;

    /**
     * 纠纷地域2字编码
     */
    private String disputeAreaCodeTwo;

    /**
     * 纠纷地域4字编码
     */
    private String disputeAreaCodeFour;

    /**
     * 纠纷地域6字编码
     */
    private String disputeAreaCodeSix;

    /**
     * 纠纷地域9字编码
     */
    private String disputeAreaCodeNine;

    /**
     * 服务领域2字编码
     */
    private String serviceAreaCodeTwo;

    /**
     * 服务领域4字编码
     */
    private String serviceAreaCodeFour;

    /**
     * 服务领域6字编码
     */
    private String serviceAreaCodeSix;

    /**
     * 服务领域9字编码
     */
    private String serviceAreaCodeNine;

    /**
     * 服务领域12字编码
     */
    private String serviceAreaCodeTwelve;

    /**
     * 当前的用户id
     */
    private String currentUserId;

    /**
     * 专家的地域
     */
    private String remark;

    /**
     * 社区
     */
    private String communityCode;

    /**
     * 街道
     */
    private String streetCode;

    /**
     * 地点
     */
    private String areaCode;

    /**
     * 市
     */
    private String cityCode;

    /**
     * 省
     */
    private String provinceCode;

    /**
     * 辖区
     */
    private String otherStreetCode;
}
