package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @fileName : OrganizationListReqDTO
 * @description : 机构列表
 */
@Data
public class OrganizationListReqDTO extends PageQuery implements Serializable {

    /**
     * 机构类型code
     */
    private String orgTypeCode;

    /**
     * 服务区域code
     */
    private String serviceAreaCode;

    /**
     * 机构名称
     */
    private String orgName;

    /**
     * 所属调解员
     */
    private String mediateCode;

    /**
     * 所属争议类型code
     */
    private String disputeTypeCode;

    /**
     * 排除机构id
     */
    private Long excludeOrgId;


    /**
     * 所属机构id
     */
    private List<Long> orgIds;

    /**
     * 争议区域等级
     */
    private String disputeAreaLevel;

    /**
     * 区域
     */
    private String disputeAreaCode;

    /**
     * 区域2位
     */
    private String disputeAreaCodeTwo;

    /**
     * 区域4位
     */
    private String disputeAreaCodeFour;

    /**
     * 区域6位
     */
    private String disputeAreaCodeSix;

    /**
     * 区域9位
     */
    private String disputeAreaCodeNine;

    /**
     * 区域2位
     */
    private String serviceAreaCodeTwo;
    /**
     * 区域4位
     */
    private String serviceAreaCodeFour;

    /**
     * 区域6位
     */
    private String serviceAreaCodeSix;

    /**
     * 区域9位
     */
    private String serviceAreaCodeNine;

    /**
     * 区域12位
     */
    private String serviceAreaCodeTwelve;

    /**
     * 当前用户id
     */
    private String currentUserId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 社区code
     */
    private String communityCode;

    /**
     * 街道code
     */
    private String streetCode;

    /**
     * 跨街道code
     */
    private String otherStreetCode;

    /**
     * 是否非测试机构
     */
    private Boolean isNotTest;

    /**
     * 是否对外公开
     */
    private Boolean isPublic;

    /**
     * 父机构ID
     */
    private Long fatherOrgId;

    /**
     * 业务角色类型
     */
    private String orgRoleType;
    
    /**
     * 业务角色类型列表
     */
    private List<String> orgRoleTypeList;

    /**
     * 申请案件
     */
    private Boolean applyCase = false;

    /**
     * 服务区域code
     */
    private List<String> serviceAreaCodes;
    
    /**
     * 是否对机构列表按区域排序
     */
    private Boolean orderByArea = false;
    
    /**
     * 是否对机构列表按orgRoleType进行排序
     */
    private Boolean orderByOrgRoleType = false;
    
    
    /**
     * 当前登陆用户所属机构id集合
     */
    private List<Long> currentLoginUserOrgIds;
    /**
     * 新机构类型code
     */
    private String orgNewTypeCode;
    
    /**
     * 语言
     */
    private String lang;

}
