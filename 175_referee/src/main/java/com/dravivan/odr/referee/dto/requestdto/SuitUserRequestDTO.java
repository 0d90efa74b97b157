/*
 * Holds one litigant's data for adding or updating a lawsuit party. It carries enum-typed user,
 * certificate and sex fields, contact and organization details, and a nested agent DTO. It also
 * carries ids linking the litigant to a case user, a suit and an agent parent user. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString, and the class holds no logic.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CertificateTypeEnums;
import com.dravivan.odr.referee.enums.SexEnums;
import com.dravivan.odr.referee.enums.UserTypeEnums;
import lombok.Data;

import java.io.Serializable;

/**
 * 诉讼主体信息更新/添加接口 dto
 */
@Data
public class SuitUserRequestDTO implements Serializable {

    /**
     * This is an explicit serialization version. Serializing an instance also serializes the
     * nested agent object, which must then be Serializable whenever it is non-null.
     */
    private static final long serialVersionUID = -9186174968700097489L;
    /**
     * 用户主体类型
     */
    private UserTypeEnums userType;

    /**
     * 证件类型
     */
    private CertificateTypeEnums certificateType;

    /**
     * 证件号码
     */
    private String certificateNo;

    /**
     * 性别
     */
    private SexEnums sex;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 邮编
     */
    private String postcode;

    /**
     * 住址
     */
    private String permanentAddress;

    /**
     * 手机号码
     */
    private String mobilePhone;

    /**
     * 组织或自然人姓名
     */
    private String name;

    /**
     * 组织类型
     */
    private String orgType;

    /**
     * 组织代码
     */
    private String orgCode;

    /**
     * 组织登记号
     */
    private String orgRegisterNo;

    /**
     * 法定代表人
     */
    private String orgLegalRepresentative;

    /**
     * 联系地址
     */
    private String docAddress;

    /**
     * 代理人
     */
    private SuitAgentUserRequestDTO agent;

    /**
     * 案件人id
     */
    private Long caseUserId;

    /**
     * 诉讼id
     */
    private Long suitId;

    /**
     * 代理人关系
     */
    private Long agentParentUserId;

}
