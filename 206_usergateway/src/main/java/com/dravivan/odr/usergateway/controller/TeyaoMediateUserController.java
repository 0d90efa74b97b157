/*
 * REST endpoints under /userGateway/teyaoMediateUser that pass each request straight to the
 * injected TeyaoMediateUserSerivce and adapt its results for HTTP. Query endpoints unwrap a
 * DubboResult through two AssertUtils checks, one for success and one for non-null data, before
 * wrapping the data in APIResult.success. Command endpoints either return an empty
 * APIResult.success or are void, so the client gets no result body. The export and downloadPdf
 * endpoints bypass APIResult and write binary content to the servlet response themselves, setting
 * headers before any bytes go out.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserCertResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserDetailResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TeyaoMediateUserAuthRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TeyaoMediateUserRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TeyaoMediateUserUpdateRequestDTO;
import com.dravivan.odr.usergateway.service.TeyaoMediateUserSerivce;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@Api(value = "特邀调解员", tags = { "特邀调解员" })
@RequestMapping("/userGateway/teyaoMediateUser")
public class TeyaoMediateUserController {

	private static final Logger log = LoggerFactory.getLogger(TeyaoMediateUserController.class);

	// Injected by name or type through @Resource. It is the only collaborator every endpoint uses,
	// and the controller keeps no state of its own.
	@Resource
	private TeyaoMediateUserSerivce teyaoMediateUserSerivce;

	
	
	@RequestMapping(value = "queryTeyaoMediateUserList", method = RequestMethod.POST)
	@ApiOperation(value = "特邀调解员列表分页查询", notes = "特邀调解员列表分页查询")
	public APIResult queryTeyaoMediateUserList(@RequestBody @Valid TeyaoMediateUserListReqDTO teyaoMediateUserListReqDTO){
		// The request body is checked by @Valid before this call, so the service only sees DTOs
		// that passed bean validation.
		DubboResult<PageInfo<TeyaoMediateUserListResDTO>> result = this.teyaoMediateUserSerivce.queryTeyaoMediateUserList(teyaoMediateUserListReqDTO);
		// The order of the two checks matters. A failed call is reported with UNEXCEPTED and a
		// successful call with no data with RESULT_EMPTY, so a caller can tell the two apart. The
		// same pair of checks repeats in every endpoint that returns data.
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		PageInfo<TeyaoMediateUserListResDTO> pageInfo = result.getData();
		return APIResult.success(pageInfo);
	}
	
	
	@RequestMapping(value = "storeUser", method = RequestMethod.POST)
	@ApiOperation(value = "特邀调解员入库", notes = "特邀调解员入库")
	public APIResult storeUser(@RequestBody @Valid TeyaoMediateUserRequestDTO teyaoMediateUserRequestDTO){
		// The service result is not examined here, so the response is success whenever the call
		// returns without throwing.
		this.teyaoMediateUserSerivce.storeUser(teyaoMediateUserRequestDTO);
		return APIResult.success();
	}
	
	@RequestMapping(value = "updateUser", method = RequestMethod.POST)
	@ApiOperation(value = "特邀调解员更新", notes = "特邀调解员更新")
	public APIResult updateUser(@RequestBody @Valid TeyaoMediateUserUpdateRequestDTO teyaoMediateUserUpdateRequestDTO){
		this.teyaoMediateUserSerivce.updateUser(teyaoMediateUserUpdateRequestDTO);
		return APIResult.success();
	}

	
	@SuppressWarnings("rawtypes")
	@RequestMapping(value = "userDetail", method = RequestMethod.GET)
	@ApiOperation(value = "特邀调解员详细信息", notes = "特邀调解员详细信息")
	public APIResult userDetail(@RequestParam("userId") Long userId) {
		// Runs the same unwrap sequence as the list query. Only the service method differs from
		// userDetailForMiniApp, and the response shape is identical.
		DubboResult<TeyaoMediateUserDetailResDTO> result = this.teyaoMediateUserSerivce.queryTeyaoMediateUserDetail(userId);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		return APIResult.success(result.getData());
	}
	
	@RequestMapping(value = "userDetailForMiniApp", method = RequestMethod.GET)
	@ApiOperation(value = "特邀调解员详细信息", notes = "特邀调解员详细信息")
	public APIResult userDetailForMiniApp(@RequestParam("userId") Long userId) {
		DubboResult<TeyaoMediateUserDetailResDTO> result = this.teyaoMediateUserSerivce.queryTeyaoMediateUserDetailForMiniApp(userId);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		return APIResult.success(result.getData());
	}
	
	
	
	// Void handler in a @RestController: the client receives an empty body, and only an exception
	// from the service changes the outcome. outStore, commend, study and againStore follow the
	// same pattern.
	@RequestMapping(value = "auth", method = RequestMethod.POST)
	@ApiOperation(value = "特邀调解员入库审核", notes = "特邀调解员入库审核")
	public void auth(@RequestBody @Valid TeyaoMediateUserAuthRequestDTO teyaoMediateUserAuthRequestDTO) {
		teyaoMediateUserSerivce.auth(teyaoMediateUserAuthRequestDTO);
	}
	
	@RequestMapping(value = "outStore", method = RequestMethod.POST)
	@ApiOperation(value = "特邀调解员出库", notes = "特邀调解员出库")
	public void outStore(@RequestBody @Valid TeyaoMediateOutStoreReqDTO teyaoMediateOutStoreReqDTO){
		teyaoMediateUserSerivce.outStore(teyaoMediateOutStoreReqDTO);
	}
	
	@RequestMapping(value = "commend", method = RequestMethod.POST)
	@ApiOperation(value = "特邀调解员表彰", notes = "特邀调解员表彰")
	public void commend(@RequestBody @Valid TeyaoMediateCommendReqDTO teyaoMediateUserCommendReqDTO){
		teyaoMediateUserSerivce.commend(teyaoMediateUserCommendReqDTO);
	}
	
	@RequestMapping(value = "study", method = RequestMethod.POST)
	@ApiOperation(value = "特邀调解员培训信息", notes = "特邀调解员培训信息")
	public void study(@RequestBody @Valid TeyaoMediateStudyReqDTO teyaoMediateUserStudyReqDTO){
		teyaoMediateUserSerivce.study(teyaoMediateUserStudyReqDTO);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@RequestMapping(value = "generateCert", method = RequestMethod.GET)
	@ApiOperation(value = "生成证书", notes = "生成证书")
	public APIResult generateCert( @RequestParam("userId") Long userId) throws Exception {
		// The raw DubboResult type is why rawtypes and unchecked are suppressed. The data is
		// passed through untyped, whereas downloadPdf calls this same service method with its
		// certificate type.
		DubboResult result = this.teyaoMediateUserSerivce.generateCert(userId);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		return APIResult.success(result.getData());
	}
	
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@RequestMapping(value = "generateCertForMiniApp", method = RequestMethod.GET)
	@ApiOperation(value = "生成证书", notes = "生成证书")
	public APIResult generateCertForMiniApp( @RequestParam("userId") Long userId) throws Exception {
		// Same flow as generateCert, but routed to the service's mini-app variant.
		DubboResult result = this.teyaoMediateUserSerivce.generateCertForMiniApp(userId);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		return APIResult.success(result.getData());
	}
	
	
	// Unlike the other commands, this takes only userId as a query parameter on a GET, with no
	// body to validate.
	@RequestMapping(value = "againStore", method = RequestMethod.GET)
	@ApiOperation(value = "重新入库", notes = "重新入库")
	public void againStore( @RequestParam("userId") Long userId) {
		teyaoMediateUserSerivce.againStore(userId);
	}
	
	@SuppressWarnings("deprecation")
	@RequestMapping(value = "export", method = RequestMethod.POST)
	@ApiOperation(value = "调解员导出", notes = "调解员导出")
	public void export(HttpServletResponse response) {
		
		String execelName ="特邀调解员列表.xls";
		// The workbook is built completely by the service before any header is written. A failure
		// there therefore escapes the method instead of reaching the catch block below.
		HSSFWorkbook workbook=teyaoMediateUserSerivce.export();
		try {
	        // The content type and Content-Disposition must be set before write, because writing
	        // the workbook can commit the response, after which header changes are ignored.
	        response.setContentType("application/force-download");
	        // header values are ISO-8859-1, so pass the UTF-8 bytes of the name through unchanged
	        String filenameIso = new String(execelName.getBytes("UTF-8"), "iso-8859-1");
	        response.addHeader("Content-Disposition", "attachment;fileName=" +  filenameIso);  
	        workbook.write(response.getOutputStream());
		} catch (Exception e) {
			// Any failure while setting headers or writing is printed and swallowed, so the method
			// still returns normally.
			e.printStackTrace();
		}
		
	}
	
	@SuppressWarnings("rawtypes")
	@RequestMapping(value = "importUser", method = RequestMethod.POST)
	@ApiOperation(value = "调解员导入", notes = "调解员导入")
	public APIResult importUser(MultipartFile file) {
		teyaoMediateUserSerivce.importUser(file);
		return APIResult.success();
	}
	
	@SuppressWarnings("rawtypes")
	@RequestMapping(value = "downloadPdf", method = RequestMethod.GET)
	@ApiOperation(value = "生成证书", notes = "生成证书")
	public void downloadPdf(@RequestParam("userId") Long userId,HttpServletResponse response) throws Exception {
		// Uses the same service call as the generateCert endpoint, but reads the typed certificate
		// DTO and streams only its PDF bytes. This replaces the JSON result with a file download.
		DubboResult<TeyaoMediateUserCertResDTO> result = this.teyaoMediateUserSerivce.generateCert(userId);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		
		// The fixed file name is encoded for the header the same way as in export.
		String pdfName = "聘书.pdf";
		byte[] pdfBytes = result.getData().getPdfBytes();
	

		
		// Headers are set before getOutputStream and the write, for the same reason as in export.
		response.setContentType("application/pdf");
		String filenameIso = new String(pdfName.getBytes("UTF-8"), "iso-8859-1");
		response.setHeader("Content-Disposition","attachment;filename="+filenameIso);
		OutputStream out = response.getOutputStream();
		// The whole byte array is written at once; flush then close completes the response body.
		out.write(pdfBytes);
		out.flush();
		out.close();
	}
	
	
	
}
