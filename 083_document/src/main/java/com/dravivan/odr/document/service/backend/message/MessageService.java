/*
 * Declares two SMS notifications to a document participant, built from the participant record and
 * the case party names: one for a mediation book and one for an assistant-published document.
 */
package com.dravivan.odr.document.service.backend.message;

import com.dravivan.odr.document.domain.base.PersonNameObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;

/**
 * 短信接口
 */
public interface MessageService {

	void sendBizMsgForMediationBook(DocPersonnel per,PersonNameObject perNameDTO, String disputeType);

	void sendBizMsgForAssistant(DocPersonnel per, PersonNameObject perNameDTO, String caseNo, String docName);

}
