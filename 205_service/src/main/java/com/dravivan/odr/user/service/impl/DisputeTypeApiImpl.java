package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DisputeTypeApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.OpenApiCauseTree;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeTreeResDTO;
import com.dravivan.odr.user.dao.mapper.DisputeTypeTreeMapper;
import com.dravivan.odr.user.domain.DisputeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Dispute types (dispute_type), a tree by parent id; a type's id is its code. The tree holds the types
 * every role sees and those of the given role; without containOldCode it leaves out the old codes.
 */
@Service
public class DisputeTypeApiImpl implements DisputeTypeApi {

    @Resource
    private DisputeTypeTreeMapper disputeTypeTreeMapper;

    /** A root carrying the types under parentCode (the top types when it is empty), each with its subtree. */
    @Override
    public DubboResult<DisputeTypeTreeResDTO> getDisputeTypeTree(DisputeSearchReqDTO searchReqDTO) {
        List<DisputeType> all = live();
        DisputeTypeTreeResDTO root = new DisputeTypeTreeResDTO();
        root.setId(searchReqDTO.getParentCode());
        root.setChildren(subtree(all, searchReqDTO.getParentCode(), searchReqDTO.getRoleCode(), Boolean.TRUE.equals(searchReqDTO.getContainOldCode())));
        return DubboResultBuilder.success(root);
    }

    /** The types right under that code (the top types without one). */
    @Override
    public DubboResult<ArrayList<DisputeTypeTreeResDTO>> getChildren(CommonIdReqDTO commonIdReqDTO) {
        ArrayList<DisputeTypeTreeResDTO> list = new ArrayList<>();
        for (DisputeType type : live()) {
            if (Objects.equals(type.getParentId(), commonIdReqDTO.getId())) {
                list.add(toDto(type, true));
            }
        }
        return DubboResultBuilder.success(list);
    }

    /** The live type of that code, or no data. */
    @Override
    public DubboResult<DisputeTypeTreeResDTO> getByCode(CommonIdReqDTO commonIdReqDTO) {
        AssertUtils.assertNotNull(commonIdReqDTO.getId(), DubboResultCodeEnums.PARAM_ERROR, "纠纷类型编码不能为空");
        DisputeType type = disputeTypeTreeMapper.selectByPrimaryKey(commonIdReqDTO.getId());
        return DubboResultBuilder.success(type == null || !StatusEnum.USED.getCode().equals(type.getStatus()) ? null : toDto(type, true));
    }

    @Override
    public DubboResult<String> getValueByCode(String code) {
        AssertUtils.assertTrue(StringUtils.isNumeric(code), DubboResultCodeEnums.PARAM_ERROR, "纠纷类型编码不正确");
        DisputeTypeTreeResDTO type = getByCode(new CommonIdReqDTO(Long.valueOf(code))).getData();
        return DubboResultBuilder.success(type == null ? null : type.getName());
    }

    /**
     * The type of that code, or (as the open API passes a cause name) the types whose name holds the
     * text, or the top types when it is empty; each with its subtree.
     */
    @Override
    public DubboResult<ArrayList<OpenApiCauseTree>> causeTree(String typeCode) {
        List<DisputeType> all = live();
        ArrayList<OpenApiCauseTree> list = new ArrayList<>();
        for (DisputeType type : all) {
            boolean top = StringUtils.isBlank(typeCode) ? type.getParentId() == null
                    : typeCode.equals(String.valueOf(type.getId())) || type.getName() != null && type.getName().contains(typeCode);
            if (top) {
                list.add(cause(all, type));
            }
        }
        return DubboResultBuilder.success(list);
    }

    private List<DisputeType> live() {
        Example example = new Example(DisputeType.class, false);
        example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        example.setOrderByClause("sort, id");
        return disputeTypeTreeMapper.selectByExample(example);
    }

    private List<DisputeTypeTreeResDTO> subtree(List<DisputeType> all, Long parentId, String roleCode, boolean containOldCode) {
        List<DisputeTypeTreeResDTO> children = new ArrayList<>();
        for (DisputeType type : all) {
            boolean under = parentId == null ? type.getParentId() == null : parentId.equals(type.getParentId());
            boolean visible = type.getRoleCode() == null || type.getRoleCode().equals(roleCode);
            if (under && visible) {
                DisputeTypeTreeResDTO dto = toDto(type, containOldCode);
                dto.setChildren(subtree(all, type.getId(), roleCode, containOldCode));
                children.add(dto);
            }
        }
        return children;
    }

    private OpenApiCauseTree cause(List<DisputeType> all, DisputeType type) {
        OpenApiCauseTree node = new OpenApiCauseTree();
        node.setCode(String.valueOf(type.getId()));
        node.setName(type.getName());
        for (DisputeType child : all) {
            if (type.getId().equals(child.getParentId())) {
                node.getChildren().add(cause(all, child));
            }
        }
        return node;
    }

    private static DisputeTypeTreeResDTO toDto(DisputeType type, boolean withOldCode) {
        DisputeTypeTreeResDTO dto = new DisputeTypeTreeResDTO();
        BeanUtils.copyProperties(type, dto);
        if (!withOldCode) {
            dto.setOldCode(null);
        }
        return dto;
    }
}
