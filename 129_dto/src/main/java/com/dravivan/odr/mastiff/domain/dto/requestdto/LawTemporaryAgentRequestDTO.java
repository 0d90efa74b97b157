/*
 * Carries one agent's details in a request: id, name, phone, identity number, and the agent type
 * and sex as enums. The power-of-attorney document comes as an id, a name, a content string and a
 * nested file object. Lombok @Data generates the accessors, and no field has a validation
 * constraint.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "代理人请求参数")
public class LawTemporaryAgentRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "代理人id", example = "110107002015")
    private String dlrxh;

    /**
     * Jackson binds this enum from its constant name, such as GENERAL_AGENT.
     */
    @ApiModelProperty(notes = "代理人类型", example = "GENERAL_AGENT")
    private AgentTypeEnum wtqx;

    @ApiModelProperty(notes = "代理人姓名", example = "王五")
    private String dlrxm;

    @ApiModelProperty(notes = "代理人性别", example = "男")
    private UserSexEnum agentSex;

    @ApiModelProperty(notes = "代理人联系电话", example = "13800000000")
    private String sjhm;

    @ApiModelProperty(notes = "代理人身份证号", example = "000000000000000000")
    private String zjhm;

    @ApiModelProperty(notes = "代理人委托书id", example = "33")
    private String agentFileId;

    @ApiModelProperty(notes = "代理人委托书名称", example = "授权委托书")
    private String wtsqsmc;

    /**
     * Holds the document content as a String, per its Swagger note, separate from the nested file
     * object below.
     */
    @ApiModelProperty(notes = "授权委托书实体文件流", example = "授权委托书")
    private String wtsqsst;

    @ApiModelProperty(notes = "代理人委托书文件对象", example = "授权委托书对象")
    private PartyAgentFilesRequestDTO partyAgentFiles;

}
