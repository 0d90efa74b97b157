/*
 * Uses the response DTO itself as the row type for primary-key operations on electronic delivery
 * records. Adds signature-status and document lookups by a request DTO, a docId link keyed by
 * subjectId, and an update by user and document id that carries an image id.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dto.requestdto.DeliveryRequestDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;

import java.util.ArrayList;

import org.apache.ibatis.annotations.Param;

public interface ElectronicDeliveryMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ElectronicDeliveryResDTO record);

    int insertSelective(ElectronicDeliveryResDTO record);

    ElectronicDeliveryResDTO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ElectronicDeliveryResDTO record);

    int updateByPrimaryKey(ElectronicDeliveryResDTO record);

    ArrayList<ElectronicDeliveryResDTO> selectSignatureStatus(DeliveryRequestDTO dto);

    ElectronicDeliveryResDTO selectElectronicDocInfo(DeliveryRequestDTO dto);

    void updateDocId(@Param("subjectId") String subjectId, @Param("docId") Long docId);

    ElectronicDeliveryResDTO signatureConfirmInfo(ElectronicDeliveryResDTO electronicDeliveryResDTO);

    /**
     * 根据当前账号与文档id修改数据
     *
     * @param userId
     * @param imgId
     * @param docId
     */
    void updateByUserIdAndDocId(@Param("userId") Long userId, @Param("imgId") String imgId, @Param("docId") Long docId);


}
