package com.dravivan.odr.scavenger.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * @description: 组织接口
 */
public interface OrgApi {
    /**
     * 根据组织机构代码查询信用代码
     *
     * @param organizationCode 组织机构代码
     * @return
     */
    DubboResult<String> getOrgCreditByOrgCode(String organizationCode);

    /**
     * 根据信用代码查询组织机构代码
     *
     * @param creditCode 信用代码
     * @return
     */
    DubboResult<String> getOrgCodeByOrgCredit(String creditCode);

    /**
     * 根据总码表名称查询总码表code
     *
     * @param typeName
     * @return
     */
    DubboResult<String> getOrgTypeByOrgTypeName(String typeName);
}
