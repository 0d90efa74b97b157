/*
 * Records evidence cross-examinations for a law case and checks who may take part. Creating one
 * stamps the current user, then runs checkFileRole, which checks that every submitted file belongs
 * to the caller's party and stores the opposing party's user and agent ids on the DTO. It then
 * inserts the record remotely and links the files to the new id. Updating reloads the stored
 * record through queryInfo, lets only users in its stored opposing-party list act, and refuses
 * once a result of 0 or 1 is present. It then writes the update, pushes the result to the chat
 * message when one is given, and relinks files.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.service.client.MastiffEvidenceProveService;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.LawEvidenceProveApi;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawEvidenceProveDTO;
import com.dravivan.odr.referee.dto.responsedto.LawEvidenceProveFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class MastiffEvidenceProveServiceImpl implements MastiffEvidenceProveService {

    private static final Logger log = LoggerFactory.getLogger(MastiffEvidenceProveServiceImpl.class);

    @Resource
    private LawEvidenceProveApi lawEvidenceProveApi;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    @Resource
    private AttachmentApi attachmentApi;
    @Resource
    private ChatRoomApi chatRoomApi;

    /**
     * @Description 发起质证
     * 1.查询当前登录人
     * 2.校验质证文件是否属于当前登录方
     * 3.创建质证并更新附件
     */
    @Override
    public Long createLawEvidenceProve(LawEvidenceProveDTO dto) {
        // The user name comes from the JWT request context, so creation needs an authenticated
        // request.
        String currentUserName = JWTContextUtil.getCurrentUserName();
        dto.setCreateUser(currentUserName);
        // 当事人所属方校验
        checkFileRole(dto);
        // 创建质证
        DubboResult<Long> idResult = lawEvidenceProveApi.insertLawEvidenceProve(dto);
        // A null id aborts here, before any attachment is linked.
        AssertUtils.assertNotNull(idResult.getData(), APIResultCodeEnums.UNEXCEPTED, "创建质证失败!");
        // Must follow the insert, because the new id is the proveId the attached files are linked
        // to.
        updateAttachment(dto, idResult.getData());
        return idResult.getData();
    }

    @Override
    public LawEvidenceProveDTO queryInfo(LawEvidenceProveDTO query) {
        // Looks up by case id, message id and record id; only the first row of the returned list
        // is used.
        DubboResult<ArrayList<LawEvidenceProveDTO>> evidenceResult = lawEvidenceProveApi.queryProveInfo(query.getLawCaseId(), query.getMessageId(), query.getId());
        AssertUtils.assertTrue(evidenceResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询详情失败!");
        LawEvidenceProveDTO info = null;
        if (!CollectionUtils.isEmpty(evidenceResult.getData())) {
            info = evidenceResult.getData().get(0);
            // Copies createTime into submitTime as a year-month-day hour:minute:second string in
            // the JVM default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            info.setSubmitTime(simpleDateFormat.format(info.getCreateTime()));
        }
        // Null when the remote list is empty.
        return info;
    }

    @Override
    public Integer updateInfo(LawEvidenceProveDTO update) {
        // 数据库中的数据
        LawEvidenceProveDTO query = queryInfo(update);
        // 当前用户是否可以进行操作
        checkUpdateRole(query);
        // 判断是否已经进行了质证
        if (query.getProveResult().equals(1) || query.getProveResult().equals(0)) {
            // assertTrue(false, ...) always throws, so a stored result of 1 or 0 blocks a second
            // cross-examination. Any other value, such as the 2 set by updateAttachment, lets the
            // update go ahead.
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "已经进行了质证，不可重复操作");
        }
        update.setUpdateUser(JWTContextUtil.getCurrentUserName());
        // Writes the caller's DTO, not the stored record loaded above.
        DubboResult<Integer> countResult = lawEvidenceProveApi.updateLawEvidenceProve(update);
        // The success check and the chat message update happen only when a message id is given;
        // without one, the count is returned unchecked.
        if (update.getMessageId() != null) {
            AssertUtils.assertTrue(countResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "更新失败");
            chatRoomApi.updateMessageItem(update.getMessageId(), update.getProveResult());
        }
        // Relinks files using the record id from the request; a null result is first set to 2
        // inside updateAttachment.
        updateAttachment(update, update.getId());
        return countResult.getData();
    }

    /**
     * @Description 判断当前进行操作的人和当事人是否同一方
     */
    private void checkFileRole(LawEvidenceProveDTO dto) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        // Loads every person on the case; the caller's party and the opposing party are both
        // derived from this one list.
        DubboResult<ArrayList<LawCasePersonResDTO>> personResult = lawCasePersonnelApi.queryCasePersonList(dto.getLawCaseId(), false);
        // 获取发送的文件
        HashSet<Long> fileUserSet = dto.getProveFileList().stream().map(LawEvidenceProveFile::getUserId).collect(Collectors.toCollection(HashSet::new));
        // 当前登录方
        String caseUserType = "";
        // 按当事人类型分组
        Map<String, List<LawCasePersonResDTO>> userListMap = new HashMap<>();
        // In one pass, groups people by party type and finds the caller's party by matching the
        // caller's id to a person's user id or agent id. A later match overwrites an earlier one.
        for (LawCasePersonResDTO itemPerson : personResult.getData()) {
            List<LawCasePersonResDTO> itemPersonList = userListMap.computeIfAbsent(itemPerson.getCaseUserType(), k -> new ArrayList<>());
            itemPersonList.add(itemPerson);
            if (currentUserId.equals(itemPerson.getUserId().toString())) {
                caseUserType = itemPerson.getCaseUserType();
            }
            if (null != itemPerson.getAgentId() && currentUserId.equals(itemPerson.getAgentId())) {
                caseUserType = itemPerson.getCaseUserType();
            }
        }
        Map<Long, String> userIdMap = new HashMap<>();
        // 当前登录方当事人及代理人存入Map
        for (LawCasePersonResDTO currentUserItem : userListMap.get(caseUserType)) {
            userIdMap.put(currentUserItem.getUserId(), currentUserItem.getUserName());
            if (null != currentUserItem.getAgentId()) {
                userIdMap.put(Long.valueOf(currentUserItem.getAgentId()), currentUserItem.getUserName());
            }
        }
        // Each distinct file owner must be in that map, and one foreign owner aborts the whole
        // creation. For example, if the party holds user 5 and agent 9, files owned by 5 and 12
        // fail on 12.
        for (Long fileUserId : fileUserSet) {
            if (userIdMap.get(fileUserId) == null) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "发送的文件不属于当前方所拥有的文件");
            }
        }
        List<Long> proveUserIdList = new ArrayList<>();
        //获取另一方
        for (LawCasePersonResDTO itemPerson : personResult.getData()) {
            if (!caseUserType.equals(itemPerson.getCaseUserType())) {
                proveUserIdList.add(itemPerson.getUserId());
                if (null != itemPerson.getAgentId()) {
                    proveUserIdList.add(Long.valueOf(itemPerson.getAgentId()));
                }
            }
        }
        dto.setProveUserIdList(proveUserIdList);
    }

    /**
     * @Description 判断是否可以质证
     */
    private void checkUpdateRole(LawEvidenceProveDTO update) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        // The caller's id string is parsed to Long to match the list; being in the opposing-party
        // list stored at creation is the only permission checked.
        if (!update.getProveUserIdList().contains(Long.valueOf(currentUserId))) {
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "对不起！您无权限进行质证");
        }
    }

    /**
     * @Description 更新附件 有传质证文件
     */
    private void updateAttachment(LawEvidenceProveDTO dto, Long proveId) {
        // A missing result becomes 2, which is neither of the values updateInfo treats as already
        // cross-examined.
        if (null == dto.getProveResult()) {
            dto.setProveResult(2);
        }
        log.info("质证文件信息:{}", JSON.toJSONString(dto.getProveFileList()));
        // Attachments are touched only when files were sent; every file id is linked to proveId
        // along with the case id and the result.
        if (!CollectionUtils.isEmpty(dto.getProveFileList())) {
            List<String> files = dto.getProveFileList().stream().map(LawEvidenceProveFile::getFileId).collect(Collectors.toList());
            attachmentApi.updateProveIdByIds(files, proveId, dto.getLawCaseId(), dto.getProveResult());
        }
    }
}
