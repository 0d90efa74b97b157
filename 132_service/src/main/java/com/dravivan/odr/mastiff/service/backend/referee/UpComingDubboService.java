package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.UpComingRemarkReqDTO;

import java.util.ArrayList;

/**
 * Remarks on items about to expire. The request DTO serves as the lookup filter, the input for
 * insert and update, and the result type. Both insert and update return a Long.
 */
public interface UpComingDubboService {

    /**
     * 根据备注id获取到备注
     *
     * @param remarkId 备注id
     * @return UpComingRemarkReqDTO 备注的具体信息
     */
    UpComingRemarkReqDTO getUpComingRemarkById(Long remarkId);

    /**
     * 根据具体信息获取到复合的备注
     *
     * @param upComingRemark 需要查询的备注的信息
     * @return 复合条件的备注
     */
    ArrayList<UpComingRemarkReqDTO> getUpComingRemarkByInfo(UpComingRemarkReqDTO upComingRemark);

    /**
     * 新增即将过期修改备注
     *
     * @param upComingRemarkReq 备注信息
     * @return
     */
    Long insertUpComingRemark(UpComingRemarkReqDTO upComingRemarkReq);

    /**
     * 修改即将过期备注信息
     *
     * @param upComingRemarkReq 备注信息
     * @return
     */
    Long updateUpComingRemark(UpComingRemarkReqDTO upComingRemarkReq);
}
