/*
 * Serves REST endpoints under /mastiff/document for protocol books (mediation agreements,
 * no-objection mediation schemes, undisputed-fact confirmations), promise books,
 * address-confirmation books and lists of documents waiting for signature. Most handlers pass the
 * validated DTO to DocumentService and return its result in APIResult.success. Saving and sending
 * a protocol book first run checkSex, which checks each party's stated sex against the ID card
 * number. Agreeing and uploading an address book take the caller's identity from JWTContextUtil.
 * Downloading bypasses APIResult and writes the document text straight to the servlet response as
 * a .doc attachment.
 */
package com.dravivan.odr.mastiff.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.IOUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocAddressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocumentConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitSignDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitSignDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.SendAllDocumentResponseDTO;
import com.dravivan.odr.mastiff.service.client.DocumentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.URLEncoder;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 文书controller
 */
@RequestMapping("/mastiff/document")
@RestController
@Api(value = "文书controller",tags = {"文书controller"})
public class DocumentController {

	private static final Logger log = LoggerFactory.getLogger(DocumentController.class);

	@Resource
	private DocumentService documentService;

	@ApiOperation(value = "获取协议书(调解协议、无争议事实确认)",notes = "获取协议书(调解协议、无争议事实确认)",response = ProtocolBookResponseDTO.class)
	@RequestMapping(value = "/getProtocolBook",method = RequestMethod.POST)
	public APIResult getProtocolBook(@Valid @RequestBody ProtocolBookRequestDTO dto){
		ProtocolBookResponseDTO protocolBook = this.documentService.getProtocolBook(dto);
		return APIResult.success(protocolBook);
	}

	@ApiOperation(value = "保存协议书(调解协议、无异议调解方案、无争议事实确认)",notes = "保存协议书(调解协议、无异议调解方案、无争议事实确认)",response = ProtocolBookResponseDTO.class)
	@RequestMapping(value = "/saveProtocolBook",method = RequestMethod.POST)
	public APIResult saveProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
		// The sex and ID-card check runs before the service call, so a mismatching applicant or
		// respondent stops the request before saveProtocolBook is ever reached.
		this.checkSex(dto.getApplicantList(), dto.getRespondentList());
		ProtocolBookResponseDTO responseDTO = this.documentService.saveProtocolBook(dto);
		return APIResult.success(responseDTO);
	}

	@ApiOperation(value = "发送协议书(调解协议、无异议调解方案、无争议事实确认)",notes = "发送协议书(调解协议、无异议调解方案、无争议事实确认)",response = SendProtocolBookResponseDTO.class)
	@RequestMapping(value = "/sendMediationProtocolBook",method = RequestMethod.POST)
	public APIResult sendMediationProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto){
		// Sending takes the same DTO as saving, so it repeats the same party check before
		// sendProtocolBook runs.
		this.checkSex(dto.getApplicantList(),dto.getRespondentList());
		SendProtocolBookResponseDTO responseDTO = this.documentService.sendProtocolBook(dto);
		return APIResult.success(responseDTO);
	}

	@ApiOperation(value = "同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)",notes = "同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)",response = String.class)
	@RequestMapping(value = "/agreeProtocolBook",method = RequestMethod.POST)
	public APIResult agreeProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO dto){

		// Agreeing is done by launching signing for the document on behalf of the current user.
		// The user id is passed as the string held in the JWT context, and the returned string
		// goes to the client unchanged.
		String launchSign = this.documentService.launchSign(dto.getDocumentId(), JWTContextUtil.getCurrentUserId());

		return APIResult.success(launchSign);
	}

	@ApiOperation(value = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)",notes = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)",response = Long.class)
	@RequestMapping(value = "/refuseProtocolBook",method = RequestMethod.POST)
	public APIResult refuseProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO dto){
		// Refusal passes only the document id to the service. No caller identity is read here,
		// unlike agreeProtocolBook.
		Long docId = this.documentService.refuseProtocolBook(dto.getDocumentId());
		return APIResult.success(docId);
	}

	@ApiOperation(value = "调解员获取无异议调解方案",notes = "调解员获取无异议调解方案",response = UnanimityMediationSchemeResponseDTO.class)
	@RequestMapping(value = "/getMediationScheme",method = RequestMethod.POST)
	public APIResult getMediationScheme(@Valid @RequestBody CaseIdRequestDTO dto){
		UnanimityMediationSchemeResponseDTO result = this.documentService.getMediationScheme(dto);
		return APIResult.success(result);
	}

	@ApiOperation(value = "保存承诺书",notes = "保存承诺书")
	@RequestMapping(value = "/savePromise",method = RequestMethod.POST)
	public APIResult savePromise(@Valid @RequestBody SavePromiseBookRequestDTO dto){
		this.documentService.savePromiseBook(dto);
		return APIResult.success();
	}

	// Both lists are walked in full, applicants first. A null list throws NullPointerException in
	// the for-each loop. A party is checked only when both an ID card and a sex are present, and a
	// mismatch fails through AssertUtils with ILLEGAL_PARAMETER and a message naming that person.
	private void checkSex(List<CaseProtocolPersonnelRequestDTO> applicantList, List<CaseProtocolPersonnelRequestDTO> respondentList) {
		// 进行身份证与性别检查
		for (CaseProtocolPersonnelRequestDTO apply : applicantList) {
			// Example: an applicant with sex set but a blank ID card is skipped, while one with
			// both values set is passed to SexUtils.checkSex. A person with no sex given is never
			// rejected here.
			if (StringUtils.isNotBlank(apply.getIdCard()) && apply.getSex() != null) {
				AssertUtils.assertTrue(SexUtils.checkSex(apply.getSex(), apply.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + apply.getName() + "信息中性别与身份证不符");
			}
		}

		// 进行身份证与性别检查
		for (CaseProtocolPersonnelRequestDTO respondent : respondentList) {
			// Respondents get the same rule as applicants. Only the label in the error message
			// differs, so the client can tell which side the bad entry is on.
			if (StringUtils.isNotBlank(respondent.getIdCard()) && respondent.getSex() != null) {
				AssertUtils.assertTrue(SexUtils.checkSex(respondent.getSex(), respondent.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + respondent.getName() + "信息中性别与身份证不符");
			}
		}
	}

	@ApiOperation(value = "上传送达地址确认书",notes = "上传送达地址确认书")
	@RequestMapping(value = "/uploadDocAddressBook",method = RequestMethod.POST)
	public APIResult uploadDocAddressBook(@Valid @RequestBody DocAddressRequestDTO docAddressRequestDTO) {
		// userId and userName always come from the authenticated session and replace any values
		// the client sent, so the address book is recorded against the uploader.
		docAddressRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		docAddressRequestDTO.setUserName(JWTContextUtil.getCurrentUserName());
		documentService.uploadDocAddressBook(docAddressRequestDTO);
		return APIResult.success();
	}

	@RequestMapping(value = "/getWaitSignDocumentList",method = RequestMethod.POST)
	@ApiOperation(value = "待确认文书列表",notes = "待确认文书列表")
	public APIResult getWaitSignDocumentList(@RequestBody @Valid WaitSignDocumentRequestDTO dto){
		// The result is a PageInfo page of documents waiting for confirmation, with paging
		// parameters carried in the request DTO.
		PageInfo<WaitSignDocumentResponseDTO> result=documentService.getWaitSignDocumentList(dto);
		return APIResult.success(result);
	}

	@RequestMapping(value = "/batchSignCode",method = RequestMethod.POST)
	@ApiOperation(value = "批量签名二维码",notes = "批量签名二维码")
	public APIResult batchSignCode(HttpServletResponse response,@RequestBody @Valid SignCodeRequestDTO dto){
		// The QR-code data comes back inside the JSON APIResult envelope rather than being
		// streamed through the response object.
		return APIResult.success(documentService.batchSignCode(dto));
	}

	@ApiOperation(value = "获取所有文书",notes = "获取所有文书",response = SendAllDocumentResponseDTO.class)
	@RequestMapping(value = "/getAllDocument",method = RequestMethod.POST)
	public APIResult getAllDocument(@Valid @RequestBody CaseIdRequestDTO caseIdRequestDTO){
		// The case id alone selects which documents are returned.
		return APIResult.success(documentService.getAllDocument(caseIdRequestDTO));
	}

	/**
	 * 下载协议书(调解协议、无异议调解方案、无争议事实确认)
	 * @param dto
	 */
	@ApiOperation(value = "下载协议书(调解协议、无异议调解方案、无争议事实确认)",notes = "下载协议书(调解协议、无异议调解方案、无争议事实确认)",response = ProtocolBookResponseDTO.class)
	@RequestMapping(value = "/downloadProtocolBook", method = RequestMethod.POST, produces = "application/octet-stream")
	public void downloadProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto, HttpServletResponse response) {
		// The content is fetched before the try block, so an exception from the service propagates
		// normally instead of being logged and swallowed below.
		String data = this.documentService.downloadProtocolBook(dto);
		ServletOutputStream outputStream = null;

		try {

			// The file name is the document type's name plus ".doc", URL-encoded as UTF-8 so
			// non-ASCII characters survive in the header. URLEncoder also turns spaces into '+'.
			String filenameIso = URLEncoder.encode(dto.getDocumentType().getName() + ".doc", "UTF-8");

			// The content type and attachment disposition make browsers save the body as a file
			// instead of displaying it.
			response.setContentType("application/force-download");
			response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");

			outputStream = response.getOutputStream();
			// String.getBytes() with no argument encodes the text in the platform default charset.
			outputStream.write(data.getBytes());
		} catch (Exception e) {
			// Errors while encoding the name or writing the body are logged and not rethrown, so
			// the client receives whatever was already written.
			log.error("下载文件时发生异常，dto：", JSON.toJSONString(dto), e);
			return;
		} finally {
			// The finally block closes the stream on both the success path and the caught-error
			// path.
			IOUtils.close(outputStream);
		}
	}

}
