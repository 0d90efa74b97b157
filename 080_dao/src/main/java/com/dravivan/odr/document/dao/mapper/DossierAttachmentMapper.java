/*
 * Declares primary-key insert, lookup, update and delete for DossierAttachment, plus a catalogue
 * query by meeting id and a maximum-sort lookup.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dto.responsedto.DossierAttachment;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DossierAttachmentMapper {
    /**
     * The int results of these writes are affected row counts, so 0 means no row matched.
     */
    int deleteByPrimaryKey(Long id);

    int insert(DossierAttachment dossierAttachment);

    int insertSelective(DossierAttachment dossierAttachment);

    /**
     * A missing id gives null, so callers must check the result before using it.
     */
    DossierAttachment selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DossierAttachment dossierAttachment);

    int updateByPrimaryKey(DossierAttachment dossierAttachment);

    /**
     * 根据会议id查询材料目录表数据
     *
     * @param meetingId
     * @return
     */
    List<DossierAttachment> selectDossierCatalogue(@Param("meetingId") Long meetingId);

    /**
     * 根据电子卷宗id确定最大的排序
     *
     * @param dossierAttachment
     * @return
     */
    int selectMaxSort(DossierAttachment dossierAttachment);
}
