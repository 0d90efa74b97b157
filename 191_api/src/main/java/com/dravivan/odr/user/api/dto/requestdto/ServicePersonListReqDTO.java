package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ServicePersonListReqDTO extends PageQuery implements Serializable {

    private String appName;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 民调员姓名
     */
    private String fullUserName;

    /**
     * 机构id
     */
    private Long orgId;

    /**
     * 机构id
     */
    private List<Long> orgIds;

    /***
     * 机构类型
     */
    private List<String> orgTypeCodes;

    /***
     * 排除的机构类型
     */
    private List<String> excludeOrgTypeCodes;

    /**
     * 民调员服务能力 1研判 2调查 3 调解 4 听证 5指导 6监督 7回访与监督 8接访 9结案审核 10录案 11导入案件 12服务对象导入 13批量导出 用逗号分割
     */
    private String ability;

    /**
     * 调解方式 1 视频 2音频 3实地 4书面 用逗号分割
     */
    private String mediateCode;

    /**
     * 平台职能 02 视频 03音频 04实地 05书面
     */
    private String roleType;

    /**
     * 民调用户角色
     */
    private String roleCode;

    /**
     * 民调员被邀请调解的地区编码，只有平台为区县级时有效，后三位是000且前三位与当前平台区县级编码一致
     */
    private String areaCode;

    /**
     * 民调员服务范围2级地区编码
     */
    private String serviceAreaCodeTwo;

    /**
     * 民调员服务范围4级地区编码
     */
    private String serviceAreaCodeFour;

    /**
     * 民调员服务范围6级地区编码
     */
    private String serviceAreaCodeSix;

    /**
     * 民调员服务范围9级地区编码
     */
    private String serviceAreaCodeNine;

    /**
     * 民调员服务范围12级地区编码
     */
    private String serviceAreaCodeTwelve;

    /**
     * 当前用户id,用于校验是是同一个平台的用户
     */
    private String currentUserId;

    /**
     * 调解员能力图例备注
     */
    private String remark;

    private String keywords;

    /**
     * 要排除的id列表
     */
    private List<Long> excludeUserIds;

    /**
     * 列表展示的类型
     */
    private String listType;

    private String createTime;

    private Boolean excludeTestOrg;

    private List<Long> queryOrgId;

    private String userType;

    private Long fatherOrgId;

    private Boolean allStatus;

    private Integer status;

    private String country;
}
