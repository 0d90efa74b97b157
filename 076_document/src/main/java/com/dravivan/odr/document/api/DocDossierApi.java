/*
 * Declares the dossier service contract: saving, deleting and re-sorting dossier attachments,
 * reading an attachment catalogue by id, and creating and querying electronic delivery records and
 * their signature state. Some results come wrapped in DubboResult and others are returned bare.
 */
package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DeliveryRequestDTO;
import com.dravivan.odr.document.dto.requestdto.MemberRequestDTO;
import com.dravivan.odr.document.dto.responsedto.DossierAttachment;
import com.dravivan.odr.document.dto.responsedto.ElectronicConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 档案服务接口Api
 *
 */
@Valid
public interface DocDossierApi {
	/**
	 * Declared void, like delete and sort below, so a caller gets no saved record or status back
	 * from the call.
	 */
	void saveDossier(DossierAttachment res);

	void deleteDossier(DossierAttachment res);

	/**
	 * Takes a single DossierAttachment rather than a list, so each call carries one attachment's
	 * data.
	 */
	void updateDossierSort(DossierAttachment res);

	/**
	 * 文档签收状态
	 */
	ArrayList<ElectronicDeliveryResDTO> signatureStatus(DeliveryRequestDTO request);

	/**
	 * 完整流程展示
	 */
	DubboResult<ElectronicDeliveryResDTO> electronicDocInfo(DeliveryRequestDTO request);

	/**
	 * 展示已签署的人
	 */
	DubboResult<ElectronicConfirmResDTO> confirmDocInfo(ElectronicDeliveryResDTO request);

	/**
	 * The list holds MemberRequestDTO objects despite the parameter name, and the boolean is the
	 * only outcome the caller receives.
	 */
	boolean insertElectronicDoc(String subjectId, List<MemberRequestDTO> signUserIds);

	/**
	 * 获取归集附档档案编目
	 */
	List<DossierAttachment> selectDossierCatalogue(Long id);

	/**
	 * 获取已经签署的信息
	 */
	Map<String, Object> signatureConfirmInfo(ElectronicDeliveryResDTO request);

	/**
	 * 更新电子送达的文书id
	 */
	void updateDocId(String subjectId, Long docId);
}
