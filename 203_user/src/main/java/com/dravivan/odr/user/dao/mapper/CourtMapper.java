package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.auth.dto.responsedto.CourtInfoResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtUserNumResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.JudgeInfoResDTO;

import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomPersonResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.DepartResDTO;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 查询法院信息
 *
 */
@Mapper
public interface CourtMapper {
	
	/**
	 * 根据机构编号查询下一节列表
	 * @param parentOrgId
	 * @return ArrayList<CourtInfoResDTO>
	 */
	ArrayList<CourtInfoResDTO> findCourtsByParentId(@Param(value = "parentId")String parentOrgId);

	/**
	 * 根据机构编号查询该机构下的基层法院列表
	 * @param map
	 * @return ArrayList<CourtInfoResDTO>
	 */
	ArrayList<CourtInfoResDTO> getCourtsList(Map<String,Object> map);

	/**
	 * 查询法院子节点
	 * @param param
	 * @return
	 */
	List<String> getChildCourts(@Param(value = "parentId")String param);

	/**
	 * 根据机构编号获取法官信息
	 * @param map
	 * @return
	 */
	ArrayList<JudgeInfoResDTO> getJudgeInfoList(Map<String, Object> map);
	
	/**
	 * 根据用户编码和对应的内设机构或者审判机构查询机构名称
	 * @param map
	 * @return CourtInfoResDTO
	 */
	CourtInfoResDTO getUserOrg(Map<String,Object> map);
	

	/**
	 * 	获取内设机构或者审判机构用户数
	 * @param map
	 * @return CourtUserNumResDTO
	 */
	ArrayList<CourtUserNumResDTO> getCourtUserNum(Map<String,Object> map);

	/**
	 * 根据机构id查询该机构所属的各级别法院
	 * @param orgId
	 * @return
	 */
	CourtInfoResDTO findProvincialCourt(@Param("orgId") String orgId);

	/** 法院的庭室 */
	ArrayList<DepartResDTO> getCourtRooms(@Param("courtId") Long courtId);

	/** 庭室(或法院及其庭室)各类人员数 */
	ArrayList<CourtRoomPersonResponseDTO> getCourtRoomPersonNum(@Param("courtId") Long courtId, @Param("courtRoomId") Long courtRoomId);
}
