/*
 * Carries the request for updating who belongs to a mediation meeting: the meeting id plus lists
 * of mediators, litigants and agents. Lombok @Data generates the getters, setters, equals,
 * hashCode and toString. Bean Validation rejects the request only when mediationMeetingId or
 * litigantList is null.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 新建案件空间请求参数实体类
 * </p>
 */
@Data
@ApiModel(description = "新建案件空间请求参数实体类")
public class UpdateMediationRoomUserRequestDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible across recompiles as long as
     * the fields stay the same.
     */
    private static final long serialVersionUID = 2994990679202083027L;

    @ApiModelProperty(notes = "案件id", required = true, example = "1")
    @NotNull(message = "庭审id不能为空")
    private Long mediationMeetingId;
    /**
     * 法官信息列表
     */
    @ApiModelProperty(notes = "法官信息列表", required = true)
    private List<LitigantInfoRequestDTO> mediatorList;
    /**
     * 当事人信息列表
     */
    @ApiModelProperty(notes = "当事人信息列表", required = true)
    @NotNull(message = "当事人信息列表不能为空")
    private List<LitigantInfoRequestDTO> litigantList;

    /**
     * 代理人信息列表
     */
    @ApiModelProperty(notes = "代理人信息列表不能为空", required = false)
    private List<LitigantAgentInfoMicroRequestDTO> agentList;
}
