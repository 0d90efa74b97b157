/*
 * Maps news attachment rows and adds a batch status update; ids arrives as one String, not a list,
 * bound under ids beside objectId.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.NewsInformationAttachment;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface NewsInformationAttachmentMapper extends MyMapper<NewsInformationAttachment> {


    /**
     *@Description : 批量修改附件信息
     *@Param : [ids,objectId]
     *
     **/
    void updateStatusByIds(@Param("ids")String ids,@Param("objectId") Long objectId);
}
