package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;
import com.dravivan.odr.user.api.dto.UserCertificateInfoDTO;
import com.dravivan.odr.user.api.dto.UserOrgInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 功能描述:搜索服务人员返回DTO
 */
@Data
public class SearchServicePersonResDTO implements Serializable {

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户手机号码
     */
    private String mobilePhone;

    /**
     * 用户身份证号码
     */
    private String idCard;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 用户头像
     */
    private String headPortraitUrl;

    /**
     * 民族
     */
    private String nation;

    /**
     * 性别
     */
    private String sex;

    /**
     * 机构类型
     */
    private String mechanismType;

    /**
     * 业务特长
     */
    private String ability;

    /**
     * 服务区域编码
     */
    private String serviceAreaCode;

    /**
     * 服务区域名称
     */
    private String serviceAreaName;

    /**
     * 生日
     */
    private String birthday;

    /**
     * 行政区划
     */
    private String district;

    /**
     * 教育程度
     */
    private String education;

    /**
     * 任职时间
     */
    private String experience;

    /**
     * 职务
     */
    private String job;

    /**
     * 入职时间
     */
    private Date employmentTime;

    /**
     * 工作经历
     */
    private String workExperience;

    /**
     * 任职机构
     */
    private String workOrganization;

    /**
     * 政治面貌
     */
    private String politicalOutlook;

    /**
     * 职业
     */
    private String occupation;

    /**
     * 毕业学校
     */
    private String graduateSchool;

    /**
     * 邮件
     */
    private String email;

    /**
     * 用户服务人员关联的证书信息
     */
    private List<UserCertificateInfoDTO> userCertificatesList;

    /**
     * 用户角色关系信息
     */
    private List<UserRoleInfoDTO> userRoleRelationList;

    /**
     * 用户地址关系信息
     */
    private List<UserAddressInfoDTO> userAddress;

    /**
     * 用户-机构信息
     */
    private UserOrgInfoDTO userOrgInfo;

    /**
     * 人员类型
     */
    private String personType;

    /**
     * 外部联系电话
     */
    private String externalPhone;

    /**
     * 证件类型
     */
    private String cardType;
}
