/*
 * Declares the remote contract for case statistics. It covers mediation success rates, online,
 * court-commissioned and dispute counts, and first-acceptance and secondary shunt counts. Each
 * figure is fetched by its own call, so a view that needs several figures makes several requests.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DisputesCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtMediationCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.InitialAcceptShuntCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateSuccessRateResDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineMediateCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.SecondaryShuntCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.ShuntMediateSuccessRateResDTO;

/**
 * Every method except getDisputesCount takes no argument, so those figures have no caller-supplied
 * filter; each returns its own dedicated result DTO.
 */
public interface LawCaseStatisticsCaseApi {
    /**
     * 
     * 调解成功率
     * 
     * @return
     *     DubboResult<MediateSuccessRateResDTO>
     */
    DubboResult<MediateSuccessRateResDTO> getMediateSuccessRate();

    /**
     * 
     * 线上调解数量
     * 
     * @return
     *     DubboResult<OnlineMediateCountResDTO>
     */
    DubboResult<OnlineMediateCountResDTO> getOnlineMediateCount();

    /**
     * 获取纠纷数量
     * @param disputesCountReqDTO
     * @return
     */
    DubboResult<DisputesCountResDTO> getDisputesCount(DisputesCountReqDTO disputesCountReqDTO);

    /**
     * 法院委托调解数量
     */
    DubboResult<CourtMediationCountResDTO> getCourtMediationCount();

    /**
     * 分流调解成功率
     */
    DubboResult<ShuntMediateSuccessRateResDTO> getShuntMediateSuccessRate();

    /**
     * 首次接案分流数量
     */
    DubboResult<InitialAcceptShuntCountResDTO> getInitialAcceptShuntCount();

    /**
     * 二次分流数量
     */
    DubboResult<SecondaryShuntCountResDTO> getSecondaryShuntCount();
    
    
}
