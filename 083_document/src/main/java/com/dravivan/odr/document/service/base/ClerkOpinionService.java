/*
 * Confirms a batch of synthetic document objects under a mode flag and returns signature business
 * records.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.DocSyntheticObject;
import com.dravivan.odr.document.dto.SignatureBizInfoDTO;

import java.util.List;

public interface ClerkOpinionService {

	List<SignatureBizInfoDTO> confirmDocument(List<DocSyntheticObject> docSynthetics, Boolean modelFlag);
}
