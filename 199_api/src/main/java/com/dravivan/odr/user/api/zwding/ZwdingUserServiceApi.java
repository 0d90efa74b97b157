/*
 * Declares the remote contract for batch-adding, checking, listing and reassigning users, with
 * every result wrapped in a DubboResult. List-valued results use the concrete ArrayList type, and
 * the two listing queries return PageInfo pages.
 */
package com.dravivan.odr.user.api.zwding;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.zwding.ChangeRecordListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.zwding.UserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.zwding.UserCheckReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.zwding.UserListQueryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.UserChangeRecordListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.UserCommitListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.ZwdingUserListResDTO;

import java.util.ArrayList;
import java.util.List;

public interface ZwdingUserServiceApi {

    /**
     * Returns a single ArrayList of strings for the whole batch rather than one result per added
     * user.
     */
    DubboResult<ArrayList<String>> saveZwdingUserBatch(List<UserAddReqDTO> list);

    DubboResult<ArrayList<String>> zwdingUserCheck(UserCheckReqDTO userCheckReqDTO);

    DubboResult<PageInfo<ZwdingUserListResDTO>> zwdingUserList(UserListQueryReqDTO userListQueryReqDTO);

    /**
     * Takes no arguments, so its list cannot be narrowed by a caller-supplied filter.
     */
    DubboResult<ArrayList<UserCommitListResDTO>> commitUserList();


    /**
     * Both ids are boxed Longs, so null is possible at the type level. The argument order is the
     * old user first, then the new user.
     */
    DubboResult changeAccountInfo(Long oldUserId, Long newUserId);


    /**
     * Has the same parameters as changeAccountInfo. The two are separate remote methods, so each
     * caller picks the variant explicitly.
     */
    DubboResult changeAccountInfoV2(Long oldUserId, Long newUserId);

    /**
     * 修改记录查询
     *
     * @param changeRecordListReqDTO
     * @return
     */
    public DubboResult<PageInfo<UserChangeRecordListResDTO>> changeRecordList(ChangeRecordListReqDTO changeRecordListReqDTO);

    /**
     * 展示的转让记录信息
     * @param userId
     * @return
     */
    DubboResult<ArrayList<String>> queryChangeAccountIdsByAccountId(String userId);
}
