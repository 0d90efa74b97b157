/*
 * Exposes POST endpoints under /mastiff/calc, each handing its request body to CalcService and
 * wrapping the result in APIResult.success. One group runs calculators for work injury, death,
 * sickness, economic compensation, heat subsidy, overtime, salary, personal injury and loan
 * interest; each holds no state and passes the DTO straight through. The other group manages
 * reference data stored per year as CaseAuxiliaryToolsDTO: add, paged list, lookup by year,
 * update, delete and a list of stored years. Apart from the duplicate-year check in addData, the
 * controller does no validation of its own.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.backend.referee.CalcService;
import com.dravivan.odr.referee.dto.requestdto.calc.CalcGetDataReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.CalcYearsDetailsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.CaseAuxiliaryToolsDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.EconomicCompensationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.EmploymentInjuryInsuranceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.HeatSubsidiesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.InfringementDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.LoanContractReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.LoanContractResDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.NonOfficialDeathReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.OvertimePayReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.WorkCompensationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.WorkDeadCompensationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.WorkInjurySalaryReqDTO;
import com.dravivan.odr.referee.dto.requestdto.calc.WorkSalaryReqDTO;
import com.dravivan.odr.referee.dto.responsedto.calc.CalcAllowanceResDTO;
import com.dravivan.odr.referee.dto.responsedto.calc.EmploymentInjuryInsuranceResDTO;
import com.dravivan.odr.referee.dto.responsedto.calc.InfringementResDTO;
import com.dravivan.odr.referee.dto.responsedto.calc.NonOfficialDeathResDTO;
import com.dravivan.odr.referee.dto.responsedto.calc.WorkCompensationResDTO;
import com.dravivan.odr.referee.dto.responsedto.calc.WorkDeadCompensationResDTO;
import com.dravivan.odr.referee.dto.responsedto.calc.WorkInjurySalaryResDTO;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mastiff/calc")
public class CalcController {

    /**
     * The single collaborator; every endpoint delegates to it.
     */
    @Resource
    private CalcService calcService;

    /**
     * 工伤赔偿
     */
    @ApiOperation(value = "工伤赔偿", notes = "工伤赔偿")
    @RequestMapping(value = "/disabledAllowance", method = RequestMethod.POST)
    public APIResult getDisabledAllowance(@RequestBody WorkCompensationReqDTO dto) {
        // Returns the work injury compensation breakdown as a WorkCompensationResDTO.
        WorkCompensationResDTO disabledAllowance = calcService.getDisabledAllowance(dto);
        return APIResult.success(disabledAllowance);
    }

    /**
     * 一次性工伤医疗补助金
     */
    @ApiOperation(value = "一次性工伤医疗补助金", notes = "一次性工伤医疗补助金")
    @RequestMapping(value = "/disabledEmploymentAllowance", method = RequestMethod.POST)
    public APIResult getDisabledEmploymentAllowance(@RequestBody WorkCompensationReqDTO dto) {
        // Takes the same WorkCompensationReqDTO as /disabledAllowance but calls a different
        // service method and returns a CalcAllowanceResDTO.
        CalcAllowanceResDTO disabledAllowance = calcService.getDisabledEmploymentAllowance(dto);
        return APIResult.success(disabledAllowance);
    }

    /**
     * 工伤死亡赔偿
     */
    @ApiOperation(value = "工伤死亡赔偿", notes = "工伤死亡赔偿")
    @RequestMapping(value = "/deadAllowance", method = RequestMethod.POST)
    public APIResult getDeadAllowances(@RequestBody WorkDeadCompensationReqDTO dto) {
        // Shares its request and response types with /employmentInjuryDead; only the service
        // method called differs.
        WorkDeadCompensationResDTO deadAllowance = calcService.getDeadAllowance(dto);
        return APIResult.success(deadAllowance);
    }

    /**
     * 非因公死亡补偿
     */
    @ApiOperation(value = "非因公死亡补偿", notes = "非因公死亡补偿")
    @RequestMapping(value = "/nonOfficialDeath", method = RequestMethod.POST)
    public APIResult getNonOfficialDeathAllowances(@RequestBody NonOfficialDeathReqDTO dto) {
        // Computes compensation for death not caused by work.
        NonOfficialDeathResDTO nonOfficialDeathAllowance = calcService.getNonOfficialDeathAllowance(dto);
        return APIResult.success(nonOfficialDeathAllowance);
    }

    /**
     * 患病或非因工负伤
     */
    @ApiOperation(value = "患病或非因工负伤", notes = "患病或非因工负伤")
    @RequestMapping(value = "/workInjuryAllowance", method = RequestMethod.POST)
    public APIResult getWorkInjurySalaryAllowances(@RequestBody WorkInjurySalaryReqDTO dto) {
        // Computes pay during sickness or non-work injury.
        WorkInjurySalaryResDTO workInjurySalaryAllowance = calcService.getWorkInjurySalaryAllowance(dto);
        return APIResult.success(workInjurySalaryAllowance);
    }

    /**
     * 经济补偿金
     */
    @ApiOperation(value = "经济补偿金", notes = "经济补偿金")
    @RequestMapping(value = "/economicCompensationAllowance", method = RequestMethod.POST)
    public APIResult getEconomicCompensationAllowances(@RequestBody EconomicCompensationReqDTO dto) {
        // The result comes back as the shared CalcAllowanceResDTO type used by several
        // calculators.
        CalcAllowanceResDTO allowance = calcService.getEconomicCompensationAllowance(dto);
        return APIResult.success(allowance);
    }

    /**
     * 高温补贴
     */
    @ApiOperation(value = "高温补贴", notes = "患病或非因工负伤")
    @RequestMapping(value = "/heatSubsidiesAllowance", method = RequestMethod.POST)
    public APIResult getheatSubsidiesAllowances(@RequestBody HeatSubsidiesReqDTO dto) {
        // Computes the heat subsidy from the given HeatSubsidiesReqDTO.
        CalcAllowanceResDTO allowance = calcService.getheatSubsidiesAllowance(dto);
        return APIResult.success(allowance);
    }

    /**
     * 加班费
     */
    @ApiOperation(value = "加班费", notes = "加班费")
    @RequestMapping(value = "/overtimePayAllowance", method = RequestMethod.POST)
    public APIResult getOvertimePayAllowance(@RequestBody OvertimePayReqDTO dto) {
        // Computes overtime pay.
        CalcAllowanceResDTO allowance = calcService.getOvertimePayAllowance(dto);
        return APIResult.success(allowance);
    }

    /**
     * 工伤保险-伤残待遇
     */
    @ApiOperation(value = "工伤保险-伤残待遇", notes = "工伤保险-伤残待遇")
    @RequestMapping(value = "/employmentInjuryInsurance", method = RequestMethod.POST)
    public APIResult getEmploymentInjuryInsurance(@RequestBody EmploymentInjuryInsuranceReqDTO dto) {
        // Returns disability benefits under work injury insurance as an
        // EmploymentInjuryInsuranceResDTO.
        EmploymentInjuryInsuranceResDTO allowance = calcService.getEmploymentInjuryInsurance(dto);
        return APIResult.success(allowance);
    }

    /**
     * 工伤保险伤亡待遇
     */
    @ApiOperation(value = "工伤保险伤亡待遇", notes = "工伤保险伤亡待遇")
    @RequestMapping(value = "/employmentInjuryDead", method = RequestMethod.POST)
    public APIResult getEmploymentInjuryDead(@RequestBody WorkDeadCompensationReqDTO dto) {
        // Same input and output types as /deadAllowance, served by getEmploymentInjuryDead.
        WorkDeadCompensationResDTO allowance = calcService.getEmploymentInjuryDead(dto);
        return APIResult.success(allowance);
    }

    /**
     * 工资发放
     */
    @ApiOperation(value = "工资发放", notes = "工资发放")
    @RequestMapping(value = "/workSalary", method = RequestMethod.POST)
    public APIResult getWorkSalary(@RequestBody WorkSalaryReqDTO dto) {
        // Computes owed salary, returned as a CalcAllowanceResDTO.
        CalcAllowanceResDTO allowance = calcService.getWorkSalary(dto);
        return APIResult.success(allowance);
    }

    /**
     * 侵权类人身损害赔偿
     */
    @ApiOperation(value = "侵权类人身损害赔偿", notes = "侵权类人身损害赔偿")
    @RequestMapping(value = "/infringementDispute", method = RequestMethod.POST)
    public APIResult getInfringementDispute(@RequestBody InfringementDisputeReqDTO dto) {
        // Computes personal injury damages in tort disputes.
        InfringementResDTO allowance = calcService.getInfringementDispute(dto);
        return APIResult.success(allowance);
    }

    /**
     * 借款合同类纠纷利息
     */
    @ApiOperation(value = "借款合同类纠纷利息", notes = "借款合同类纠纷利息")
    @RequestMapping(value = "/loanContract", method = RequestMethod.POST)
    public APIResult getLoanContract(@RequestBody LoanContractReqDTO dto) {
        // Computes interest for loan contract disputes.
        LoanContractResDTO allowance = calcService.getLoanContract(dto);
        return APIResult.success(allowance);
    }

    /**
     * 添加历年数据
     */
    @ApiOperation(value = "添加历年数据", notes = "添加历年数据")
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    public APIResult addData(@RequestBody CaseAuxiliaryToolsDTO dto) {
        // Looks up an existing record for the requested year before inserting, so each year is
        // stored once.
        CaseAuxiliaryToolsDTO tools = calcService.getCaseAuxiliaryToolsByYear(dto.getYears());
        if (tools != null){
            // Passes false to AssertUtils.assertTrue with FAIL_DATABASE and a message that this
            // year's data already exists, so keeping duplicates out depends on this call stopping
            // the request before the insert.
            AssertUtils.assertTrue(false, APIResultCodeEnums.FAIL_DATABASE,"该年份数据已存在，不要重复录入！");
        }
        // Reached only when no record was found for the year.
        calcService.insertCaseAuxiliaryTools(dto);
        return APIResult.success();
    }

    /**
     * 查询历年数据
     */
    @ApiOperation(value = "查询历年数据", notes = "查询历年数据")
    @RequestMapping(value = "/get", method = RequestMethod.POST)
    public APIResult getData(@RequestBody CalcGetDataReqDTO dto) {
        // Arguments go as page size then page number; a request with pageSize 10 and pageNum 2
        // calls getList(10, 2) and returns that page as PageInfo.
        PageInfo<CaseAuxiliaryToolsDTO> list = calcService.getList(dto.getPageSize(), dto.getPageNum());
        return APIResult.success(list);
    }

    /**
     * 根据年查询单个历年数据
     */
    @ApiOperation(value = "根据年查询单个历年数据", notes = "根据年查询单个历年数据")
    @RequestMapping(value = "/getOne", method = RequestMethod.POST)
    public APIResult getOneData(@RequestBody CaseAuxiliaryToolsDTO dto) {
        // Returns whatever the service finds for the year, with no existence check here.
        CaseAuxiliaryToolsDTO tools = calcService.getCaseAuxiliaryToolsByYear(dto.getYears());
        return APIResult.success(tools);
    }

    /**
     * 修改历年数据
     */
    @ApiOperation(value = "修改历年数据", notes = "修改历年数据")
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    public APIResult updateData(@RequestBody CaseAuxiliaryToolsDTO dto) {
        // The whole DTO goes to the service; which fields select the row is decided there.
        calcService.updateCaseAuxiliaryTools(dto);
        return APIResult.success();
    }

    /**
     * 删除历年数据
     */
    @ApiOperation(value = "删除历年数据", notes = "删除历年数据")
    @RequestMapping(value = "/del", method = RequestMethod.POST)
    public APIResult delData(@RequestBody CaseAuxiliaryToolsDTO dto) {
        // Only the id from the body is used; all other fields are ignored.
        calcService.delCaseAuxiliaryTools(dto.getId());
        return APIResult.success();
    }

    /**
     * 历年数据中所有年
     */
    @ApiOperation(value = "历年数据中所有年", notes = "历年数据中所有年")
    @RequestMapping(value = "/getYear", method = RequestMethod.POST)
    public APIResult getYear() {
        // Takes no request body and lists the years that hold stored data.
        ArrayList<CalcYearsDetailsReqDTO> list = calcService.getAllYear();
        return APIResult.success(list);
    }

}
