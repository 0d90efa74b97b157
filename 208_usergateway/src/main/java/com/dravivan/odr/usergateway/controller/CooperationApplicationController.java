/*
 * REST endpoints for cooperation applications: paged list, detail, review, creation, going online,
 * cancellation, draft saving, draft lookup, Excel export and Excel import. Most handlers take the
 * current user id from JWTContextUtil, stamp it onto the request as creator or updater, and hand
 * the request to CooperationApplicationService. Export asks the service's list for one very large
 * page and streams it with EasyExcel. Import checks the file extension, turns sheet rows into
 * string lists through ExcelUtils, drops rows with no text, maps the first six columns onto DTO
 * fields by position, and batch-inserts them.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.requestdto.CooperationApplicationRequestOnlineDTO;
import com.dravivan.odr.user.api.dto.requestdto.ExamineDTO;
import com.dravivan.odr.user.api.dto.responsedto.CooperationApplicationDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.CooperationApplicationService;
import com.dravivan.odr.usergateway.service.util.ExcelUtils;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 *
 * 合作申请
 *
 */
@RestController
@RequestMapping("/userGateway/cooperationApplication")
@Api("合作申请")
public class CooperationApplicationController {

    /**
     * Declared but not used; failures in export are logged through this logger.
     */
    private static final Logger log = LoggerFactory.getLogger(CooperationApplicationController.class);
    @Resource
    CooperationApplicationService cooperationApplicationService;

    /**
     *
     * 分页获取合作申请
     *
     * @param dto 参数
     * @return PageInfo<CooperationApplicationDTO>
     */
    @ApiOperation(value = "分页获取合作申请", notes = "分页获取合作申请")
    @PostMapping("/list")
    public PageInfo<CooperationApplicationDTO> getClassicCase(@RequestBody ExamineDTO dto) {
        // The mapping is /list, though the method name says otherwise; paging and filters come
        // from the ExamineDTO body.
        return cooperationApplicationService.list(dto);
    }

    /**
     *
     * 分页获取合作申请-公众端
     *
     * @return CooperationApplicationDTO
     */
    @ApiOperation(value = "分页获取合作申请-公众端", notes = "分页获取合作申请")
    @GetMapping("/getOrgByUser")
    public CooperationApplicationDTO getOrgByUser() {
        // Builds a filter from the caller's token user and the fixed examine-status literal, then
        // returns a single record through detail, not a page.
        ExamineDTO dto = new ExamineDTO();
        dto.setCreateUser(JWTContextUtil.getCurrentUserId());
        dto.setExamineStatus("未审核");
        return cooperationApplicationService.detail(dto);
    }

    /**
     *
     * 合作申请详情
     *
     * @param dto 参数
     * @return CooperationApplicationDTO
     */
    @ApiOperation(value = "合作申请详情", notes = "合作申请详情")
    @PostMapping("getDetail")
    public CooperationApplicationDTO detail(@RequestBody ExamineDTO dto) {
        return cooperationApplicationService.detail(dto);
    }

    /**
     *
     * 合作申请审核
     *
     * @param examineDTO 参数
     * @return APIResult
     */
    @ApiOperation(value = "合作申请审核", notes = "合作申请审核")
    @PostMapping("/examine")
    public APIResult examine(@RequestBody @Valid ExamineDTO examineDTO) {
        // The update user always comes from the token, overwriting any value sent in the body.
        examineDTO.setUpdateUser(JWTContextUtil.getCurrentUserId());
        return cooperationApplicationService.examine(examineDTO);
    }

    /**
     *
     * 合作申请新增
     *
     * @param dto 参数
     * @return APIResult
     */
    @ApiOperation(value = "合作申请新增", notes = "合作申请新增")
    @PostMapping("/insert")
    public APIResult insert(@RequestBody @Valid CooperationApplicationDTO dto) {
        // The creator is taken from the token, so a client cannot create an application on behalf
        // of another user.
        dto.setCreateUser(JWTContextUtil.getCurrentUserId());
        return cooperationApplicationService.insert(dto);
    }

    /**
     *
     * 合作申请上线
     *
     * @param req 参数
     * @return APIResult
     */
    @ApiOperation(value = "合作申请上线", notes = "合作申请上线")
    @PostMapping("/online")
    public APIResult inline(@RequestBody @Valid CooperationApplicationRequestOnlineDTO req) {
        // No user id is stamped here, unlike review and cancel; the validated request goes to the
        // service as received.
        return cooperationApplicationService.online(req);
    }

    /**
     *
     * 合作申请作废
     *
     * @param examineDTO 参数
     * @return APIResult
     */
    @ApiOperation(value = "合作申请作废", notes = "合作申请作废")
    @PostMapping("/cancel")
    public APIResult cancel(@RequestBody ExamineDTO examineDTO) {
        // Cancel has no @Valid, so required-field checks on ExamineDTO do not run here.
        examineDTO.setUpdateUser(JWTContextUtil.getCurrentUserId());
        return cooperationApplicationService.cancel(examineDTO);
    }

    /**
     *
     * 暂存
     *
     * @param dto 参数
     * @return APIResult
     */
    @ApiOperation(value = "暂存", notes = "暂存")
    @PostMapping("/storage")
    public APIResult storage(@RequestBody CooperationApplicationDTO dto) {
        // Drafts skip bean validation so incomplete forms can be saved; only the creator is filled
        // in.
        dto.setCreateUser(JWTContextUtil.getCurrentUserId());
        return cooperationApplicationService.storage(dto);
    }

    /**
     *
     * 查询是否有暂存
     *
     * @return APIResult
     */
    @ApiOperation(value = "查询是否有暂存", notes = "查询是否有暂存")
    @PostMapping("/searchTemporary")
    public APIResult searchTemporary() {
        // The draft lookup is keyed only by the token's user id; the endpoint takes no body.
        return cooperationApplicationService.searchTemporary(JWTContextUtil.getCurrentUserId());
    }


    /**
     *
     * 导出
     *
     * @param dto 参数dto
     * @param response HttpServletResponse
     */
    @ApiOperation(value = "导出", notes = "导出")
    @PostMapping("/export")
    public void export(@RequestBody ExamineDTO dto, HttpServletResponse response) {
        // Page 1 with a page size of 99999999 makes the paged list return every matching row in
        // one page, so the export is not limited to what the screen shows.
        dto.setPageSize(99999999);
        dto.setPageNum(1);
        PageInfo<CooperationApplicationDTO> pageInfo = cooperationApplicationService.list(dto);
        List<CooperationApplicationDTO> list = pageInfo.getList();
        
        // Declared outside the try so the finally block can finish whatever writer was built.
        ExcelWriter excelWriter = null;
        try {
            // Headers go first, before EasyExcel obtains the output stream and starts writing.
            setResponseData("合作申请", response);
            // EasyExcel takes the column layout from the CooperationApplicationDTO class.
            excelWriter = EasyExcel.write(response.getOutputStream(), CooperationApplicationDTO.class).build();
            WriteSheet writeSheet = EasyExcel.writerSheet("合作申请导出").build();
            excelWriter.write(list, writeSheet);
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so the caller receives no error status from
            // this method.
            log.error("导出合作申请导出失败！", e);
        } finally {
            if (excelWriter != null) {
                // finish() completes the workbook and releases the writer; it runs on success and
                // after a caught failure, but only if the writer was built.
                excelWriter.finish();
            }
        }
    }


    /**
     *
     * 导入
     *
     * @param file 文件
     * @return APIResult
     */
    @ApiOperation(value = "导入", notes = "导入")
    @PostMapping("importCooperation")
    public APIResult importCooperation(@RequestParam("file") MultipartFile file) throws Exception {
        String name = file.getOriginalFilename();
        // Compares the text from the last dot onward, ignoring case: "list.XLSX" passes,
        // "list.xls" fails with ILLEGAL_PARAMETER.
        AssertUtils.assertTrue(".xlsx".equalsIgnoreCase(name.substring(name.lastIndexOf("."))), ErrorCode.ILLEGAL_PARAMETER, "文件格式不对");
        // ExcelUtils returns each row as a list of cell strings; getList then turns those rows
        // into DTOs.
        List<CooperationApplicationDTO> list = this.getList(ExcelUtils.cooperationExcelToList(file.getInputStream(), 1));
        // Every imported row gets the importing user as creator before the batch insert.
        list.forEach(a -> a.setCreateUser(JWTContextUtil.getCurrentUserId()));
        return cooperationApplicationService.batchInsert(list);
    }


    private void setResponseData(String fileName, HttpServletResponse response) throws Exception {
        response.setContentType("application/force-download");
        response.setCharacterEncoding("utf-8");

        // The name is URL-encoded so non-ASCII characters can sit in the Content-disposition
        // header; ".xlsx" is added after encoding.
        String encoderName = URLEncoder.encode(fileName, "UTF-8");
        response.setHeader("Content-disposition", "attachment;filename=" + encoderName + ".xlsx");
    }

    /**
     *
     * 将Excel行数据转换为合作申请列表
     *
     * @param list list
     * @return List<CooperationApplicationDTO>
     */
    public List<CooperationApplicationDTO> getList(List<List<String>> list) throws IOException {
        List<CooperationApplicationDTO> listBean = new ArrayList<>();

        // Blank rows are removed first so they do not become empty DTOs in the batch.
        list = filterEmptyData(list);

        for (int i = 0; i < list.size(); i++) {
            CooperationApplicationDTO bean = new CooperationApplicationDTO();
            List<String> listStr = list.get(i);
            // Cells map by position: 0 org name, 1 name, 2 phone, 3 email, 4 address, 5 introduce;
            // later columns fall to default and are ignored. A row ["A","B"] yields orgName A and
            // name B, with the other four fields left unset.
            for (int j = 0; j < listStr.size(); j++) {
                switch (j) {
                    case 0:
                        bean.setOrgName(listStr.get(j));
                        break;
                    case 1:
                        bean.setName(listStr.get(j));
                        break;
                    case 2:
                        bean.setPhone(listStr.get(j));
                        break;
                    case 3:
                        bean.setEmail(listStr.get(j));
                        break;
                    case 4:
                        bean.setAddress(listStr.get(j));
                        break;
                    case 5:
                        bean.setIntroduce(listStr.get(j));
                        break;
                    default:
                        break;
                }
            }
            // One DTO is added per non-blank row, in sheet order.
            listBean.add(bean);
        }

        return listBean;
    }

    /**
     *
     * 过滤所有单元格都为空白的行
     *
     * @param list list
     * @return List<List<String>>
     */
    private static List<List<String>> filterEmptyData(List<List<String>> list) {

        // A row is kept if at least one cell is not blank; isNotBlank is false for null, empty and
        // whitespace-only text. So ["", " ", null] is dropped and ["", "x"] is kept.
        return list.stream().filter(data -> {
            boolean flag = false;
            for (String e : data) {
                if (StringUtils.isNotBlank(e)) {
                    flag = true;
                }
            }
            return flag;
        }).collect(Collectors.toList());
    }


}
