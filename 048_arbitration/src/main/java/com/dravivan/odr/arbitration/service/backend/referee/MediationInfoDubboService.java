package com.dravivan.odr.arbitration.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;

/**
 * @className: MediationInfoDubboService
 * @description: 调解信息服务
 **/
public interface MediationInfoDubboService {
    /**
     * 获取调解信息详情
     *
     * @param reqDTO 查询参数
     * @return 调解信息详情
     */
    MediationInfoResDTO getMediationInfo(MediationInfoReqDTO reqDTO);
}
