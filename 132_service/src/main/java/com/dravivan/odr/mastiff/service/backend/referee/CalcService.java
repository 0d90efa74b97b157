/*
 * Contract for the calculation operations, each taking its own request DTO and returning a result
 * DTO, plus maintenance of CaseAuxiliaryToolsDTO records looked up by year. Several calculators
 * share CalcAllowanceResDTO as their result, and two pairs of methods share a request type, so a
 * change to those DTOs reaches more than one operation.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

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

public interface CalcService {

    /**
     * The same WorkCompensationReqDTO also feeds getDisabledEmploymentAllowance, which returns the
     * shared CalcAllowanceResDTO instead of WorkCompensationResDTO.
     */
    WorkCompensationResDTO getDisabledAllowance(WorkCompensationReqDTO reqDTO);

    CalcAllowanceResDTO getDisabledEmploymentAllowance(WorkCompensationReqDTO reqDTO);

    /**
     * Shares both its request and result types with getEmploymentInjuryDead, so field changes to
     * either DTO affect both methods.
     */
    WorkDeadCompensationResDTO getDeadAllowance(WorkDeadCompensationReqDTO reqDTO);

    NonOfficialDeathResDTO getNonOfficialDeathAllowance(NonOfficialDeathReqDTO reqDTO);

    WorkInjurySalaryResDTO getWorkInjurySalaryAllowance(WorkInjurySalaryReqDTO reqDTO);

    CalcAllowanceResDTO getEconomicCompensationAllowance(EconomicCompensationReqDTO reqDTO);

    CalcAllowanceResDTO getheatSubsidiesAllowance(HeatSubsidiesReqDTO reqDTO);

    CalcAllowanceResDTO getOvertimePayAllowance(OvertimePayReqDTO reqDTO);

    EmploymentInjuryInsuranceResDTO getEmploymentInjuryInsurance(EmploymentInjuryInsuranceReqDTO reqDTO);

    WorkDeadCompensationResDTO getEmploymentInjuryDead(WorkDeadCompensationReqDTO reqDTO);

    CalcAllowanceResDTO getWorkSalary(WorkSalaryReqDTO reqDTO);

    InfringementResDTO getInfringementDispute(InfringementDisputeReqDTO reqDTO);

    LoanContractResDTO getLoanContract(LoanContractReqDTO reqDTO);

    /**
     * Insert, update and delete each report an int; CaseAuxiliaryToolsDTO is the record type for
     * these and for the by-year lookup.
     */
    int insertCaseAuxiliaryTools(CaseAuxiliaryToolsDTO caseAuxiliaryTools);

    /**
     * Page size comes before page number in this signature, so callers must pass them in that
     * order. The result is PageHelper's PageInfo, not the framework PageInfo used by DataService.
     */
    PageInfo<CaseAuxiliaryToolsDTO> getList(Integer pageSize, Integer pageNum);

    /**
     * Returns one record for the given year rather than a list.
     */
    CaseAuxiliaryToolsDTO getCaseAuxiliaryToolsByYear(Integer year);

    int updateCaseAuxiliaryTools(CaseAuxiliaryToolsDTO caseAuxiliaryTools);

    /**
     * Deletes by a Long key rather than by a DTO.
     */
    int delCaseAuxiliaryTools(Long key);

    /**
     * Takes no filter and returns a concrete ArrayList of CalcYearsDetailsReqDTO.
     */
    ArrayList<CalcYearsDetailsReqDTO> getAllYear();
}
