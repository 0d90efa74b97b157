/*
 * Declares statements over document personnel rows, which link users to a document and hold its
 * delivery status: deletes by business keys, setting, resetting and reading delivery status, and
 * listing by document and status.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.dto.responsedto.GzzcDocDeliveryResDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DocPersonnelMapper extends MyMapper<DocPersonnel> {
    /**
     * Takes docId where the attachment delete takes meetId, although the first three keys are the
     * same.
     */
    void deleteDocumentPersonnel(@Param("bizId") Long bizId, @Param("bizType")String bizType,
                                 @Param("docType")String docType, @Param("docId")Long docId);

    void updateDeliveryStatus(@Param("objectId") Long objectId,
                              @Param("objectType") String objectType,
                              @Param("docType") String docType,
                              @Param("userId") Long userId,
                              @Param("remark") String remark);

    /**
     * 重置送达状态
     *
     * @param documentId
     */
    void resetDeliveryStatus(@Param("documentId") Long documentId);

    ArrayList<GzzcDocDeliveryResDTO> getDocDeliveryStatus(@Param("docId") Long docId);

    /**
     * Single-row result: null if no row matches, and TooManyResultsException if a user has more
     * than one row for the document.
     */
    DocPersonnel selectByUserIdAndDocId(@Param("userId")Long userId, @Param("docId") Long docId);

    String queryDocPersonnelEndTime(@Param("objectId") Long objectId);

    List<DocPersonnel> listAllDocPersonnel(@Param("docId") Long docId,@Param("status") Integer status);

}
