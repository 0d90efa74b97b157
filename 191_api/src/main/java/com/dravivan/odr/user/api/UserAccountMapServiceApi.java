/*
 * Declares the HTTP contract for user-to-account mappings: two POST endpoints that read a JSON
 * body and reply in a DubboResult wrapper. Saving returns an untyped result, while the lookup
 * takes a generic id request and returns mapping data.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAccountMapSaveDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserAccountMapResDTO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each method path is added to this class-level prefix, so save resolves under
 * /shijingshan-user/userAccountMap. The lookup is also POST, with the user id carried in the body
 * rather than the URL.
 */
@RestController
@RequestMapping("/shijingshan-user/userAccountMap")
public interface UserAccountMapServiceApi {

    /**
     * 保存
     *
     * @param userAccountMapSaveDTO userAccountMapSaveDTO
     * @return DubboResult
     */
    @RequestMapping(value = "saveUserAccountMap", method = RequestMethod.POST)
    DubboResult saveUserAccountMap(@RequestBody UserAccountMapSaveDTO userAccountMapSaveDTO);

    /**
     * 查询
     *
     * @param idReqDTO idReqDTO
     * @return DubboResult
     */
    @RequestMapping(value = "selectUserAccountMapByUserId", method = RequestMethod.POST)
    DubboResult<UserAccountMapResDTO> selectUserAccountMapByUserId(@RequestBody CommonIdReqDTO idReqDTO);

}
