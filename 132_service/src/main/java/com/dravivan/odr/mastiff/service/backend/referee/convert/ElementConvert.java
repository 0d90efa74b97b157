/*
 * Converts case-element records from the referee service into tree-shaped response objects, and
 * turns a submitted answer form back into flat save records. On the read side, contextConvert and
 * caseElementConvert group the input by parentId and build one top-level item for each record that
 * has no parent. They then pass the groups to packageElement or packageElementCase, which attach
 * each child to its parent through elementContext or elementContextCase. On the write side,
 * saveAndUpdatElementConvert makes one save record per selected option and uses answer to turn
 * empty text into null. All methods are static and share no state.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveAndUpdatElementRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveUpdatElementRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ContextResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ElementContextResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ElementMantCatalResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveAndUpdatElementReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseElementListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ElementAndContextReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ElementContextReqDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 案件要素复杂类型结果转换类
 *
 */
public class ElementConvert {

    /**
     * 描述：组装要素及其选项，供前端展示和新增
     *
     * @param listContext
     * @return
     */
    public static ArrayList<ElementContextResponseDTO> contextConvert(ArrayList<ElementAndContextReqDTO> listContext) {
        // 最终返回集合
        ArrayList<ElementContextResponseDTO> list = Lists.newArrayList();

        // 中间集合
        ElementContextResponseDTO dto = null;
        // A null or empty input skips all work and returns the empty list, so callers never
        // receive null.
        if (listContext != null && listContext.size() > 0) {
            // 按父节点分组子节点数据

            Map<Long, List<ElementAndContextReqDTO>> mapList = listContext.stream().filter(id -> id.getParentId() != null)
                    .collect(Collectors.groupingBy(ElementAndContextReqDTO::getParentId));
            // 簇类循环获取最外层的节点
            for (ElementAndContextReqDTO elementAndContextReqDTO : listContext) {

                // 过滤掉子节点数据
                if (elementAndContextReqDTO.getParentId() != null && mapList.containsKey(elementAndContextReqDTO.getParentId())) {
                    // mapList has a key for every non-null parentId, so this test skips every
                    // record that has a parent. Only records with a null parentId become top-level
                    // items, and packageElement attaches the rest.
                    continue;
                }
                // 转换父节点数据
                dto = new ElementContextResponseDTO();
                // The record's own id is stored as elementId, which elementContext later matches
                // against each child's parentId. The option list set just below is replaced as
                // soon as a child is attached to this item.
                dto.setDisputeTypeCode(elementAndContextReqDTO.getDisputeTypeCode());
                dto.setElementId(elementAndContextReqDTO.getId());
                dto.setElementName(elementAndContextReqDTO.getElementName());
                dto.setElementType(elementAndContextReqDTO.getElementType());
                dto.setOrderElememt(elementAndContextReqDTO.getOrderEle());
                dto.setParentId(elementAndContextReqDTO.getParentId());
                dto.setContextResponseDTOList(queryContextConcvert(elementAndContextReqDTO.getElementContextReqDTOList()));
                // Answers start empty here; saved answers are filled in only by
                // caseElementConvert.
                dto.setAnswer(Lists.newArrayList());
                // 添加到最终返回集合中
                list.add(dto);
            }
            // 子节点添加到对应的父节点
            packageElement(list, mapList);
        }

        // Children have been attached in place to the items already in list before it is returned.
        return list;
    }

    /**
     * 子节点添加到对应的父节点
     *
     * @param list
     * @param mapList
     */
    public static void packageElement(ArrayList<ElementContextResponseDTO> list, Map<Long, List<ElementAndContextReqDTO>> mapList) {
        // 获取map中的集合数据
        Collection<List<ElementAndContextReqDTO>> collList = mapList.values();
        // Each group holds all children of one parentId, in input order. Each group gets its own
        // context list, so siblings build up on the same parent while children of different
        // parents stay apart. The order in which groups are visited does not affect the result.
        for (List<ElementAndContextReqDTO> listDto : collList) {
            // 定义一个context集合，因为同一个父节点可以有多个子节点
            List<ContextResponseDTO> contextList = Lists.newArrayList();
            for (ElementAndContextReqDTO elementAndContextReqDTO : listDto) {
                // 组装Elemenet和context
                elementContext(list, elementAndContextReqDTO, contextList);
            }
        }
    }

    /**
     * 组装Elemenet和context
     *
     * @param list
     * @param elementAndContextReqDTO
     * @param contextList
     */
    public static void elementContext(ArrayList<ElementContextResponseDTO> list, ElementAndContextReqDTO elementAndContextReqDTO,
                                      List<ContextResponseDTO> contextList) {
        // 定义对象
        ElementMantCatalResponseDTO elementMantCatalResponseDTO = null;
        // A fresh option list is made on each call, that is, for each child, so one child's
        // options never mix with a sibling's.
        List<ElementMantCatalResponseDTO> elementMantList = Lists.newArrayList();
        /*
         *中间对象循环对比
         */
        for (ElementContextResponseDTO elementContextResponseDTO : list) {
            // Only top-level items are searched, so a record whose parent is itself a child is
            // attached nowhere and does not appear in the result.
            if (Objects.equals(elementContextResponseDTO.getElementId(), elementAndContextReqDTO.getParentId())) {
                ContextResponseDTO contextResponseDTO = new ContextResponseDTO();
                contextResponseDTO.setElementId(elementAndContextReqDTO.getId());
                contextResponseDTO.setElementName(elementAndContextReqDTO.getElementName());
                contextResponseDTO.setElementType(elementAndContextReqDTO.getElementType());
                // Children also start with no answer in this view.
                contextResponseDTO.setAnswer(Lists.newArrayList());
                // 循环多选数据
                for (ElementContextReqDTO elementContextReqDTO : elementAndContextReqDTO.getElementContextReqDTOList() != null
                        ? elementAndContextReqDTO.getElementContextReqDTOList() : Lists.<ElementContextReqDTO>newArrayList()) {
                    // 转换对象
                    elementMantCatalResponseDTO = new ElementMantCatalResponseDTO();
                    elementMantCatalResponseDTO.setContext(elementContextReqDTO.getContext());
                    elementMantCatalResponseDTO.setContextId(elementContextReqDTO.getContextId());
                    elementMantCatalResponseDTO.setElementId(elementContextReqDTO.getElementId());
                    elementMantList.add(elementMantCatalResponseDTO);
                }
                // The child's own options become its manyList rather than its context list.
                contextResponseDTO.setManyList(elementMantList);// 多选数据集合
                contextList.add(contextResponseDTO);
                // The parent's option list is replaced by the shared sibling list. Setting it
                // again for each later sibling changes nothing further, because it is the same
                // list object, which keeps growing.
                elementContextResponseDTO.setContextResponseDTOList(contextList);
            }
        }
    }

    /**
     * 描述：查询数据转换
     *
     * @param elementContextReqDTOList
     * @return List<ContextResponseDTO>
     */
    public static List<ContextResponseDTO> queryContextConcvert(List<ElementContextReqDTO> elementContextReqDTOList) {
        // 集合赋值
        List<ContextResponseDTO> list = Lists.newArrayList();
        ContextResponseDTO contextResponseDTO = null;
        // A null or empty input gives an empty list. Unlike elementContextConvert, the mapped
        // options get no answer list.
        if (elementContextReqDTOList != null && elementContextReqDTOList.size() > 0) {
            for (ElementContextReqDTO elementContextReqDTO : elementContextReqDTOList) {
                contextResponseDTO = new ContextResponseDTO();
                contextResponseDTO.setContext(elementContextReqDTO.getContext());
                contextResponseDTO.setContextId(elementContextReqDTO.getContextId());
                contextResponseDTO.setElementId(elementContextReqDTO.getElementId());
                list.add(contextResponseDTO);
            }
        }
        return list;
    }

    /**
     * 描述：组装保存数据，如果是多选循环添加，单选直接添加
     *
     * @param list
     * @return
     */
    public static ArrayList<SaveAndUpdatElementReqDTO> saveAndUpdatElementConvert(
            SaveUpdatElementRequestDTO list) {
        // Example: an element submitted with context ids [5, 7] becomes two records with answers
        // "5" and "7". One submitted with [5] becomes a single record that keeps the request's
        // answer and has context id 5.
        ArrayList<SaveAndUpdatElementReqDTO> saveList = Lists.newArrayList();
        SaveAndUpdatElementReqDTO dto = null;
        // getSaveList() must not be null. The case id and dispute type code come from the wrapper
        // and are copied onto every record.
        for (SaveAndUpdatElementRequestDTO saveAndUpdatElementRequestDTO : list.getSaveList()) {
            // 判断多选数据
            if (saveAndUpdatElementRequestDTO.getElementContextIds() != null && saveAndUpdatElementRequestDTO.getElementContextIds().size() > 1) {
                // 循环获取子节点id
                for (Long contextIds : saveAndUpdatElementRequestDTO.getElementContextIds()) {
                    // With more than one selected id, each id becomes its own record and its
                    // string form is the answer. Any free-text answer on the request is not used.
                    dto = new SaveAndUpdatElementReqDTO();
                    dto.setElementId(saveAndUpdatElementRequestDTO.getElementId());
                    dto.setDisputeTypeCode(list.getDisputeTypeCode());
                    dto.setCaseId(list.getCaseId());
                    dto.setAnswer(String.valueOf(contextIds));
                    dto.setElementContextId(contextIds);
                    saveList.add(dto);
                }
            } else { // 单选直接添加
                // With zero or one id, the request's answer is kept, with empty text turned into
                // null. The context id is set only when an id exists and otherwise stays unset.
                dto = new SaveAndUpdatElementReqDTO();
                dto.setAnswer(answer(saveAndUpdatElementRequestDTO.getAnswer()));
                dto.setCaseId(list.getCaseId());
                dto.setDisputeTypeCode(list.getDisputeTypeCode());
                if(saveAndUpdatElementRequestDTO.getElementContextIds() != null && saveAndUpdatElementRequestDTO.getElementContextIds().size()>0){
                    dto.setElementContextId(saveAndUpdatElementRequestDTO.getElementContextIds().get(0));
                }
                dto.setElementId(saveAndUpdatElementRequestDTO.getElementId());
                saveList.add(dto);
            }
        }
        return saveList;
    }

    /**
     * 描述：空字符串转为null返回
     *
     * @param answer
     * @return
     */
    public static String answer(String answer) {
        String answers = null;
        // Empty text and null both give null. Whitespace such as " " is not blank-checked and is
        // returned unchanged.
        if (!"".equals(answer) && answer != null) {
            answers = answer;
        }
        return answers;
    }

    /**
     * 描述：查询当前案件结果转换，如果是多选，把相同要素的答案计入同一集合,最后组装复杂节点数据
     *
     * @param list
     * @return
     */
    public static ArrayList<ElementContextResponseDTO> caseElementConvert(List<CaseElementListReqDTO> list) {
        // 定义返回对象
        ArrayList<ElementContextResponseDTO> caseList = Lists.newArrayList();
        // 定义中间对象 查询多选集合
        ElementContextResponseDTO dto = null;
        // Element ids are tracked as strings to spot a later row for an element that has already
        // been started. A multi-select answer arrives as one row per selected value.
        List<String> copys = Lists.newArrayList();// 定义拷贝值集合；
        // 返回集合
        List<String> answer = null;
        // 按父节点分组子节点数据

        Map<Long, List<CaseElementListReqDTO>> mapList = list.stream().filter(id -> id.getParentId() != null)
                .collect(Collectors.groupingBy(CaseElementListReqDTO::getParentId));
        // list must not be null. Rows of the same element must be adjacent, because a repeat row
        // adds to answer, and answer always points at the list of the most recently started
        // element.
        for (CaseElementListReqDTO caseElementListReqDTO : list) {
            // 过滤子节点
            if (caseElementListReqDTO.getParentId() != null && mapList.containsKey(caseElementListReqDTO.getParentId())) {
                // As in contextConvert, every row that has a parentId is skipped here and handled
                // later by packageElementCase.
                continue;
            }
            // 判断拷贝集合进行多选操作
            if (copys.contains(String.valueOf(caseElementListReqDTO.getElementId()))) {
                // 获取多选数据
                answer.add(caseElementListReqDTO.getAnswer());
                // Repeat rows add their answer without the blank check used on the first row, and
                // they create no new item.
                continue;
            } else {
                // 首次出现的要素
                copys.add(String.valueOf(caseElementListReqDTO.getElementId()));
                // 重置多选集合
                answer = Lists.newArrayList();
                // A blank first answer leaves the list empty, but later rows can still add to it.
                // Example: rows (id 3, "a") and (id 3, "b") give one item with answers [a, b].
                if (StringUtils.isNotBlank(caseElementListReqDTO.getAnswer())) {
                    answer.add(caseElementListReqDTO.getAnswer());
                }
                // 冲刷回显对象
                dto = new ElementContextResponseDTO();
                // 冲刷答案
                dto.setAnswer(answer);
                // 案件要素ID
                dto.setCaseElementId(caseElementListReqDTO.getCaseElementId());
                // 转换数据包含多选的集合
                dto.setContextResponseDTOList(elementContextConvert(caseElementListReqDTO.getElementContextReqDTOList()));
                // Options were mapped with empty answer lists through elementContextConvert. They
                // are replaced if this element has children.
                dto.setDisputeTypeCode(caseElementListReqDTO.getDisputeTypeCode());
                dto.setElementId(caseElementListReqDTO.getElementId());
                dto.setElementName(caseElementListReqDTO.getElementName());
                dto.setElementType(caseElementListReqDTO.getElementType());
                dto.setOrderElememt(caseElementListReqDTO.getOrderElememt());
                dto.setParentId(caseElementListReqDTO.getParentId());
                // 添加到返回集合
                caseList.add(dto);
            }
        }
        // 子节点添加到对应的父节点
        packageElementCase(caseList, mapList);
        return caseList;
    }

    /**
     * 子节点添加到对应的父节点
     *
     * @param caseList
     * @param mapList
     */
    public static void packageElementCase(ArrayList<ElementContextResponseDTO> caseList, Map<Long, List<CaseElementListReqDTO>> mapList) {
        // 获取map中的集合数据
        Collection<List<CaseElementListReqDTO>> collList = mapList.values();
        // This uses the same grouping as packageElement: one context list per parent, shared by
        // its child rows in input order.
        for (List<CaseElementListReqDTO> list : collList) {
            // 定义一个context集合，因为同一个父节点可以有多个子节点
            List<ContextResponseDTO> contextList = Lists.newArrayList();
            for (CaseElementListReqDTO caseElementListReqDTO : list) {
                // 组装Elemenet和context
                elementContextCase(caseList, caseElementListReqDTO, contextList);
            }
        }
    }

    /**
     * 组装Elemenetcontext
     *
     * @param list
     * @param caseElementListReqDTO
     * @param contextList
     */
    public static void elementContextCase(ArrayList<ElementContextResponseDTO> list,
                                          CaseElementListReqDTO caseElementListReqDTO, List<ContextResponseDTO> contextList) {
        // 定义对象
        ElementMantCatalResponseDTO elementMantCatalResponseDTO = null;
        // The option list and the answers below are built fresh for each child row.
        List<ElementMantCatalResponseDTO> elementMantList = Lists.newArrayList();
        // 定义返回集合
        List<String> answers = Lists.newArrayList();
        /*
         *中间对象循环对比
         */
        for (ElementContextResponseDTO elementContextResponseDTO : list) {
            // Only top-level items are searched. Child rows are not merged by element id, so a
            // child answered in several rows appears once per row, each with its own single
            // answer.
            if (Objects.equals(elementContextResponseDTO.getElementId(), caseElementListReqDTO.getParentId())) {
                ContextResponseDTO contextResponseDTO = new ContextResponseDTO();
                contextResponseDTO.setElementId(caseElementListReqDTO.getElementId());
                contextResponseDTO.setElementName(caseElementListReqDTO.getElementName());
                contextResponseDTO.setElementType(caseElementListReqDTO.getElementType());
                if (StringUtils.isNotBlank(caseElementListReqDTO.getAnswer())) {
                    answers.add(caseElementListReqDTO.getAnswer());
                }
                // A blank answer leaves this child with an empty answer list.
                contextResponseDTO.setAnswer(answers);
                // 循环多选数据
                for (ElementContextReqDTO elementContextReqDTO : caseElementListReqDTO.getElementContextReqDTOList() != null
                        ? caseElementListReqDTO.getElementContextReqDTOList() : Lists.<ElementContextReqDTO>newArrayList()) {
                    // 转换对象
                    elementMantCatalResponseDTO = new ElementMantCatalResponseDTO();
                    elementMantCatalResponseDTO.setContext(elementContextReqDTO.getContext());
                    elementMantCatalResponseDTO.setContextId(elementContextReqDTO.getContextId());
                    elementMantCatalResponseDTO.setElementId(elementContextReqDTO.getElementId());
                    elementMantList.add(elementMantCatalResponseDTO);
                }
                contextResponseDTO.setManyList(elementMantList);// 多选数据集合
                contextList.add(contextResponseDTO);
                // This replaces the option list that caseElementConvert set on the parent with the
                // growing list of its children.
                elementContextResponseDTO.setContextResponseDTOList(contextList);
            }
        }
    }

    /**
     * 描述：选项数据转换
     *
     * @param list
     * @return
     */
    public static List<ContextResponseDTO> elementContextConvert(List<ElementContextReqDTO> list) {
        // The mapping matches queryContextConcvert except that each option also gets an empty
        // answer list. A null or empty input gives an empty list.
        List<ContextResponseDTO> contextList = Lists.newArrayList();
        ContextResponseDTO dto = null;
        if (list != null && list.size() > 0) {
            for (ElementContextReqDTO elementContextReqDTO : list) {
                dto = new ContextResponseDTO();
                dto.setContext(elementContextReqDTO.getContext());
                dto.setContextId(elementContextReqDTO.getContextId());
                dto.setElementId(elementContextReqDTO.getElementId());
                dto.setAnswer(Lists.newArrayList());
                contextList.add(dto);
            }
        }
        return contextList;
    }

}
