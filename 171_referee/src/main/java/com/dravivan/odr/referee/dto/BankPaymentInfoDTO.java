/*
 * Carries an organisation's bank receiving details for a case and user, with bank name, address
 * and account text each held in three language variants, plus the related fee settings. Lombok
 * generates the accessors, and Serializable lets instances cross remote calls.
 */
package com.dravivan.odr.referee.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(description = "银行收款信息参数")
public class BankPaymentInfoDTO implements Serializable {

    /**
     * Keep this value fixed so serialized forms stay compatible between sender and receiver.
     */
    private static final long serialVersionUID = 4648510659933530135L;

    @ApiModelProperty(notes = "id")
    private Long id;

    @ApiModelProperty(notes = "机构id")
    private Long orgId;

    @ApiModelProperty(notes = "银行名称（中文）")
    private String bankName;

    @ApiModelProperty(notes = "银行名称（英文）")
    private String bankNameEn;

    @ApiModelProperty(notes = "银行名称（繁体）")
    private String bankNameTw;

    @ApiModelProperty(notes = "银行地址（中文）")
    private String bankAddress;

    @ApiModelProperty(notes = "银行地址（英文）")
    private String bankAddressEn;

    @ApiModelProperty(notes = "银行地址（繁体）")
    private String bankAddressTw;

    @ApiModelProperty(notes = "银行账户（中文）")
    private String bankAccount;

    @ApiModelProperty(notes = "银行账户（英文）")
    private String bankAccountEn;

    @ApiModelProperty(notes = "银行账户（繁体）")
    private String bankAccountTw;

    @ApiModelProperty(notes = "银行账户号码")
    private String bankAccountNumber;

    @ApiModelProperty(notes = "银行国际代码")
    private String bankSwiftCode;

    /**
     * Coded type, 1 for RMB and 2 for USD; bankAccountTypeName holds display text, and nothing
     * here keeps the two in step.
     */
    @ApiModelProperty(notes = "账户类型(1:人民币，2：美元)")
    private Integer bankAccountType;

    @ApiModelProperty(notes = "账户类型名称")
    private String bankAccountTypeName;

    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    @ApiModelProperty(notes = "用户id")
    private Long userId;

    @ApiModelProperty(notes = "用户类型")
    private String caseUserType;

    @ApiModelProperty(notes = "费用设置数组参数")
    private List<CaseAmountSettingDTO> settings;

}
