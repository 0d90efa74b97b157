package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class BackstageOrganizationResDTO implements Serializable {

    /**
     * Every field is a wrapper or reference type, so an unset value stays null rather than
     * defaulting to 0 or false, and callers must null-check before unboxing.
     */
    private Long    orgId;
    // 组织机构代码
    private String  code;
    // 法院代码
    private String  courtCode;
    // 名称
    private String  name;
    // 上级组织机构id
    private Long    parentId;
    // 上级组织机构
    private String  parentName;
    // 组织机构类型编码
    private String  typeCode;
    // 组织机构类型名称
    private String  typeName;
    // 上级组织机构类型编码
    private String  typeParentCode;
    // 人民调解机构性质code
    private String  mediateCode;
    // 人民调解机构性质名称
    private String  mediateName;
    // logo
    private String  imgUrl;
    // 省ID
    private String  provinceCode;
    // 省
    private String  provinceName;
    // 市ID
    private String  cityCode;
    // 市
    private String  cityName;
    // 区县ID
    private String  areaCode;
    // 区县
    private String  areaName;
    // 街道Id
    private String  streetCode;
    // 街道
    private String  streetName;
    // 村Id
    private String  communityCode;
    // 村/社区
    private String  communityName;
    // 联系电话(座机)
    private String  seatPhone;
    // logo图片地址
    private String  logoImgUrl;
    // 天然人机构联系人姓名
    private String  contactName;
    // 天然人机构联系人岗位
    private String  contactPosition;
    // 天然人机构联系人手机
    private String  contactPhone;
    // 天然人机构联系人电子邮箱
    private String  contactEmail;
    // 天然人机构联系人图像
    private String  contactImgUr;
    // 评价-等级
    private Integer grade;
    // 机构等级
    private Integer gradeLevel;
    // 机构简介
    private String  introduction;
    // 详细地址
    private String  detailedAddress;
    // 调解事项
    private String  disputeTypeCode;
    // 调解事项名称
    private String  disputeTypeName;
    // 是否支持确认，1-支持，0-不支持
    private Integer isJudicialConfirmation;
    // 是否展示测试机构，true 为展示，false不展示
    private Boolean isTestOrg;
    // 是否为个人机构
    private Boolean isPublicOrg;
    // 机构角色类型：PLATFORM:平台、INTERMEDIATE:中间人机构、COURT:法院、MEDIATE:人民调解、ARBITRATION:仲裁
    private String  orgRoleType;
    // 第三方平台
    private String  thirdPlatform;
    // 第三方id
    private String  thirdId;
    // 是否启用：true 启用、false 停用
    private Boolean orgEnable;
    // 机构层级
    private String  orgLevel;
    // 章图片地址
    private String  officialSealUrl;
    // 介绍章图片地址
    private String  introductionSealImgUrl;
    // 是否展示落款：1-展示，0-不展示
    private Integer isShowIntroduction;
    // 英文名称
    private String  nameEn;
    // 英文详细地址
    private String  detailedAddressEn;
    // 英文机构简介
    private String  introductionEn;
    // 新机构类型code
    private String  orgNewTypeCode;
    // 新机构类型名称
    private String  orgNewTypeName;
    // 创建时间
    private Date    createTime;
    // 修改时间
    private Date    updateTime;
    // 状态
    private Integer enable;

    private String manageMobilePhone;

    private String manageName;

    private String status;

    private String departmentCode;

    private String departmentName;

    private Boolean isJudicialBureauOrg;
}
