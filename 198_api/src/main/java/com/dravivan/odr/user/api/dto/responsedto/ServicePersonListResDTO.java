/*
 * Carries one service person's profile for list responses: identity, contact, organization, role,
 * mediation specialties, status and registration data, as plain fields with no logic of their own.
 * Codes and their display names sit side by side, such as roleCode with roleName and
 * specializationCode with specializationName, so a producer fills both. The qualification
 * department is held as an enum rather than a string.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.common.enums.CertificationMinistriesTypeEnum;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; with no
 * serialVersionUID declared, the JVM computes one from the class shape, so adding or renaming a
 * field changes it.
 */
@Data
public class ServicePersonListResDTO implements Serializable {
    /**
     * 人员id
     */
    private Long userId;
    /**
     * 头像链接
     */
    private String headPortraitUrl;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 性别  1--女  2--男
     */
    private String sex;
    /**
     * 服务地区名称
     */
    private String serviceAreaName;
    /**
     * 从业时间
     */
    private Date employmentTime;
    /**
     * 调解能力（资质/擅长等）
     */
    private String ability;
    /**
     * 调解专长编码（多个）
     */
    private String specializationCode;
    /**
     * 调解专长
     */
    private String specializationName;
    /**
     * 角色编码,角色编码：1-调解员；2-组织管理员；3-法官；4-法官助理；5-预约员
     */
    private String roleCode;
    /**
     * 用户角色名称
     */
    private String roleName;
    /**
     * 组织id
     */
    private String orgId;
    /**
     * 组织名称
     */
    private String orgName;
    /**
     * 组织地址
     */
    private String orgAddress;
    /**
     * 手机号码（电话）*
     */
    private String phone;
    /**
     * 单位职称
     */
    private String job;
    /**
     * 状态 ACTIVE:激活    DISABLE：禁用    DELETE：删除)
     */
    private String status;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 身份证号码
     */
    private String idCard;
    /**
     * 工作地址
     */
    private String workAddress;
    /**
     * 工作经历
     */
    private String experience;
    /**
     * 法院编码
     */
    private String courtCode;
    /**
     * 版本号
     */
    private Integer version;

    /**
     * 人民调解员类型
     */
    private String mediatorType;

    /**
     * 资质认证部门
     */
    private CertificationMinistriesTypeEnum certificationMinistries;

    /**
     * 注册时间
     */
    private Date registTime;

    /**
     * 是否主负责人
     */
    private Boolean isCharge;
}
