/*
 * Declares suit operations: reading a suit's detail and attachments, saving a suit, listing law
 * causes as a fastjson JSONArray, and getting base info.
 */
package com.dravivan.odr.mastiff.service.client;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveSuitRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SuitDetailResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SuitInfoResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.SuitAttachmentSimpleResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.SuitBaseInfoResponseDTO;
import com.dravivan.odr.referee.enums.SuitTypeEnums;

import java.util.ArrayList;

/**
 * @Description 案件相关的接口封装
 */
public interface SuitUserService {

    /**
     * Keyed by an attachment id, while saveSuit and getFiles take a suit id.
     */
    SuitDetailResponseDTO suitDetail(Long suitAttachmentId);

    void saveSuit(Long suitId, SaveSuitRequestDTO saveSuitRequestDTO);

    JSONArray lawCause();

    SuitBaseInfoResponseDTO getSuitBaseInfo();

    ArrayList<SuitAttachmentSimpleResponseDTO> getFiles(Long suitId);

    /**
     * Takes the paging query, a start time as a String and a suit type enum, and returns one
     * PageInfo page.
     */
    PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(PageQuery objPageQuery, String startTime, SuitTypeEnums sd);
}
