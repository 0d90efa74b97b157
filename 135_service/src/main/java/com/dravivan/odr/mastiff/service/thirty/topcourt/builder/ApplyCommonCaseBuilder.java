/*
 * Assembles a court-bound case payload from a CaseReceiveRequestDTO and the case's material list.
 * The constructor copies the court code and ids into a shared ApplyCommonCaseProduct and sorts the
 * materials by their sign into attachmentMap. The chained builder methods then read source and
 * that map to fill sections of the same product. The get methods convert the product through a
 * JSON round trip into each request type, so the builder methods must run before the getter whose
 * output should carry their fields.
 */
package com.dravivan.odr.mastiff.service.thirty.topcourt.builder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyCommonCaseProduct;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForCaseEstablishRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForLawConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyFormediatorBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseReceiveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseResultFeedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Evidence;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Mediation;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Record;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 此类以申请移交为参照依据,按申请移交参数填充参数
 */
public class ApplyCommonCaseBuilder implements CommonCaseBuilder {

    /**
     * Single product instance that every builder method mutates and every getter reads; it is
     * created once per builder.
     */
    private ApplyCommonCaseProduct commonCaseProduct;

    /**
     * Incoming case data that builderMediation and builderPartys read after construction.
     */
    private CaseReceiveRequestDTO source;

    /**
     * Materials grouped by sign name. It stays empty when the constructor receives no materials,
     * and then the attachment builder methods set nothing.
     */
    private Map<String, List<CaseMaterialResDTO>> attachmentMap = new HashMap<String, List<CaseMaterialResDTO>>();

    public ApplyCommonCaseBuilder(CaseReceiveRequestDTO param, List<CaseMaterialResDTO> attachmentList) {
        this.source = param;
        commonCaseProduct = new ApplyCommonCaseProduct();
        commonCaseProduct.setCourtCode(param.getCourtCode());
        // The mediation id is copied only when present, while the external id is always set from
        // getOdrLawCaseId.
        if (!StringUtils.isEmpty(param.getMediationId())) {
            commonCaseProduct.setMediationId(String.valueOf(param.getMediationId()));
        }
        commonCaseProduct.setExMediationId(String.valueOf(param.getOdrLawCaseId()));
        if (!CollectionUtils.isEmpty(attachmentList)) {
            handleEvidence(attachmentList);
        }

    }

    @Override
    public ApplyCommonCaseProduct getApplyCommonCaseProduct() {
        return commonCaseProduct;
    }

    @Override
    public ApplyForCaseEstablishRequestDTO getCaseEstablishDTO() {
        // Serializes the product to JSON and parses it into the target type, giving a new object
        // on each call. Properties the target type shares by name are carried over, and later
        // builder calls do not change a DTO already returned.
        String objectStr = JSON.toJSONString(commonCaseProduct);
        return JSONObject.parseObject(objectStr, ApplyForCaseEstablishRequestDTO.class);
    }

    @Override
    public ApplyForLawConfirmRequestDTO getLawConfirmDTO() {
        String objectStr = JSON.toJSONString(commonCaseProduct);
        return JSONObject.parseObject(objectStr, ApplyForLawConfirmRequestDTO.class);
    }

    @Override
    public ApplyFormediatorBookRequestDTO getMediatorBookDTO() {
        String objectStr = JSON.toJSONString(commonCaseProduct);
        return JSONObject.parseObject(objectStr, ApplyFormediatorBookRequestDTO.class);
    }

    @Override
    public CaseResultFeedRequestDTO getCaseResultFeedDTO() {
        String objectStr = JSON.toJSONString(commonCaseProduct);
        return JSONObject.parseObject(objectStr, CaseResultFeedRequestDTO.class);
    }

    /**
     * Replaces any earlier mediation on the product with a fresh one. Model 1 takes state and
     * result from params. Model 2 takes dispute, mediator, organization and case number from
     * source and the date range from params. Any other value leaves only the id and case type set.
     */
    @Override
    public CommonCaseBuilder builderMediation(Integer model, Mediation params) {
        Mediation mediation = new Mediation();
        if (!StringUtils.isEmpty(source.getMediationId())) {
            mediation.setMediationId(String.valueOf(source.getMediationId()));
        }
        mediation.setCaseType(source.getCaseType());
        if (1 == model.intValue()) {
            mediation.setState(params.getState());
            mediation.setResult(params.getResult());
        } else if (2 == model.intValue()) {
            mediation.setDispute(source.getDispute());
            mediation.setMediatorId(source.getMediatorId());
            mediation.setOrgId(source.getOrganizationId());
            mediation.setStartDate(params.getStartDate());
            mediation.setEndDate(params.getEndDate());
            mediation.setCaseNo(source.getCaseNo());
        }

        commonCaseProduct.setMediation(mediation);
        return this;
    }

    @Override
    public CommonCaseBuilder builderPartys() {
        commonCaseProduct.setPartys(source.getPartys());
        return this;
    }

    @Override
    public CommonCaseBuilder builderRecords() {
        // Each MEDIATION_RECORD material becomes one Record built from its file name and download
        // URL. With none, the records on the product are left untouched.
        if (!CollectionUtils.isEmpty(attachmentMap.get(DocumentEvidenceTypeEnum.MEDIATION_RECORD.name()))) {
            List<CaseMaterialResDTO> recordList = attachmentMap.get(DocumentEvidenceTypeEnum.MEDIATION_RECORD.name());
            List<Record> records = new ArrayList<Record>();
            for (CaseMaterialResDTO recordItem : recordList) {
                Record record = new Record();
                record.setRecordName(recordItem.getFileName());
                record.setRecordUrl(recordItem.getDownloadUrl());
                records.add(record);
            }
            commonCaseProduct.setRecords(records);
        }

        return this;
    }

    @Override
    public CommonCaseBuilder builderJudicialBook() {
        // Only the first JUDICIAL_CONFIRM_APPLY_BOOK material is used; further ones are ignored.
        if (!CollectionUtils.isEmpty(attachmentMap.get(DocumentEvidenceTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name()))) {
            commonCaseProduct.setApplyJudicialStatementName(
                    attachmentMap.get(DocumentEvidenceTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name()).get(0).getFileName());
            commonCaseProduct.setApplyJudicialStatementUrl(
                    attachmentMap.get(DocumentEvidenceTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name()).get(0).getDownloadUrl());

        }
        return this;
    }

    @Override
    public CommonCaseBuilder builderMediationBook() {
        // As with the judicial book, only the first MEDIATION_BOOK material supplies the statement
        // name and URL.
        if (!CollectionUtils.isEmpty(attachmentMap.get(DocumentEvidenceTypeEnum.MEDIATION_BOOK.name()))) {
            commonCaseProduct
                    .setMediationStatementName(attachmentMap.get(DocumentEvidenceTypeEnum.MEDIATION_BOOK.name()).get(0).getFileName());
            commonCaseProduct
                    .setMediationStatementUrl(attachmentMap.get(DocumentEvidenceTypeEnum.MEDIATION_BOOK.name()).get(0).getDownloadUrl());
        }
        return this;
    }

    @Override
    public CommonCaseBuilder builderEvidences(String filePath) {
        if (!CollectionUtils.isEmpty(attachmentMap.get(DocumentEvidenceTypeEnum.OTHER.name()))) {
            ArrayList<Evidence> otherEvidenceList = new ArrayList<Evidence>();
            List<CaseMaterialResDTO> otherList = attachmentMap.get(DocumentEvidenceTypeEnum.OTHER.name());
            for (CaseMaterialResDTO otherItem : otherList) {
                Evidence evidenceItem = new Evidence();
                evidenceItem.setEvidenceId(String.valueOf(otherItem.getId()));
                evidenceItem.setEvidenceName(otherItem.getFileName());
                evidenceItem
                        .setEvidenceUrl(!StringUtils.isEmpty(otherItem.getDownloadUrl()) ? otherItem.getDownloadUrl() : filePath + otherItem.getFileId());
                otherEvidenceList.add(evidenceItem);
            }
            commonCaseProduct.setEvidences(otherEvidenceList);
        }
        return this;
    }

    @Override
    public CommonCaseBuilder builderAcase() {
        return null;
    }

    /**
     * Sorts materials by sign. APPLICATION_MEDIATION and MEDIATION_ACCEPT_FORM are dropped, and
     * the three document kinds get their own keys. Anything else, including an unknown or null
     * sign, lands under OTHER. For signs MEDIATION_BOOK, X, null and APPLICATION_MEDIATION, the
     * map ends with one MEDIATION_BOOK entry and two OTHER entries.
     */
    private void handleEvidence(List<CaseMaterialResDTO> attachmentList) {
        /** 证据材料处理 */
        attachmentMap = new HashMap<String, List<CaseMaterialResDTO>>();
        for (CaseMaterialResDTO attachmentItem : attachmentList) {
            if (DocumentEvidenceTypeEnum.APPLICATION_MEDIATION.name().equals(attachmentItem.getSign())) {
                continue;
            } else if (DocumentEvidenceTypeEnum.MEDIATION_ACCEPT_FORM.name().equals(attachmentItem.getSign())) {
                continue;
            } else if (DocumentEvidenceTypeEnum.MEDIATION_BOOK.name().equals(attachmentItem.getSign())) {
                setListValues(attachmentMap, DocumentEvidenceTypeEnum.MEDIATION_BOOK.name(), attachmentItem);
            } else if (DocumentEvidenceTypeEnum.MEDIATION_RECORD.name().equals(attachmentItem.getSign())) {
                setListValues(attachmentMap, DocumentEvidenceTypeEnum.MEDIATION_RECORD.name(), attachmentItem);
            } else if (DocumentEvidenceTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name().equals(attachmentItem.getSign())) {
                setListValues(attachmentMap, DocumentEvidenceTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name(), attachmentItem);
            } else {
                setListValues(attachmentMap, DocumentEvidenceTypeEnum.OTHER.name(), attachmentItem);
            }
        }
    }

    /**
     * Appends value to the list under key, creating the list on first use. The put is needed
     * because a newly created list is not yet in the map.
     */
    private void setListValues(Map<String, List<CaseMaterialResDTO>> attachmentMap, String key, CaseMaterialResDTO value) {
        List<CaseMaterialResDTO> evidenceList = attachmentMap.get(key);
        if (CollectionUtils.isEmpty(evidenceList)) {
            evidenceList = new ArrayList<CaseMaterialResDTO>();
        }
        evidenceList.add(value);
        attachmentMap.put(key, evidenceList);
    }
}
