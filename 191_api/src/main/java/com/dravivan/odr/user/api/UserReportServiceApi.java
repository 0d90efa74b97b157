/*
 * Declares report queries over users and organizations. getUserReport and getTableUserReport are
 * the only abstract methods; every other method is a default that throws
 * UnsupportedOperationException. orgType, orgArea and getOrgType return plain values outside any
 * DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportResDTO;

import com.dravivan.odr.user.api.dto.requestdto.UserReportFormReqDTO;
import java.util.List;
import java.util.Map;
import com.dravivan.odr.user.api.dto.responsedto.UserReportSimpleResDTO;
public interface UserReportServiceApi {

	/**
	 * 获取相应用户下的 报案信息
	 */
	DubboResult<UserReportResDTO> getUserReport(UserReportReqDTO userReportReqDTO, boolean isReport);

	/**
	 * It returns a raw DubboResult with no declared payload type, so callers must cast whatever an
	 * overriding implementation puts in it.
	 */
	default DubboResult getUserRoleArea(Long userId, String areaCode, Long level) {
		throw new UnsupportedOperationException("getUserRoleArea is not provided by this user service");
	}

	default DubboResult getUserLoginForm(UserReportFormReqDTO reportFormReqDTO) {
		throw new UnsupportedOperationException("getUserLoginForm is not provided by this user service");
	}

	/**
	 * It returns an untyped list of maps, so entries are read by key with no compile-time check of
	 * their names or value types.
	 */
	default List<Map<String, Object>> orgType() {
		throw new UnsupportedOperationException("orgType is not provided by this user service");
	}

	default List<Map<String, Object>> orgArea() {
		throw new UnsupportedOperationException("orgArea is not provided by this user service");
	}

	default DubboResult getOrgId(String orgLevel, String orgType, String orgArea) {
		throw new UnsupportedOperationException("getOrgId is not provided by this user service");
	}

	/**
	 * @param reqDTO
	 * @return
	 */
	default DubboResult getUserAccess(UserReportReqDTO reqDTO, boolean byWeekly) {
		// byWeekly is a primitive boolean, so every caller must pass an explicit value.
		throw new UnsupportedOperationException("getUserAccess is not provided by this user service");
	}


    /**
     * description: 统计报表2-机构用户数量
     */
    DubboResult<UserReportSimpleResDTO> getTableUserReport(String time, String type);

	/**
	 * It returns a bare String keyed by organization id, with no DubboResult around it.
	 */
	default String getOrgType(Long orgId) {
		throw new UnsupportedOperationException("getOrgType is not provided by this user service");
	}
}
