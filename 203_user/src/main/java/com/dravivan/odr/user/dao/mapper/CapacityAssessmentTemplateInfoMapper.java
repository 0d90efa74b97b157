/*
 * Maps capacity assessment templates: a paged list with count, DTO-based insert and selective
 * update, a status-based invalidation, a name uniqueness count and a newest-template lookup per
 * applicable object.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityTemplateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DelCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ModCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityTemplateResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.CapacityAssessmentTemplateInfo;

import java.util.List;

import javax.validation.Valid;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CapacityAssessmentTemplateInfoMapper extends MyMapper<CapacityAssessmentTemplateInfo> {

    int getCount(@Param(value = "pageQuery") CapacityTemplateListReqDTO pageQuery);

    List<CapacityTemplateResDTO> getPageList(@Param(value = "pageQuery") CapacityTemplateListReqDTO pageQuery);

    CapacityTemplateResDTO selectDtoByPrimaryKey(Integer id);

    /**
     * Returns void, so no affected-row count reaches the caller.
     */
    void setStatusInvalid(DelCapacityTemplateReqDTO delCapacityTemplateReqDTO);

    Integer modByDTOPrimaryKeySelective(ModCapacityTemplateReqDTO record);

    Integer insertByDTO(@Valid AddCapacityTemplateReqDTO capacityTemplateResDTO);

    /**
     * Counts templates with the given name; id and isMod are bound too, so the same query can
     * serve both add and edit.
     */
    Integer getCountByTemplateName(@Param("tempName") String templateName, @Param("id") Integer id, @Param("isMod") boolean isMod);

    /**
     * Returns one template for the given applicable object.
     */
    CapacityTemplateResDTO selectTheNewestTemplate(ApplicableObjectEnums applicableObject);
}
