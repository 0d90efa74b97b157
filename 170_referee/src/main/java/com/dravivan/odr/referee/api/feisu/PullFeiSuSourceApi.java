/*
 * Declares two pulls from the FeiSu system, one for organisations and one for mediators; each
 * takes its own request DTO and returns its rows as a concrete ArrayList inside a DubboResult.
 */
package com.dravivan.odr.referee.api.feisu;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuMadiatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuMadiatorResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuOrgResponseDTO;

import java.util.ArrayList;

public interface PullFeiSuSourceApi {

    /**
     * 飞速拉取组织  - 拉取 - 成功
     */
    DubboResult<ArrayList<FeiSuOrgResponseDTO>> gainOrgInfo(FeiSuOrgReqDTO request);

    /**
     * 飞速拉取调解员 - 拉取 - 成功
     */
    DubboResult<ArrayList<FeiSuMadiatorResponseDTO>> gainMadiatorInfo(FeiSuMadiatorReqDTO request);

}
