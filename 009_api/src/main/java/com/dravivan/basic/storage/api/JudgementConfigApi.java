/*
 * Declares the remote contract for judgement-document record configuration files: upload, fetch by
 * ID, multi-condition search, batch delete by an ID list and paged search, each returning a
 * DubboResult. Only upload marks its argument @Valid, so the other methods accept unchecked input.
 */
package com.dravivan.basic.storage.api;

import com.dravivan.basic.storage.api.dto.request.JudgementConfigPageRequestDTO;
import com.dravivan.basic.storage.api.dto.request.JudgementConfigRequestDTO;
import com.dravivan.basic.storage.api.dto.response.JudgementConfigPageResponseDTO;
import com.dravivan.basic.storage.api.dto.response.JudgementConfigResponseDTO;
import com.dravivan.framework.domain.DubboResult;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * No constraint is declared on download's ID or delete's list, so empty or null values reach the
 * implementation.
 */
@Valid
public interface JudgementConfigApi {

    /**
     * 裁判文书笔录配置文件上传
     *
     */
    DubboResult<String> upload(@Valid JudgementConfigRequestDTO judgementConfigRequestDTO);

    /**
     * 裁判文书笔录配置文件下载
     *
     */
    DubboResult<JudgementConfigResponseDTO> download(String id);

    /**
     * 多条件查询裁判文书
     *
     */
    DubboResult<ArrayList<JudgementConfigResponseDTO>> search(JudgementConfigRequestDTO judgementSearchDTO);

    /**
     * 根据id删除裁判文书
     *
     */
    DubboResult<Integer> delete(List<String> list);

    /**
     * 分页显示
     *
     */
    DubboResult<JudgementConfigPageResponseDTO> searchPage(JudgementConfigPageRequestDTO judgementPageDTO);
}
