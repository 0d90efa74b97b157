package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.CompanyUserInfoPageReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CompanyUserInfoResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserCompanyDetail;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 描述: 用户企业信息的数据库交互类.
 */
@Mapper
public interface UserCompanyDetailMapper extends MyMapper<UserCompanyDetail> {
    /**
     * 企业用户列表分页查询行数
     *
     * @param companyUserInfoReqDTO 参数
     * @return int
     */
    int getCompanyInfoPageCount(CompanyUserInfoPageReqDTO companyUserInfoReqDTO);

    /**
     * 企业用户分页查询
     *
     * @param companyUserInfoReqDTO 参数
     * @return List
     */
    List<CompanyUserInfoResDTO> getCompanyInfoPage(CompanyUserInfoPageReqDTO companyUserInfoReqDTO);
}
