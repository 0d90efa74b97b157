package com.dravivan.odr.referee.dto.requestdto.gongdao;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * gd 证据上传接口
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GDEvidenceReqDTO implements Serializable {

    /**
     * 案件码
     */
    private String mediateCode;

    /**
     * 文件
     */
    private List<GDEvidenceBodyReqDTO> files;
}
