/*
 * Turns report rows into a styled .xls sheet with Apache POI. Static helpers supply the header
 * labels for each report and flatten report DTOs into Object arrays whose slot order follows those
 * labels. A caller passes a title, one label array and the matching rows to the constructor, then
 * calls export with a workbook and sheet it created. export writes the title in row 0 merged
 * across all header columns, the labels in row 1 and the data from row 2 on, then widens each
 * column to fit its longest string. The two style builders add a new font and a new cell style to
 * the given workbook on every call.
 */
package com.dravivan.odr.usergateway.common.utils;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseBordereauxResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportCategoriesTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportDisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportMediationTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportOverdueOrgResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportOverdueResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportResDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.DVConstraint;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataValidation;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;

/**
 * An instance holds one table for export; the static members use no instance state, so they can be
 * called without creating one.
 */
public class ExportExcel {
    
    
    
	// 表格标题
    private String title;

    // 表头列名
    private String[] rowName;
    
    // 所有数据列表
    private List<Object[]> dataList = new ArrayList<Object[]>();
    
    /**
     * 构造方法，传入要导出的数据
     * @param title
     * @param rowName
     * @param dataList
     */
    public ExportExcel(String title, String[] rowName, List<Object[]>  dataList) {
    	// The constructor keeps the given references and replaces the empty default list. rowName
    	// and dataList are first read inside export's try block, so a null there ends export early
    	// with a printed stack trace and no thrown exception.
    	this.dataList = dataList;
        this.rowName = rowName;
        this.title = title;
    }



	/**
	 * 案件信息列表的所有导出字段
	 * @return
	 */
	public static String[] getCaseListRowsName() {
		// Eight labels; rows exported under them must use the same column order, since export
		// writes slot j of each row under label j.
		return new String[]{
				"序号",
				"状态",
				"剩余时间",
				"案号",
				"纠纷类型",
				"申请人",
				"被申请人",
				"调解员"
		};
	}

	/**
	 * 机构管理员和调解员超时未响应总数导出字段
	 * @return
	 */
	public static String[] getOrgOverdueRowsName() {
		// Five labels, in the slot order that getOrgOverdueData fills.
		return new String[]{
				"机构",
				"服务区域",
				"调解员",
				"管理员",
				"总数"
		};
	}

	/**
	 * 机构管理员超时未响应案件详情导出字段
	 * @return
	 */
	public static String[] getOrgOverdueCaseRowsName() {
		// Six labels, matching the six slots that getOrgOverdueCaseData fills.
		return new String[]{
				"机构",
				"市",
				"区",
				"编号",
				"收案时间",
				"创建时间"
		};
	}




	/**
	 * 案件报表表头
	 * @param index 报表序号
	 * @param isOrg 是否是机构
	 * @return
	 */
	public static String[] getBordereauxRowsName(int index, boolean isOrg) {
		// Starts as an empty array, so an index outside 1 to 6 returns no labels; the index checks
		// are independent and at most one of them matches.
		String[] rowsName = new String[]{};

		//基本指标
		if(index==1){
			// Both branches build the same fourteen labels, matching slots 0 to 13 that
			// getBordereauxData fills for index 1.
			if(isOrg){//机构报表
				rowsName = new String[]{
						"收案","已结案","未结案","结案率",
						"管理员未响应案件量","调解员注册量","活跃调解员","特邀调解员",
						"活跃机构","特邀调解机构","诉讼案件量","司法确认案件量","申请调解书案件量","上报最高法院案件量"};
			}else{//平台报表
				rowsName = new String[]{
						"收案","已结案","未结案","结案率",
						"管理员未响应案件量","调解员注册量","活跃调解员","特邀调解员",
						"活跃机构","特邀调解机构","诉讼案件量","司法确认案件量","申请调解书案件量","上报最高法院案件量"};
			}
		}
		//案件来源
        if (index == 2) {
			// Five labels, one for each slot getBordereauxData fills for index 2.
			rowsName = new String[]{"用户申请", "机构登记", "非诉引调", "诉前引调", "道交平台"};
		}
		//案件处理情况信息统计
        if (index == 3) {
			// The doubled backslash yields a single backslash character in the label.
			rowsName = new String[]{"直接受理","转移非诉\\其他机构","不受理"};
		}
		//收案案件信息统计
        if (index == 4) {
			rowsName = new String[]{"收案","公众申请","平台登记","诉前引调","非诉引调"};
		}
		//已结案案件信息统计
        if (index == 5) {
			rowsName = new String[]{"已结案","调解成功","调解失败","撤回调解","调解成功率"};
		}
		//未结案案件信息统计
        if (index == 6) {
			rowsName = new String[]{"未结案","等待调解案件","正在调解案件"};
		}
		return rowsName;
	}
	
	/**
	 * 案件类型总数报表
	 * @param index
	 * @return
	 */
	public static String[] getCaseTypeReportRowsName(int index) {
		// Returns an empty array for any index other than 1, 2 or 3.
		String[] rowsName = new String[]{};
		//调解方式统计报表
		if(index==1){
			// Thirteen labels with the region first, matching the thirteen slots
			// getMediationTypeData fills.
			rowsName = new String[]{"地区","法院调解","诉前调解","人民调解","律师调解","公证","仲裁","快速调解","行政复议","行政调解","行政裁决","全国道路交通一体化","诉前引调"};
		}
		//纠纷类型统计报表
		if(index==2){
			// Twenty-one labels, matching slots 0 to 20 of getDisputeTypeData, with the total in
			// the last column.
			rowsName = new String[]{"地区","婚姻家事","相邻关系","宅基地","合同纠纷","生产经营","损害赔偿","山林土地","征地拆迁","环境污染","拖欠农民工工资","劳动争议","旅游纠纷","电子商务","消费纠纷","医疗纠纷","道路交通事故","物业纠纷","民事借贷","其他纠纷","合计"};
		}
		//处理机构统计报表
		if(index==3){
			// Four labels, matching the four slots getCaseNumData fills.
			rowsName = new String[]{"机构","市","区","案件数"};
		}
		return rowsName;
	}
	
	/**
	 * 案件报表
	 * @param isOrg 是否是机构
	 * @return
	 */
	public static String[] getCaseReportRowsName(boolean isOrg) {
		// The platform layout has ten labels and the organisation layout fifteen;
		// getCaseReportData fills exactly that many slots for the same isOrg value.
		String[] rowsName = new String[]{
				"区域", "收案", "未结案", "调解成功案件数","结案", "调解成功率", "用户申请案件","用户申请占比", "机构数", "调解员数"
		};
		
		if (isOrg) {
			rowsName = new String[]{
					"机构名称", "所在区域", "收案", "未结案", "调解成功案件数", "结案", "调解成功率",
					"用户申请案件", "用户申请占比",  "管理员超期未响应案件数", "管理员响应率",
					"调解员数", "调解员超期未响应数", "调解员响应数", "调解员响应率"};
		}
		return rowsName;
	}
	
	/**
	 * 案件报表导出标题
	 * @return
	 */
	public static String[] getBordereauxTitleName(boolean isOrg) {
		// Six section titles for the platform and three for an organisation, listed in the same
		// order as the index values that getBordereauxRowsName takes.
		String[] titleName = new String[]{
				"基本指标", "案件来源", "案件处理情况信息统计", "收案案件信息统计", "结案案件信息统计",
				"存案案件信息统计"
		};
		if (isOrg) {
			titleName = new String[]{
					"基本指标", "案件来源", "案件处理情况信息统计"
			};
		}
		return titleName;
	}
	
	/**
	 * 案件类型导出标题
	 * @return
	 */
	public static String[] getCaseTypeTitleName() {
		return new String[]{
				"调解类型", "纠纷类型", "案件总数"
		};
	}
	
	/**
	 * 调解员信息导出标题
	 * @return
	 */
	public static String[] getMediateUserTitleName() {
		return new String[]{
				"用户名称", "性别", "身份证号", "手机号码", "微信号", "政治面貌", "学历", "单位", "擅长领域", "职业类型"
		};
	}

	/**
	 * Each DTO becomes one array of length rowsNameLength with slots 0 to 4 filled, so the length
	 * must be at least 5 or an ArrayIndexOutOfBoundsException is thrown. Any extra slots stay
	 * null, and export creates no cell for them. An empty list gives an empty result.
	 */
	public static List<Object[]> getOrgOverdueData(int rowsNameLength, List<LawCaseReportOverdueResDTO> list) {
		List<Object[]> dataList = new ArrayList<>();
		Object[] objs = null;
		for(LawCaseReportOverdueResDTO l : list ) {
			// A fresh array for every element, so no two rows share storage.
			objs = new Object[rowsNameLength];
			objs[0] = l.getOrgName();
			objs[1] = l.getAreaName();
			objs[2] = l.getCaseCamOverdue();
			objs[3] = l.getCaseOrgAdminOverdue();
			objs[4]= l.getTotal();
			dataList.add(objs);
		}
		return dataList;
	}

	/**
	 * Needs rowsNameLength of at least 6; the result keeps the order of the input list.
	 */
	public static List<Object[]> getOrgOverdueCaseData(int rowsNameLength, List<LawCaseReportOverdueOrgResDTO> list) {
		List<Object[]> dataList = new ArrayList<>();
		Object[] objs = null;
		for(LawCaseReportOverdueOrgResDTO l : list ) {
			objs = new Object[rowsNameLength];
			objs[0] = l.getOrgName();
			// When StringUtils.isEmpty rejects the city name, a single space is stored instead, so
			// export still writes a bordered cell where it would skip a null; the next line does
			// the same for the area.
			objs[1] = StringUtils.isEmpty(l.getCityName())?" ":l.getCityName();
			objs[2] = StringUtils.isEmpty(l.getAreaName())?" ":l.getAreaName();
			objs[3] = l.getCaseNo();
			objs[4] = l.getCaseCreateTime();
			objs[5] = l.getCaseCreateTime();
			dataList.add(objs);
		}
		return dataList;
	}
	
	/**
	 * Needs rowsNameLength of at least 13; slot 0 holds the row name and slots 1 to 12 hold the
	 * counts in header order.
	 */
	public static List<Object[]> getMediationTypeData(int rowsNameLength, List<LawCaseReportMediationTypeResDTO>  list) {
		List<Object[]> dataList = new ArrayList<>();
		Object[] objs = null;
		for(LawCaseReportMediationTypeResDTO l : list ) {
			objs = new Object[rowsNameLength];
			objs[0] = l.getName();
			objs[1] = l.getCourtMediation();
			objs[2] = l.getJudicialMediation();
			objs[3] = l.getPeopleMediation();
			objs[4] = l.getLawyerMediation();
			objs[5] = l.getNotarization();
			objs[6] = l.getArbitration();
			objs[7] = l.getFastMediation();
			objs[8] = l.getAdministrativeReconsideration();
			objs[9] = l.getAdministrationMediation();
			objs[10] = l.getAdministrativeAdjudication();
			objs[11] = l.getCaseDaojiao();
			objs[12] = l.getCaseTdhCreate();
			dataList.add(objs);
		}
		return dataList;
	}
	
	/**
	 * Needs rowsNameLength of at least 21; slot 20 takes getTotal and so lands under the last
	 * header label.
	 */
	public static List<Object[]> getDisputeTypeData(int rowsNameLength, List<LawCaseReportDisputeTypeResDTO>  list) {
		List<Object[]> dataList = new ArrayList<>();
		Object[] objs = null;
		for(LawCaseReportDisputeTypeResDTO l : list ) {
			objs = new Object[rowsNameLength];
			objs[0] = l.getName();
			objs[1] = l.getMaritalInheritance();
			objs[2] = l.getAdjacencyRelation();
			objs[3] = l.getHouseSite();
			objs[4] = l.getContractDispute();
			objs[5] = l.getProdDispute();
			objs[6] = l.getDamagesDispute();
			objs[7] = l.getLandDispute();
			objs[8] = l.getLandDemolition();
			objs[9] = l.getEnvirDispute();
			objs[10] = l.getDefaultDispute();
			objs[11] = l.getLoborDispute();
			objs[12] = l.getTourismDispute();
			objs[13] = l.getEBusinessDispute();
			objs[14] = l.getConsumerDispute();
			objs[15] = l.getMedicalDispute();
			objs[16] = l.getRoadDispute();
			objs[17] = l.getPropertyDispute();
			objs[18] = l.getLoanDispute();
			objs[19] = l.getOtherDisputes();
			objs[20] = l.getTotal();
			dataList.add(objs);
		}
		return dataList;
	}
	
	/**
	 * 纠纷类型数据，按法院分组时第一列为法院名称
	 */
	public static List<Object[]> getDisputeTypeData(int rowsNameLength, List<LawCaseReportDisputeTypeResDTO>  list, boolean isCourt) {
		// Builds the rows with the two-argument overload, then for court grouping overwrites slot
		// 0 with getOrgName. Pairing row i with list element i is correct because that overload
		// appends exactly one row per element, in list order.
		List<Object[]> dataList = getDisputeTypeData(rowsNameLength, list);
		if (isCourt) {
			for (int i = 0; i < list.size(); i++) {
				dataList.get(i)[0] = list.get(i).getOrgName();
			}
		}
		return dataList;
	}

	/**
	 * 案件类别数据
	 */
	public static List<Object[]> getCaseCategoriesType(int rowsNameLength, List<LawCaseReportCategoriesTypeResDTO>  list) {
		// Fills slots 0 to 6, so rowsNameLength must be at least 7.
		List<Object[]> dataList = new ArrayList<>();
		Object[] objs = null;
		for(LawCaseReportCategoriesTypeResDTO l : list ) {
			objs = new Object[rowsNameLength];
			objs[0] = l.getName();
			objs[1] = l.getAdministrativeCategories();
			objs[2] = l.getCourtCategories();
			objs[3] = l.getLawyerCategories();
			objs[4] = l.getIndustryCategories();
			objs[5] = l.getTownshipCategories();
			objs[6] = l.getOtherCategories();
			dataList.add(objs);
		}
		return dataList;
	}

	/**
	 * 功能使用统计导出标题
	 * @return
	 */
	public static String[] getFunctionUsageStatisticsTitleName() {
		// Four labels for the function usage export.
		return new String[]{
				"功能名称", "角色名称", "用户名称", "访问时间"
		};
	}

	/**
	 * 特邀调解组织导入模板标题
	 * @return
	 */
	public static String[] getMediateOrgTitleName() {
		// Eight labels for the mediation organisation import template.
		return new String[]{
				"名称", "组织机构类型名称", "所属调解组织名称", "负责人姓名", "负责人联系方式", "联系人", "联系人联系方式", "能调解纠纷类型"
		};
	}

	/**
	 * 设置某列(数据行)的下拉选项
	 */
	public void setDropdown(HSSFSheet sheet, int column, String[] values) {
		// Covers rows 2 through 65535. Row 0 holds the title and row 1 the headers that export
		// writes, and 65535 is the last zero-based row an .xls sheet allows, so every possible
		// data row of the column gets the list.
		CellRangeAddressList range = new CellRangeAddressList(2, 65535, column, column);
		// An explicit list constraint stores the allowed values inside the validation itself
		// rather than pointing at a cell range.
		DVConstraint constraint = DVConstraint.createExplicitListConstraint(values);
		// Uses only the sheet and none of the instance fields, so it does not depend on whether
		// export has run.
		sheet.addValidationData(new HSSFDataValidation(range, constraint));
	}

	/**
	 * Four slots: organisation, city, area and case total; rowsNameLength must be at least 4.
	 */
	public static List<Object[]> getCaseNumData(int rowsNameLength, List<LawCaseReportNumResDTO>  list) {
		List<Object[]> dataList = new ArrayList<>();
		Object[] objs = null;
		for(LawCaseReportNumResDTO l : list ) {
			objs = new Object[rowsNameLength];
			objs[0] = l.getOrgName();
			objs[1] = l.getCityName();
			objs[2] = l.getAreaName();
			objs[3] = l.getCaseTotal();
			dataList.add(objs);
		}
		return dataList;
	}
	
	/**
	 * isOrg selects the layout and must equal the value given to getCaseReportRowsName. The
	 * organisation branch writes fifteen slots and the platform branch ten, so with isOrg true and
	 * a length of 10 the write to slot 10 throws ArrayIndexOutOfBoundsException.
	 */
	public static List<Object[]> getCaseReportData(int rowsNameLength, boolean isOrg, List<LawCaseReportResDTO>  list) {
		List<Object[]> dataList = new ArrayList<>();
		Object[] objs = null;

		for(LawCaseReportResDTO l : list ) {
			objs = new Object[rowsNameLength];
			if (isOrg) {
				objs[0] = l.getOrgName();
				// A region name that isEmpty rejects becomes a single space, so the cell is still
				// drawn with borders.
				objs[1] = StringUtils.isEmpty(l.getName())?" ":l.getName();
				objs[2] = l.getCaseNum();
				objs[3] = l.getWaitAndStartCaseNum();
				objs[4] = l.getCaseSuccessTotal();
				objs[5] = l.getEndCaseNum();
				objs[6] = l.getSuccessRate();
				objs[7] = l.getCaseUserCreate();
				objs[8] = l.getCaseUserCreateRate();
				objs[9] = l.getCaseOrgAdminOverdue();
				objs[10] = l.getCaseOrgAdminRepRate();
				objs[11] = l.getCamOnline();
				objs[12] = l.getCaseCamOverdue();
				objs[13] = l.getCaseCamRep();
				objs[14] = l.getCaseCamRepRate();
			} else {
				objs[0] = l.getName();
				objs[1] = l.getCaseNum();
				objs[2] = l.getWaitAndStartCaseNum();
				objs[3] = l.getCaseSuccessTotal();
				objs[4] = l.getEndCaseNum();
				objs[5] = l.getSuccessRate();
				objs[6] = l.getCaseUserCreate();
				objs[7] = l.getCaseUserCreateRate();
				objs[8] = l.getOrgNum();
				objs[9] = l.getCamOnline();
			}
			dataList.add(objs);
		}
		return dataList;
	}
	
	/**
	 * 案件报表数据
	 * @param index 报表序号
	 * @param rowsNameLength 表头长度
	 * @param isOrg 是否是机构
	 * @param lawCaseBordereauxResDTO 统计数量实体
	 * @return
	 */
	public static List<Object[]> getBordereauxData(int index, int rowsNameLength, boolean isOrg,LawCaseBordereauxResDTO lawCaseBordereauxResDTO) {
		// Returns a list with exactly one row, because this report is a single set of totals.
		List<Object[]> dataList = new ArrayList<>();
		// The array is created before the index checks, so an index outside 1 to 6 still yields
		// one row with every slot null, which export turns into an empty row.
		Object[] objs = new Object[rowsNameLength];
		// The organisation and platform branches read the same fourteen getters into the same
		// slots; index 1 needs rowsNameLength of at least 14.
		if(index==1&&isOrg){//基本指标(机构)
			objs[0] = lawCaseBordereauxResDTO.getCaseNum();
			objs[1] = lawCaseBordereauxResDTO.getEndCaseNum();
			objs[2] = lawCaseBordereauxResDTO.getWaitAndStartCaseNum();
			objs[3] = lawCaseBordereauxResDTO.getEndCaseRate();
			objs[4] = lawCaseBordereauxResDTO.getCaseOrgAdminOverdue();
			objs[5] = lawCaseBordereauxResDTO.getCamRegistration();
			objs[6] = lawCaseBordereauxResDTO.getCamOnline();
			objs[7] = lawCaseBordereauxResDTO.getCamTeyao();
			objs[8] = lawCaseBordereauxResDTO.getOrgOnline();
			objs[9] = lawCaseBordereauxResDTO.getOrgTeyao();
			objs[10] = lawCaseBordereauxResDTO.getCaseSuit();
			objs[11] = lawCaseBordereauxResDTO.getCaseJudicial();
			objs[12] = lawCaseBordereauxResDTO.getCaseMediation();
			objs[13] = lawCaseBordereauxResDTO.getPushZaltanex();
		}else if (index==1) {//基本指标（平台）
			objs[0] = lawCaseBordereauxResDTO.getCaseNum();
			objs[1] = lawCaseBordereauxResDTO.getEndCaseNum();
			objs[2] = lawCaseBordereauxResDTO.getWaitAndStartCaseNum();
			objs[3] = lawCaseBordereauxResDTO.getEndCaseRate();
			objs[4] = lawCaseBordereauxResDTO.getCaseOrgAdminOverdue();
			objs[5] = lawCaseBordereauxResDTO.getCamRegistration();
			objs[6] = lawCaseBordereauxResDTO.getCamOnline();
			objs[7] = lawCaseBordereauxResDTO.getCamTeyao();
			objs[8] = lawCaseBordereauxResDTO.getOrgOnline();
			objs[9] = lawCaseBordereauxResDTO.getOrgTeyao();
			objs[10] = lawCaseBordereauxResDTO.getCaseSuit();
			objs[11] = lawCaseBordereauxResDTO.getCaseJudicial();
			objs[12] = lawCaseBordereauxResDTO.getCaseMediation();
			objs[13] = lawCaseBordereauxResDTO.getPushZaltanex();
		}
		// Indexes 2 to 6 each need a length of at least their highest slot plus one: 5, 3, 5, 5
		// and 3.
		if(index==2){//案件来源
			objs[0] = lawCaseBordereauxResDTO.getCaseUserCreate();
			objs[1] = lawCaseBordereauxResDTO.getCaseDisputeRegistrarCreate();
			objs[2] = lawCaseBordereauxResDTO.getCaseFeisuCreate();
			objs[3] = lawCaseBordereauxResDTO.getCaseTdhCreate();
			objs[4] = lawCaseBordereauxResDTO.getCaseDaojiao();
		}
		if(index==3){//案件处理情况信息统计
			objs[0] = lawCaseBordereauxResDTO.getCaseNum();
			objs[1] = lawCaseBordereauxResDTO.getCaseTransferFeiSuAndCourt();
			objs[2] = lawCaseBordereauxResDTO.getCaseRefuseAcceptance();
		}
		if(index==4){//收案案件信息统计
			objs[0] = lawCaseBordereauxResDTO.getCaseNum();
			objs[1] = lawCaseBordereauxResDTO.getCaseCommonAcceptance();
			objs[2] = lawCaseBordereauxResDTO.getCaseDisputeRegistrarAcceptance();
			objs[3] = lawCaseBordereauxResDTO.getCaseTdhAcceptance();
			objs[4] = lawCaseBordereauxResDTO.getCaseFeisuAcceptance();
		}
		if(index==5){//已结案案件信息统计
			objs[0] = lawCaseBordereauxResDTO.getEndCaseNum();
			objs[1] = lawCaseBordereauxResDTO.getCaseSuccessTotal();
			objs[2] = lawCaseBordereauxResDTO.getCaseFailTotal();
			objs[3] = lawCaseBordereauxResDTO.getCaseOhterClosedTotal();
			objs[4] = lawCaseBordereauxResDTO.getSuccessRate();
		}
		if(index==6){//未结案案件信息统计
			objs[0] = lawCaseBordereauxResDTO.getWaitAndStartCaseNum();
			objs[1] = lawCaseBordereauxResDTO.getCaseWaitTotal();
			objs[2] = lawCaseBordereauxResDTO.getCaseStartTotal();
		}
		dataList.add(objs);
		return dataList;
	}
	
	/**
	 * 导出Excel
	 * @param workbook 工作簿
	 * @param sheet 要写入的sheet
	 * @throws Exception 
	 */
	public HSSFWorkbook export(HSSFWorkbook workbook, HSSFSheet sheet) throws Exception {
		// The whole body runs in one try block. Any exception is printed and the workbook is
		// returned with whatever was already written, so the caller never sees the error.
		try {

			// 产生表格标题行
			HSSFRow rowm = sheet.createRow(0);
			// Row heights are in twentieths of a point: 35*25 = 875 gives the title row 43.75
			// points, and the header and data rows later get 625 (31.25) and 500 (25).
			HSSFCell cellTiltle = rowm.createCell(0);
			//获取列头样式对象

			rowm.setHeight((short)(35.0*25));
			// Each style is created once per export call and shared by every cell it is applied
			// to.
			HSSFCellStyle columnTopStyle = this.getColumnTopStyle(workbook);
			//单元格样式对象
			HSSFCellStyle style = this.getStyle(workbook);



		// Merges columns 0 to rowName.length-1 of row 0; with eight labels that spans columns 0 to
		// 7.
		sheet.addMergedRegion(new CellRangeAddress(0,0,0,rowName.length-1));
		cellTiltle.setCellStyle(columnTopStyle);
		cellTiltle.setCellValue(title);

		//定义所需列数
		int columnNum = rowName.length;
			// The header row index is fixed at 1, so data always begins at row 2, the first row
			// that setDropdown targets.
			HSSFRow rowRowName = sheet.createRow(1);                // 在索引1的位置创建列头行
		
		//将列头设置到sheet的单元格中
		rowRowName.setHeight((short)(25.0*25));
			// One header cell per label, so the label count, not the data, sets columnNum and
			// therefore how many columns are resized later.
			for(int n=0;n<columnNum;n++){
				HSSFCell cellRowName = rowRowName.createCell(n);                //创建列头对应个数的单元格
				cellRowName.setCellType(HSSFCell.CELL_TYPE_STRING);                //设置列头单元格的数据类型
				HSSFRichTextString text = new HSSFRichTextString(rowName[n]);
				cellRowName.setCellValue(text);                                    //设置列头单元格的值
				cellRowName.setCellStyle(columnTopStyle);                        //设置列头单元格样式
			}
			//将查询出的数据设置到sheet对应的单元格中
			for(int i=0;i<dataList.size();i++){

				// Element i of dataList goes to sheet row i+2. Its length is not checked against
				// columnNum, so extra slots create cells past the last header, and those columns
				// are not widened.
				Object[] obj = dataList.get(i);//遍历每个对象
				HSSFRow row = sheet.createRow(i+2);//创建所需的行数
				row.setHeight((short)(20.0*25));
				for(int j=0; j<obj.length; j++){
					// A null slot creates no cell and so has no border; an empty string creates a
					// bordered cell without a value, because the inner check skips setCellValue
					// for it.
					if (obj[j] !=null) {
						HSSFCell cell = null;//设置单元格的数据类型
						// Every value is written as string type via toString(), so numbers and
						// dates become text rather than numeric cells.
						cell = row.createCell(j,HSSFCell.CELL_TYPE_STRING);
						if(!"".equals(obj[j]) && obj[j] != null){//如果数据存在就填入
							cell.setCellValue(obj[j].toString());
						}
						cell.setCellStyle(style);
					}
				}
			}

         
			//让列宽随着导出的列长自动适应
			for (int colNum = 0; colNum < columnNum; colNum++) {

				// getColumnWidth returns units of 1/256 of a character width, so dividing by 256
				// gives the current width in characters as the starting minimum.
				int columnWidth = sheet.getColumnWidth(colNum) / 256;
				// Scans every row from the title down, so the title text in column 0 and each
				// header label count toward the widths as well.
				for (int rowNum = 0; rowNum <= sheet.getLastRowNum(); rowNum++) {
					HSSFRow currentRow;
					//当前行未被使用过
					if (sheet.getRow(rowNum) == null) {
						// Any missing row up to getLastRowNum is created empty so that the cell
						// lookup below has a row to read.
						currentRow = sheet.createRow(rowNum);
					} else {
						currentRow = sheet.getRow(rowNum);
					}

					if (currentRow.getCell(colNum) != null) {
						HSSFCell currentCell = currentRow.getCell(colNum);
						// Only string cells are measured, which here covers the title, the headers
						// and all data cells, since export writes everything as text.
						if (currentCell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
							// The length is in bytes of the platform default charset, not
							// characters. Under UTF-8 the label 调解员 counts as 9, so CJK text gets
							// about three units per character.
							int length = currentCell.getStringCellValue().getBytes().length;
							if (columnWidth < length) {
								columnWidth = length;
							}
						}
					}
				}
				// Adds four characters of padding and converts back to 1/256 units: a longest
				// value of 9 bytes gives (9+4)*256 = 3328.
				sheet.setColumnWidth(colNum, (columnWidth + 4)*256);
			}
		} catch(Exception e) {
			// The stack trace goes to standard error only; nothing is logged or rethrown.
			e.printStackTrace();
		}
		// Returns the same workbook object that was passed in, now holding the filled sheet.
		return workbook;
	}
	
    /*
     * 列头单元格样式
     */
    public HSSFCellStyle getColumnTopStyle(HSSFWorkbook workbook) {
        
        // 设置字体
        HSSFFont font = workbook.createFont();
        //设置字体大小
        font.setFontHeightInPoints((short)11);
        //字体加粗
        font.setBold(true);
        //设置字体名字 
        font.setFontName("Courier New");
        //设置样式;
        HSSFCellStyle style = workbook.createCellStyle();
        //设置底边框;
        style.setBorderBottom(BorderStyle.THIN);
        //设置底边框颜色;
        style.setBottomBorderColor(HSSFColor.BLACK.index);
        //设置左边框;
        style.setBorderLeft(BorderStyle.THIN);
        //设置左边框颜色;
        style.setLeftBorderColor(HSSFColor.BLACK.index);
        //设置右边框;
        style.setBorderRight(BorderStyle.THIN);
        //设置右边框颜色;
        style.setRightBorderColor(HSSFColor.BLACK.index);
        //设置顶边框;
        style.setBorderTop(BorderStyle.THIN);
        //设置顶边框颜色;
        style.setTopBorderColor(HSSFColor.BLACK.index);
        //在样式用应用设置的字体;
        style.setFont(font);
        //不自动换行;
        style.setWrapText(false);
        //设置水平对齐的样式为居中对齐;
        style.setAlignment(HorizontalAlignment.CENTER);
        //设置垂直对齐的样式为居中对齐;
        style.setVerticalAlignment(VerticalAlignment.CENTER);
    	//设置背景颜色
        style.setFillForegroundColor(IndexedColors.PALE_BLUE.getIndex());
        // The foreground colour set above only shows when the fill pattern is solid.
        style.setFillPattern(FillPatternType.SOLID_FOREGROUND);

        // export calls this once and reuses the result for the title cell and every header cell.
        return style;
        
    }

    /*
     * 列数据信息单元格样式
     */
    public HSSFCellStyle getStyle(HSSFWorkbook workbook) {
        // 设置字体
        HSSFFont font = workbook.createFont();
        //设置字体名字 
        font.setFontName("Courier New");
        //设置样式;
        HSSFCellStyle style = workbook.createCellStyle();
        //设置底边框;
        style.setBorderBottom(BorderStyle.THIN);
        //设置底边框颜色;
        style.setBottomBorderColor(HSSFColor.BLACK.index);
        //设置左边框;
        style.setBorderLeft(BorderStyle.THIN);
        //设置左边框颜色;
        style.setLeftBorderColor(HSSFColor.BLACK.index);
        //设置右边框;
        style.setBorderRight(BorderStyle.THIN);
        //设置右边框颜色;
        style.setRightBorderColor(HSSFColor.BLACK.index);
        //设置顶边框;
        style.setBorderTop(BorderStyle.THIN);
        //设置顶边框颜色;
        style.setTopBorderColor(HSSFColor.BLACK.index);
        //在样式用应用设置的字体;
        style.setFont(font);
        //不自动换行;
        style.setWrapText(false);
        //设置水平对齐的样式为居中对齐;
        style.setAlignment(HorizontalAlignment.CENTER);
        //设置垂直对齐的样式为居中对齐;
        style.setVerticalAlignment(VerticalAlignment.CENTER);

        // Same thin black borders and centring as the header style, but with the default font
        // size, no bold and no fill; it is also created anew in the workbook on each call.
        return style;
    	
    }



}
