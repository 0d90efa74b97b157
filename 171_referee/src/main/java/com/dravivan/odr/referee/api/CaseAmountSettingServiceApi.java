/*
 * Declares reads and saves of organisation bank payment details, personnel-specific bank details,
 * and case amount settings. Reads return an ArrayList or a single DTO, while the save and delete
 * calls return a raw DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.BankPaymentInfoDTO;
import com.dravivan.odr.referee.dto.CaseAmountSettingDTO;
import com.dravivan.odr.referee.dto.CommonOrgIdReqDTO;
import com.dravivan.odr.referee.dto.PersonnelBankPaymentInfoDTO;

import java.util.ArrayList;

public interface CaseAmountSettingServiceApi {

    DubboResult<ArrayList<BankPaymentInfoDTO>> getBankPaymentInfo(CommonOrgIdReqDTO orgIdReqDTO);

    /**
     * Takes userId and orgId as separate Longs, unlike getBankPaymentInfo, which wraps the
     * organisation id in CommonOrgIdReqDTO.
     */
    DubboResult<ArrayList<BankPaymentInfoDTO>> getPersonnelBankPaymentInfo(Long userId, Long orgId);

    DubboResult saveBankPaymentInfo(BankPaymentInfoDTO bankPaymentInfoDTO);

    /**
     * Deletes by record id alone; no organisation or user is passed with it.
     */
    DubboResult delBankPaymentInfo(Long id);

    DubboResult savePersonnelBankPaymentInfo(PersonnelBankPaymentInfoDTO personnelBankPaymentInfoDTO);

    DubboResult<ArrayList<CaseAmountSettingDTO>> getCaseAmountSettingList(CommonOrgIdReqDTO commonOrgIdReqDTO);

    DubboResult<CaseAmountSettingDTO> getCaseAmountSettingDetail(Long id);

    DubboResult saveCaseAmountSetting(CaseAmountSettingDTO caseAmountSettingDTO);


}
