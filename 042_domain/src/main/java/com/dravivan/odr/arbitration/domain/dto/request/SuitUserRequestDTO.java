/*
 * Carries one party of a suit request, checked with Bean Validation annotations whose message keys
 * in braces are resolved from a message bundle. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString. A second constructor fills the object from a SuitPartyDTO and
 * turns its string codes into enums. None of the constraints run when the object is built; they
 * apply only when a validator checks the object.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.odr.arbitration.domain.dto.SuitPartyDTO;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 当事人
 *
 */

@Data
@ApiModel("当事人")
public class SuitUserRequestDTO implements Serializable {
    private static final long serialVersionUID = -9186174968700097489L;

    /**
     * Only this field and the blank-checked text fields below are mandatory; all other fields may
     * stay null.
     */
    @ApiModelProperty(value = "用户类型 - 自然人,法人,非法人组织", required = true)
    @NotNull(message = "{userType.notNull}")
    private UserTypeEnums userType;

    @ApiModelProperty(value = "证件类型 - 身份证,军官证,护照", required = false)
    private CertificateTypeEnums certificateType;

    @ApiModelProperty(value = "证件号", required = false)
    private String certificateNo;

    @ApiModelProperty(value = "性别 - 未知,男,女,其他", required = false)
    private SexEnums sex;

    @ApiModelProperty(value = "联系电话", required = false)
    private String contactPhone;

    @ApiModelProperty(value = "邮政编码", required = false)
    private String postcode;

    @ApiModelProperty(value = "常住地址", required = true)
    @NotBlank(message = "{permanent.Address}")
    @Size(max = 500, message = "{parameter.too.long}")
    private String permanentAddress;

    @ApiModelProperty(value = "手机号", required = true)
    @Pattern(regexp = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|199|191|(147))\\d{8}$", message = "{mobilePhone.inCorrect}")
    private String mobilePhone;

    @ApiModelProperty(value = "用户姓名或单位名称", required = true)
    @NotBlank(message = "{name.notBlank}")
    @Size(max = 100, message = "{parameter.too.long}")
    private String name;

    /**
     * These three organisation fields only have length caps, so a natural person can leave them
     * out.
     */
    @ApiModelProperty(value = "单位性质代码", required = false)
    @Size(max = 50, message = "{parameter.too.long}")
    private String orgType;

    @ApiModelProperty(value = "组织机构代码", required = false)
    @Size(max = 50, message = "{parameter.too.long}")
    private String orgCode;

    @ApiModelProperty(value = "注册登记号", required = false)
    private String orgRegisterNo;

    @ApiModelProperty(value = "法定代表人", required = false)
    @Size(max = 100, message = "{parameter.too.long}")
    private String orgLegalRepresentative;

    @ApiModelProperty(value = "文书送达地址", required = true)
    @NotBlank(message = "{docAddress.notBlank}")
    @Size(max = 500, message = "{parameter.too.long}")
    private String docAddress;

    @ApiModelProperty(value = "代理人", required = false)
    @Valid
    private SuitAgentUserRequestDTO agent;

    @ApiModelProperty(value = "地区编码", required = false)
    private String areaCode;

    @ApiModelProperty(value = "案件人员ID", required = false)
    private Long caseUserId;

    @ApiModelProperty(value = "详细地址", required = false)
    private String addressName;

    @ApiModelProperty(value = "详细文书地址", required = false)
    private String docAddressName;

    /**
     * Leaves every field null, for code that fills the object through its setters.
     */
    public SuitUserRequestDTO() {
        super();
    }

    /**
     * Copies the party's fields one by one; agent, addressName and docAddressName are not in the
     * copy and stay null.
     */
    public SuitUserRequestDTO(SuitPartyDTO suitPartyDTO) {
        // Enum.valueOf needs the exact constant name. A null userType in the source throws
        // NullPointerException, and an unknown name throws IllegalArgumentException; a null
        // certificateType or sex is left unset.
        this.userType = UserTypeEnums.valueOf(suitPartyDTO.getUserType());
        // The null checks keep a missing certificate type or sex from reaching valueOf, which
        // would throw on null.
        this.certificateType = suitPartyDTO.getCertificateType() == null ? null
            : CertificateTypeEnums.valueOf(suitPartyDTO.getCertificateType());
        this.certificateNo = suitPartyDTO.getCertificateNo();
        this.sex = suitPartyDTO.getSex() == null ? null : SexEnums.valueOf(suitPartyDTO.getSex());
        this.contactPhone = suitPartyDTO.getContactPhone();
        this.postcode = suitPartyDTO.getPostcode();
        // The text values are copied as they are, so a blank address or a badly formatted phone
        // number is only caught by a later validation run.
        this.permanentAddress = suitPartyDTO.getPermanentAddress();
        this.mobilePhone = suitPartyDTO.getMobilePhone();
        this.name = suitPartyDTO.getName();
        this.orgType = suitPartyDTO.getOrgType();
        this.orgCode = suitPartyDTO.getOrgCode();
        this.orgRegisterNo = suitPartyDTO.getOrgRegisterNo();
        this.orgLegalRepresentative = suitPartyDTO.getOrgLegalRepresentative();
        this.docAddress = suitPartyDTO.getDocAddress();
        this.caseUserId = suitPartyDTO.getCaseUserId();
        this.areaCode = suitPartyDTO.getAreaCode();


    }
}
