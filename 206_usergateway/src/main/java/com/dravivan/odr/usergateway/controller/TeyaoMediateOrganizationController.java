/*
 * Serves the invited mediation organization endpoints under /userGateway/teyaoMediateOrg, and each
 * one hands its work to TeyaoMediateOrganizationService. Most endpoints first assert that the
 * DubboResult succeeded and then, where a payload is expected, that its data is non-null, before
 * wrapping it in an APIResult. Several void endpoints pass the request on and send back an empty
 * body. The export and downloadPdf endpoints bypass APIResult and write an .xls workbook or raw
 * PDF bytes straight into the servlet response. generateCert and downloadPdf make the same service
 * call and differ only in how the certificate reaches the client.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationDetailResDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationPageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrgCertResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationAddResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationUpdateResDTO;
import com.dravivan.odr.usergateway.service.TeyaoMediateOrganizationService;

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
@Api(value = "特邀调解机构", tags = {"特邀调解机构"})
@RequestMapping("/userGateway/teyaoMediateOrg")
public class TeyaoMediateOrganizationController {

    private static final Logger log = LoggerFactory.getLogger(TeyaoMediateOrganizationController.class);
    // Injected by @Resource and shared by every endpoint; the controller holds no other state.
    @Resource
    private TeyaoMediateOrganizationService teyaoMediateOrganizationService;


    @RequestMapping(value = "queryPageList", method = RequestMethod.POST)
    @ApiOperation(value = "特邀调解机构列表分页查询", notes = "特邀调解机构列表分页查询")
    public APIResult queryPageList(@RequestBody @Valid TeyaoMediateOrganizationPageListReqDTO pageListReqDTO) {
        // Paging and filter fields arrive in the validated body, and the returned PageInfo is sent
        // back without change.
        DubboResult<PageInfo<TeyaoMediateOrganizationListResDTO>> result = teyaoMediateOrganizationService.queryPageList(pageListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<TeyaoMediateOrganizationListResDTO> pageInfo = result.getData();
        return APIResult.success(pageInfo);
    }

    @RequestMapping(value = "add", method = RequestMethod.POST)
    @ApiOperation(value = "特邀调解机构更新", notes = "特邀调解机构更新")
    public APIResult add(@RequestBody @Valid TeyaoMediateOrganizationAddReqDTO addReqDTO) {
        // The assertions run in this order so that a failed call is reported as UNEXCEPTED; only a
        // successful call with no data becomes RESULT_EMPTY.
        DubboResult<TeyaoMediateOrganizationAddResDTO> result = teyaoMediateOrganizationService.add(addReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return APIResult.success(result.getData());
    }

    @RequestMapping(value = "update", method = RequestMethod.POST)
    @ApiOperation(value = "特邀调解机构更新", notes = "特邀调解机构更新")
    public APIResult update(@RequestBody @Valid TeyaoMediateOrganizationUpdateReqDTO updateReqDTO) {
        // Uses the same success-then-non-null checks as add, and returns the update result DTO to
        // the client.
        DubboResult<TeyaoMediateOrganizationUpdateResDTO> result = teyaoMediateOrganizationService.update(updateReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return APIResult.success(result.getData());
    }

    @RequestMapping(value = "detail", method = RequestMethod.GET)
    @ApiOperation(value = "特邀调解机构详细信息", notes = "特邀调解机构详细信息")
    public APIResult detail(@RequestParam("id") Long id) {
        // id is a required query parameter, so Spring rejects a request without it before this
        // call is made.
        DubboResult<TeyaoMediateOrganizationDetailResDTO> result = teyaoMediateOrganizationService.detail(id);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return APIResult.success(result.getData());
    }

    @RequestMapping(value = "auth", method = RequestMethod.POST)
    @ApiOperation(value = "特邀调解机构入库审核", notes = "特邀调解机构入库审核")
    public APIResult auth(@RequestBody @Valid TeyaoMediateOrganizationAuthReqDTO authReqDTO) {
        // The raw DubboResult carries no payload type here, and only success is checked. Any data
        // it holds is dropped and the client gets an empty success.
        DubboResult result = teyaoMediateOrganizationService.auth(authReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        return APIResult.success();
    }

    @RequestMapping(value = "out", method = RequestMethod.POST)
    @ApiOperation(value = "特邀调解机构出库", notes = "特邀调解机构出库")
    public APIResult out(@RequestBody @Valid TeyaoMediateOutStoreReqDTO outReqDTO) {
        // Uses the same pattern as auth: the call must succeed, and the response carries no data.
        DubboResult result = teyaoMediateOrganizationService.out(outReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        return APIResult.success();
    }

    @RequestMapping(value = "commend", method = RequestMethod.POST)
    @ApiOperation(value = "特邀调解机构表彰", notes = "特邀调解机构表彰")
    public void commend(@RequestBody @Valid TeyaoMediateCommendReqDTO teyaoMediateUserCommendReqDTO) {
        // The method is void, so whatever the service returns is discarded and the client receives
        // an empty body with no success check.
        teyaoMediateOrganizationService.commend(teyaoMediateUserCommendReqDTO);
    }

    @RequestMapping(value = "study", method = RequestMethod.POST)
    @ApiOperation(value = "特邀调解机构培训信息", notes = "特邀调解机构培训信息")
    public void study(@RequestBody @Valid TeyaoMediateStudyReqDTO teyaoMediateUserStudyReqDTO) {
        // Like commend, the service's outcome is not inspected or returned.
        teyaoMediateOrganizationService.study(teyaoMediateUserStudyReqDTO);
    }


    @RequestMapping(value = "generateCert", method = RequestMethod.GET)
    @ApiOperation(value = "生成证书", notes = "生成证书")
    public APIResult generateCert(@RequestParam("orgId") Long orgId) throws Exception {
        // Returns the certificate DTO as JSON. downloadPdf makes the same call but streams the PDF
        // bytes instead.
        DubboResult<TeyaoMediateOrgCertResDTO> result = teyaoMediateOrganizationService.generateCert(orgId);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return APIResult.success(result.getData());
    }

    @RequestMapping(value = "againStore", method = RequestMethod.GET)
    @ApiOperation(value = "重新入库", notes = "重新入库")
    public void againStore(@RequestParam("orgId") Long orgId) {
        // The request carries only orgId as a query parameter, and nothing from the service
        // reaches the client.
        teyaoMediateOrganizationService.againStore(orgId);
    }

    @RequestMapping(value = "export", method = RequestMethod.POST)
    @ApiOperation(value = "调解组织导出", notes = "调解组织导出")
    public void export(HttpServletResponse response) {
        String execelName = "特邀调解组织列表.xls";
        // Takes no filter input, so the workbook covers whatever the service chooses to export. It
        // is built outside the try block, so service failures escape this method.
        HSSFWorkbook workbook = teyaoMediateOrganizationService.export();
        try {

            response.setContentType("application/force-download");
            // Maps the UTF-8 bytes one-to-one onto ISO-8859-1 characters, so the header carries
            // the raw UTF-8 bytes of the name. A character that takes three bytes becomes three
            // header characters.
            String filenameIso = new String(execelName.getBytes("UTF-8"), "iso-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
            workbook.write(response.getOutputStream());

        } catch (Exception e) {
            // A failure while writing headers or the workbook is only printed, and the method
            // returns normally.
            e.printStackTrace();
        }
    }

    @RequestMapping(value = "importOrg", method = RequestMethod.POST)
    @ApiOperation(value = "调解组织导入", notes = "调解组织导入")
    public APIResult importOrg(MultipartFile file) {
        // The multipart upload goes to the service as is. The response reports success whenever
        // this call returns without throwing.
        teyaoMediateOrganizationService.importOrg(file);

        return APIResult.success();
    }


    @RequestMapping(value = "downloadPdf", method = RequestMethod.GET)
    @ApiOperation(value = "生成证书", notes = "生成证书")
    public void downloadPdf(@RequestParam("orgId") Long orgId, HttpServletResponse response) throws Exception {
        // Reuses generateCert and its two assertions, so a failed or empty certificate stops here
        // before any header or body is written.
        DubboResult<TeyaoMediateOrgCertResDTO> result = teyaoMediateOrganizationService.generateCert(orgId);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        String pdfName = "聘书.pdf";
        // The whole PDF is held in memory as one array and written with a single call.
        byte[] pdfBytes = result.getData().getPdfBytes();
        response.setContentType("application/pdf");
        String filenameIso = new String(pdfName.getBytes("UTF-8"), "iso-8859-1");
        // setHeader replaces any earlier Content-Disposition, while export uses addHeader. The
        // filename uses the same UTF-8 to ISO-8859-1 mapping as export.
        response.setHeader("Content-Disposition", "attachment;filename=" + filenameIso);
        OutputStream out = response.getOutputStream();
        out.write(pdfBytes);
        // Flushing and then closing the stream ends the response body once the full PDF has been
        // written.
        out.flush();
        out.close();
    }
}
