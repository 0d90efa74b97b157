package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.TagConfigPageDTO;
import com.dravivan.odr.referee.dto.requestdto.TagConfigDTO;

import java.util.ArrayList;

/**
 * @Description : 标签配置接口
 */
public interface TagConfigApi {

    /**
     *  标签配置设置，修改
     * @param tagConfigDTO
     * @return
     */
    DubboResult upsert(TagConfigDTO tagConfigDTO);

    /**
     * 获取单条数据
     * @param tagConfigDTO
     * @return
     */
    DubboResult<TagConfigDTO> getOneValue(TagConfigDTO tagConfigDTO);

    /**
     * 获取分页数据
     * @param tagConfigPageDTO
     * @return
     */
    DubboResult<PageInfo<TagConfigDTO>> getPageValue(TagConfigPageDTO tagConfigPageDTO);

    /**
     * 通过type获取list
     * @param tagConfigDTO
     * @return
     */
    DubboResult<ArrayList<TagConfigDTO>> getListByType(TagConfigDTO tagConfigDTO);
}
