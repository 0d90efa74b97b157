/*
 * Declares the warning and supervision workflow. Its paged queries list warnings and supervisions
 * and list supervisions awaiting reply. The count query takes no argument. Adding and replying
 * each return an Integer in DubboResult, and viewing takes a caseSuperviseId.
 */
package com.dravivan.odr.referee.api;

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
 * The two list queries wrap results in PageInfo, while displaySupervision returns a plain
 * ArrayList. Only the paged methods therefore hand paging data back, and changing a return type
 * changes what every caller receives.
 */
public interface WarningSupervisionApi {
    /**
     * 预警督办列表
     * @param warningSupervisionReqDTO
     * @return
     */
    DubboResult<PageInfo<WarningSupervisionResDTO>> getWarningSupervisionList(WarningSupervisionReqDTO warningSupervisionReqDTO);

    /**
     * 查询预警、督办的待处理数量
     * @return
     */
    DubboResult<SupervisionCountResDTO> getSupervisionCount();

    /**
     * 添加督办
     * @param addSupervisionReqDTO
     * @return
     */
    DubboResult<Integer> addSupervision(AddSupervisionReqDTO addSupervisionReqDTO);

    /**
     * 督办查看列表
     * @param caseSuperviseId
     * @return
     */
    DubboResult<ArrayList<DisplaySupervisionResDTO>> displaySupervision(Long caseSuperviseId);

    /**
     * 督办待回复列表
     * @param supervisionReqDTO
     * @return
     */
    DubboResult<PageInfo<SupervisionResDTO>> getSupervisionList(SupervisionReqDTO supervisionReqDTO);

    /**
     * 督办反馈/督办回复
     * @param supervisionReplyReqDTO
     * @return
     */
    DubboResult<Integer> replySupervision(SupervisionReplyReqDTO supervisionReplyReqDTO);
}
