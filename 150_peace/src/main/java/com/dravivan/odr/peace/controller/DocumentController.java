package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DocumentConfirmRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationSchemeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ObjectTypeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.OfflineDocumentRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationPromiseGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.peace.service.DocumentService;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.client.RefuseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 文书controller
 * </p>
 */
@RestController
@RequestMapping("/peace/document")
@Api(value = "文书controller", tags = { "文书controller" })
public class DocumentController {

	@Resource
	private DocumentService documentService;
	@Resource
	private RefuseService refuseService;
	@Resource
	private UserService userService;
	
	/**
	 * 获取协议书(调解协议、无争议事实确认、用户端获取调解方案)
	 *
	 * @param protocolBookRequestDTO protocolBookRequestDTO requestDTO
	 * @return APIResult
	 */
	@ApiOperation(value = "获取协议书(调解协议、无争议事实确认、用户端获取调解方案)", notes = "获取协议书(调解协议、无争议事实确认、用户端获取调解方案)")
	@RequestMapping(value = "/getProtocolBook", method = RequestMethod.POST)
	public APIResult getProtocolBook(@Valid @RequestBody ProtocolBookRequestDTO protocolBookRequestDTO) {
		return APIResult.success(documentService.getProtocolBook(protocolBookRequestDTO));
	}

	@ApiOperation(value = "调解员获取无异议调解方案", notes = "调解员获取无异议调解方案")
	@RequestMapping(value = "/getMediationSchemeByMediator", method = RequestMethod.POST)
	public APIResult getMediationSchemeByMediator(@Valid @RequestBody MediationSchemeRequestDTO mediationSchemeRequestDTO) {
		return APIResult.success(documentService.getMediationSchemeByMediator(mediationSchemeRequestDTO));
	}


	/**
	 * 保存协议书(调解协议、无异议调解方案、无争议事实确认)
	 *
	 * @param requestDTO saveProtocolBookRequestDTO requestDTO
	 */
	@ApiOperation(value = "保存协议书(调解协议、无异议调解方案、无争议事实确认)", notes = "保存协议书(调解协议、无异议调解方案、无争议事实确认)")
	@RequestMapping(value = "/saveProtocolBook", method = RequestMethod.POST)
	public APIResult saveProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO requestDTO) {
		Long result = documentService.saveProtocolBook(requestDTO);
		return APIResult.success(result);
	}

	@ApiOperation(value = "发送协议书(调解协议、无异议调解方案、无争议事实确认)", notes = "发送协议书(调解协议、无异议调解方案、无争议事实确认)", response = SendProtocolBookResponseDTO.class)
	@RequestMapping(value = "/sendProtocolBook", method = RequestMethod.POST)
	public APIResult sendProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO requestDTO) {
		return APIResult.success(documentService.sendProtocolBook(requestDTO));
	}


	@ApiOperation(value = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)", notes = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)", response = Long.class)
	@RequestMapping(value = "/refuseProtocolBook", method = RequestMethod.POST)
	public APIResult refuseProtocolBook(@Valid @RequestBody CommonIdRequestDTO commonIdRequestDTO) {
		return APIResult.success(refuseService.refuseProtocolBook(commonIdRequestDTO.getId()));
	}
	
	/**
	 * 保存承诺书
	 *
	 * @param savePromiseBookRequestDTO savePromiseBookRequestDTO 入参
	 * @return APIResult
	 */
	@ApiOperation(value = "保存承诺书", notes = "保存承诺书")
	@RequestMapping(value = "/savePromiseBook", method = RequestMethod.POST)
	public APIResult savePromiseBook(@Valid @RequestBody SavePromiseBookRequestDTO savePromiseBookRequestDTO) {
		documentService.savePromiseBook(savePromiseBookRequestDTO);
		return APIResult.success();
	}


	@ApiOperation(value = "获取承诺书接口", response = MediationPromiseGetResponseDTO.class)
    @RequestMapping(value = "/viewMediationPromise", method = RequestMethod.POST)
    public APIResult viewMediationPromise(@RequestBody @Valid ObjectTypeRequestDTO reqDTO) {
        return APIResult.success(documentService.viewMediationPromise(reqDTO));
    }
	/**
	 * 同意文书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)
	 *
	 * @param requestDTO documentConfirmRequestDTO requestDTO
	 */
	@ApiOperation(value = "同意文书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)", notes = "同意文书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)", response = String.class)
	@RequestMapping(value = "/agreeProtocolBook", method = RequestMethod.POST)
	public APIResult agreeProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO requestDTO) {
		userService.authentication(requestDTO.getBizId());
		String result = documentService.launchSignMicro(requestDTO.getDocumentId(), JWTContextUtil.getCurrentUserId(),
				requestDTO.getIsResign());
		return APIResult.success(result);
	}

	/**
	 * 笔录线下提交
	 *
	 * @param requestDTO requestDTO 请求
	 * @return APIResult
	 */
	@ApiOperation(value = "笔录线下签字", notes = "笔录线下签字", response = Long.class)
	@RequestMapping(value = "/offline", method = RequestMethod.POST)
	public APIResult offlineDocument(@Valid @RequestBody OfflineDocumentRequestDTO requestDTO) {
		return APIResult.success(refuseService.offlineDocument(requestDTO));
	}
	
}
