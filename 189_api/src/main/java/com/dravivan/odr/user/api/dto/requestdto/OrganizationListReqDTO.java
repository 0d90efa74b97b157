package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.TransferLevelEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 参数类
 */
@Data
public class OrganizationListReqDTO extends PageQuery implements Serializable{


    /**
     * 组织类型
     */
    private String orgTypeCode;

    /**
     * 服务区域code
     */
    private String serviceAreaCode;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 调解组织code
     */
    private String mediateCode;


    /**
     * 纠纷类型
     */
    private String disputeTypeCode;

    /**
     * 排除机构ID
     */
    private Long excludeOrgId;

    /**
     * 筛选orgIds
     */
    private List<Long> orgIds;

    /**
     * 矛盾纠纷发生区域等级
     */
    private String disputeAreaLevel;

    /**
     * 矛盾纠纷发生区域编码
     */
    private String disputeAreaCode;
    /**
     * 2位待办纠纷地区code
     */
    private String disputeAreaCodeTwo;
    /**
     * 4位待办纠纷地区code
     */
    private String disputeAreaCodeFour;
    /**
     * 6位待办纠纷地区code
     */
    private String disputeAreaCodeSix;
    /**
     * 9位待办纠纷地区code
     */
    private String disputeAreaCodeNine;
    /**
     * 机构分管理area_code  省级
     */
    private String serviceAreaCodeTwo;

    /**
     * 机构分管理area_code  市级
     */
    private String serviceAreaCodeFour;

    /**
     * 机构分管理area_code  区县级
     */
    private String serviceAreaCodeSix;
    /**
     * 机构分管理area_code  街镇级
     */
    private String serviceAreaCodeNine;
    /**
     * 机构分管理area_code  居村级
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
     * 居委
     */
    private String communityCode;
    /**
     * 街道
     */
    private String streetCode;

    /**
     * 其他街道
     */
    private String otherStreetCode;
    /**
     * 上级机构id
     */
    private Long parentId;

    /**
     * 是否限制查询数据条数
     */
    private Boolean limitFlag;

    /**
     * 组织等级
     */
    private Integer gradeLevel;

    /**
     * 是否排除测试机构
     */
    private Boolean excludeTestOrg;

    /**
     * 转办级别
     */
    private TransferLevelEnum transferLevel;

    /**
     * 当前组织id
     */
    private Long currentOrgId;

    /**
     * 开始时间
     */
    private Date startDate;

    /**
     * 结束时间
     */
    private Date endDate;

}
