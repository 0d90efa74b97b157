package com.dravivan.odr.peace.service.convert;

import com.dravivan.odr.document.dto.responsedto.ReportResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DocumentResponseDTO;

import org.springframework.beans.BeanUtils;

public class ReprotConvert {

    public static DocumentResponseDTO convertReportResDTO(ReportResDTO resDTO) {
        DocumentResponseDTO responseDTO = new DocumentResponseDTO();
        responseDTO.setDocFileId(resDTO.getFileId());
        responseDTO.setDocUser("系统生成");

        String reportName = resDTO.getDocName();
        // The extension after the last dot becomes pdf, so "a.b.docx" becomes "a.b.pdf". A null
        // name throws.
        responseDTO.setDocName((reportName.contains(".") ? reportName.substring(0, reportName.lastIndexOf("."))
                : reportName).concat(".pdf"));

        responseDTO.setDocType(resDTO.getDocType());
        return responseDTO;
    }

    public static DocumentResponseDTO convertPdfResDTO(DocumentResponseDTO resDTO) {
        DocumentResponseDTO responseDTO = new DocumentResponseDTO();
        BeanUtils.copyProperties(resDTO, responseDTO);
        //修改名字
        String reportName = resDTO.getDocName();
        // A name without a dot is kept. Only the segment after the first dot is checked, so
        // "a.pdf" is kept and "a.v2.docx" becomes "a.v2.pdf".
        String pdfName = !reportName.contains(".") || reportName.split("\\.")[1].contains("pdf") ? reportName : reportName.substring(0, reportName.lastIndexOf(".")).concat(".pdf");
        responseDTO.setDocName(pdfName);
        responseDTO.setDocType(resDTO.getDocType());
        return responseDTO;
    }
}
