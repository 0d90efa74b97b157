/*
 * Manages a dictionary of coded entries arranged as a tree, where each entry names its parent
 * through parentCode, and also looks up one court payment record. Requests arrive as
 * DictionaryReqDTO, writes pass the checkParentCode and checkCode guards, and queries go to
 * DictionaryMapper directly or as tk.mybatis Example criteria. Results come back as
 * DictionaryInfoDTO wrapped in DubboResult. Tree reads walk down one level per query, and the
 * subtree delete walks down one code per query. Only searchDictionaryInfo and searchDictionaryTree
 * filter on the USED status; getDictionaryByParentCode and the delete walk match entries of any
 * status.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtPaymentResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictCaseReasonDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.user.dao.mapper.CourtPaymentInfoMapper;
import com.dravivan.odr.user.dao.mapper.DictionaryMapper;
import com.dravivan.odr.user.domain.CourtPaymentInfo;
import com.dravivan.odr.user.domain.Dictionary;
import com.dravivan.odr.user.service.DictionaryService;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;
import java.util.Date;

/**
 * One bean implements both the internal DictionaryService and the DictionaryServiceApi interface,
 * so both sides share the same mapper calls and checks.
 */
@Service
public class DictionaryServiceImpl implements DictionaryService, DictionaryServiceApi {

    /**
     * Used only by searchDictionaryInfo, which logs the calling application name with the request
     * and with the serialized result.
     */
    private static final Logger log = LoggerFactory.getLogger(DictionaryServiceImpl.class);

    /**
     * Every dictionary read and write in this class goes through this mapper, either by key, by
     * code, or through Example criteria.
     */
    @Resource
    private DictionaryMapper dictionaryMapper;
    /**
     * Used only by getCourtPaymentInfo.
     */
    @Resource
    private CourtPaymentInfoMapper courtPaymentInfoMapper;

    /**
     * 查询字典
     */
    public DubboResult<DictionaryInfoDTO> searchDictionary(Long dictionaryId) {
        AssertUtils.assertNotNull(dictionaryId, DubboResultCodeEnums.PARAM_ERROR, "字典id不能为空");
        // The lookup is by primary key, so a missing row yields null, which the next assertion
        // rejects with PARAM_ERROR.
        Dictionary dictionary = dictionaryMapper.selectByPrimaryKey(dictionaryId);
        AssertUtils.assertNotNull(dictionary, DubboResultCodeEnums.PARAM_ERROR, "查无数据");
        DictionaryInfoDTO res = new DictionaryInfoDTO();
        this.setValueDictionaryInfoDTO(res, dictionary);
        return DubboResultBuilder.success(res);
    }

    /**
     * 添加字典
     */
    public DubboResult insertDictionary(DictionaryReqDTO dictionaryReqDTO) {
        // The blank-code check runs before the parent check, so a request missing both is reported
        // as a missing code.
        AssertUtils.assertTrue(StringUtils.isNotBlank(dictionaryReqDTO.getCode()), DubboResultCodeEnums.PARAM_ERROR, "字典code不能为空");
        this.checkParentCode(dictionaryReqDTO.getParentCode());
        // Passing a null id puts checkCode in insert mode, where any existing row with this code
        // is a conflict.
        this.checkCode(dictionaryReqDTO.getCode(), null);
        // Only parentCode, name, code, value and remark are copied; imgUrl, orderNumber and
        // content are left unset on a new entry.
        Dictionary dictionary = new Dictionary();
        dictionary.setParentCode(dictionaryReqDTO.getParentCode());
        dictionary.setName(dictionaryReqDTO.getName());
        dictionary.setCode(dictionaryReqDTO.getCode());
        dictionary.setValue(dictionaryReqDTO.getValue());
        dictionary.setRemark(dictionaryReqDTO.getRemark());
        dictionaryMapper.insert(dictionary);
        return DubboResultBuilder.success();
    }

    /**
     * 根据父级查询子集字典
     */
    public DubboResult<PageInfo<DictionaryInfoDTO>> listDictionary(DictionaryReqDTO dic) {
        // The page of rows and the total count come from two separate mapper queries on the same
        // request, and PageInfo combines them with the caller's page index.
        List<Dictionary> dictionarylist = dictionaryMapper.listDictionary(dic);
        int total = dictionaryMapper.listDictionaryCount(dic);
        List<DictionaryInfoDTO> list = new ArrayList<>();
        for (Dictionary dictionary : dictionarylist) {
            DictionaryInfoDTO res = new DictionaryInfoDTO();
            this.setValueDictionaryInfoDTO(res, dictionary);
            list.add(res);
        }
        PageInfo<DictionaryInfoDTO> pageInfo = new PageInfo<DictionaryInfoDTO>(list, total, dic.getPageIndex());
        return DubboResultBuilder.success(pageInfo);
    }

    /**
     * 根据父级查询子集字典 不分页
     */
    public DubboResult<ArrayList<DictionaryInfoDTO>> listDictionaryList(DictionaryReqDTO dic) {
        ArrayList<DictionaryInfoDTO> list = new ArrayList<>();
        // Unlike listDictionary, this makes one unpaged query keyed only on parentCode; the other
        // request fields are ignored.
        List<Dictionary> dictionarylist = dictionaryMapper.listByParentCode(dic.getParentCode());
        for (Dictionary dictionary : dictionarylist) {
            DictionaryInfoDTO res = new DictionaryInfoDTO();
            this.setValueDictionaryInfoDTO(res, dictionary);
            list.add(res);
        }
        return DubboResultBuilder.success(list);

    }

    /**
     * 修改字典
     */
    public DubboResult updateDictionary(DictionaryReqDTO dictionaryRequestDTO) {
        Long dictionaryId = dictionaryRequestDTO.getId();
        AssertUtils.assertNotNull(dictionaryId, DubboResultCodeEnums.PARAM_ERROR, "字典id不能为空");
        // The parent is checked before the row is loaded, so a bad parent code is reported even
        // when the id does not exist.
        this.checkParentCode(dictionaryRequestDTO.getParentCode());
        Dictionary dictionary = dictionaryMapper.selectByPrimaryKey(dictionaryId);
        AssertUtils.assertNotNull(dictionary, DubboResultCodeEnums.PARAM_ERROR, "字典id不存在");
        // checkCode runs in update mode: the entry may keep its own code, but it may not take a
        // code that another id already uses.
        this.checkCode(dictionaryRequestDTO.getCode(), dictionaryId);
        // The loaded row is mutated rather than rebuilt, so status and creation fields carry over.
        // updateByPrimaryKey writes every column, so any field the request leaves null is cleared.
        dictionary.setParentCode(dictionaryRequestDTO.getParentCode());
        dictionary.setName(dictionaryRequestDTO.getName());
        dictionary.setCode(dictionaryRequestDTO.getCode());
        dictionary.setValue(dictionaryRequestDTO.getValue());
        dictionary.setRemark(dictionaryRequestDTO.getRemark());
        dictionary.setImgUrl(dictionaryRequestDTO.getImgUrl());
        // An empty orderNumber string is stored as null instead of an empty value.
        if (StringUtils.isEmpty(dictionaryRequestDTO.getOrderNumber())) {
            dictionary.setOrderNumber(null);
        } else {
            dictionary.setOrderNumber(dictionaryRequestDTO.getOrderNumber());
        }
        dictionary.setContent(dictionaryRequestDTO.getContent());
        dictionaryMapper.updateByPrimaryKey(dictionary);
        return DubboResultBuilder.success();
    }

    /**
     * 删除字典
     */
    public DubboResult deleteDictionary(Long dictionaryId) {
        AssertUtils.assertNotNull(dictionaryId, DubboResultCodeEnums.PARAM_ERROR, "字典id不能为空");
        // Existence is checked first, so deleting an unknown id returns PARAM_ERROR rather than
        // quietly doing nothing.
        Dictionary dictionary = dictionaryMapper.selectByPrimaryKey(dictionaryId);
        AssertUtils.assertNotNull(dictionary, DubboResultCodeEnums.PARAM_ERROR, "字典id不存在");
        dictionaryMapper.deleteByPrimaryKey(dictionaryId);
        return DubboResultBuilder.success();
    }

    /**
     * 根据父级code查询其子级
     */
    @Override
    public List<Dictionary> getDictionaryByParentCode(String parentCode) {
        // A null or empty parent code returns an empty list without running a query.
        if (StringUtils.isEmpty(parentCode)) {
            return new ArrayList<>();
        }
        Example example = new Example(Dictionary.class, false);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("parentCode", parentCode);
        return dictionaryMapper.selectByExample(example);
    }

    /**
     * 获得字典信息
     *
     * @param dictionaryReqDTO 查询条件
     * @return 字典集合
     */
    public DubboResult<DictionaryResDTO> searchDictionaryInfo(DictionaryReqDTO dictionaryReqDTO) {
        log.info("{}, dictionaryReqDTO: {}", AppNameContextHolder.getAppName(), dictionaryReqDTO);
        // The check passes when either code or parentCode is non-blank. When both are given, both
        // conditions below are ANDed.
        AssertUtils.assertTrue(StringUtils.isNotBlank(dictionaryReqDTO.getCode()) || StringUtils.isNoneBlank(dictionaryReqDTO.getParentCode()), DubboResultCodeEnums.PARAM_ERROR, "code和parentCode必须有且只有一个");
        Example example = new Example(Dictionary.class, false);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtils.isNotBlank(dictionaryReqDTO.getParentCode())) {
            criteria.andEqualTo("parentCode", dictionaryReqDTO.getParentCode());
        }
        if (StringUtils.isNotBlank(dictionaryReqDTO.getCode())) {
            criteria.andEqualTo("code", dictionaryReqDTO.getCode());
        }
        if (StringUtils.isNotBlank(dictionaryReqDTO.getRemark())) {
            // remark is a substring match; for example, the remark "fee" matches the stored
            // remarks "fee table" and "late fee".
            criteria.andLike( "remark", "%" + dictionaryReqDTO.getRemark() + "%");
        }
        // Only entries whose status equals USED are returned, whatever other filters are set.
        criteria.andEqualTo("status", StatusEnum.USED.getCode());
        List<DictionaryInfoDTO> reqList = new ArrayList<>();
        example.and(criteria);
        // Entries are sorted by order_number descending, and ties are broken by the newest id
        // first.
        example.setOrderByClause("order_number desc,id desc");
        List<Dictionary> list = dictionaryMapper.selectByExample(example);
        // An empty result still produces a success whose data is an empty list.
        if (list != null && list.size() > 0) {
            for (Dictionary dictionary : list) {
                reqList.add(new DictionaryInfoDTO(dictionary.getId(), dictionary.getParentCode(), dictionary.getCode(), dictionary.getValue(),
                        dictionary.getName(), dictionary.getRemark(),dictionary.getImgUrl(),dictionary.getOrderNumber(),dictionary.getContent()));
            }
        }
        DictionaryResDTO dictionaryResDTO = new DictionaryResDTO();
        dictionaryResDTO.setData(reqList);
        log.info("{}, dicResult: {}", AppNameContextHolder.getAppName(), JSONObject.toJSONString(reqList));
        return DubboResultBuilder.success(dictionaryResDTO);
    }

    /**
     * 纠纷多级字典: the dispute types (DISPUTE_TYPE) and every level below them; each entry names its
     * parent by parentCode. The dictionary keeps no entries of a city's own, so every city reads these.
     */
    @Override
    public DubboResult<DictionaryResDTO> searchDisputeDictionary(String cityCode) {
        // Delegates to the tree walk with parentCode DISPUTE_TYPE, so the result holds the direct
        // children of DISPUTE_TYPE and all of their live descendants.
        return searchDictionaryTree(new DictionaryReqDTO("DISPUTE_TYPE", null));
    }

    /**
     * The entries searchDictionaryInfo finds and, level by level, the live entries below them (an
     * entry's children have its code as their parent code).
     */
    @Override
    public DubboResult<DictionaryResDTO> searchDictionaryTree(DictionaryReqDTO dto) {
        // The starting level carries the same USED filter and ordering as searchDictionaryInfo.
        // Its list is copied so that deeper levels can be appended after it.
        DictionaryResDTO dictionaryResDTO = searchDictionaryInfo(dto).getData();
        List<DictionaryInfoDTO> all = new ArrayList<>(dictionaryResDTO.getData());
        // seen records every id already emitted. An entry reached again is skipped and its code is
        // not queued, so repeated parent links cannot make the loop run forever.
        Set<Long> seen = all.stream().map(DictionaryInfoDTO::getId).collect(Collectors.toSet());
        // Blank codes are dropped because an entry with no code cannot be a parent in the next
        // query.
        List<String> codes = all.stream().map(DictionaryInfoDTO::getCode).filter(StringUtils::isNotBlank).collect(Collectors.toList());
        // Each pass fetches a whole level with one IN query. For example, roots coded A and B
        // fetch all children of A and B; those children's codes make up the next pass, and the
        // loop stops when a level adds no new codes.
        while (!codes.isEmpty()) {
            Example example = new Example(Dictionary.class, false);
            // Descendants are also restricted to USED entries, so a retired entry hides its whole
            // subtree.
            example.createCriteria().andIn("parentCode", codes).andEqualTo("status", StatusEnum.USED.getCode());
            example.setOrderByClause("order_number desc,id desc");
            codes = new ArrayList<>();
            for (Dictionary dictionary : dictionaryMapper.selectByExample(example)) {
                if (seen.add(dictionary.getId())) {
                    // Results are ordered level by level, with each level sorted like the starting
                    // level. Children of different parents are mixed, so callers group them by
                    // parentCode.
                    all.add(new DictionaryInfoDTO(dictionary.getId(), dictionary.getParentCode(), dictionary.getCode(), dictionary.getValue(),
                            dictionary.getName(), dictionary.getRemark(), dictionary.getImgUrl(), dictionary.getOrderNumber(), dictionary.getContent()));
                    if (StringUtils.isNotBlank(dictionary.getCode())) {
                        codes.add(dictionary.getCode());
                    }
                }
            }
        }
        dictionaryResDTO.setData(all);
        return DubboResultBuilder.success(dictionaryResDTO);
    }

    /**
     * 案由: the entries below CASE_REASON, level by level, each naming its parent by parentCode. The
     * dictionary keeps one name per entry, so every language reads these.
     */
    @Override
    public DubboResult<ArrayList<DictCaseReasonDTO>> selectNode(String languageType) {
        ArrayList<DictCaseReasonDTO> list = new ArrayList<>();
        // The tree walk starts from the direct children of CASE_REASON, and the CASE_REASON entry
        // itself is not part of the result.
        for (DictionaryInfoDTO info : searchDictionaryTree(new DictionaryReqDTO("CASE_REASON", null)).getData().getData()) {
            DictCaseReasonDTO node = new DictCaseReasonDTO();
            // The code becomes the node value and the name becomes its label, and parentCode links
            // each node to its parent.
            node.setValue(info.getCode());
            node.setLabel(info.getName());
            node.setParentCode(info.getParentCode());
            list.add(node);
        }
        return DubboResultBuilder.success(list);
    }

    /**
     * Copies every column, including the create and update audit fields. Lookups that use the
     * nine-argument DictionaryInfoDTO constructor instead return no audit fields.
     */
    private void setValueDictionaryInfoDTO(DictionaryInfoDTO res, Dictionary dictionary) {
        res.setId(dictionary.getId());
        res.setParentCode(dictionary.getParentCode());
        res.setName(dictionary.getName());
        res.setCode(dictionary.getCode());
        res.setValue(dictionary.getValue());
        res.setRemark(dictionary.getRemark());
        res.setImgUrl(dictionary.getImgUrl());
        res.setOrderNumber(dictionary.getOrderNumber());
        res.setContent(dictionary.getContent());
        res.setCreateTime(dictionary.getCreateTime());
        res.setCreateUser(dictionary.getCreateUser());
        res.setUpdateTime(dictionary.getUpdateTime());
        res.setUpdateUser(dictionary.getUpdateUser());
    }

    private void checkParentCode(String parentCode) {
        // A blank parent code is rejected before any query runs.
        AssertUtils.assertTrue(StringUtils.isNotBlank(parentCode), DubboResultCodeEnums.PARAM_ERROR, "字典父级code不能为空");
        // The parent code "root" needs no matching entry; any other parent code must already exist
        // as some entry's code.
        if (!"root".equals(parentCode)) {
            Example example = new Example(Dictionary.class, false);
            example.createCriteria().andEqualTo("code", parentCode);
            Dictionary dictionary = dictionaryMapper.selectOneByExample(example);
            AssertUtils.assertTrue(dictionary != null, DubboResultCodeEnums.PARAM_ERROR, "父级code不存在");
        }
    }

    /**
     * Runs one query per parent code and appends the results in input order, so a parent code
     * listed twice contributes its children twice. No status filter is applied.
     */
    public DubboResult<DictionaryResDTO> getDictionaryByParentCode(List<String> parentCodes) {
        List<DictionaryInfoDTO> data = new ArrayList<>();
        DictionaryResDTO dictionaryResDTO = new DictionaryResDTO();
        // A null or empty list returns success with empty data and runs no query.
        if (CollectionUtils.isEmpty(parentCodes)) {
            dictionaryResDTO.setData(data);
            return DubboResultBuilder.success(dictionaryResDTO);
        }
        for (String parentCode : parentCodes) {
            Example example = new Example(Dictionary.class, false);
            example.createCriteria().andEqualTo("parentCode", parentCode);
            List<Dictionary> dictionarys = dictionaryMapper.selectByExample(example);
            if (!CollectionUtils.isEmpty(dictionarys)) {
                for (Dictionary dictionary : dictionarys) {
                    data.add(new DictionaryInfoDTO(dictionary.getId(), dictionary.getParentCode(), dictionary.getCode(), dictionary.getValue(),
                            dictionary.getName(), dictionary.getRemark(),dictionary.getImgUrl(),dictionary.getOrderNumber(),dictionary.getContent()));
                }
            }
        }
        dictionaryResDTO.setData(data);
        return DubboResultBuilder.success(dictionaryResDTO);
    }


    /**
     * 字典批量导入
     */
    public DubboResult insertListDictionary(List<DictionaryReqDTO> dto) {
        List<Dictionary> insertList = Lists.newArrayList();
        // batchCodes holds the codes accepted so far in this batch. It lets a later entry use an
        // earlier entry as its parent before anything is written, and it rejects a code that
        // repeats within the batch.
        Set<String> batchCodes = new HashSet<>();
        //字典的添加时需先添加父级再添加子集
        for (DictionaryReqDTO dictionaryReqDTO : dto) {
            AssertUtils.assertTrue(StringUtils.isNotBlank(dictionaryReqDTO.getCode()), DubboResultCodeEnums.PARAM_ERROR, "字典code不能为空");
            // For example, the batch [code a with parent root, code b with parent a] passes,
            // because a is already in batchCodes when b is checked. In the reverse order, b's
            // parent check queries the table for a and fails.
            if (!batchCodes.contains(dictionaryReqDTO.getParentCode())) {
                this.checkParentCode(dictionaryReqDTO.getParentCode());
            }
            // checkCode only looks at stored rows; duplicates inside the batch are caught by the
            // batchCodes.add check that follows.
            this.checkCode(dictionaryReqDTO.getCode(), null);
            AssertUtils.assertTrue(batchCodes.add(dictionaryReqDTO.getCode()), DubboResultCodeEnums.PARAM_ERROR, "code已存在");
            Dictionary dictionary = new Dictionary();
            dictionary.setParentCode(dictionaryReqDTO.getParentCode());
            dictionary.setName(dictionaryReqDTO.getName());
            dictionary.setCode(dictionaryReqDTO.getCode());
            dictionary.setValue(dictionaryReqDTO.getValue());
            dictionary.setRemark(dictionaryReqDTO.getRemark());
            dictionary.setContent(dictionaryReqDTO.getContent());
            insertList.add(dictionary);
        }
        // insertList runs only after every entry has passed its checks, in one mapper call.
        dictionaryMapper.insertList(insertList);

        return DubboResultBuilder.success();
    }


    /**
     * 根据父级code删除当前code下所有子集
     */
    public DubboResult deleteDictionaryByParentCode(String parentCode) {
        // An unknown code returns success without deleting anything.
        Dictionary dictionary = dictionaryMapper.selectByCode(parentCode);
        if (null == dictionary) {
            return DubboResultBuilder.success();
        }
        List<String> delCodeList = Lists.newArrayList();
        List<String> searchCodeList = Lists.newArrayList();
        // The starting code is queued first, so the entry itself is deleted along with all of its
        // descendants.
        searchCodeList.add(parentCode);

        while (!CollectionUtils.isEmpty(searchCodeList)) {
            // The queue is processed front first, so codes are collected breadth-first. Each
            // visited code costs one children query.
            String code = searchCodeList.get(0);
            delCodeList.add(code);
            //查询当前code下的子集
            Example example = new Example(Dictionary.class, false);
            example.createCriteria().andEqualTo("parentCode", code);
            // The children query has no status filter, so retired entries and their subtrees are
            // collected too.
            List<Dictionary> resList = dictionaryMapper.selectByExample(example);
            //删除该code
            searchCodeList.remove(code);
            if (!CollectionUtils.isEmpty(resList)) {
                //子集存在，将子集的code放入到查找集合中
                List<String> next = resList.stream().map(Dictionary::getCode).collect(Collectors.toList());
                searchCodeList.addAll(next);
            }
        }
        Example example = new Example(Dictionary.class, false);
        // All collected codes are removed with a single IN delete after the walk has finished, so
        // no rows are deleted while the tree is still being read.
        example.createCriteria().andIn("code", delCodeList);
        dictionaryMapper.deleteByExample(example);
        return DubboResultBuilder.success();
    }

    /**
     * 根据code删除符合条件的字典数据
     */
    public DubboResult deleteDictionaryByCode(String code) {
        AssertUtils.assertNotNull(code, DubboResultCodeEnums.PARAM_ERROR, "code不能为空");
        Example example = new Example(Dictionary.class, false);
        example.createCriteria().andEqualTo("code", code);
        // Every row carrying this code is deleted one by one through its primary key; if no row
        // matches, the loop does nothing and the call still reports success.
        List<Dictionary> resList = dictionaryMapper.selectByExample(example);
        AssertUtils.assertNotNull(resList, DubboResultCodeEnums.PARAM_ERROR, "字典id不存在");
        for (Dictionary dictionary : resList) {
            dictionaryMapper.deleteByPrimaryKey(dictionary.getId());
        }
        return DubboResultBuilder.success();
    }


    /**
     * With id null, this is an insert check and any existing row with this code fails. With an id,
     * it is an update check and fails only when the code belongs to a different id; for example,
     * id 7 keeping its own code passes.
     */
    private void checkCode(String code, Long id) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(code), DubboResultCodeEnums.PARAM_ERROR, "字典code不能为空");
        Example example = new Example(Dictionary.class, false);
        example.createCriteria().andEqualTo("code", code);
        Dictionary dictionary = dictionaryMapper.selectOneByExample(example);
        if (id == null) {
            AssertUtils.assertTrue(dictionary == null, DubboResultCodeEnums.PARAM_ERROR, "code已存在");
        } else {
            AssertUtils.assertFalse(dictionary != null && !dictionary.getId().equals(id), DubboResultCodeEnums.PARAM_ERROR, "code已存在");
        }
    }

    public String getQueryEwm(String code) {
        // Returns the mapper's string for the code as is, with no check on the input and without
        // wrapping it in a DubboResult.
        return dictionaryMapper.getQueryEwm(code);
    }

    public String getUserRole(Long orgId) {
        // Only a null orgId is rejected; what the mapper returns for an unknown org is passed
        // straight back.
        AssertUtils.assertNotNull(orgId, DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
        return dictionaryMapper.getUserRole(orgId);
    }

    public DubboResult<DictionaryInfoDTO> getDictionaryInfoByCode(String code) {
        // Unlike checkParentCode and checkCode, this uses the mapper's selectByCode, and a missing
        // entry is rejected with PARAM_ERROR.
        Dictionary dictionary = dictionaryMapper.selectByCode(code);
        AssertUtils.assertNotNull(dictionary, DubboResultCodeEnums.PARAM_ERROR, "字典不存在");
        DictionaryInfoDTO dic = new DictionaryInfoDTO(dictionary.getId(),dictionary.getParentCode(),
                dictionary.getCode(),dictionary.getValue(),dictionary.getName(),dictionary.getRemark(),
                dictionary.getImgUrl(),dictionary.getOrderNumber(),dictionary.getContent());
        return DubboResultBuilder.success(dic);
    }

    public DubboResult<CourtPaymentResDTO> getCourtPaymentInfo(String courtCode) {
        CourtPaymentInfo courtPaymentInfo = courtPaymentInfoMapper.getCourtPayment(courtCode);
        // A missing court record is not an error: the call returns success with null data, so
        // callers must check the data for null.
        if (courtPaymentInfo != null) {
            CourtPaymentResDTO courtPaymentRes = new CourtPaymentResDTO();
            courtPaymentRes.setCourtCode(courtPaymentInfo.getCourtCode());
            courtPaymentRes.setCourtName(courtPaymentInfo.getCourtName());
            courtPaymentRes.setCreateTime(courtPaymentInfo.getCreateTime());
            courtPaymentRes.setId(courtPaymentInfo.getId());
            courtPaymentRes.setRemark(courtPaymentInfo.getRemark());
            courtPaymentRes.setStatus(courtPaymentInfo.getStatus());
            courtPaymentRes.setUpdateTime(courtPaymentInfo.getUpdateTime());
            courtPaymentRes.setDeadline(courtPaymentInfo.getDeadline());
            return DubboResultBuilder.success(courtPaymentRes);
        }
        return DubboResultBuilder.success(null);
    }

    /**
     * 按编码修改字典内容
     */
    @Override
    public DubboResult updateWavDictionary(DictionaryReqDTO wavDictionaryReqDTO) {
        // The entry is found by code. Only its id is taken from the stored row, so the update
        // below targets that row.
        Dictionary dictionary = dictionaryMapper.selectByCode(wavDictionaryReqDTO.getCode());
        AssertUtils.assertNotNull(dictionary, DubboResultCodeEnums.PARAM_ERROR, "字典不存在");
        Dictionary update = new Dictionary();
        update.setId(dictionary.getId());
        update.setContent(wavDictionaryReqDTO.getContent());
        update.setValue(wavDictionaryReqDTO.getValue());
        update.setUpdateTime(new Date());
        // updateByPrimaryKeySelective writes only the non-null fields, so a null content or value
        // leaves that column unchanged, while updateTime is always refreshed.
        dictionaryMapper.updateByPrimaryKeySelective(update);
        return DubboResultBuilder.success();
    }
}
