/*
 * Declares the back-office operations for warnings and for supervision records, covering listing,
 * creation, detail display, reply and counts. Both list queries take a request DTO and return a
 * PageInfo page inside the DubboResult, while creation and reply return an Integer payload.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.AddSupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WarningSupervisionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplaySupervisionResDTO;
import com.dravivan.odr.referee.dto.responsedto.SupervisionCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.SupervisionResDTO;
import com.dravivan.odr.referee.dto.responsedto.WarningSupervisionResDTO;

import java.util.ArrayList;

/**
 * getSupervisionCount takes no argument, so the caller does not choose what it counts.
 * displaySupervision answers one supervisionId with a list of detail entries rather than a single
 * object.
 */
public interface WarningSupervisionBackService {
    /**
     * @description: 获取预警列表
     * @param warningSupervisionReqDTO
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.framework.page.PageInfo<com.dravivan.odr.referee.dto.responsedto.WarningSupervisionResDTO>>
     */
    DubboResult<PageInfo<WarningSupervisionResDTO>> getWarningSupervisionList(WarningSupervisionReqDTO warningSupervisionReqDTO);

    /**
     * @description: 添加督办
     * @param addSupervisionReqDTO
     * @return com.dravivan.framework.domain.DubboResult<java.lang.Integer>
     */
    DubboResult<Integer> addSupervision(AddSupervisionReqDTO addSupervisionReqDTO);

    /**
     * @description: 获取督办记录
     * @param supervisionReqDTO
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.framework.page.PageInfo<com.dravivan.odr.referee.dto.responsedto.SupervisionResDTO>>
     */
    DubboResult<PageInfo<SupervisionResDTO>> getSupervisionList(SupervisionReqDTO supervisionReqDTO);

    /**
     * @description: 显示督办详情
     * @param supervisionId
     * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.DisplaySupervisionResDTO>>
     */
    public DubboResult<ArrayList<DisplaySupervisionResDTO>> displaySupervision(Long supervisionId);

    /**
     * @description: 获取督办信息
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.SupervisionCountResDTO>
     */
    DubboResult<SupervisionCountResDTO> getSupervisionCount();

    /**
     * @description: 回复督办意见
     * @param supervisionReplyReqDTO
     * @return com.dravivan.framework.domain.DubboResult<java.lang.Integer>
     */
    DubboResult<Integer> replySupervision(SupervisionReplyReqDTO supervisionReplyReqDTO);
}
