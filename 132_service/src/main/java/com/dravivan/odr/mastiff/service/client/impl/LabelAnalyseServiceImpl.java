/*
 * Passes label usage analysis queries straight through to LabelAnalyseApi: each of the four
 * methods forwards its request object unchanged and returns the result's getData(), with no
 * checks, mapping or paging of its own.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.service.client.LabelAnalyseService;
import com.dravivan.odr.referee.api.LabelAnalyseApi;
import com.dravivan.odr.referee.dto.requestdto.LabelAnalyseDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LabelAnalyseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseDetailListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class LabelAnalyseServiceImpl implements LabelAnalyseService {

    @Resource
    LabelAnalyseApi labelAnalyseApi;

    @Override
    public ArrayList<LabelAnalyseResDTO> labelUseAnalyse(LabelAnalyseReqDTO labelAnalyseReqDTO) {
        // Only the payload from getData() is returned, so nothing else the result carries reaches
        // the caller.
        return labelAnalyseApi.labelUseAnalyse(labelAnalyseReqDTO).getData();
    }

    @Override
    public PageInfo<LabelAnalyseListResDTO> labelAnalyseList(LabelAnalyseReqDTO labelAnalyseReqDTO) {
        // Paging is done by the remote API; this method builds no PageInfo itself.
        return labelAnalyseApi.labelAnalyseList(labelAnalyseReqDTO).getData();
    }

    @Override
    public PageInfo<LabelAnalyseDetailListResDTO> labelAnalyseDetail(LabelAnalyseDetailReqDTO labelAnalyseDetailReqDTO) {
        return labelAnalyseApi.labelAnalyseDetail(labelAnalyseDetailReqDTO).getData();
    }

    @Override
    public List<LabelAnalyseDetailListResDTO> exportLabelAnalyseDetail(LabelAnalyseDetailReqDTO labelAnalyseDetailReqDTO) {
        // Takes the same request type as labelAnalyseDetail but returns a List instead of a
        // PageInfo.
        return labelAnalyseApi.exportLabelAnalyseDetail(labelAnalyseDetailReqDTO).getData();
    }
}
