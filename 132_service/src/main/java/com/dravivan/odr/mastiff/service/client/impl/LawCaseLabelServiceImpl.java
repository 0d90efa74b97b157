/*
 * Forwards case-label links to the remote API, writing the current user's name from the JWT into
 * the create and update user fields before a save.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.LawCaseLabelService;
import com.dravivan.odr.referee.api.LawCaseLabelApi;
import com.dravivan.odr.referee.dto.requestdto.LawCaseLabelReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseLabelResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class LawCaseLabelServiceImpl implements LawCaseLabelService {

    private static final Logger log = LoggerFactory.getLogger(LawCaseLabelServiceImpl.class);

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private LawCaseLabelApi lawCaseLabelApi;

    @Override
    public void saveLawCaseLabelRel(LawCaseLabelReqDTO lawCaseLabelReqDTO) {
        String currentUserName = userDubboService.getUserNameByJWT();
        // The caller's DTO is changed in place, so these values replace whatever it already held.
        lawCaseLabelReqDTO.setCreateUser(currentUserName);
        lawCaseLabelReqDTO.setUpdateUser(currentUserName);
        lawCaseLabelApi.saveLawCaseLabelRel(lawCaseLabelReqDTO);
    }

    @Override
    public LawCaseLabelResDTO getLawCaseLabelByCaseId(Long caseId) {
        // Both getters return the remote data unwrapped and differ only in which remote method
        // they call.
        return lawCaseLabelApi.getLawCaseLabelByCaseId(caseId).getData();
    }

    @Override
    public LawCaseLabelResDTO getLawCaseLabelsByCaseId(Long caseId) {
        return lawCaseLabelApi.getLawCaseLabelsByCaseId(caseId).getData();
    }

}
