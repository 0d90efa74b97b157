/*
 * Declares statements over document rows, alongside the generic methods inherited through
 * MyMapper: queries by business, meeting, room, user, file id and id lists, send-status and file
 * id updates, and deletes of temporary, stamp-use and shared documents. Most arguments are bound
 * by their @Param names; a lone object argument exposes its properties.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.Document;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DocumentMapper extends MyMapper<Document> {

    void updateDocumentFileId(Document document);

    /**
     * 删除临时材料
     *
     * @param bizId
     * @param bizType
     * @param docType
     * @param meetId
     */
    void deleteTempDocument(@Param("bizId") Long bizId, @Param("bizType")String bizType,
                            @Param("docType")String docType, @Param("meetId")Long meetId);

    /**
     * All five filters are passed together; sendStatus is the only key beyond the four that
     * deleteTempDocument uses.
     */
    List<Document> queryDocument(@Param("bizId") Long bizId, @Param("bizType")String bizType,
                                @Param("docType")String docType, @Param("meetId")Long meetId,
                                @Param("sendStatus")String sendStatus);

    /**
     * 更新材料的发送状态
     *
     * @param bizId
     * @param bizType
     * @param docType
     * @param meetId
     */
    void updateDocumentSendStatus(@Param("bizId") Long bizId, @Param("bizType")String bizType,
                            @Param("docType")String docType, @Param("meetId")Long meetId,
                                  @Param("sendStatus")String sendStatus);

    /**
     * 查询用户有待签字的材料
     *
     * @param sendStatus
     * @return
     */

    List<Document> queryDocumentWaitSignByUserId(@Param("userId") Long userId,
                                                  @Param("sendStatus")String sendStatus);

    List<Long> getBIku(List<Long> ids);

    List<Document> selectByIds(@Param("ids")List<Long> ids);

    /**
     * Uses the same parameter name as selectByIds but carries String file ids instead of Long ids.
     */
    List<Document> selectByFileIds(@Param("ids")List<String> ids);

    /**
     * Uses the same keys as deleteTempDocument plus roomId, which is a String while bizId and
     * meetId are Long.
     */
    void deleteDocument(@Param("bizId")Long bizId, @Param("bizType")String bizType,
                        @Param("docType")String docType, @Param("meetId")Long meetId, @Param("roomId")String roomId);

    List<Document> selectDocuments(@Param("bizType")String bizType,
                                   @Param("meetingId") Long meetingId,
                                   @Param("roomId") String roomId);

    /**
     * Single Long result: null when no row matches, and TooManyResultsException when several rows
     * match.
     */
    Long documentId(@Param("meetingId") Long meetingId);

    String selectFileId(@Param("bizRoomId")String bizRoomId);

    /**
     * Takes meetingId as a String, whereas documentId takes it as a Long.
     */
    Long selectDocIdByMeetingId(@Param("meetingId") String meetingId);

    List<Document> getDocumentByMeetingId(@Param("meetingId")Long meetingId);

    List<Document> getDocumentByMeetingIdAndOther(@Param("meetingId")Long meetingId);

    List<Document> getDocSignList(@Param("meetingId") Long meetingId);

    List<Document> getDocList(@Param("docType") String docType,
                              @Param("meetingId") Long meetingId);

    void updateDocFileId(@Param("id") Long id,
                         @Param("fileId") String fileId);

   /**
    * Returns the updated row count, so callers can check whether any document matched the object
    * id, document type and object type.
    */
   int updateDocumentFileIdAndObjectId(@Param("fileId") String fileId,
                                       @Param("objectId") Long objectId,
                                       @Param("docType") String docType,
                                       @Param("objectType") String objectType,
                                        @Param("sendStatus") String sendStatus);

    /**
     * 删除印章使用的材料
     *
     * @param bizId
     * @param bizType
     * @param docType
     * @param meetId
     */
    void deleteUsedStampDoc(@Param("bizId") Long bizId, @Param("bizType")String bizType,
                            @Param("docType")String docType, @Param("meetId")Long meetId);

    List<Document> queryDocumentByMeetingIdAndDocType(@Param("meetingId") Long meetingId,
                                                      @Param("docType") String docType);

    List<Document> getDraftDocList(@Param("docType") String docType,
                                   @Param("meetingId") Long meetingId,
                                   @Param("remark") String remark);


    void updateDocFileIdByRemark(@Param("id") Long id, @Param("fileId") String fileId, @Param("remark") String remark);

    /**
     * createTime is a java.util.Date, which MyBatis maps to a timestamp parameter by default.
     */
    List<Document> queryDocumentByMeetingIdAndDocTypeAndCreateTime(@Param("meetingId") Long meetingId,
                                                                   @Param("docType") String docType,
                                                                   @Param("createTime") Date createTime);

    List<Document> queryDocumentByRoomIdList(@Param("bizIds") List<Long> bizIds);

    /**
     * Single-row lookup by file id; MyBatis throws TooManyResultsException if the file id appears
     * on several rows.
     */
    Document queryDocumentByFileId(@Param("fileId") String fileId);

    void clearMeetShareDoc(@Param("meetingId") String meetingId);

    void updateStatusById(@Param("id") Long id);

    /**
     * A custom insert that returns the inserted row count, kept apart from the inherited generic
     * insert methods.
     */
    int insertDocument(Document document);
}
