/*
 * Remote contract for review progress: one method records a progress entry and the other returns
 * entries as a list, both wrapped in DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ProgressAddReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ProgressQueryReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ProgressAddResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProgressQueryResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface ProgressInfoApi {

  /**
   * 环评专家更新审查进度
   * @param progressAddReqDTO
   * @return
   */
  DubboResult<ProgressAddResDTO> addEnvAppraisaProgress(ProgressAddReqDTO progressAddReqDTO);

  /**
   * 施工方查询审查进度
   * @param progressQueryReqDTO
   * @return
   */
  DubboResult<ArrayList<ProgressQueryResDTO>> queryEnvAppraisaProgress(@Valid ProgressQueryReqDTO progressQueryReqDTO);
}
