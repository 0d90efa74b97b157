/*
 * Holds the details of one mediation session for an API response: room, cause, mediator, litigant
 * and agent lists, and case and handling-department data, with Lombok generating accessors,
 * equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering or
 * inserting fields changes its signature for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationDetailResponseDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "案件庭审id", required = false, example = "3")
    private Long id;

    @ApiModelProperty(notes = "名称", required = true, example = "旅游纠纷")
    private String mediationRoomName;

    @ApiModelProperty(notes = "案由编号(有就传)", required = true, example = "code(非中文)")
    private String causeCode;

    @ApiModelProperty(notes = "案由", required = true, example = "旅游纠纷(发中文)")
    private String causeName;

    /**
     * Mediators reuse the litigant DTO type, so both lists share one structure.
     */
    @ApiModelProperty(notes = "法官信息列表", required = true)
    private List<LitigantInfoRequestDTO> mediatorList;

    @ApiModelProperty(notes = "当事人信息列表", required = true)
    private List<LitigantInfoRequestDTO> litigantList;

    @ApiModelProperty(notes = "代理人信息列表", required = false)
    private List<LitigantAgentInfoMicroRequestDTO> agentList;

    @ApiModelProperty(notes = "是否需要身份验证", required = false, example = "0")
    private Integer authFlag;

    /**
     * The end-time timestamp is kept as a String and is not parsed or checked here.
     */
    @ApiModelProperty(notes = "预约结束时间,时间戳", required = false, example = "0")
    private String orderEndTime;

    @ApiModelProperty(notes = "案件类型： MSYS民事一审， MSES民事二审", required = true)
    private String caseType;

    @ApiModelProperty(notes = "案件名称", required = true)
    private String caseName;

    @ApiModelProperty(notes = "适用程序 JYCX:简易程序，PTCX:普通程序", required = true)
    private String procedure;

    @ApiModelProperty(notes = "承办部门", required = true)
    private String undertakeDepartment;

    @ApiModelProperty(notes = "承办人员", required = false)
    private String undertakeUser;

    @ApiModelProperty(notes = "承办人手机号", required = false)
    private String undertakeUserPhone;

}
