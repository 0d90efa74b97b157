package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.request.QueryCardRecordReqDTO;
import com.dravivan.odr.appeal.api.dto.request.SuperviseRecordReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealCardRecordResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealCardTagCountResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 工单卡片 服务接口
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/appeal/appealCard")
public interface AppealCardServiceApi {

	/**
	 * 卡片记录列表
	 * @param queryCardRecordReqDTO
	 */
	@RequestMapping(value = "/queryAppealCardRecord", method = RequestMethod.POST, produces = "application/json")
	DubboResult<PageInfo<AppealCardRecordResDTO>> queryAppealCardRecord(@RequestBody @Valid QueryCardRecordReqDTO queryCardRecordReqDTO);

	/**
	 * 根据orgCode统计卡片(黄,绿,粉,蓝)数量
	 * @param superviseRecordReqDTO
	 */
	@RequestMapping(value = "/countEveryTypeAppealCardTag", method = RequestMethod.POST, produces = "application/json")
	DubboResult<AppealCardTagCountResDTO> countEveryTypeAppealCardTag(@RequestBody @Valid SuperviseRecordReqDTO superviseRecordReqDTO);

	/**
	 * 根据org_code拉取卡片
	 */
	@RequestMapping(value = "/listAppealCard", method = RequestMethod.POST, produces = "application/json")
	DubboResult<ArrayList<AppealCardRecordResDTO>> listAppealCardRecord(@RequestBody @Valid QueryCardRecordReqDTO queryCardRecordReqDTO);

	/**
	 * 更新超时案件卡片
	 */
	@RequestMapping(value = "/sendCardTask", method = RequestMethod.POST, produces = "application/json")
	DubboResult sendCardTask();
	
}
