/*
 * Input for an online filing, with Lombok-generated accessors. @NotNull rejects only null, so an
 * empty string still passes for the required text fields.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class OnlineFilingRequestDTO implements Serializable {

    private static final long serialVersionUID = 3292468370922861891L;

    @NotNull(message = "调解案号为空")
    private Long mediateSeq;

    private String caseType;

    @NotNull(message = "送达方式为空")
    private String deliverWay;

    @NotNull(message = "当事人名称为空")
    private String applicantName;

    @NotNull(message = "当事人身份证号为空")
    private String applicantIdCard;

    @NotNull(message = "当事人手机号为空")
    private String applicantMobile;

    @NotNull(message = "当事人查询密码为空")
    private String queryPassword;

    @NotNull(message = "当事人诉讼请求为空")
    private String claims;

    /**
     * Package-private and not annotated, so a null or empty file list passes validation.
     */
    List<FrontFileListDTO> fileList;

}
