/*
 * Exposes REST endpoints under /mastiff/label for managing labels: creating and updating with a
 * name-uniqueness check, deleting only unused labels, enabling and disabling, fetching one label
 * or a page of them, and building a category tree of labels. Each endpoint hands off to
 * LabelService, or to LawCaseLabelService for labels attached to a case, and wraps the outcome in
 * APIResult. The app name "hsfyodr" switches name checks and listings to a per-app scope, while
 * any other value uses the unscoped form. The tree endpoints build a fresh category list on every
 * call, so nothing mutable is shared between requests.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.LabelEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LabelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LabelResponseDTO;
import com.dravivan.odr.mastiff.service.client.LabelService;
import com.dravivan.odr.mastiff.service.client.LawCaseLabelService;
import com.dravivan.odr.referee.dto.responsedto.LabelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelTree;
import com.dravivan.odr.referee.dto.responsedto.LawCaseLabelResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 标签接口类
 *
 */
@Slf4j
@RequestMapping("/mastiff/label")
@RestController
@Api(tags = "标签管理", value = "标签管理")
public class LabelController {

    /**
     * Serves label create, update, delete, enable/disable, lookup, usage and paged-list calls for
     * every endpoint here.
     */
    @Resource
    private LabelService labelService;

    /**
     * Used only by labelTree to fetch the labels attached to one case.
     */
    @Resource
    private LawCaseLabelService lawCaseLabelService;

    /**
     * 新增标签
     */
    @ApiOperation(value = "保存标签", notes = "保存标签", response = Long.class)
    @RequestMapping(value = "/saveLabel", method = RequestMethod.POST, produces = "application/json")
    public APIResult saveLabel(@RequestBody LabelRequestDTO labelRequestDTO) {
        // The uniqueness check is scoped by app only for "hsfyodr"; any other or null app name
        // takes the check below, which passes null as the app.
        String appName = labelRequestDTO.getAppName();
        if ("hsfyodr".equals(appName)) {
            // A null id is passed because a new label has no row of its own to exclude from the
            // name match.
            if (labelService.isExistsLabelName(labelRequestDTO.getLabelName(), null, appName)) {
                return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "标签名称已存在");
            }
            // This writes back the value just read, so the DTO reaches saveLabel with its app name
            // unchanged.
            labelRequestDTO.setAppName(appName);
            // Saves only after the name check has passed and returns the id the service reports.
            Long id = labelService.saveLabel(labelRequestDTO);
            return APIResult.success(id);
        }
        // 名称不能重复
        if (labelService.isExistsLabelName(labelRequestDTO.getLabelName(), null, null)) {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "标签名称已存在");
        }
        Long id = labelService.saveLabel(labelRequestDTO);
        return APIResult.success(id);
    }

    /**
     * 修改标签
     */
    @ApiOperation(value = "更新标签", notes = "更新标签", response = Long.class)
    @RequestMapping(value = "/updateLabel", method = RequestMethod.POST, produces = "application/json")
    public APIResult updateLabel(@RequestBody LabelRequestDTO labelRequestDTO) {
        String appName = labelRequestDTO.getAppName();
        // For "hsfyodr", the name is checked only within that app, excluding this label's own id.
        // Every other app name falls through to the global check, which also excludes this label's own id.
        if ("hsfyodr".equals(appName)) {
            if (labelService.isExistsLabelName(labelRequestDTO.getLabelName(), labelRequestDTO.getId(), appName)) {
                return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "标签名称已存在");
            }
            labelRequestDTO.setAppName(appName);
            Long id = labelService.updateLabel(labelRequestDTO);
            return APIResult.success(id);
        }
        // 名称不能重复
        if (labelService.isExistsLabelName(labelRequestDTO.getLabelName(), labelRequestDTO.getId(), null)) {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "标签名称已存在");
        }
        Long id = labelService.updateLabel(labelRequestDTO);
        return APIResult.success(id);
    }

    /**
     * 删除标签
     *
     * @param labelId
     */
    @ApiOperation(value = "删除标签", notes = "删除标签")
    @RequestMapping(value = "/deleteLabel/{labelId}", method = RequestMethod.DELETE)
    public APIResult deleteLabel(@PathVariable("labelId") Long labelId) {
        // Deletion is refused while the label is in use, so the service delete runs only for
        // labels reported as unused.
        if (labelService.labelIsUsed(labelId)) {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "标签已被使用");
        }
        labelService.deleteLabel(labelId);
        return APIResult.success();
    }

    /**
     * 标签详情
     *
     * @param labelId
     * @return LabelResponseDTO
     */
    @ApiOperation(value = "标签详情", notes = "标签详情")
    @RequestMapping(value = "/queryLabelByLabelId/{labelId}", method = RequestMethod.GET)
    public APIResult queryLabelByLabelId(@PathVariable("labelId") Long labelId, String appName) {
        // The optional appName query parameter is passed through as-is, and the service's result
        // is read below without a null check.
        LabelResDTO labelResDTO = labelService.queryLabelByLabelId(labelId, appName);
        // Copies ten fields one by one into the response DTO instead of using BeanUtils, so any
        // field not listed here stays unset in the response.
        LabelResponseDTO labelResponseDTO = new LabelResponseDTO();
        labelResponseDTO.setLabelDesc(labelResDTO.getLabelDesc());
        labelResponseDTO.setLabelName(labelResDTO.getLabelName());
        labelResponseDTO.setCreateUser(labelResDTO.getCreateUser());
        labelResponseDTO.setCreateTime(labelResDTO.getCreateTime());
        labelResponseDTO.setId(labelResDTO.getId());
        labelResponseDTO.setUpdateUser(labelResDTO.getUpdateUser());
        labelResponseDTO.setStatus(labelResDTO.getStatus());
        labelResponseDTO.setUpdateTime(labelResDTO.getUpdateTime());
        labelResponseDTO.setType(labelResDTO.getType());
        labelResponseDTO.setTypeName(labelResDTO.getTypeName());
        return APIResult.success(labelResponseDTO);
    }

    /**
     * 启用标签
     *
     * @param labelId
     */
    @ApiOperation(value = "启用标签", notes = "启用标签")
    @RequestMapping(value = "/openLabel/{labelId}", method = RequestMethod.PUT)
    public APIResult openLabel(@PathVariable("labelId") Long labelId) {
        // Returns whatever id the service reports for the enabled label.
        Long id = labelService.openLabel(labelId);
        return APIResult.success(id);
    }

    /**
     * 禁用标签
     *
     * @param labelId
     */
    @ApiOperation(value = "禁用标签", notes = "禁用标签")
    @RequestMapping(value = "/forbiddenLabel/{labelId}", method = RequestMethod.PUT)
    public APIResult forbiddenLabel(@PathVariable("labelId") Long labelId) {
        // Mirrors openLabel, switching the label off instead of on.
        Long id = labelService.forbiddenLabel(labelId);
        return APIResult.success(id);
    }

    @ApiOperation(value = "标签列表分页查询", notes = "标签列表分页查询")
    @RequestMapping(value = "/selectLabelPageList", method = RequestMethod.GET)
    public APIResult selectLabelPageList(@RequestParam(value = "key", required = false) String key, @RequestParam("pageNo") Integer pageNo,
                                         @RequestParam("pageSize") Integer pageSize, String appName) {
        // Only "hsfyodr" is forwarded as a filter, so any other app name lists labels with a null
        // app argument.
        String name = null;
        if ("hsfyodr".equals(appName)) {
            name = appName;
        }
        PageInfo<LabelResDTO> page = labelService.selectLabelPageList(key, pageNo, pageSize, name);
        // Each service DTO is copied by matching property names into a response DTO, and the
        // paging figures are carried over unchanged.
        List<LabelResponseDTO> result = page.getList().stream().map(e -> {
            LabelResponseDTO receive = new LabelResponseDTO();
            BeanUtils.copyProperties(e, receive);
            return receive;
        }).collect(Collectors.toList());
        return APIResult.success(new PageInfo<>(result, page.getTotalRows(), page.getPageIndex(), page.getPageSize()));
    }

    /**
     * 海事标签类型
     */
    @ApiOperation(value = "海事标签类型统计", notes = "海事标签写死")
    @RequestMapping(value = "/tableType", method = RequestMethod.GET)
    public APIResult tableType() {
        // Returns exactly these seven categories as name and code pairs from LabelEnum, in this
        // order, with no children attached.
        List<LabelTree> list = Arrays.asList(
                new LabelTree(LabelEnum.LABEL_CASE_TYPE.getName(), LabelEnum.LABEL_CASE_TYPE.getCode()),
                new LabelTree(LabelEnum.LABEL_CASE_SOURCE.getName(), LabelEnum.LABEL_CASE_SOURCE.getCode()),
                new LabelTree(LabelEnum.LABEL_ASSIGN_DEP.getName(), LabelEnum.LABEL_ASSIGN_DEP.getCode()),
                new LabelTree(LabelEnum.LABEL_MEDIATION_SUBJECT.getName(), LabelEnum.LABEL_MEDIATION_SUBJECT.getCode()),
                new LabelTree(LabelEnum.LABEL_CLOSE_AMOUNT.getName(), LabelEnum.LABEL_CLOSE_AMOUNT.getCode()),
                new LabelTree(LabelEnum.LABEL_CLOSE_TYPE.getName(), LabelEnum.LABEL_CLOSE_TYPE.getCode()),
                new LabelTree(LabelEnum.LABEL_STATION.getName(), LabelEnum.LABEL_STATION.getCode())
        );
        return APIResult.success(list);
    }

    /**
     * 海事标签树形图
     */
    @ApiOperation(value = "海事标签树形图", notes = "海事标签树形")
    @RequestMapping(value = "/labelTree", method = RequestMethod.GET)
    public APIResult labelTree(Long caseId) {
        // 查询所有的适用海事的标签
        String appName = "hsfyodr";
        // The same seven categories as tableType, rebuilt on each call because setChildren below
        // mutates these objects.
        List<LabelTree> list = Arrays.asList(
                new LabelTree(LabelEnum.LABEL_CASE_TYPE.getName(), LabelEnum.LABEL_CASE_TYPE.getCode()),
                new LabelTree(LabelEnum.LABEL_CASE_SOURCE.getName(), LabelEnum.LABEL_CASE_SOURCE.getCode()),
                new LabelTree(LabelEnum.LABEL_ASSIGN_DEP.getName(), LabelEnum.LABEL_ASSIGN_DEP.getCode()),
                new LabelTree(LabelEnum.LABEL_MEDIATION_SUBJECT.getName(), LabelEnum.LABEL_MEDIATION_SUBJECT.getCode()),
                new LabelTree(LabelEnum.LABEL_CLOSE_AMOUNT.getName(), LabelEnum.LABEL_CLOSE_AMOUNT.getCode()),
                new LabelTree(LabelEnum.LABEL_CLOSE_TYPE.getName(), LabelEnum.LABEL_CLOSE_TYPE.getCode()),
                new LabelTree(LabelEnum.LABEL_STATION.getName(), LabelEnum.LABEL_STATION.getCode())
        );
        List<LabelResDTO> labelResDTOS = new ArrayList<LabelResDTO>();

        // 海事看到的是当前案件的标签
        if (caseId != null) {
            // With a case id, only that case's labels are used, kept when the type is non-empty
            // and the app name is exactly "hsfyodr".
            LawCaseLabelResDTO lawCaseLabelResDTO = lawCaseLabelService.getLawCaseLabelsByCaseId(caseId);
            labelResDTOS = lawCaseLabelResDTO.getLabels().stream().filter(l -> l.getType() != null && !"".equals(l.getType()) && l.getAppname() != null && "hsfyodr".equals(l.getAppname())).collect(Collectors.toList());
        } else if (caseId == null) {
            // 海事审核看到的是所有的标签
            PageInfo<LabelResDTO> page = labelService.selectLabelPageList(null, 1, 99999, appName);
            if (page == null || page.getList() == null) {
                // An empty or null page yields the seven categories with no children.
                return APIResult.success(list);
            }
            // A null type is filtered out because groupingBy below throws on a null key.
            labelResDTOS = page.getList().stream().filter(l -> l.getType() != null).collect(Collectors.toList());
        }
        // Groups labels by type. For example, types A, A, B give {A: two labels, B: one label}.
        Map<String, List<LabelResDTO>> map = labelResDTOS.stream().collect(Collectors.groupingBy(LabelResDTO::getType));
        map.forEach(new BiConsumer<String, List<LabelResDTO>>() {
            @Override
            public void accept(String s, List<LabelResDTO> labelResDTOS) {
                // Each group is attached to the category whose code equals its type. A group whose
                // type matches no category code is dropped, and a category with no matching labels
                // keeps no children.
                for (LabelTree labelTree : list) {
                    if (labelTree.getCode().equals(s)) {
                        labelTree.setChildren(labelResDTOS);
                    }
                }
            }
        });
        return APIResult.success(list);
    }
}
