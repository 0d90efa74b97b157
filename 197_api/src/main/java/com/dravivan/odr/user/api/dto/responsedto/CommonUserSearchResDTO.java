/*
 * Carries one user's search result: identity, contact details, verification flags, nested current
 * and household addresses, flattened province-to-street codes and names, organization hierarchy,
 * agents and roles. Lombok builds the accessors and an empty constructor, while the explicit
 * constructor fills only the personal fields and turns null verification flags into false.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.FinancialOrgAgentDTO;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CommonUserSearchResDTO implements Serializable {

    /**
     * @Fields 邮箱
     */
    private String email;

    /**
     * @Fields 用户Id
     */
    private Long userId;

    /**
     * @Fields 手机号码
     */
    private String mobilePhone;

    /**
     * @Fields 身份证
     */
    private String idCard;

    /**
     * @Fields 用户名称
     */
    private String userName;

    /**
     * @Fields 是否认证
     */
    private Boolean isRealName;

    /**
     * @Fields 是否面部识别
     */
    private Boolean isFacialVerify;

    /**
     * @Fields 性别
     */
    @NotBlank(message = "{user.sexNotBlank}")
    private String sex;

    /**
     * @Fields 生日
     */
    private String birthday;

    /**
     * @Fields 当前居住地
     */
    private UserAddressInfoDTO currentAddress;

    /**
     * @Fields 户籍地地址
     */
    private UserAddressInfoDTO permanentAddress;

    /**
     * @Fields 用户头像地址
     */
    private String portraitUrl;

    /***
     * 省code
     */
    private String provinceCode;

    /***
     * 省名称
     */
    private String provinceName;

    /***
     * 市code
     */
    private String cityCode;

    /***
     * 市名称
     */
    private String cityName;

    /***
     * 区code
     */
    private String areaCode;

    /***
     * 区名称
     */
    private String areaName;

    /***
     * 街道code
     */
    private String streetCode;

    /***
     * 街道名称
     */
    private String streetName;

    /***
     * 住址
     */
    private String subdivisionAddress;

    /**
     * @Fields 法定代表人姓名
     */
    private String legalRepresentative;

    /**
     * @Fields 所属机构编号
     */
    private String orgCode;

    /**
     * @Fields 所属机构级别
     */
    private String orgLevel;

    /**
     * @Fields 父级ID列表
     */
    private List<Long> parentIds;

    /**
     * @Fields 父级机构名称
     */
    private List<String> parentOrgNames;

    /**
     * @Fields 代理人ID列表
     */
    private List<Long> agentIds;

    /**
     * 金融机构代理人信息
     */
    private List<FinancialOrgAgentDTO> financialOrgAgents;

    /**
     * @Fields 补贴级别
     */
    private String allowanceLevel;

    /**
     * @Fields 用户角色信息
     */
    List<UserRoleInfoDTO> userRoleInfoDTOS;

    /**
     * @Fields 业务人员类型
     */
    private String businessPeopleType;

    /**
     * @Fields 证件类型
     */
    private String cardType;

    /**
     * @Fields 民族
     */
    private String nation;

    /**
     * @Fields 国籍
     */
    private String nationality;

    /**
     * @Fields ouid
     */
    private String ouid;

    /**
     * Sets only identity, contact, address-object and flag fields. Region codes, organization
     * data, agents, roles, card type, nation, nationality and ouid stay null until set. Arguments
     * are bound by position, and their order differs from the field order: mobilePhone comes after
     * the two flags, so callers must match this signature exactly.
     */
    public CommonUserSearchResDTO(Long userId, String idCard, String userName, String sex, String birthday,
                                  UserAddressInfoDTO currentAddress, UserAddressInfoDTO permanentAddress,
                                  String portraitUrl, Boolean isRealName, Boolean isFacialVerify, String mobilePhone,
                                  String email, String businessPeopleType) {
        super();
        this.userId = userId;
        this.idCard = idCard;
        this.userName = userName;
        // Sex is stored as given; its @NotBlank rule is enforced only when a validator checks this
        // object, not here.
        this.sex = sex;
        this.birthday = birthday;
        this.currentAddress = currentAddress;
        this.permanentAddress = permanentAddress;
        this.portraitUrl = portraitUrl;
        // A null flag becomes false, so (null, null) yields isRealName false and isFacialVerify
        // false, while true stays true. Objects made with the empty constructor can still hold
        // null flags.
        this.isRealName = isRealName == null ? false : isRealName;
        this.mobilePhone = mobilePhone;
        this.isFacialVerify = isFacialVerify == null ? false : isFacialVerify;
        this.email = email;
        this.businessPeopleType = businessPeopleType;
    }

}
