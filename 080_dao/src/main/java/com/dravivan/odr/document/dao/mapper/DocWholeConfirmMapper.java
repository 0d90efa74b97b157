/*
 * Extends MyMapper for DocWholeConfirm with reads keyed by document id, business id and type, user
 * ids and sign status, plus sign-status updates and a delete by business and document. Every
 * method with more than one argument names each argument with @Param. The statements see those
 * names, which can differ from the Java parameter names. Single-row methods return null when
 * nothing matches, and list methods return an empty list.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.dto.requestdto.DocWholeConfirmReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureConfirmInfoResDTO;
import com.dravivan.odr.document.dto.responsedto.TempUsageRateResponseDTO;
import com.dravivan.odr.document.enums.DocumentTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DocWholeConfirmMapper extends MyMapper<DocWholeConfirm> {
  /**
   * 签字笔记录查询
   *
   * @param dto
   * @return
   */
  ArrayList<SignatureConfirmInfoResDTO> signatureConfirmInfo(SignatureConfirmInfoReqDTO dto);

  ArrayList<DocPersonConfirmResDTO> getDocPersonConfirm(@Param("docId") Long docId);

  List<DocWholeConfirm> getClerkConfirmByIds(@Param("ids") List<Long> ids);


  /**
   * The single DTO parameter exposes its properties by name to the statement; if more than one row
   * matches, MyBatis throws rather than picking one.
   */
  DocWholeConfirm getElectronicConfirm(ElectronicDeliveryResDTO dto);

  /**
   * The Java list agentIds is bound as userIds, so the statement must refer to userIds, not
   * agentIds.
   */
  List<DocWholeConfirm> getClerkConfirmByUserIdsAndSignStatus(@Param("bizId") Long bizId,
                                                              @Param("docId") Long docId,
                                                              @Param("docType") String docType,
                                                              @Param("userIds") List<Long> agentIds,
                                                              @Param("signStatus") String signStatus);

  /**
   * Takes the same arguments as the method above plus bizType, and again exposes agentIds as
   * userIds.
   */
  List<DocWholeConfirm> getClerkConfirmByUserIds(@Param("bizId") Long bizId,
                                                 @Param("bizType") String bizType,
                                                 @Param("docId") Long docId,
                                                 @Param("docType") String docType,
                                                 @Param("userIds") List<Long> agentIds,
                                                 @Param("signStatus") String signStatus);

  /**
   * The cutoff arrives as maxCreateTime rather than being computed here, so the caller sets the
   * time window; under MyBatis defaults the enum docType binds by its name.
   */
  List<DocWholeConfirm> selectWithoutDissentBySevenDaysUnconfirmed(@Param("maxCreateTime") Date maxCreateTime,
                                                                   @Param("docType") DocumentTypeEnum docType);

    List<TempUsageRateResponseDTO> queryDocumentConfirm();

    ArrayList<DocWholeConfirmResDTO> queryWholeConfirm(DocWholeConfirmReqDTO dto);

    ArrayList<DocWholeConfirmResDTO> queryWholeConfirmByDocId(Long id);

    void deleteDocWholeConfirm(@Param("bizId") Long bizId,
                               @Param("bizType") String bizType,
                               @Param("docType") String docType,
                               @Param("docId") Long docId);

    ArrayList<DocWholeConfirmResDTO> queryBilu(@Param("meetId") Long meetId, @Param("userId") Long userId,
                                                 @Param("docId") Long docId);

    /**
     * The DTO is bound as dto, so the statement reads its fields as dto.field; the void return
     * means callers cannot tell whether a row changed.
     */
    void updateConfirm(@Param("dto") DocWholeConfirmResDTO docWholeConfirmResDTO);

    DocWholeConfirmResDTO queryR(@Param("dto") DocWholeConfirmResDTO docWholeConfirmResDTO);

    DocWholeConfirmResDTO queryState(Long id);

    /**
     * 根据给定的id修改签字状态
     *
     * @param docId
     */
    void updateSignStatus(@Param("docId") Long docId);

    /**
     * 修改户选人签字状态
     *
     * @param docId
     * @param userId
     */
    void updateSignStatusByUserId(@Param("docId") Long docId, @Param("userId") Long userId);

    /**
     * 根据当前账号和文档id查询签字记录
     *
     * @param userId
     * @param id
     * @return
     */
    DocWholeConfirmResDTO selectByUserIdAndDocId(@Param("userId") Long userId, @Param("documentId") Long id);

    List<DocWholeConfirm> getSignStatus(@Param("docId") Long docId);

}
