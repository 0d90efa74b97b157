/*
 * Agent of a party in a case request, holding identity and contact details; every field, sex
 * included, is a plain String, so no format or enum check happens here.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "DaoJiaoCaseInfoAgentReqDTO")
public class DaoJiaoCaseInfoAgentReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String entrustPower;

    private String agentName;

    private String telephone;

    private String idNo;

    private String domicile;

    private String sex;
}
