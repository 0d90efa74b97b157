/*
 * Relays label management calls to the remote label API. Before each write it stamps the current
 * user's name, taken from the JWT through UserDubboService. Each method returns the remote
 * result's data as it is, without checking its success flag.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LabelRequestDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.LabelService;
import com.dravivan.odr.referee.api.LabelApi;
import com.dravivan.odr.referee.dto.requestdto.LabelReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class LabelServiceImpl implements LabelService{

    private static final Logger log = LoggerFactory.getLogger(LabelServiceImpl.class);

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private LabelApi labelApi;

    @Override
    public Long saveLabel(LabelRequestDTO labelRequestDTO) {
        String currentUserName = userDubboService.getUserNameByJWT();
        LabelReqDTO labelReqDTOApi = new LabelReqDTO();
        labelReqDTOApi.setLabelDesc(labelRequestDTO.getLabelDesc());
        labelReqDTOApi.setLabelName(labelRequestDTO.getLabelName());
        labelReqDTOApi.setStatus(labelRequestDTO.getStatus());
        labelReqDTOApi.setCreateUser(currentUserName);
        labelReqDTOApi.setUpdateUser(currentUserName);
        labelReqDTOApi.setType(labelRequestDTO.getType());
        labelReqDTOApi.setAppName(labelRequestDTO.getAppName());
        labelReqDTOApi.setTypeName(labelRequestDTO.getTypeName());
        return labelApi.saveLabel(labelReqDTOApi).getData();
    }

    @Override
    public Long updateLabel(LabelRequestDTO labelRequestDTO) {
        String currentUserName = userDubboService.getUserNameByJWT();
        // Only updateUser is stamped here; unlike saveLabel, neither createUser nor appName is
        // copied into the request.
        LabelReqDTO labelReqDTOApi = new LabelReqDTO();
        labelReqDTOApi.setLabelDesc(labelRequestDTO.getLabelDesc());
        labelReqDTOApi.setLabelName(labelRequestDTO.getLabelName());
        labelReqDTOApi.setStatus(labelRequestDTO.getStatus());
        labelReqDTOApi.setUpdateUser(currentUserName);
        labelReqDTOApi.setId(labelRequestDTO.getId());
        labelReqDTOApi.setType(labelRequestDTO.getType());
        labelReqDTOApi.setTypeName(labelRequestDTO.getTypeName());
        return labelApi.updateLabel(labelReqDTOApi).getData();
    }

    @Override
    public void deleteLabel(Long labelId) {
        String currentUserName = userDubboService.getUserNameByJWT();
        // The remote result is ignored, so this method returns normally whatever the outcome.
        labelApi.deleteLabel(labelId, currentUserName);
    }

    @Override
    public LabelResDTO queryLabelByLabelId(Long labelId, String appName) {
        return labelApi.queryLabelByLabelId(labelId, appName).getData();
    }

    @Override
    public Long openLabel(Long labelId) {
        // openLabel and forbiddenLabel share one remote call and differ only in the status code
        // they pass.
        String currentUserName = userDubboService.getUserNameByJWT();
        //2，启用
        return labelApi.openOrForbiddenLabel(labelId, currentUserName, 2L).getData();
    }

    @Override
    public Long forbiddenLabel(Long labelId) {
        String currentUserName = userDubboService.getUserNameByJWT();
        //3，禁用
        return labelApi.openOrForbiddenLabel(labelId, currentUserName, 3L).getData();
    }

    @Override
    public PageInfo<LabelResDTO> selectLabelPageList(String key, Integer pageNo, Integer pageSize, String appName) {
        return labelApi.selectLabelPageList(key, pageNo, pageSize, appName).getData();
    }

    @Override
    public Boolean isExistsLabelName(String labelName, Long id, String appName) {
        return labelApi.isExistsLabelName(labelName, id, appName).getData();
    }

    @Override
    public Boolean labelIsUsed(Long labelId) {
        return labelApi.labelIsUsed(labelId).getData();
    }
}
