/*
 * Receives JSON POST calls under /peace/intranet and hands each body to the injected services,
 * mostly wrapping their results in APIResult.success. Clerk record, download, litigant, signature
 * and meeting creation calls go to intranetService. Meeting creation is first checked by
 * intranetYanChengService. Video, message and meeting update calls go to intranetYanChengService
 * alone. The controller keeps no state of its own beyond the injected services and its logger.
 */
package com.dravivan.odr.peace.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMeetingIntranetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DownloadRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.IntranetCommonRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.IntranetSendClerkRecordRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SendRtmpRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMeetingYanChengRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntranetGetClerkRecordResDTO;
import com.dravivan.odr.peace.service.IntranetJiangBeiService;
import com.dravivan.odr.peace.service.IntranetService;
import com.dravivan.odr.peace.service.IntranetYanChengService;
import com.dravivan.odr.user.api.common.utils.SpringContextUtil;

import io.swagger.annotations.Api;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/peace/intranet")
@RestController
@Api(value = "对接内网controller", tags = { "对接内网" })
public class IntranetController {

	private static final Logger log = LoggerFactory.getLogger(IntranetController.class);

	@Resource
	private IntranetService intranetService;
	@Resource
	private IntranetYanChengService intranetYanChengService;
	@Resource
	private IntranetJiangBeiService intranetJiangBeiService;

	// With @Valid on the body, Spring validates the DTO before the method runs, so invalid input
	// is rejected without reaching the service.
	@PostMapping("getClerkRecord")
	public APIResult getClerkRecordMicro(@RequestBody @Valid IntranetCommonRequestDTO dto){
		IntranetGetClerkRecordResDTO resultDto = new IntranetGetClerkRecordResDTO();
		ClerkRecordGetResponseDTO result = intranetService.getClerkRecord(dto);
		// A null record from the service still yields a success response, with an empty-content
		// result object rather than null data; only the content field of a found record is passed
		// on.
		if(result == null){
			resultDto.setContent(null);
		}else {
			resultDto.setContent(result.getContent());
		}
		return APIResult.success(resultDto);
	}

	@PostMapping("sendClerkRecord")
	public APIResult sendClerkRecord(@RequestBody @Valid IntranetSendClerkRecordRequestDTO dto){
		return APIResult.success(intranetService.sendClerkRecord(dto));
	}

	@PostMapping("download")
	public APIResult download(@RequestBody @Valid DownloadRequestDTO dto){
		log.info("内网下载笔录入参:{}", JSON.toJSONString(dto));
		return APIResult.success(intranetService.download(dto));
	}

	@PostMapping("getLitigantInfo")
	public APIResult getLitigantInfo(@RequestBody @Valid IntranetCommonRequestDTO dto){
		String activeProfile = SpringContextUtil.getApplicationContext().getEnvironment().getActiveProfiles()[0];
		return APIResult.success(intranetService.getLitigantInfo(dto));
	}

	@PostMapping("signPic")
	public APIResult signPic(@RequestBody @Valid IntranetCommonRequestDTO dto){
		return APIResult.success(intranetService.signPic(dto));
	}

	@PostMapping("createMediationMeeting")
	public APIResult createMediationMeeting(@RequestBody AddMeetingIntranetRequestDTO dto){
		// This body is not validated, unlike the endpoints above. Creation is reached only if the
		// check call returns without throwing, so the check must stay before it.
		log.info("创建排期入参：{}",dto.toString());
		//校验创建会议
		intranetYanChengService.checkHasCreateIntranetMeeting(dto);
		//开始创建会议
		intranetService.createMediationMeeting(dto);
		return APIResult.success();
	}

	@PostMapping("createMediationMeetingYanCheng")
	public APIResult createMediationMeetingYanCheng(@RequestBody AddMeetingIntranetRequestDTO dto){
		// The remark is set first so the check and the create call both see the YAN_CHENG marker
		// on the same dto. This path uses checkHasCreateMeeting rather than
		// checkHasCreateIntranetMeeting.
		dto.setRemark("YAN_CHENG");
		//校验创建会议
		intranetYanChengService.checkHasCreateMeeting(dto);
		//开始创建会议
		intranetService.createMediationMeeting(dto);
		return APIResult.success();
	}

	@PostMapping("getCourtVideotape")
	public APIResult getCourtVideotape(@RequestBody SendRtmpRequestDTO dto){
		return APIResult.success(intranetYanChengService.getCourtVideotape(dto));
	}


	@PostMapping("sendMsg")
	public APIResult sendMsg(@RequestBody SendRtmpRequestDTO dto){
		intranetYanChengService.sendMsg(dto);
		// sendMsg returns nothing, so the response carries no data.
		return APIResult.success();
	}

	@PostMapping("updateMediationMeeting")
	public APIResult updateMediationMeeting(@RequestBody UpdateMeetingYanChengRequestDTO dto){
		// The service's APIResult is returned as is, so the service, not this controller, decides
		// whether the response is a success or a failure.
		return intranetYanChengService.updateMediationMeeting(dto);
	}
}
