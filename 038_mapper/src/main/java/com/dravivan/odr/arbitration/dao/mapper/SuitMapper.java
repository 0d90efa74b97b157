/*
 * MyBatis mapper for Suit rows. listSuit/countSuit and listSuitHz/countSuitHz pair rows with
 * counts over the same userId and request DTO, while four further lists take a SuitListReqDTO.
 * Status moves go through methods given both a current and a next SuitStatusEnum, beside batch
 * selection and statistics queries.
 */
package com.dravivan.odr.arbitration.dao.mapper;

import com.dravivan.odr.arbitration.dao.base.MyMapper;
import com.dravivan.odr.arbitration.domain.dto.request.SuitListHzRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitListRequestDTO;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CaseQueryStaticResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.OnlineLitigationCountResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.JudicialConfirmStatusEnums;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SuitMapper extends MyMapper<Suit> {

	/**
	 * Each of these four lists binds its filter as pageQuery, so the statement reads its fields as
	 * pageQuery.fieldName rather than as bare names.
	 */
	List<Suit> listSuitJudicial(@Param("pageQuery") SuitListReqDTO pageQuery);

	List<Suit> listSuitJudge(@Param("pageQuery") SuitListReqDTO pageQuery);

	List<Suit> listSuitUserCaseUserId(@Param("pageQuery") SuitListReqDTO pageQuery);

	List<Suit> listSuits(@Param("pageQuery") SuitListReqDTO pageQuery);

	int countSuitJudicial(@Param("userId") String userId, @Param("type") SuitTypeEnums type);

    /**
     * Shares the userId and pageQuery names with countSuit, so one SuitListRequestDTO can serve
     * both the rows and their count.
     */
    List<SuitListResDTO> listSuit(@Param("userId") String userId,@Param("pageQuery") SuitListRequestDTO requestDTO);
    
    List<SuitListResDTO> listSuitHz(@Param("userId") String userId,@Param("pageQuery") SuitListHzRequestDTO requestDTO);

    int countSuit(@Param("userId") String userId,@Param("pageQuery") SuitListRequestDTO requestDTO);
    
    int countSuitHz(@Param("userId") String userId, @Param("pageQuery") SuitListHzRequestDTO pageQuery);

    /**
     * limitSize is a primitive int, so it can never be null and a cap is always passed; the type
     * arrives as a plain String bound as suitType.
     */
    List<Suit> selectBySuitStatusWithSize(@Param("suitStatus") SuitStatusEnum suitStatus,
											@Param("suitType") String type,
											@Param("beforeTime") Date beforeTime,
											@Param("limitSize") int limitSize
	);

	/**
	 * MyBatis returns the number of rows the update touched, so a caller can see 0 when no row
	 * matched.
	 */
	int update4Sync(@Param("id") Long id,
					  @Param("currentStatus") SuitStatusEnum currentStatus,
					  @Param("nextStatus") SuitStatusEnum nextStatus
	);

	/**
	 * The Java parameter id is bound as suitId; unlike update4Sync this returns void, so a caller
	 * cannot tell whether a row changed.
	 */
	void update4SyncCaseInfo(@Param("suitId") Long id,
			@Param("caseId") String caseId,
			@Param("currentStatus") SuitStatusEnum currentStatus, 
			@Param("nextStatus") SuitStatusEnum nextStatus);
	Suit getSuit(@Param("suitId") Long id, @Param("caseId") Long caseId);

	void updateConfirmationNum(Suit suit);

	/**
	 * 获取在线诉讼案件数量
	 * @return OnlineLitigationCountResDTO
	 */
	OnlineLitigationCountResDTO getOnlineLitigationCount();

	/**
	 * 某类诉讼中创建日期在起止日期（含）之间的数量，可限定调解案件id；起止日期为空时不限
	 */
	int countByTypeAndDate(@Param("type") SuitTypeEnums type, @Param("startDate") String startDate,
			@Param("endDate") String endDate, @Param("lawCaseIds") List<Long> lawCaseIds);

	/**
	 * 调解案件转诉讼的立案状态，可按诉讼状态筛选
	 */
	List<CaseQueryStaticResDTO> listCaseStatus(@Param("suitStatuses") List<String> suitStatuses);

	/**
	 * 这些调解案件中已转诉讼（可限定类型）的案件id
	 */
	List<Long> listLawCaseIds(@Param("type") SuitTypeEnums type, @Param("lawCaseIds") List<Long> lawCaseIds);

	/**
	 * 法院反馈：更新该调解案件该类型诉讼的状态，法院代码、案号、司法确认状态为空时不改
	 */
	int updateCourtResult(@Param("lawCaseId") Long lawCaseId, @Param("type") SuitTypeEnums type,
			@Param("courtCode") String courtCode, @Param("caseNo") String caseNo,
			@Param("suitStatus") SuitStatusEnum suitStatus,
			@Param("judicialConfirmStatus") JudicialConfirmStatusEnums judicialConfirmStatus);
}
