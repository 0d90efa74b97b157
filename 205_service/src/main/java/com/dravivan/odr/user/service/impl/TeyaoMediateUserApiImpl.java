/*
 * Manages invited mediators through creation in store, audit, moving out and back into the store,
 * study records, soft delete and certificate PDFs. It also holds static helpers that
 * TeyaoMediateOrganizationServiceApiImpl reuses. Lookups by mediator id go through found and live,
 * which see live rows only. Mini-app lookups by platform user go through byUser, which matches on
 * mobile phone. Each change is saved by update, which stamps updateTime and rewrites the whole
 * row. Store codes are compared as strings, so a row whose storeStatus holds neither code can
 * neither go out nor come back.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.TeyaoMediateUserApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserCertResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserDetailResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserListResDTO;
import com.dravivan.odr.user.dao.mapper.TeyaoMediateOutStoreMapper;
import com.dravivan.odr.user.dao.mapper.TeyaoMediateStudyMapper;
import com.dravivan.odr.user.dao.mapper.TeyaoMediateUserMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.domain.TeyaoMediateOutStore;
import com.dravivan.odr.user.domain.TeyaoMediateStudy;
import com.dravivan.odr.user.domain.TeyaoMediateUser;
import com.dravivan.odr.user.domain.UserBasics;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Invited mediators (teyao_mediate_user). A mediator enters the store when added (store_status '0'),
 * leaves it by outStore (status '1', with an out-store record) and comes back by againStore; each
 * study ends in a study record. Deleting only sets the status. The mini-app side names the platform
 * user, whose mediator is the live one with the user's mobile phone.
 */
@Service
public class TeyaoMediateUserApiImpl implements TeyaoMediateUserApi {

    /**
     * Package-visible so the organization service uses the same codes; both services store them as
     * strings in storeStatus.
     */
    static final String IN_STORE = "0";
    static final String OUT_STORE = "1";
    /**
     * Type of the out-store and study records written here; the organization service writes "org".
     */
    private static final String TYPE = "user";

    @Resource
    private TeyaoMediateUserMapper teyaoMediateUserMapper;

    @Resource
    private TeyaoMediateOutStoreMapper teyaoMediateOutStoreMapper;

    @Resource
    private TeyaoMediateStudyMapper teyaoMediateStudyMapper;

    @Resource
    private UserBasicsMapper userBasicsMapper;

    /** Every live mediator, newest first, in one page: the request carries no filter or paging. */
    @Override
    public DubboResult<PageInfo<TeyaoMediateUserListResDTO>> queryTeyaoMediateUserList(TeyaoMediateUserListReqDTO request) {
        List<TeyaoMediateUserListResDTO> list = new ArrayList<>();
        // Only live rows, newest id first, with every matching row loaded.
        for (TeyaoMediateUser user : teyaoMediateUserMapper.selectByExample(live(null))) {
            TeyaoMediateUserListResDTO dto = new TeyaoMediateUserListResDTO();
            BeanUtils.copyProperties(user, dto);
            list.add(dto);
        }
        // pageSize is at least 1, so an empty list still forms page 1.
        return DubboResultBuilder.success(new PageInfo<>(list, list.size(), 1, Math.max(list.size(), 1)));
    }

    @Override
    public DubboResult<TeyaoMediateUserDetailResDTO> detail(Long teyaoMediateUserId) {
        found(teyaoMediateUserId);
        return DubboResultBuilder.success(new TeyaoMediateUserDetailResDTO());
    }

    @Override
    public DubboResult<TeyaoMediateUserDetailResDTO> detailByMiniApp(Long userId) {
        // byUser rejects an unknown user, a user without a mobile phone, or a phone with no live
        // mediator, before the empty DTO is returned.
        byUser(userId);
        return DubboResultBuilder.success(new TeyaoMediateUserDetailResDTO());
    }

    @Override
    public DubboResult insertTeyaoMediateUser(TeyaoMediateStoreReqDTO request) {
        AssertUtils.assertTrue(StringUtils.isNoneBlank(request.getUserName(), request.getIdCard(), request.getMobilePhone()),
                DubboResultCodeEnums.PARAM_ERROR, "姓名、身份证号、手机号码不能为空");
        TeyaoMediateUser user = new TeyaoMediateUser();
        // currentAddress is left out of the bean copy because the entity stores it as a JSON
        // string. It is serialized with fastjson, and null stays null.
        BeanUtils.copyProperties(request, user, "currentAddress");
        user.setCurrentAddress(request.getCurrentAddress() == null ? null : JSON.toJSONString(request.getCurrentAddress()));
        // Set after the copy, so the request cannot choose the store status.
        user.setStoreStatus(IN_STORE);
        teyaoMediateUserMapper.insert(user);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult auth(TeyaoMediateUserAuthReqDTO request) {
        // ids must be non-empty and the result non-blank; authDesc is written as given, even when
        // null.
        AssertUtils.assertTrue(request.getIds() != null && !request.getIds().isEmpty() && StringUtils.isNotBlank(request.getMediateAuthStatus()),
                DubboResultCodeEnums.PARAM_ERROR, "审核记录编号、审核结果不能为空");
        for (Long id : request.getIds()) {
            TeyaoMediateUser user = found(id);
            user.setMediateAuthStatus(request.getMediateAuthStatus());
            user.setAuthDesc(request.getAuthDesc());
            update(user);
        }
        return DubboResultBuilder.success();
    }

    /** TeyaoMediateUserUpdateReqDTO names no mediator, so there is nothing to update. */
    @Override
    public DubboResult updateTeyaoMediateUser(TeyaoMediateUserUpdateReqDTO user) {
        return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR, "未指定要修改的特邀调解员");
    }

    @Override
    public DubboResult outStore(TeyaoMediateOutStoreReqDTO request) {
        AssertUtils.assertTrue(request.getBusinessIds() != null && !request.getBusinessIds().isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "业务编号不能为空");
        for (Long id : request.getBusinessIds()) {
            TeyaoMediateUser user = found(id);
            // A mediator already out of store fails here, and so does the second occurrence of a
            // repeated id.
            AssertUtils.assertTrue(IN_STORE.equals(user.getStoreStatus()), DubboResultCodeEnums.PARAM_ERROR, "特邀调解员已出库");
            user.setStoreStatus(OUT_STORE);
            update(user);
            // One out-store record per id, written after the status change.
            saveOutStore(teyaoMediateOutStoreMapper, request, id, TYPE);
        }
        return DubboResultBuilder.success();
    }

    /** TeyaoMediateCommendReqDTO carries no field, so there is nothing to record. */
    @Override
    public DubboResult commendTeyaoMediateUser(TeyaoMediateCommendReqDTO teyaoMediateUser) {
        return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR, "表彰内容未定义");
    }

    @Override
    public DubboResult study(TeyaoMediateStudyReqDTO request) {
        AssertUtils.assertTrue(request.getBusinessIds() != null && !request.getBusinessIds().isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "业务编号不能为空");
        // All ids are checked before saveStudy writes anything, so one unknown id means no record
        // is written.
        request.getBusinessIds().forEach(this::found);
        saveStudy(teyaoMediateStudyMapper, request, TYPE);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<TeyaoMediateUserCertResDTO> generateCert(Long teyaoMediateUserId) throws Exception {
        TeyaoMediateUser user = found(teyaoMediateUserId);
        TeyaoMediateUserCertResDTO cert = new TeyaoMediateUserCertResDTO();
        // An unknown id fails in found first; the mediator's name goes into the body text.
        cert.setPdfBytes(certPdf("兹聘请 " + user.getUserName() + " 为特邀调解员。"));
        return DubboResultBuilder.success(cert);
    }

    @Override
    public DubboResult<TeyaoMediateUserCertResDTO> generateCertForMiniApp(Long teyaoMediateUserId) throws Exception {
        // Takes a mediator id, the same as generateCert, not a platform user id, so byUser is not
        // involved.
        return generateCert(teyaoMediateUserId);
    }

    @Override
    public DubboResult againStore(Long userId) {
        TeyaoMediateUser user = found(userId);
        // Only an out-of-store mediator can return; no record is written for the return.
        AssertUtils.assertTrue(OUT_STORE.equals(user.getStoreStatus()), DubboResultCodeEnums.PARAM_ERROR, "特邀调解员未出库");
        user.setStoreStatus(IN_STORE);
        update(user);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult deleteTeyaoMediateUsers(List<Long> teyaoMediateUserIds) {
        AssertUtils.assertTrue(teyaoMediateUserIds != null && !teyaoMediateUserIds.isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "特邀调解员编号不能为空");
        for (Long id : teyaoMediateUserIds) {
            TeyaoMediateUser user = found(id);
            // After this, found treats the id as unknown.
            user.setStatus(StatusEnum.DELETE.getCode());
            update(user);
        }
        return DubboResultBuilder.success();
    }

    /** One study record per business id, of the given type. */
    static void saveOutStore(TeyaoMediateOutStoreMapper mapper, TeyaoMediateOutStoreReqDTO request, Long id, String type) {
        // outTime falls back to the current time when the request gives none; outDesc is copied as
        // given.
        TeyaoMediateOutStore out = new TeyaoMediateOutStore();
        out.setBusinessId(id);
        out.setOutType(type);
        out.setOutTime(request.getOutTime() == null ? new Date() : request.getOutTime());
        out.setOutDesc(request.getOutDesc());
        mapper.insert(out);
    }

    /**
     * Copies the request's same-named properties into each record, then sets businessId and
     * studyType after the copy so they cannot be overwritten. An empty businessIds list writes
     * nothing, and a null one would throw in the loop, which callers prevent by checking it first.
     */
    static void saveStudy(TeyaoMediateStudyMapper mapper, TeyaoMediateStudyReqDTO request, String type) {
        for (Long id : request.getBusinessIds()) {
            TeyaoMediateStudy study = new TeyaoMediateStudy();
            BeanUtils.copyProperties(request, study);
            study.setBusinessId(id);
            study.setStudyType(type);
            mapper.insert(study);
        }
    }

    /** A one-page certificate (聘书) holding the given text. */
    static byte[] certPdf(String text) throws Exception {
        // STSong-Light with UniGB-UCS2-H is one of iText's built-in CJK fonts, so Chinese text
        // renders without a font file. It is not embedded, so the reader's viewer supplies the
        // glyphs.
        BaseFont baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", BaseFont.NOT_EMBEDDED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        // The writer must be attached before open. close finishes the PDF into the stream, so
        // toByteArray holds a complete file only after close.
        PdfWriter.getInstance(document, out);
        document.open();
        // The title is 28-point bold and centred; the body text below it is 16-point and left at
        // the default alignment.
        Paragraph title = new Paragraph("聘书", new Font(baseFont, 28, Font.BOLD));
        title.setAlignment(Element.ALIGN_CENTER);
        document.add(title);
        document.add(new Paragraph(text, new Font(baseFont, 16)));
        document.close();
        return out.toByteArray();
    }

    /**
     * With a null id it matches every live mediator, newest id first.
     */
    private Example live(Long id) {
        Example example = new Example(TeyaoMediateUser.class, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        if (id != null) {
            criteria.andEqualTo("id", id);
        }
        example.setOrderByClause("id desc");
        return example;
    }

    /**
     * A null id and a missing or deleted row both fail with PARAM_ERROR.
     */
    private TeyaoMediateUser found(Long id) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "特邀调解员编号不能为空");
        List<TeyaoMediateUser> list = teyaoMediateUserMapper.selectByExample(live(id));
        AssertUtils.assertTrue(!list.isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "特邀调解员不存在");
        return list.get(0);
    }

    /**
     * Loads the platform user by primary key and requires a non-blank mobile phone, then looks for
     * live mediators with that phone. When several match, the highest id, the first in
     * id-descending order, is returned.
     */
    private TeyaoMediateUser byUser(Long userId) {
        UserBasics basics = userId == null ? null : userBasicsMapper.selectByPrimaryKey(userId);
        AssertUtils.assertTrue(basics != null && StringUtils.isNotBlank(basics.getMobilePhone()), DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
        Example example = live(null);
        // get(0) is the live-status criteria that live created, so the phone condition is ANDed to
        // it rather than added as a separate OR group.
        example.getOredCriteria().get(0).andEqualTo("mobilePhone", basics.getMobilePhone());
        List<TeyaoMediateUser> list = teyaoMediateUserMapper.selectByExample(example);
        AssertUtils.assertTrue(!list.isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "特邀调解员不存在");
        return list.get(0);
    }

    private void update(TeyaoMediateUser user) {
        user.setUpdateTime(new Date());
        // Writes every column, so the whole loaded row is saved back with its new updateTime.
        teyaoMediateUserMapper.updateByPrimaryKey(user);
    }
}
