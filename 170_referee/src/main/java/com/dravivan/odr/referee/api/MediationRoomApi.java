package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateMediationRoomPersonReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.ArrayList;

public interface MediationRoomApi {

    /**
     * <p>
     * Description: 设置室的时候添加 调解会议室
     * </p>
     *
     * @param addMediationRoomReq 添加调解会议室相关信息的dto
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO>
     */
    DubboResult<AddMediationRoomResDTO> addMediationRoom(AddMediationRoomReqDTO addMediationRoomReq);

    /**
     * <p>
     * Description: 调解完成之后往会议室添加用户（退出会议室）
     * </p>
     *
     * @param addMediationRoomUserReqDTO 调解完成之后往会议室添加用户
     * @return com.dravivan.framework.domain.DubboResult<java.lang.String>
     */
    DubboResult<String> addMediationRoomUser(AddMediationRoomUserReqDTO addMediationRoomUserReqDTO);

    /**
     * <p>
     * Description: 关闭会议室
     * </p>
     *
     * @param closeMediationRoomReqDTO 关闭调解室dto
     * @return com.dravivan.framework.domain.DubboResult<java.lang.Integer>
     */
    DubboResult<Integer> closeMediationRoom(CloseMediationRoomReqDTO closeMediationRoomReqDTO);

    /**
     * <p>
     * Description: 根据会议室的id
     * </p>
     *
     * @param roomId 主键id
     * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO>>
     */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomUserInfoList(Long roomId);

    /**
     * <p>
     * Description: 调解员权限是否 正常或超时根据会议室id调审系统
     * </p>
     *
     * @param roomId 主键id
     * @return com.dravivan.framework.domain.DubboResult<java.lang.Boolean> true 表示正常调解员（用户权限可副值），false表示其他
     */
    DubboResult<Boolean> getAuthFlagByMediationRoomId(Long roomId);


    /**
     * <p>
     * Description: 校验是否有调解员信息
     * </p>
     *
     * @param roomId 调解室ID
     * @param userId 用户ID
     * @return boolean 是否是调解员
     */
    DubboResult<Boolean> checkIsMediator(Long roomId, Long userId);

    /**
     * <p>
     * Description: 获取调解室人员信息
     * </p>
     * @param roomId 调解室ID
     * @return List<MediationRoomPerson> 调解室人员
     */
    DubboResult<ArrayList<MediationRoomPersonResDTO>> getMediationRoomPerson(Long roomId);

    /**
     * <p>
     * Description: 获取调解室调解员信息
     * </p>
     * @param roomId 调解室ID
     * @return MediationRoomPersonResDTO 调解室调解员
     */
    DubboResult<MediationRoomPersonResDTO> getMediationRoomMediator(Long roomId);

    /**
     * Returns a raw DubboResult, so no typed payload is declared for the update.
     */
    DubboResult updateMediationRoomPersonType(UpdateMediationRoomPersonReqDTO mediationRoomPersonReqDTO);
}
