/*
 * Gateway service for work registrations that forwards each call to a remote API and unwraps the
 * payload. Create, update, detail, delete, listing, type lookup and the screen chart go to
 * workRegisterServiceApi, while the case distribution chart goes to lawCaseDossierApi. Those calls
 * pass the DubboResult success flag and remote message to AssertUtils.assertTrue before the data
 * is used. Three option lists come from dictionaryService by fixed parent codes. Export reuses
 * getList and writes the rows into an .xls workbook through ExportExcel.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.user.api.WorkRegisterServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterParamDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationListDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.ExportExcel;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ChartsResponseDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.WorkRegisterService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import com.alibaba.fastjson.JSON;
import org.springframework.stereotype.Service;

/**
 * 工作登记表
 *
 */
@Service
public class WorkRegisterServiceImpl implements WorkRegisterService {

    /**
     * Remote API behind the registration CRUD, list, type and screen chart methods.
     */
    @Resource
    private WorkRegisterServiceApi workRegisterServiceApi;

    /**
     * Remote API used only by tjCaseDataDistribution.
     */
    @Resource
    private LawCaseDossierApi lawCaseDossierApi;

    /**
     * Supplies the three dictionary option lists by parent code.
     */
    @Resource
    private DictionaryService dictionaryService;

    /**
     * 新增
     */
    @Override
    public Integer add(WorkRegisterDTO workRegisterDTO) {
        DubboResult<Integer> result = workRegisterServiceApi.add(workRegisterDTO);
        // Passes the success flag and the remote message to AssertUtils.assertTrue before the data
        // is read, with ILLEGAL_PARAMETER as the error code.
        AssertUtils.assertTrue(result.isSuccess(),ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }
    /**
     * 更新
     */
    @Override
    public void update(WorkRegisterDTO workRegisterDTO) {
        DubboResult result = workRegisterServiceApi.update(workRegisterDTO);
        AssertUtils.assertTrue(result.isSuccess(),ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }
    /**
     * 详情
     */
    @Override
    public WorkRegisterDTO detail(WorkRegisterDTO workRegisterDTO) {
        DubboResult<WorkRegisterDTO> result = workRegisterServiceApi.detail(workRegisterDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }
    /**
     * 删除
     */
    @Override
    public void delete(WorkRegisterDTO workRegisterDTO) {
        DubboResult result = workRegisterServiceApi.delete(workRegisterDTO);
        AssertUtils.assertTrue(result.isSuccess(),ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }
	/**
	 * 列表
	 */
	@Override
	public PageInfo<WorkRegisterDTO> getList(WorkRegisterParamDTO parm) {
		DubboResult<PageInfo<WorkRegisterDTO>> result = workRegisterServiceApi.getList(parm);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}
    @Override
    public List<String> getTypeList() {
        DubboResult<StationListDTO> result = workRegisterServiceApi.getTypeList();
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // Only the type list is taken from the StationListDTO wrapper.
        return result.getData().getTypeList();
    }
    @Override
    public ChartsResponseDTO statisticScreen(String orgName, Date startTime, Date endTime) {
        DubboResult<com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO> result = workRegisterServiceApi.statisticScreen(orgName, startTime,endTime);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // The remote ChartsResponseDTO is a different class from the gateway's own, so the payload
        // is serialized to JSON and parsed back, copying the fields whose names match into the
        // gateway type.
        return JSON.parseObject(JSON.toJSONString(result.getData()), ChartsResponseDTO.class);
    }
	@Override
	public ChartsResponseDTO tjCaseDataDistribution(String orgName,Date startTime,Date endTime) {
		DubboResult<com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO> result = lawCaseDossierApi.tjCaseDataDistribution(orgName, startTime,endTime);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// Same JSON round-trip as statisticScreen, turning the dossier API's chart DTO into the
		// gateway's ChartsResponseDTO.
		return JSON.parseObject(JSON.toJSONString(result.getData()), ChartsResponseDTO.class);
	}
	
	@Override
	public HSSFWorkbook export(WorkRegisterParamDTO parm) {
		// Rows come from the same paged query as getList, so the export holds the page that parm
		// selects.
		PageInfo<WorkRegisterDTO> pageInfo = getList(parm);
		List<WorkRegisterDTO> list = pageInfo.getList();
		String[] rowsName = { "工作名称", "工作类型", "站点", "登记时间" };
		// The header count sizes each row array, and getCaseListData fills positions 0 to 3 in the
		// same order as these four headers.
		List<Object[]> dataList = getCaseListData(rowsName.length, list);
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet("工作登记");
		ExportExcel ex = new ExportExcel("工作登记", rowsName, dataList);
		try {
			// If export throws, the stack trace is printed and the workbook built so far is still
			// returned.
			ex.export(workbook, sheet);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return workbook;
	}

    @Override
    public List<DictionaryInfoDTO> getUndertakeDepartment() {
        // Each of these lookups returns the children of a fixed parent dictionary code.
        return dictionaryService.searchDictionaryByParentCode("UNDERTAKE_DEPARTMENT");
    }

    @Override
    public List<DictionaryInfoDTO> getMediationResult() {
        return dictionaryService.searchDictionaryByParentCode("MEDIATION_RESULT");
    }

    @Override
    public List<DictionaryInfoDTO> getMediationOrigin() {
        return dictionaryService.searchDictionaryByParentCode("MEDIATION_ORIGIN");
    }

    /**
     * Builds one Object[] per DTO in list order: name, type, site, create time. rowsNameLength
     * must be at least 4 because indexes 0 to 3 are written; an empty list yields an empty result.
     * For example, two registrations give two arrays of length 4.
     */
    private static List<Object[]> getCaseListData(int rowsNameLength, List<WorkRegisterDTO> list) {
        List<Object[]> dataList = new ArrayList<>();
        Object[] objs = null;
        for (WorkRegisterDTO l : list) {
            // A fresh array is made each pass, so every added row is a separate object.
            objs = new Object[rowsNameLength];
            objs[0] = l.getName();
            objs[1] = l.getType();
            objs[2] = l.getSite();
            objs[3] = l.getCreateTime();
            dataList.add(objs);
        }
        return dataList;
    }

}
