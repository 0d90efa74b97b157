package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseDTO;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseListReqDTO;
import com.github.pagehelper.PageInfo;

import org.springframework.web.multipart.MultipartFile;

/**
 * 典型案例服务
 */
public interface ClassicCaseService {

    /**
     * 典型案例列表
     * 
     * @param caseTitle    案例标题
     * @param pageNum      页数
     * @param pageSize     每页条数
     * @return PageInfo<ClassicCaseDTO>
     */
    PageInfo<ClassicCaseDTO> getClassicCaseList(String caseTitle, Integer pageNum, Integer pageSize);
    /**
     * 典型案例详情
     * 
     * @param id    案例ID
     * @return ClassicCaseDTO
     */
    ClassicCaseDTO getClassicCaseDetail(Long id);
    /**
     * 典型案例管理详情
     * 
     * @param id    案例ID
     * @return ClassicCaseDTO
     */
    ClassicCaseDTO getManageDetail(Long id);


    /**
     * 新增典型案例
     *
     * @param classicCaseDTO message
     */
    void addClassicCase(ClassicCaseDTO classicCaseDTO);

    /**
     * 修改典型案例
     *
     * @param classicCaseDTO message
     */
    void updateClassicCase(ClassicCaseDTO classicCaseDTO);

    /**
     * 上架/下架典型案例
     * 
     * @param classicCaseListReqDTO message
     */
    void modifyClassicCaseStatus(ClassicCaseListReqDTO classicCaseListReqDTO);
    /**
     * 典型案例的管理列表
     * 
     * @param classicCaseListReqDTO    message
     * @return                         PageInfo<ClassicCaseDTO>
     */
    PageInfo<ClassicCaseDTO> listManageClassicCase(ClassicCaseListReqDTO classicCaseListReqDTO);
    /**
     * Excel导入
     * 
     * @param file
     * @return
     */
    APIResult importClassicCase(MultipartFile file);
}
