/*
 * Exposes the court's calculation tools (disability, death, injury, overtime, heating, loan and
 * infringement amounts) and the yearly auxiliary-tool records by forwarding each call to the
 * remote CalcApi and unwrapping its DubboResult. The calculation methods share one pattern: call
 * the matching remote operation, pass isSuccess, the RESULT_EMPTY code and the remote message to
 * AssertUtils.assertTrue, then return getData. The record methods (insert, list, get by year,
 * update, delete, list years) return getData straight away and never consult isSuccess. The only
 * state is the injected calcApi, so calls need no particular order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.backend.referee.CalcService;
import com.dravivan.odr.referee.api.CalcApi;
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

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CalcServiceImpl implements CalcService {

	@Resource
	private CalcApi calcApi;

	/**
	 * 抚恤金计算
	 */
	@Override
	public WorkCompensationResDTO getDisabledAllowance(WorkCompensationReqDTO reqDTO) {
		// The request DTO goes to the remote side unchanged; no field is validated or defaulted
		// here.
		DubboResult<WorkCompensationResDTO> dubboResult = calcApi.getDisabledAllowance(reqDTO);
		// The remote message is handed to assertTrue so a failed calculation reports the remote
		// side's own reason; the data is read only after this check.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * 伤残就业补助计算
	 */
	@Override
	public CalcAllowanceResDTO getDisabledEmploymentAllowance(WorkCompensationReqDTO reqDTO) {
		// Takes the same WorkCompensationReqDTO as getDisabledAllowance but calls a separate
		// remote operation and gets the generic CalcAllowanceResDTO back.
		DubboResult<CalcAllowanceResDTO> dubboResult = calcApi.getDisabledEmploymentAllowance(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * 工亡赔偿计算
	 */
	@Override
	public WorkDeadCompensationResDTO getDeadAllowance(WorkDeadCompensationReqDTO reqDTO) {
		// getEmploymentInjuryDead below has the same request and result types but calls a
		// different remote operation, so the two are not interchangeable.
		DubboResult<WorkDeadCompensationResDTO> dubboResult = calcApi.getDeadAllowance(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * 非因工伤亡直系亲属赔偿
	 */
	@Override
	public NonOfficialDeathResDTO getNonOfficialDeathAllowance(NonOfficialDeathReqDTO reqDTO) {
		DubboResult<NonOfficialDeathResDTO> dubboResult = calcApi.getNonOfficialDeathAllowance(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * 工伤误工费
	 */
	@Override
	public WorkInjurySalaryResDTO getWorkInjurySalaryAllowance(WorkInjurySalaryReqDTO reqDTO) {
		DubboResult<WorkInjurySalaryResDTO> dubboResult = calcApi.getWorkInjurySalaryAllowance(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * 计算经济补偿金
	 */
	@Override
	public CalcAllowanceResDTO getEconomicCompensationAllowance(EconomicCompensationReqDTO reqDTO) {
		// Economic compensation, heating subsidy, overtime and work salary all return
		// CalcAllowanceResDTO, differing only in request type and remote operation.
		DubboResult<CalcAllowanceResDTO> dubboResult = calcApi.getEconomicCompensationAllowance(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * 取暖补助计算
	 */
	@Override
	public CalcAllowanceResDTO getheatSubsidiesAllowance(HeatSubsidiesReqDTO reqDTO) {
		DubboResult<CalcAllowanceResDTO> dubboResult = calcApi.getheatSubsidiesAllowance(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * 加班费
	 */
	@Override
	public CalcAllowanceResDTO getOvertimePayAllowance(OvertimePayReqDTO reqDTO) {
		DubboResult<CalcAllowanceResDTO> dubboResult = calcApi.getOvertimePayAllowance(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * 工伤赔偿金
	 */
	@Override
	public EmploymentInjuryInsuranceResDTO getEmploymentInjuryInsurance(EmploymentInjuryInsuranceReqDTO reqDTO) {
		// Returns the injury-specific EmploymentInjuryInsuranceResDTO rather than the shared
		// allowance result.
		DubboResult<EmploymentInjuryInsuranceResDTO> dubboResult = calcApi.getEmploymentInjuryInsurance(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * 计算工亡赔偿金
	 */
	@Override
	public WorkDeadCompensationResDTO getEmploymentInjuryDead(WorkDeadCompensationReqDTO reqDTO) {
		DubboResult<WorkDeadCompensationResDTO> dubboResult = calcApi.getEmploymentInjuryDead(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * Work salary follows the same check-then-unwrap steps as the calculations above.
	 */
	@Override
	public CalcAllowanceResDTO getWorkSalary(WorkSalaryReqDTO reqDTO) {
		DubboResult<CalcAllowanceResDTO> dubboResult = calcApi.getWorkSalary(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	@Override
	public InfringementResDTO getInfringementDispute(InfringementDisputeReqDTO reqDTO) {
		// Infringement disputes get their own result type, InfringementResDTO.
		DubboResult<InfringementResDTO> dubboResult = calcApi.getInfringementDispute(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	@Override
	public LoanContractResDTO getLoanContract(LoanContractReqDTO reqDTO) {
		// The loan result type is imported from the request DTO package, yet it is the value
		// returned to the caller.
		DubboResult<LoanContractResDTO> dubboResult = calcApi.getLoanContract(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, dubboResult.getMessage());
		return dubboResult.getData();
	}

	@Override
	public int insertCaseAuxiliaryTools(CaseAuxiliaryToolsDTO caseAuxiliaryTools) {
		// Generic getData returns a boxed value, so returning it as int unboxes it; a null data
		// field throws NullPointerException here instead of reaching the caller.
		return calcApi.insertCaseAuxiliaryTools(caseAuxiliaryTools).getData();
	}

	@Override
	public PageInfo<CaseAuxiliaryToolsDTO> getList(Integer pageSize, Integer pageNum) {
		// pageSize is passed before pageNum, the same order as this method's own parameters, so
		// callers must not swap them.
		return calcApi.getList(pageSize, pageNum).getData();
	}

	@Override
	public CaseAuxiliaryToolsDTO getCaseAuxiliaryToolsByYear(Integer year) {
		// A year with no record gives whatever getData holds, because no success check runs first.
		return calcApi.getCaseAuxiliaryToolsByYear(year).getData();
	}

	@Override
	public int updateCaseAuxiliaryTools(CaseAuxiliaryToolsDTO caseAuxiliaryTools) {
		// Like insert, the int result comes from unboxing the remote data and is passed on without
		// interpretation.
		return calcApi.updateCaseAuxiliaryTools(caseAuxiliaryTools).getData();
	}

	@Override
	public int delCaseAuxiliaryTools(Long key) {
		// The record is deleted by its Long key; the returned count is unboxed the same way as
		// insert and update.
		return calcApi.delCaseAuxiliaryTools(key).getData();
	}

	@Override
	public ArrayList<CalcYearsDetailsReqDTO> getAllYear() {
		// Returns the remote ArrayList as given, so callers receive exactly the element list the
		// remote side produced.
		return calcApi.getAllYear().getData();
	}

}
