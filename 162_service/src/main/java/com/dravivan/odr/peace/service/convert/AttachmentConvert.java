/*
 * Static mappers that turn attachment records from the document service, and intranet attachment
 * records, into this module's document response DTOs. Each method builds a new DTO and copies
 * fields. The two list mappers for the intranet views also set a flag from an AttachmentEnum name
 * and rewrite or relabel some fields. No state is shared between calls.
 */
package com.dravivan.odr.peace.service.convert;

import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.peace.common.enums.AttachmentEnum;
import com.dravivan.odr.peace.domain.dto.responsedto.DocumentResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntranetDocumentResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.IntranetAttchmentResDTO;

public class AttachmentConvert {

    /**
     * Takes the user id from caseUserId and does not copy the room or doc id, unlike
     * getDocumentListResponseDTO.
     */
    public static DocumentResponseDTO convertDocAttachmentResDTO(DocAttachmentResDTO resDTO) {
        DocumentResponseDTO responseDTO = new DocumentResponseDTO();
        responseDTO.setId(resDTO.getId());
        responseDTO.setUserId(resDTO.getCaseUserId());
        responseDTO.setSign(resDTO.getSign());
        responseDTO.setDocFileId(resDTO.getFileId());
        responseDTO.setDocType(resDTO.getCategoryMiddle());
        responseDTO.setDocName(resDTO.getFileName());
        responseDTO.setDocUser(resDTO.getCreateUser());
        responseDTO.setDocClass(resDTO.getCategoryBig());
        return responseDTO;
    }

    /**
     * Takes the user id from personnelId and also carries roomId and docId.
     */
    public static DocumentResponseDTO getDocumentListResponseDTO(DocAttachmentResDTO resDTO) {
        DocumentResponseDTO responseDTO = new DocumentResponseDTO();
        responseDTO.setDocClass(resDTO.getCategoryBig());
        responseDTO.setUserId(resDTO.getPersonnelId());
        responseDTO.setSign(resDTO.getSign());
        responseDTO.setId(resDTO.getId());
        responseDTO.setDocUser(resDTO.getCreateUser());
        responseDTO.setDocType(resDTO.getCategoryMiddle());
        responseDTO.setDocName(resDTO.getFileName());
        responseDTO.setDocFileId(resDTO.getFileId());
        responseDTO.setRoomId(resDTO.getRoomId());
        responseDTO.setDocId(resDTO.getDocId());
        return responseDTO;
    }

    /**
     * docType is not taken from the record's categories; it is a label chosen from objectType.
     * Word file names are shown with a pdf extension, and the flag is set to the INTERNET name.
     */
    public static IntranetDocumentResponseDTO getIntranetDocumentListResponseDTO(DocAttachmentResDTO resDTO) {

        IntranetDocumentResponseDTO responseDTO = new IntranetDocumentResponseDTO();
        responseDTO.setDocClass(resDTO.getCategoryBig());
        // The comparisons are on literals, so a null objectType falls through to "其他材料", as does
        // any unmatched type.
        String wslb = "JUDICIAL_DOCUMENT".equals(resDTO.getObjectType()) ? "文书笔录" : "INTRANET_MATERIALS".equals(resDTO.getObjectType()) ? "其他文书" : "其他材料";
        responseDTO.setUserId(resDTO.getPersonnelId());
        responseDTO.setSign(resDTO.getSign());
        responseDTO.setId(resDTO.getId());
        responseDTO.setDocUser(resDTO.getCreateUser());
        responseDTO.setDocType(wslb);
        // 当file是word时，查询出来的时候filename要转化为pdf格式
        String fileName = resDTO.getFileName();
        // fileName must be non-null. The test is on the bare ending, so a dotless name such as
        // "mydoc" passes it and is then kept unchanged.
        if (fileName.endsWith("doc") || fileName.endsWith("docx")) {
            // The extension after the last dot becomes pdf, so "report.v2.docx" is shown as
            // "report.v2.pdf"; a name without a dot is shown as it is.
            String pdfName = fileName.contains(".") && !fileName.split("\\.")[1].contains("pdf") ? fileName.substring(0, fileName.lastIndexOf(".")).concat(".pdf") : fileName;
            responseDTO.setDocName(pdfName);
        } else {
            responseDTO.setDocName(fileName);
        }
        responseDTO.setDocFileId(resDTO.getFileId());
        responseDTO.setRoomId(resDTO.getRoomId());
        responseDTO.setDocId(resDTO.getDocId());
        responseDTO.setCreateTime(resDTO.getCreateTime());
        responseDTO.setFlag(AttachmentEnum.INTERNET.name());
        responseDTO.setExamineFlag(resDTO.getExamineFlag());
        return responseDTO;

    }

    /**
     * wslb fills both docClass and docType, ml2 becomes docUser and mc becomes docName; no file,
     * room or doc id is set, and the flag is set to the INTRANET name.
     */
    public static IntranetDocumentResponseDTO getInternetDocumentListResponseDTO(IntranetAttchmentResDTO resDTO) {
        IntranetDocumentResponseDTO responseDTO = new IntranetDocumentResponseDTO();
        responseDTO.setId(resDTO.getId());
        responseDTO.setDocClass(resDTO.getWslb());
        responseDTO.setDocUser(resDTO.getMl2());
        responseDTO.setDocType(resDTO.getWslb());
        responseDTO.setDocName(resDTO.getMc());
        responseDTO.setCreateTime(resDTO.getCreateTime());
        responseDTO.setFlag(AttachmentEnum.INTRANET.name());
        responseDTO.setExamineFlag(resDTO.getExamineFlag());
        return responseDTO;
    }
}
