/*
 * Stores document send records and lists them by document id and object id through MyBatis.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dto.requestdto.SaveDocSendLogReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocSendLogResDTO;

import java.util.ArrayList;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * The save DTO is bound as reqDTO, so the statement reads its fields as reqDTO.field.
 */
@Mapper
public interface DocSendLogMapper {

    /**
     * 保存文书发送记录
     *
     * @param reqDTO
     */
    void saveDocSendLog(@Param("reqDTO") SaveDocSendLogReqDTO reqDTO);

    /**
     * 根据docId和objectId查找文书发送记录
     *
     * @param docId
     * @param objectId
     * @return
     */
    ArrayList<DocSendLogResDTO> querySendLogByDocIdAndObjId(@Param("docId") Long docId, @Param("objectId") Long objectId);
}
