/*
 * Declares the contract for saving and looking up trial discipline data; both operations receive
 * the current servlet request alongside any data.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.TrialDisciplineReqDTO;

import javax.servlet.http.HttpServletRequest;

public interface TrialDisciplineService {

    void insertOrUpdateDiscipline(TrialDisciplineReqDTO reqdto,HttpServletRequest request);
    
    TrialDisciplineReqDTO searchDiscipline(HttpServletRequest request);
}
