/*
 * Converts a 道交 case status report (DaoJiaoCaseStatuInfoReqDTO) into a request that carries the
 * case serial number, a case status, progress lines, a time range and a list of file groups. All
 * of the work happens in the converting constructor. It copies the plain fields, maps the
 * adjustResult code to a CaseStatusEnum, and turns the evidence and document entries into
 * SaveFilesRequestDTO groups. The Lombok no-argument constructor leaves every field null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFilesRequestDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 道交-状态-进度
 * </p>
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@ToString
@ApiModel(description = "道交-状态-进度-文件")
public class DaoJiaoCaseStatuReqDTO implements Serializable {

    private static final long serialVersionUID = -7343794850056632697L;

    /**
     * Filled from the source request's serialNo, not from a field with the same name.
     */
    @ApiModelProperty(notes = "案件流水号", example = "")
    private String citeCaseId;

    /**
     * Stays null when the source adjustResult is null, blank, or not one of the codes "0" to "5".
     */
    @ApiModelProperty(notes = "案件状态", example = "")
    private CaseStatusEnum status;

    /**
     * After the converting constructor this is never null; it is an empty list when the source has
     * neither evidence nor documents.
     */
    @ApiModelProperty(notes = "文书材料", example = "文书材料")
    private List<SaveFilesRequestDTO> documentList;

    @ApiModelProperty(notes = "进度信息", example = "")
    private List<String> progressList;

    @ApiModelProperty(notes = "开始时间", example = "")
    private String startTime;

    @ApiModelProperty(notes = "结束时间", example = "")
    private String endTime;

    /**
     * A null requestDTO throws a NullPointerException on the first getter. progressList is
     * assigned straight from the source getter, with no copy made here.
     */
    public DaoJiaoCaseStatuReqDTO(final DaoJiaoCaseStatuInfoReqDTO requestDTO) {
        this.startTime = requestDTO.getStartTime();
        this.endTime = requestDTO.getEndTime();
        this.progressList = requestDTO.getProgressList();
        this.citeCaseId = requestDTO.getSerialNo();
        // The blank check also keeps a null code out of the switch, which would throw on a null
        // string.
        if (StringUtils.isNotBlank(requestDTO.getAdjustResult())) {
            switch (requestDTO.getAdjustResult()) {
                case "0": {
                    this.status = CaseStatusEnum.SUCCESS_JUDICIAL_CONFIRM_APPLY;
                    break;
                }
                // 调解
                case "1": {
                    this.status = CaseStatusEnum.SUCCESS_MEDIATION;
                    break;
                }
                // 失败
                case "2": {
                    this.status = CaseStatusEnum.FAIL_MEDIATION;
                    break;
                }
                case "3": {
                    this.status = CaseStatusEnum.FAIL_SUIT_APPLY;
                    break;
                }
                case "4": {
                    // Code 4 yields the same status as code 1, so both read back as
                    // SUCCESS_MEDIATION.
                    this.status = CaseStatusEnum.SUCCESS_MEDIATION;
                    break;
                }
                // 撤案
                case "5": {
                    this.status = CaseStatusEnum.RETRACT_CANCEL_CASE;
                    break;
                }
                default: {
                    // Any other non-blank code sets status to null explicitly.
                    this.status = null;
                }
            }
        }

        // The evidence group comes first, then one group per document in source order; for
        // example, two evidence items and three documents give four groups.
        List<SaveFilesRequestDTO> saveFilesRequestDTOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(requestDTO.getJyAdjustEvidenceInfo())) {
            // All evidence items share this single group, whose category and sign are both
            // EVIDENCE_INVENTORY.
            SaveFilesRequestDTO saveFilesRequestDTO = new SaveFilesRequestDTO();
            saveFilesRequestDTO.setCategoryMiddle(CategoryMiddleTypeEnum.EVIDENCE_INVENTORY.name());
            saveFilesRequestDTO.setSign(CategoryMiddleTypeEnum.EVIDENCE_INVENTORY.name());
            List<FilesRequestDTO> files = new ArrayList<>();
            for (DaoJiaoCaseEvidenceInfoReqDTO evidencInfo : requestDTO.getJyAdjustEvidenceInfo()) {
                FilesRequestDTO filesRequestDTO = new FilesRequestDTO();
                filesRequestDTO.setFileName(evidencInfo.getName());
                filesRequestDTO.setCitePartyUrl(evidencInfo.getPicture());
                files.add(filesRequestDTO);
                // Each pass adds one file (name plus picture URL) to the shared list and hands the
                // same list to setFiles, so three evidence items give one group with three files.
                saveFilesRequestDTO.setFiles(files);
            }
            saveFilesRequestDTOS.add(saveFilesRequestDTO);
        }

        if (!CollectionUtils.isEmpty(requestDTO.getJyDocumentInfo())) {
            for (DaoJiaoCaseDocumentInfoReqDTO documentInfo : requestDTO.getJyDocumentInfo()) {
                // Unlike evidence, each document becomes its own group holding exactly one file.
                SaveFilesRequestDTO saveFilesRequestDTO = new SaveFilesRequestDTO();
                saveFilesRequestDTO.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
                // A document without a word type is handled like an unrecognised word type.
                switch (documentInfo.getWordType() == null ? "" : documentInfo.getWordType()) {
                // 调解协议
                    case "3":
                    // Two codes map to one sign; for example, wordType "18" gives category
                    // DOCUMENT_MATERIAL and sign RECONCILIATION_AGREEMENT.
                    case "18": {
                        saveFilesRequestDTO.setSign(DocumentTypeEnum.RECONCILIATION_AGREEMENT.name());
                        break;
                    }
                    // 调解申请书
                    case "15":
                    case "19": {
                        saveFilesRequestDTO.setSign(DocumentTypeEnum.MEDIATION_APPLY_BOOK.name());
                        break;
                    }
                    // 调解记录
                    case "17": {
                        saveFilesRequestDTO.setSign(DocumentTypeEnum.MEDIATION_RECORD.name());
                        break;
                    }
                    // 问询笔录
                    case "22": {
                        saveFilesRequestDTO.setSign(DocumentTypeEnum.INQUIRE_RECORD.name());
                        break;
                    }
                    // 承诺书
                    case "25": {
                        saveFilesRequestDTO.setSign(DocumentTypeEnum.COMMITMENT_BOOK.name());
                        break;
                    }
                    // 调解书
                    case "0": {
                        saveFilesRequestDTO.setSign(DocumentTypeEnum.MEDIATION_BOOK.name());
                        break;
                    }
                    case "13": {
                        saveFilesRequestDTO.setSign(DocumentTypeEnum.JUDICIAL_CONFIRM_BOOK.name());
                        break;
                    }
                    default: {
                        // An unknown code replaces the DOCUMENT_MATERIAL category set above, so
                        // both category and sign become OTHER.
                        saveFilesRequestDTO.setCategoryMiddle(CategoryMiddleTypeEnum.OTHER.name());
                        saveFilesRequestDTO.setSign(CategoryMiddleTypeEnum.OTHER.name());
                    }
                }
                List<FilesRequestDTO> files = new ArrayList<>();
                FilesRequestDTO filesRequestDTO = new FilesRequestDTO();
                filesRequestDTO.setFileName(documentInfo.getName());
                // The document path goes into the same citePartyUrl field that holds an evidence
                // picture.
                filesRequestDTO.setCitePartyUrl(documentInfo.getPath());
                files.add(filesRequestDTO);
                saveFilesRequestDTO.setFiles(files);
                saveFilesRequestDTOS.add(saveFilesRequestDTO);
            }
        }
        this.documentList = saveFilesRequestDTOS;
    }
}
