/*
 * Carries the request a client sends to create or update a dispute type early warning monitor. It
 * says which area, organizations and dispute types are watched, which case status and case count
 * apply within a time frame, and who gets SMS notices. Bean Validation annotations require
 * non-blank values for every area, organization, dispute type, case status and time frame string,
 * and a non-null caseNumber of at least 1. These constraints take effect only where Bean
 * Validation is run on the object. Swagger annotations describe the fields for API documentation,
 * and Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.CheckFlagEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Several fields pack many choices into one string: organizationId, organizationName,
 * disputeTypeCode, disputeTypeName and sendMobiliePhone. For example, organizations with ids 3 and
 * 7 are sent as "3,7", and 'ALL' stands for every entry. The class never splits or cross-checks
 * these strings, so a code list and its matching name list can differ in length or order without
 * failing validation.
 */
@Data
@ApiModel(description = "\u7ea0\u7eb7\u7c7b\u578b\u9884\u8b66\u76d1\u63a7\u65b0\u589e\u8bf7\u6c42\u53c2\u6570")
public class DisputeTypeEarlyWarningMonitorAddRequestDTO implements Serializable {

    /**
     * id,新增不传，更新必传
     */
    @ApiModelProperty("id,\u65b0\u589e\u4e0d\u4f20\uFF0C\u66F4\u65B0\u5FC5\u4F20")
    private Long id;

    /**
     * 区域名称,如果是所有街道,传'所有街道'
     */
    @ApiModelProperty(value = "\u533A\u57DF\u540D\u79F0,\u5982\u679C\u662F\u6240\u6709\u8857\u9053,\u4F20'\u6240\u6709\u8857\u9053'", required = true)
    @NotBlank(message = "{area.name.cannot.be.empty}")
    private String areaName;

    /**
     * 区域代码,如果是所有街道,传'ALL'
     */
    @ApiModelProperty(value = "\u533A\u57DF\u4EE3\u7801,\u5982\u679C\u662F\u6240\u6709\u8857\u9053,\u4F20'ALL'", required = true)
    @NotBlank(message = "{area.code.cannot.be.empty}")
    private String areaCode;

    /**
     * 机构id,如果全部机构，则传'ALL',如果选择多个,中间用英文逗号隔开,拼接成字符串
     */
    @ApiModelProperty(value = "\u673A\u6784id,\u5982\u679C\u5168\u90E8\u673A\u6784\uFF0C\u5219\u4F20'ALL',\u5982\u679C\u9009\u62E9\u591A\u4E2A,\u4E2D\u95F4\u7528\u82F1\u6587\u9017\u53F7\u9694\u5F00,\u62FC\u63A5\u6210\u5B57\u7B26\u4E32", required = true)
    @NotBlank(message = "{mediation.agency.id.cannot.be.empty}")
    private String organizationId;

    /**
     * 机构名称,如果全部机构，则传'所有机构',如果选择多个,中间用英文逗号隔开,拼接成字符串
     */
    @ApiModelProperty(value = "\u673A\u6784\u540D\u79F0,\u5982\u679C\u5168\u90E8\u673A\u6784\uFF0C\u5219\u4F20'\u6240\u6709\u673A\u6784',\u5982\u679C\u9009\u62E9\u591A\u4E2A,\u4E2D\u95F4\u7528\u82F1\u6587\u9017\u53F7\u9694\u5F00,\u62FC\u63A5\u6210\u5B57\u7B26\u4E32", required = true)
    @NotBlank(message = "{name.of.the.mediation.agency.cannot.be.empty}")
    private String organizationName;

    /**
     * 纠纷类型代码,如果全部纠纷，则传'ALL',如果选择多个,中间用英文逗号隔开,拼接成字符串
     */
    @ApiModelProperty(value = "\u7EA0\u7EB7\u7C7B\u578B\u4EE3\u7801,\u5982\u679C\u5168\u90E8\u7EA0\u7EB7\uFF0C\u5219\u4F20'ALL',\u5982\u679C\u9009\u62E9\u591A\u4E2A,\u4E2D\u95F4\u7528\u82F1\u6587\u9017\u53F7\u9694\u5F00,\u62FC\u63A5\u6210\u5B57\u7B26\u4E32", required = true)
    @NotBlank(message = "{type.of.dispute.cannot.be.empty}")
    private String disputeTypeCode;

    /**
     * 纠纷类型名称,如果全部纠纷，则传'所有纠纷',如果选择多个,中间用英文逗号隔开,拼接成字符串
     */
    @ApiModelProperty(value = "\u7EA0\u7EB7\u7C7B\u578B\u540D\u79F0,\u5982\u679C\u5168\u90E8\u7EA0\u7EB7\uFF0C\u5219\u4F20'\u6240\u6709\u7EA0\u7EB7',\u5982\u679C\u9009\u62E9\u591A\u4E2A,\u4E2D\u95F4\u7528\u82F1\u6587\u9017\u53F7\u9694\u5F00,\u62FC\u63A5\u6210\u5B57\u7B26\u4E32", required = true)
    @NotBlank(message = "{dispute.type.name.cannot.be.empty}")
    private String disputeTypeName;

    /**
     * 案件状态
     */
    @ApiModelProperty(value = "\u6848\u4EF6\u72B6\u6001code", required = true)
    @NotBlank(message = "{case.status.cannot.be.empty}")
    private String caseStatusCode;

    /**
     * 案件状态
     */
    @ApiModelProperty(value = "\u6848\u4EF6\u72B6\u6001name", required = true)
    @NotBlank(message = "{case.status.name.cannot.be.empty}")
    private String caseStatusName;

    /**
     * 案件数量
     */
    @ApiModelProperty(value = "\u6848\u4EF6\u6570\u91CF", required = true)
    @NotNull(message = "{case.quantity.cannot.be.empty}")
    @Min(value = 1, message = "{minimum.number.of.cases.is.1}")
    private Integer caseNumber;

    /**
     * 时间段代码
     */
    @ApiModelProperty(value = "\u65F6\u95F4\u6BB5\u4EE3\u7801", required = true)
    @NotBlank(message = "{time.period.code.cannot.be.empty}")
    private String timeFrameCode;

    /**
     * 时间段名称
     */
    @ApiModelProperty(value = "\u65F6\u95F4\u6BB5\u540D\u79F0", required = true)
    @NotBlank(message = "{time.period.name.cannot.be.empty}")
    private String timeFrameName;

    /**
     * 发送机构管理员,true 是，false不是
     */
    @ApiModelProperty("\u662F\u5426\u53D1\u9001\u673A\u6784\u7BA1\u7406\u5458,true \u662F\uFF0Cfalse\u4E0D\u662F")
    private Boolean sendOrganizationAdministratorFlag;

    /**
     * 发送短信的手机号码,如果选择多个,中间用英文逗号隔开,拼接成字符串
     */
    @ApiModelProperty("\u53D1\u9001\u77ED\u4FE1\u7684\u624B\u673A\u53F7\u7801,\u5982\u679C\u9009\u62E9\u591A\u4E2A,\u4E2D\u95F4\u7528\u82F1\u6587\u9017\u53F7\u9694\u5F00,\u62FC\u63A5\u6210\u5B57\u7B26\u4E32")
    private String sendMobiliePhone;

    @ApiModelProperty(value = "\u5929\u6570")
    @Min(value = 1, message = "{minimum.number.of.days.is.1}")
    private Integer dayNumber;
    
    //纠纷类型是否跳过校验,默认检查，跳过填写 'UN_CHECK'
    @ApiModelProperty(value = "\u7EA0\u7EB7\u7C7B\u578B\u662F\u5426\u8DF3\u8FC7\u6821\u9A8C,\u9ED8\u8BA4\u68C0\u67E5\uFF0C\u8DF3\u8FC7\u586B\u5199 'UN_CHECK'")
    private CheckFlagEnum disputeTypeFlag;
    
    //区域是否跳过校验,默认检查，跳过填写 'UN_CHECK'
    @ApiModelProperty(value = "\u533A\u57DF\u662F\u5426\u8DF3\u8FC7\u6821\u9A8C,\u9ED8\u8BA4\u68C0\u67E5\uFF0C\u8DF3\u8FC7\u586B\u5199 'UN_CHECK'")
    private CheckFlagEnum areaCodeFlag;
}
