/*
 * Groups an output file name, a template file name, a string-keyed data map and a case id.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.util.Map;

import lombok.Data;

@Data
public class DocRecordReqDTO {

    //文件名称
    private String fileName;
    //模板名称
    private String tempFileName;
    //数据
    private Map<String,Object> dataMap;
    //案件id
    private Long suitId;

    /**
     * As the only constructor, it requires all four values whenever an instance is built.
     */
    public DocRecordReqDTO(String fileName, String tempFileName, Map<String, Object> dataMap, Long suitId) {
        this.fileName = fileName;
        this.tempFileName = tempFileName;
        this.dataMap = dataMap;
        this.suitId = suitId;
    }
}
