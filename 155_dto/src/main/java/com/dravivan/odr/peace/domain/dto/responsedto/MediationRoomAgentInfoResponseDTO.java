package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 字段取自同名属性（BeanUtils.copyProperties）
 */
@Data
@NoArgsConstructor
@ApiModel
public class MediationRoomAgentInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long personId;

    private Long userId;

    private String userName;

    private String mobilePhone;

    private String idCard;

    private Integer authStatus;

    private String meetingUserType;

    private String agentType;

    private Long agentParentId;

    public MediationRoomAgentInfoResponseDTO(MediationRoomUserInfoResDTO source) {
        BeanUtils.copyProperties(source, this);
    }
}
