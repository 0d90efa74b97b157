/*
 * Keeps attachment rows tied to an owning object id and lets callers list, add or replace them.
 * getList answers the live attachments of one object, optionally of one type. saveAtachment
 * inserts a new row per request entry under the given object. updateAtachment marks all of the
 * object's rows deleted and then saves the given list, so that list becomes the object's whole
 * attachment set.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.odr.user.api.NewsInformationAttachmentServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.NewsInformationAttachmentReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationAttachmentResDTO;
import com.dravivan.odr.user.dao.mapper.NewsInformationAttachmentMapper;
import com.dravivan.odr.user.domain.NewsInformationAttachment;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * 资讯附件：附件行以 object_id 挂在资讯下，删除为置 status
 */
@Service
public class NewsInformationAttachmentServiceApiImpl implements NewsInformationAttachmentServiceApi {

    @Resource
    private NewsInformationAttachmentMapper newsInformationAttachmentMapper;

    @Override
    public List<NewsInformationAttachmentResDTO> getList(Long id, String type) {
        Example example = new Example(NewsInformationAttachment.class);
        Example.Criteria criteria = example.createCriteria().andEqualTo("objectId", id).andEqualTo("status", StatusEnum.USED.getCode());
        // A null type answers the live attachments of every type.
        if (type != null) {
            criteria.andEqualTo("type", type);
        }
        return newsInformationAttachmentMapper.selectByExample(example).stream().map(o -> {
            NewsInformationAttachmentResDTO res = new NewsInformationAttachmentResDTO();
            BeanUtils.copyProperties(o, res);
            return res;
        }).collect(Collectors.toList());
    }

    @Override
    public void saveAtachment(List<NewsInformationAttachmentReqDTO> attachmentReqDTOS, Long saveId) {
        // A null list saves nothing; an empty list does the same by skipping the loop.
        if (attachmentReqDTOS == null) {
            return;
        }
        Date now = new Date();
        for (NewsInformationAttachmentReqDTO req : attachmentReqDTOS) {
            NewsInformationAttachment row = new NewsInformationAttachment();
            // The request id is not copied, so each entry becomes a new row rather than reusing an
            // existing key.
            BeanUtils.copyProperties(req, row, "id");
            row.setObjectId(saveId);
            row.setStatus(StatusEnum.USED.getCode());
            // All rows of one call share the same timestamp for creation and update.
            row.setCreateTime(now);
            row.setUpdateTime(now);
            newsInformationAttachmentMapper.insertSelective(row);
        }
    }

    @Override
    public void updateAtachment(List<NewsInformationAttachmentReqDTO> extendAttachment, Long dataId, String source) {
        NewsInformationAttachment deleted = new NewsInformationAttachment();
        deleted.setStatus(StatusEnum.DELETE.getCode());
        deleted.setUpdateTime(new Date());
        Example example = new Example(NewsInformationAttachment.class);
        example.createCriteria().andEqualTo("objectId", dataId);
        // Every row of the object is soft-deleted, whatever its type and including rows already
        // deleted, whose update time is refreshed.
        newsInformationAttachmentMapper.updateByExampleSelective(deleted, example);
        if (extendAttachment != null) {
            // Entries without a type take the source value; this changes the caller's DTOs in
            // place.
            extendAttachment.stream().filter(o -> o.getType() == null).forEach(o -> o.setType(source));
        }
        // With a null list the object ends up with no live attachments.
        saveAtachment(extendAttachment, dataId);
    }
}
