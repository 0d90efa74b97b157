/*
 * Reads courts, which are organization rows selected by type and status, and the judges that
 * CourtMapper lists for one court. Each organization query starts from the criteria in courts,
 * which orders rows by id; the list, single and full lookups add their conditions to that
 * criteria. Courts are answered only as code and name. The judge list is paged and returned as the
 * mapper's rows.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.CourtsServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.CourtsListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.JudgeDetailsListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtsResDTO;
import com.dravivan.odr.user.dao.mapper.CourtMapper;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.service.common.PageRows;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Courts are the live organizations of type COURT (as in CourtMapper); a court's code is its
 * organization code. Its judges are the users holding a JUDGE role in it (CourtMapper.getJudgeInfoList).
 */
@Service
public class CourtsServiceImpl implements CourtsServiceApi {

    @Resource
    private OrganizationMapper organizationMapper;

    @Resource
    private CourtMapper courtMapper;

    /** Courts whose province, city or area code is the given one (all courts without one). */
    @Override
    public DubboResult<PageInfo> getCourtsList(CourtsListReqDTO courtsListReqDTO) {
        Example example = courts();
        String areaCode = courtsListReqDTO.getAreaCode();
        if (StringUtils.isNotBlank(areaCode)) {
            // and() adds a second criteria joined by AND, so the result is (type, status) AND
            // (province OR city OR area). For example, "110000" matches a court whose province,
            // city or area code equals it.
            example.and().orEqualTo("provinceCode", areaCode).orEqualTo("cityCode", areaCode).orEqualTo("areaCode", areaCode);
        }
        // Paging is set up just before the query it must page, as PageHelper pages the next query
        // on the thread.
        PageRows.startPage(courtsListReqDTO.getPageNum(), courtsListReqDTO.getPageSize());
        return DubboResultBuilder.success(PageRows.map(organizationMapper.selectByExample(example), CourtsServiceImpl::toDto));
    }

    @Override
    public DubboResult<CourtsResDTO> getCourt(String courtId) {
        // isNumeric rejects null, empty, signed and decimal input such as "-1" or "1.5" before
        // Long.valueOf parses the id.
        AssertUtils.assertTrue(StringUtils.isNumeric(courtId), DubboResultCodeEnums.PARAM_ERROR, "法院id不正确");
        return one("id", Long.valueOf(courtId));
    }

    @Override
    public DubboResult<CourtsResDTO> getCourtByCode(String courtCode) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(courtCode), DubboResultCodeEnums.PARAM_ERROR, "法院编码不能为空");
        return one("code", courtCode);
    }

    /** Courts that have a code, the key the callers match their cases' court codes on. */
    @Override
    public DubboResult getAllCourts() {
        Example example = courts();
        // get(0) is the type and status criteria from courts, so this adds one more AND condition
        // to it.
        example.getOredCriteria().get(0).andIsNotNull("code");
        List<CourtsResDTO> list = new ArrayList<>();
        organizationMapper.selectByExample(example).forEach(court -> list.add(toDto(court)));
        return DubboResultBuilder.success(list);
    }

    /** The judges of one court, by name. */
    @Override
    public DubboResult<PageInfo> getCourtsDetails(JudgeDetailsListReqDTO doubleLevelCourtsListReqDto) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(doubleLevelCourtsListReqDto.getCourtId()), DubboResultCodeEnums.PARAM_ERROR, "法院id不能为空");
        Map<String, Object> params = new HashMap<>();
        // The court id is passed as given, as a string, under the key "orgId".
        params.put("orgId", doubleLevelCourtsListReqDto.getCourtId());
        PageRows.startPage(doubleLevelCourtsListReqDto.getPageNum(), doubleLevelCourtsListReqDto.getPageSize());
        // PageInfo reads its page totals from the list that the paged mapper call returned.
        return DubboResultBuilder.success(new PageInfo<>(courtMapper.getJudgeInfoList(params)));
    }

    private DubboResult<CourtsResDTO> one(String property, Object value) {
        Example example = courts();
        example.getOredCriteria().get(0).andEqualTo(property, value);
        List<Organization> courts = organizationMapper.selectByExample(example);
        // A court of another type, or one not in use, fails here like an unknown one.
        AssertUtils.assertTrue(!courts.isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "法院不存在");
        // If several courts match, the one with the lowest id is answered.
        return DubboResultBuilder.success(toDto(courts.get(0)));
    }

    private static Example courts() {
        Example example = new Example(Organization.class, false);
        example.createCriteria().andEqualTo("typeCode", "COURT").andEqualTo("status", StatusEnum.USED.getCode());
        example.setOrderByClause("id");
        return example;
    }

    private static CourtsResDTO toDto(Organization court) {
        CourtsResDTO dto = new CourtsResDTO();
        // Only the code and name are returned; the organization id is not.
        dto.setCourtCode(court.getCode());
        dto.setName(court.getName());
        return dto;
    }
}
