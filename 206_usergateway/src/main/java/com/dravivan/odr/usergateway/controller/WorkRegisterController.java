/*
 * Serves the work-register endpoints under /userGateway by passing each request body to
 * WorkRegisterService. Before delegating, the add, update, detail, delete and list handlers write
 * the current user id from the JWT context onto the incoming DTO, replacing any value the client
 * sent. Detail turns a missing record into an empty DTO, and it fills the string time fields.
 * Export streams an HSSF workbook to the servlet response. The chart and dictionary endpoints pass
 * their arguments straight through. The injected service is the only state the controller holds.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.StationInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterParamDTO;
import com.dravivan.odr.usergateway.annotation.ParamAspect;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ChartsResponseDTO;
import com.dravivan.odr.usergateway.service.WorkRegisterService;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/userGateway")
public class WorkRegisterController {

    /**
     * Every handler delegates to this service and adds only user stamping and response shaping.
     */
    @Autowired
    private WorkRegisterService workRegisterService;

    /**
     * 新增工作登记
     *
     * @param workRegisterDTO
     * @return
     */
    @RequestMapping(value = "/workRegister/add",method = {RequestMethod.POST})
    @ApiOperation(value="新增工作登记",notes="新增工作登记")
    @ParamAspect(type = "1")
    public Integer add(@RequestBody @Valid WorkRegisterDTO workRegisterDTO){
        // The creator id comes from the token, not the request, and is set before the service
        // stores the record.
        workRegisterDTO.setCreateUser(JWTContextUtil.getCurrentUserId());
        return workRegisterService.add(workRegisterDTO);
    }

    /**
     * 修改工作登记
     *
     * @param workRegisterDTO
     */
    @RequestMapping(value = "/workRegister/update",method = {RequestMethod.POST})
    @ApiOperation(value="修改工作登记",notes="修改工作登记")
    @ParamAspect(type = "4")
    public void update(@RequestBody @Valid WorkRegisterDTO workRegisterDTO){
        // The updater is taken from the token, so a client cannot record a different user as the
        // editor.
        workRegisterDTO.setUpdateUser(JWTContextUtil.getCurrentUserId());
        workRegisterService.update(workRegisterDTO);
    }

    /**
     * 根据工作登记id查询详细信息
     *
     * @param workRegisterDTO
     * @return
     */
    @RequestMapping(value = "/workRegister/detail",method = {RequestMethod.POST})
    @ApiOperation(value="查询工作登记详情",notes="查询工作登记详情")
    @ParamAspect(type = "2")
    public WorkRegisterDTO detail(@RequestBody WorkRegisterDTO workRegisterDTO){
        // The current user id goes into createUser of the query object, as in getList, before the
        // service is asked for the record.
        workRegisterDTO.setCreateUser(JWTContextUtil.getCurrentUserId());
        WorkRegisterDTO detail = workRegisterService.detail(workRegisterDTO);
        if(!Objects.isNull(detail)){
            // 时间戳转换
            if (!Objects.isNull(detail.getStartTime())) {
                // Only non-null times are passed to the Str setters, so a record without a start
                // or end time leaves that string field unset.
                detail.setStartTimeStr(detail.getStartTime());
            }
            if (!Objects.isNull(detail.getEndTime())) {
                detail.setEndTimeStr(detail.getEndTime());
            }
            return detail;
        }else{
            // A missing record gives an empty object rather than null, so callers always get a
            // JSON object body.
            return new WorkRegisterDTO();
        }

    }

    /**
     * 删除工作登记
     *
     * @param workRegisterDTO
     */
    @RequestMapping(value = "/workRegister/delete",method = {RequestMethod.POST})
    @ApiOperation(value="删除工作登记详情",notes="删除工作登记详情")
    @ParamAspect(type = "2")
    public void delete(@RequestBody WorkRegisterDTO workRegisterDTO){
        // Delete also stamps updateUser, so the service receives who removed the record.
        workRegisterDTO.setUpdateUser(JWTContextUtil.getCurrentUserId());
        workRegisterService.delete(workRegisterDTO);
    }

    /**
     * 工作登记列表
     *
     * @param parm
     * @return
     */
    @RequestMapping(value = "/workRegister/getList",method = {RequestMethod.POST})
    @ApiOperation(value="工作登记列表",notes="工作登记列表")
    @ParamAspect(type = "3")
    public PageInfo<WorkRegisterDTO> getList(@RequestBody WorkRegisterParamDTO parm){
        // The list filter always carries the caller's id in createUser, overwriting whatever the
        // client put there.
        parm.setCreateUser(JWTContextUtil.getCurrentUserId());
        return workRegisterService.getList(parm);
    }

    /**
     * 工作登记
     * 获取工作登记类型列表
     *
     * @return
     */
    @RequestMapping(value = "/workRegister/getTypeList",method = {RequestMethod.POST})
    @ApiOperation(value="获取工作登记类型列表",notes="获取工作登记类型列表")
    public List<String> getTypeList(){
        // The type list gets no user context; it is the same for every caller as far as this code
        // is concerned.
        return workRegisterService.getTypeList();
    }

    /**
     * 站点工作分析
     *
     * @return
     */
    @RequestMapping(value = "/statisticScreen/stationWorkAnalysis",method = {RequestMethod.POST})
    @ApiOperation(value="站点工作分析",notes="站点工作分析")
    public ChartsResponseDTO statisticScreen(@RequestBody StationInfoDTO stationInfoDTO) {
        // Only orgName and the start and end times of the StationInfoDTO are forwarded; its other
        // fields are ignored.
        return workRegisterService.statisticScreen(stationInfoDTO.getOrgName(), stationInfoDTO.getStartTime(),stationInfoDTO.getEndTime());
    }

    /**
     * 站点调解案件数据分析
     *
     * @return
     */
    @RequestMapping(value = "/statisticScreen/tjCaseDataDistribution",method = {RequestMethod.POST})
    @ApiOperation(value="站点调解案件数据分析",notes="站点调解案件数据分析")
    public ChartsResponseDTO tjCaseDataDistribution(@RequestBody StationInfoDTO stationInfoDTO) {
        // Same argument mapping as stationWorkAnalysis, but the service builds the mediation-case
        // distribution instead.
        return workRegisterService.tjCaseDataDistribution(stationInfoDTO.getOrgName(),stationInfoDTO.getStartTime(),stationInfoDTO.getEndTime());
    }

    /**
     * 导出
     *
     * @param parm
     * @param response
     */
    @RequestMapping(value = "/workRegister/export",method = {RequestMethod.POST})
    @ApiOperation(value="导出",notes="导出")
    public void export(@RequestBody WorkRegisterParamDTO parm,HttpServletResponse response){
        String excelNaem = "工作登记.xls";
        HSSFWorkbook workbook = workRegisterService.export(parm);
        if(workbook == null){
            // A literal null is passed so that the assertion reports ErrorCode.RESULT_EMPTY with
            // its message whenever the service returns no workbook.
            AssertUtils.assertNotNull(null, ErrorCode.RESULT_EMPTY, "无法查询到结果");
        }
        try{
            // The force-download content type together with the attachment header below makes
            // browsers save the body as a file.
            response.setContentType("application/force-download");
            // The name's UTF-8 bytes are reinterpreted as ISO-8859-1 so they go into the header
            // byte for byte; each Chinese character becomes three ISO-8859-1 characters.
            String filenameIso = new String(excelNaem.getBytes("UTF-8"), "iso-8859-1");
            response.addHeader("Content-Disposition","attachment;fileName="+filenameIso);
            workbook.write(response.getOutputStream());
        }catch (Exception e) {
            // Errors while writing, including stream IOExceptions, are only printed and not
            // rethrown, so the handler still returns normally.
            e.printStackTrace();
        }
    }

    /**
     * 新增工作登记获取承接部门
     *
     * @return
     */
    @RequestMapping(value = "/workRegister/getUndertakeDepartment",method = {RequestMethod.GET})
    @ApiOperation(value = "新增工作登记获取承接部门",notes = "新增工作登记获取承接部门")
    public List<DictionaryInfoDTO> getUndertakeDepartment(){
        // This dictionary lookup and the two below are GET endpoints that take no parameters and
        // pass the service's list through unchanged.
        return workRegisterService.getUndertakeDepartment();
    }

    /**
     * 获取调解结果
     *
     * @return
     */
    @RequestMapping(value = "/workRegister/getMediationResult",method = {RequestMethod.GET})
    @ApiOperation(value = "获取调解结果",notes = "获取调解结果")
    public List<DictionaryInfoDTO> getMediationResult(){
        return workRegisterService.getMediationResult();
    }

    /**
     * 获取案件来源
     *
     * @return
     */
    @RequestMapping(value = "/workRegister/getMediationOrigin",method = {RequestMethod.GET})
    @ApiOperation(value = "获取案件来源",notes = "获取案件来源")
    public List<DictionaryInfoDTO> getMediationOrigin(){
        return workRegisterService.getMediationOrigin();
    }
}
