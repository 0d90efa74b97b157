/*
 * Declares POST endpoints under /appeal/appealTag that produce JSON and read tag records. They
 * cover a paged query, an unpaged list built from the same request DTO, and a fetch of one
 * supervise record through CommonBizIdDTO. Each request body is bean-validated through @Valid.
 */
package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.CommonBizIdDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryTagRecordReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealCardRecordResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealSuperviseRecordResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/appeal/appealTag")
public interface AppealTagServiceApi {

  /**
   * The mapped path is /queryTagCardRecord, not the method name, so HTTP clients must use that
   * path.
   */
  @RequestMapping(value = "/queryTagCardRecord", method = RequestMethod.POST, produces = "application/json")
  DubboResult<PageInfo<AppealCardRecordResDTO>> queryAppealTagRecord(@Valid @RequestBody QueryTagRecordReqDTO reqDTO);

  /**
   * Takes the same QueryTagRecordReqDTO as the paged query but returns a plain ArrayList without
   * PageInfo totals.
   */
  @RequestMapping(value = "/listAppealTagRecord", method = RequestMethod.POST, produces = "application/json")
  DubboResult<ArrayList<AppealCardRecordResDTO>> listAppealTagRecord(@Valid @RequestBody QueryTagRecordReqDTO reqDTO);
  @RequestMapping(value = "/getRepeatTagAppealSuperviseRecord", method = RequestMethod.POST, produces = "application/json")
  DubboResult<AppealSuperviseRecordResDTO> getRepeatTagAppealSuperviseRecord(@Valid @RequestBody CommonBizIdDTO dto);

}
