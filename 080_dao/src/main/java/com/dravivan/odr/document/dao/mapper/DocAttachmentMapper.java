/*
 * Declares the attachment record statements alongside the generic methods inherited through
 * MyMapper: lookups by business object, room, meeting, file id or id lists, file id rebinding,
 * examine-flag updates and deletes. Arguments with @Param are bound in SQL under that name, while
 * a lone DTO argument exposes its properties under their own names.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectBizRoomReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectMicroReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.dto.responsedto.RecordAndMaterialResDTO;
import com.dravivan.odr.document.dto.responsedto.SuspectFileResDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DocAttachmentMapper extends MyMapper<DocAttachment> {

    /**
     * Deletes by business id, business type, document type and meeting id together; the method is
     * void, so callers learn nothing of how many rows matched.
     */
    void deleteAttachment(@Param("bizId") Long bizId, @Param("bizType")String bizType,
                                    @Param("docType")String docType, @Param("meetId")Long meetId);

    ArrayList<DocAttachmentResDTO> queryAttachmentInfoList(AttachmentListReqDTO attachmentListReqDTO);

    ArrayList<DocAttachmentResDTO> queryAttachmentList(AttachmentListReqDTO attachmentListReqDTO);

    /**
     * Takes all attachment ids as one String rather than a list, so callers must join them in the
     * form the bound statement expects.
     */
    ArrayList<CaseMaterialResDTO> getLawAttachmentByIds(@Param("attachmentIds") String attachmentIds);

    ArrayList<CaseMaterialResDTO> getLawAttachment(@Param("objectId")Long objectId,@Param("objectType") String objectType);

    ArrayList<DocAttachmentResDTO> getAttachmentByObjectId(ObjectReqDTO objectReqDTO);

    /**
     * 根据BizRoom查询附件信息
     *
     * @return
     */

    ArrayList<DocAttachmentResDTO> getAttachmentByBizRoomId(ObjectBizRoomReqDTO objectBizRoomReqDTO);

    /**
     * 获取固证材料、其他材料
     *
     * @param objectReqDTO
     * @return
     */
    ArrayList<DocAttachmentResDTO> getGzzcOtherBooks(ObjectReqDTO objectReqDTO);

    /**
     * 查询附件数量
     *
     * @param objectReqDTO
     * @return
     */
    Integer queryAttachmentNum(ObjectReqDTO objectReqDTO);

    /**
     * Unlike getLawAttachmentByIds, the ids arrive as a List bound as docAttachmentIdList,
     * together with the room id.
     */
    List<DocAttachment> selectByCaseIdAndDocIdList(@Param("bizRoomId")Long bizRoomId, @Param("docAttachmentIdList") List<Long> docAttachmentIdList);

    ArrayList<DocAttachmentResDTO> getAttachmentByObjectIdAndRoomId(ObjectMicroReqDTO objectMicroReqDTO);

    DocAttachment selectDocAttachment(DocAttachment docAttachment);

    /**
     * Single-row result: MyBatis returns null when nothing matches and throws
     * TooManyResultsException if more than one row matches.
     */
    DocAttachment selectDocAttachmentByFileId(@Param("fileId") String fileId);

    /**
     * Both arguments are Strings, so swapping the new and old file ids still compiles; newFileId
     * comes first.
     */
    void updateFileId(@Param("newFileId")String newFileId, @Param("oldFileId") String oldFileId);

    void deleteDocBook(@Param("docId") Long docId);

    ArrayList<DocAttachmentResDTO> queryUserOnlineDocList(@Param("meetingId") Long meetingId, @Param("userId") Long userId);

    DocAttachmentResDTO getDocAttachmentByFileId(@Param("fileId") String fileId);

    SuspectFileResDTO getSuspectFile(@Param("bizRoomId")Long bizRoomId);

    void updateFileIdByRemark(@Param("newFileId")String newFileId, @Param("oldFileId")String oldFileId, @Param("remark")String remark);

    void updateFileIdByObjectId(@Param("newFileId")String newFileId, @Param("objectId")Long objectId);

    DocAttachment selectAttachment(DocAttachment docAttachment);

    ArrayList<DocAttachmentResDTO> getSendAttachByObjectId(ObjectReqDTO objectReqDTO);

    /**
     * The meeting id is a String here, while the other meeting lookups in this mapper take a Long.
     */
    void clearMeetShareAttach(@Param("meetingId") String meetingId);

    ArrayList<RecordAndMaterialResDTO> getAllRecord(@Param("idsList") ArrayList<Long> idsList);

    /**
     * Returns the row count MyBatis reports as updated, so 0 means no attachment has that id.
     */
    int updateExamineFlagById(@Param("id")Long id, @Param("examineFlag") String examineFlag);

    ArrayList<DocAttachmentResDTO> getDocAttachmentByIds(@Param("docIdList") ArrayList<Long> docIdList);
}
