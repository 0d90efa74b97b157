/*
 * Carries one litigant's details for a suit between API callers and the service. Lombok generates
 * its accessors, and Swagger annotations describe each field. Only the user type and the document
 * delivery address carry bean-validation constraints, which apply when a caller validates the
 * object.
 */
package com.dravivan.odr.arbitration.domain.dto;

import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "当事人信息")
@Data
public class SuitLitigantDTO implements Serializable {

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class's shape.
     */
    private static final long serialVersionUID = -3466258826114417889L;

    /**
     * This is marked required only in the API docs; no validation constraint checks it.
     */
    @ApiModelProperty(notes = "案件用户id", example = "123", required = true)
    private Long caseUserId;

    /**
     * A null type fails validation with the message given in the constraint.
     */
    @ApiModelProperty(notes = "用户类型 " +
            "NATURAL_PERSON-自然人，" +
            "JURIDICAL_PERSON-法人，" +
            "UNINCORPORATED_ORGANIZATION-非法人组织）", example = "JURIDICAL_PERSON", required = true)
    @NotNull(message = "用户类型不能为空")
    private UserTypeEnums userType;

    @ApiModelProperty(notes = "用户名字，单位名字", example = "张三")
    private String name;

    @ApiModelProperty(notes = "用户联系方式", example = "13800000000")
    private String phone;

    @ApiModelProperty(notes = "性别 MALE-男 FEMALE-女", example = "FEMALE")
    private String sex;

    @ApiModelProperty(notes = "证件类型  ID_CARD-身份证", example = "ID_CARD")
    private CertificateTypeEnums certificateType;

    @ApiModelProperty(notes = "证件号", example = "110101199001010000")
    private String certificateCode;

    @ApiModelProperty(notes = "常住地址", example = "山西省阳泉市城区上站街道")
    private String address;

    @ApiModelProperty(notes = "组织机构代码", example = "911100000000000000")
    private String organizationalCode;

    @ApiModelProperty(notes = "注册登记号", example = "911100000000000000")
    private String registerCode;

    @ApiModelProperty(notes = "法定代表人", example = "李四")
    private String legalRepresentative;

    @ApiModelProperty(notes = "法定代表人证件种类", example = "ID_CARD")
    private CertificateTypeEnums legalRepresentativeCertificateType;

    @ApiModelProperty(notes = "法定代表人证件号码", example = "110101199001010000")
    private String legalRepresentativeCertificateNum;

    @ApiModelProperty(notes = "文书送达地址", example = "山西省阳泉市城区上站街道", required = true)
    @NotNull(message = "文书送达地址不能为空")
    private String docAddress;

    @ApiModelProperty(notes = "邮政编码", example = "511340")
    private String postalCode;

    /**
     * These three fields have no Swagger annotation, so the API docs list them without
     * descriptions.
     */
    private String nativeName;

    private String nationName;

    private String nation;

    @ApiModelProperty(notes = "代理人信息")
    private List<SuitLitigantAgentDTO> suitLitigantAgents;
}
