/*
 * Declares the remote contract for dispute calculators: work injury, death benefits, economic
 * compensation, heating subsidy, overtime, average salary, infringement damages and loans. It also
 * covers paged create, read, update and delete of CaseAuxiliaryToolsDTO records, which can be
 * fetched by year or deleted by ID. Each calculator takes its own request DTO, and most return a
 * dedicated response DTO. The economic compensation, heating, overtime, average salary and
 * disabled employment calculators all share CalcAllowanceResDTO. getAllYear lists the years that
 * records exist for, with their version numbers.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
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

import javax.validation.Valid;

/**
 * getDisabledAllowance and getDisabledEmploymentAllowance take the same WorkCompensationReqDTO but
 * return different types. getDeadAllowance and getEmploymentInjuryDead share both their request
 * and response DTOs, so a change to WorkDeadCompensationReqDTO affects both. LoanContractResDTO is
 * imported from the request calc package, not the response package. getList pages with
 * com.github.pagehelper.PageInfo, not the framework PageInfo used by ArbitrationCaseApi, so
 * callers must import the matching class.
 */
@Valid
public interface CalcApi {
	/**
	 * 工伤停复工留薪期计算器
	 * @param requestDTO
	 * @return
	 */
	DubboResult<WorkCompensationResDTO> getDisabledAllowance(WorkCompensationReqDTO requestDTO);
	
	/**
	 * 工伤停复工留薪期计算器 就业补助金
	 * @param requestDTO
	 * @return
	 */
	DubboResult<CalcAllowanceResDTO> getDisabledEmploymentAllowance(WorkCompensationReqDTO requestDTO);
	
	/**
	 * 死亡赔偿金
	 * @param requestDTO
	 * @return
	 */
	DubboResult<WorkDeadCompensationResDTO> getDeadAllowance(WorkDeadCompensationReqDTO requestDTO);
	
	/**
	 * 非因工死亡抚恤金
	 * @param requestDTO
	 * @return
	 */
	DubboResult<NonOfficialDeathResDTO> getNonOfficialDeathAllowance(NonOfficialDeathReqDTO requestDTO);
	
	/**
	 * 工伤停工留薪期
	 * @param requestDTO
	 * @return
	 */
	DubboResult<WorkInjurySalaryResDTO> getWorkInjurySalaryAllowance(WorkInjurySalaryReqDTO requestDTO);
	
	/**
	 * 经济补偿金
	 * @param requestDTO
	 * @return
	 */
	DubboResult<CalcAllowanceResDTO> getEconomicCompensationAllowance(EconomicCompensationReqDTO requestDTO);
	
	/**
	 * 取暖补贴
	 * @param requestDTO
	 * @return
	 */
	DubboResult<CalcAllowanceResDTO> getheatSubsidiesAllowance(HeatSubsidiesReqDTO requestDTO);
	
	/**
	 * 加班费
	 * @param requestDTO
	 * @return
	 */
	DubboResult<CalcAllowanceResDTO> getOvertimePayAllowance(OvertimePayReqDTO requestDTO);
	
	/**
	 * 工伤保险待遇
	 * @param requestDTO
	 * @return
	 */
	DubboResult<EmploymentInjuryInsuranceResDTO> getEmploymentInjuryInsurance(EmploymentInjuryInsuranceReqDTO requestDTO);
	
	/**
	 * 工伤死亡
	 * @param requestDTO
	 * @return
	 */
	DubboResult<WorkDeadCompensationResDTO> getEmploymentInjuryDead(WorkDeadCompensationReqDTO requestDTO);
	
	/**
	 * 月平均工资
	 * @param requestDTO
	 * @return
	 */
	DubboResult<CalcAllowanceResDTO> getWorkSalary(WorkSalaryReqDTO requestDTO);
	
	/**
	 * 知识产权侵权赔偿
	 * @param requestDTO
	 * @return
	 */
	DubboResult<InfringementResDTO> getInfringementDispute(InfringementDisputeReqDTO requestDTO);
	
	/**
	 * 借贷纠纷
	 * @param requestDTO
	 * @return
	 */
	DubboResult<LoanContractResDTO> getLoanContract(LoanContractReqDTO requestDTO);
	
	/**
	 * 新增辅助计算工具
	 * @param requestDTO
	 * @return
	 */
	DubboResult<Integer> insertCaseAuxiliaryTools(CaseAuxiliaryToolsDTO requestDTO);
	
	/**
	 * 获取辅助计算工具列表
	 * @return
	 */
	DubboResult<PageInfo<CaseAuxiliaryToolsDTO>> getList(Integer pageNum, Integer pageSize);
	
	/**
	 * 根据年份获取辅助计算工具详情
	 * @return
	 */
	DubboResult<CaseAuxiliaryToolsDTO> getCaseAuxiliaryToolsByYear(Integer year);
	
	/**
	 * 更新辅助计算工具详情
	 * @return
	 */
	DubboResult<Integer> updateCaseAuxiliaryTools(CaseAuxiliaryToolsDTO requestDTO);
	
	/**
	 * 删除辅助计算工具
	 * @return
	 */
	DubboResult<Integer> delCaseAuxiliaryTools(Long id);
	
	/**
	 * 获取计算器所有的年份及对应的版本号
	 * @return
	 */
	DubboResult<ArrayList<CalcYearsDetailsReqDTO>> getAllYear();
	
}
