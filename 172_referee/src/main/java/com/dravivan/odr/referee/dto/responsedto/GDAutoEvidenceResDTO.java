/*
 * Pairs a dispute code with that dispute's evidence file entries. Each entry reuses the
 * request-side evidence body type. Lombok generates the accessors and constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.gongdao.GDEvidenceBodyReqDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GDAutoEvidenceResDTO implements Serializable {

    /**
     * 纠纷编号
     **/
    private String caseCode;

    /**
     * 文件列表
     */
    private List<GDEvidenceBodyReqDTO> files;

}
