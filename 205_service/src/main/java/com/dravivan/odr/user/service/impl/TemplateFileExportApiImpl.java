/*
 * Builds Excel 97-2003 (.xls) import templates in memory and returns each as a file name plus
 * bytes inside a success result. The organization, court and arbitration templates share one path:
 * a styled header row, text-formatted columns, inline dropdowns for fixed choices, and a cascading
 * region chain. For that chain, a hidden "site" sheet holds one row per region key with its child
 * names, and each row is exposed as a workbook defined name. Each region column then validates
 * against INDIRECT of the column to its left. The user template instead lists sexes and roles
 * inline and organization names on a hidden sheet.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.TemplateFileExportApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.ExportTemplateFileReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExportTemplateFileResDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.RoleMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.Role;
import com.dravivan.odr.user.domain.TreeNode;
import com.dravivan.odr.user.service.AreasService;
import com.google.common.collect.Lists;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.apache.poi.hssf.usermodel.DVConstraint;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFDataValidation;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description: 导出模板文件
 */
@Service
public class TemplateFileExportApiImpl implements TemplateFileExportApi {

	/**
	 * 日志
	 */
	private static final Logger log = LoggerFactory.getLogger(TemplateFileExportApiImpl.class);

	/**
	 * Region lookups that supply the requested area, its province, its ancestors and the child
	 * name lists for the cascading dropdowns.
	 */
	@Resource
	private AreasService areasService;
	/**
	 * Both mappers are read in full to fill the organization and role dropdowns of the user
	 * template.
	 */
	@Resource
	private OrganizationMapper organizationMapper;
	@Resource
	private RoleMapper roleMapper;

	/**
	 * Index i here pairs with index i of the width array below. The dropdown column numbers in
	 * createOrgDataImportFile depend on this order: province is the 7th column (G).
	 */
	private static final String[] ORGTEMP_TITLES = {"机构名称", "机构类型", "调解类型", "机构联系人", "机构联系人电话", "机构详细地址", "省", "市", "区/县", "街道/镇", "社区/村"};

	/**
	 * Widths are in POI units of 1/256 of a character, so 7680 is 30 characters and 10240 is 40.
	 */
	private static final Integer[] ORGTEMP_TITLES_WITDH = {7680, 4608, 3072, 3584, 4608, 10240, 4608, 6144, 5632, 6656, 6656};

	/**
	 * Province is the 5th column (E) here and in the arbitration titles, so those templates start
	 * their region chain at column 5.
	 */
	private static final String[] COURTGTEMP_TITLES = {"法院名称", "法院级别", "法院电话", "法院详细地址", "省", "市", "区/县", "街道/镇", "社区/村"};

	private static final Integer[] COURTGTEMP_TITLES_WITDH = {7680, 4608, 4608, 10240, 4608, 6144, 5632, 6656, 6656};

	private static final String[] ARBITRATEGTEMP_TITLES = {"机构名称", "机构类型", "机构电话", "机构详细地址", "省", "市", "区/县", "街道/镇", "社区/村"};

	private static final Integer[] ARBITRATEGTEMP_TITLES_WITDH = {7680, 4608, 4608, 10240, 4608, 6144, 5632, 6656, 6656};

	/**
	 * Zero-based positions matter below: column 2 is the ID number, 3 the sex, 4 the organization
	 * and 5 the role.
	 */
	private static final String[] USERTEMP_TITLES = {"用户姓名", "手机号码", "身份证号", "性别", "所属机构名称", "角色名称"};
	private static final Integer[] USERTEMP_TITLES_WIDTH = {3584, 3584, 5120, 2048, 12800, 6144};

	@Override
	public DubboResult<ExportTemplateFileResDTO> exportOrgDataImportTemplateFile(ExportTemplateFileReqDTO reqDto) {
		// 文件实体
		ExportTemplateFileResDTO resDTO = this.createOrgDataImportFile(reqDto);
		// 返回
		return DubboResultBuilder.success(resDTO);
	}

	/**
	 * createOrgDataImportFile:(在内存中生成机构导入模板文件). <br/>
	 * 
	 * @param reqDto
	 * @return
	 */
	private ExportTemplateFileResDTO createOrgDataImportFile(ExportTemplateFileReqDTO reqDto) {
		// An unknown area code fails the assertion with PARAM_ERROR before any workbook is
		// created.
		AreasInfoDTO record = areasService.selectOne(reqDto.getAreaCode());
		AssertUtils.assertNotNull(record, DubboResultCodeEnums.PARAM_ERROR, "区域代码错误");
		// Maps each defined-name key ("name_code") to the names its dropdown should offer.
		HashMap<String, String[]> nameMap = this.getAllNodes(record);
		HSSFWorkbook book = new HSSFWorkbook();
		List<String> province = Lists.newArrayList();
		TreeNode root = this.getRootNode(record);
		// The province list holds a single entry, the province of the requested area, so the
		// province dropdown offers exactly one choice.
		province.add(this.replaceSpecialSign(root.getName()) + "_" + root.getCode());
		List<String> templateTitle = new ArrayList<String>();
		// Any other template name leaves the title list empty, sets no widths and adds no
		// dropdowns, yet a file named after it is still produced.
		if ("org".equals(reqDto.getTemplateName())) {
			templateTitle = Arrays.asList(ORGTEMP_TITLES);
		} else if ("court".equals(reqDto.getTemplateName())) {
			templateTitle = Arrays.asList(COURTGTEMP_TITLES);
		} else if ("arbitrate".equals(reqDto.getTemplateName())) {
			templateTitle = Arrays.asList(ARBITRATEGTEMP_TITLES);
		}
		HSSFSheet sheet = book.createSheet("sheet1");
		// Unlike the checks above, this calls equals on the name itself, so the template name must
		// not be null.
		if (reqDto.getTemplateName().equals("org")) {
			for (int i = 0; i < ORGTEMP_TITLES_WITDH.length; i++) {
				sheet.setColumnWidth(i, ORGTEMP_TITLES_WITDH[i]);
			}
		}
		if (reqDto.getTemplateName().equals("court")) {
			for (int i = 0; i < COURTGTEMP_TITLES_WITDH.length; i++) {
				sheet.setColumnWidth(i, COURTGTEMP_TITLES_WITDH[i]);
			}
		}
		if (reqDto.getTemplateName().equals("arbitrate")) {
			for (int i = 0; i < ARBITRATEGTEMP_TITLES_WITDH.length; i++) {
				sheet.setColumnWidth(i, ARBITRATEGTEMP_TITLES_WITDH[i]);
			}
		}
		// 设置标题
		this.setTitleAndDefaultStyle(book, templateTitle.toArray(new String[] {}), sheet);

		String[] orgType = this.getOrgType();
		String[] mediationType = MediationTypeEnum.getNames();
		// Putting "province" into the map before setDownData turns it into a defined name as well,
		// which the province column's formula constraint refers to.
		nameMap.put("province", province.toArray(new String[] {}));
		this.setDownData(nameMap, book);
		int naturalFirstRow = 2;
		// Both row bounds are natural 1-based numbers; row 1 is the header, so validation covers
		// rows 2 to 5001 and setDropDownBox subtracts one.
		int naturalLastRow = 5001; // 下拉框作用的最后一行（自然行号）
		if ("org".equals(reqDto.getTemplateName())) {
			this.setDropDownBox(sheet, orgType, naturalFirstRow, naturalLastRow, 2, "机构类型");
			this.setDropDownBox(sheet, mediationType, naturalFirstRow, naturalLastRow, 3, "调解类型");
			this.setDropDownBox(sheet, "province", naturalFirstRow, naturalLastRow, 7, "请选择正确的省份", "请选择");
			// The row in $G2 is relative, so Excel shifts it for each validated row (row 7 checks
			// G7). The selected province text is used as a defined name, so the offered list is
			// the site row whose key equals that text.
			this.setDropDownBox(sheet, "INDIRECT($G2)", naturalFirstRow, naturalLastRow, 8, "请选择正确的市", "请先选定一个省");
			this.setDropDownBox(sheet, "INDIRECT($H2)", naturalFirstRow, naturalLastRow, 9, "请选择正确的区/县", "请先选定一个市");
			this.setDropDownBox(sheet, "INDIRECT($I2)", naturalFirstRow, naturalLastRow, 10, "请选择正确的街道/镇", "请先选定一个区/县");
			this.setDropDownBox(sheet, "INDIRECT($J2)", naturalFirstRow, naturalLastRow, 11, "请选择正确的村", "请先选定一个街道/镇");
		} else if ("court".equals(reqDto.getTemplateName())) {
			this.setDropDownBox(sheet, this.getCourtJb(), naturalFirstRow, naturalLastRow, 2, "法院级别");
			this.setDropDownBox(sheet, "province", naturalFirstRow, naturalLastRow, 5, "请选择正确的省份", "请选择");
			this.setDropDownBox(sheet, "INDIRECT($E2)", naturalFirstRow, naturalLastRow, 6, "请选择正确的市", "请先选定一个省");
			this.setDropDownBox(sheet, "INDIRECT($F2)", naturalFirstRow, naturalLastRow, 7, "请选择正确的区/县", "请先选定一个市");
			this.setDropDownBox(sheet, "INDIRECT($G2)", naturalFirstRow, naturalLastRow, 8, "请选择正确的街道/镇", "请先选定一个区/县");
			this.setDropDownBox(sheet, "INDIRECT($H2)", naturalFirstRow, naturalLastRow, 9, "请选择正确的村", "请先选定一个街道/镇");
		} else if ("arbitrate".equals(reqDto.getTemplateName())) {
			this.setDropDownBox(sheet, this.getArbitrategtempType(), naturalFirstRow, naturalLastRow, 2, "机构类型");
			this.setDropDownBox(sheet, "province", naturalFirstRow, naturalLastRow, 5, "请选择正确的省份", "请选择");
			this.setDropDownBox(sheet, "INDIRECT($E2)", naturalFirstRow, naturalLastRow, 6, "请选择正确的市", "请先选定一个省");
			this.setDropDownBox(sheet, "INDIRECT($F2)", naturalFirstRow, naturalLastRow, 7, "请选择正确的区/县", "请先选定一个市");
			this.setDropDownBox(sheet, "INDIRECT($G2)", naturalFirstRow, naturalLastRow, 8, "请选择正确的街道/镇", "请先选定一个区/县");
			this.setDropDownBox(sheet, "INDIRECT($H2)", naturalFirstRow, naturalLastRow, 9, "请选择正确的村", "请先选定一个街道/镇");
		}

		ExportTemplateFileResDTO dto;
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			try {
				String fileName = reqDto.getTemplateName() + ".xls";
				book.write(os);
				dto = new ExportTemplateFileResDTO(fileName, os.toByteArray());
			} finally {
				// 关闭输出流
				if (Collections.singletonList(os).get(0) != null) {
					os.close();
				}

			}
		} catch (Exception e) {
			// The failure is logged and reported through AssertUtils as INTERNAL_ERROR with the
			// exception message; the workbook is still closed in the outer finally.
			log.error("", e);
			AssertUtils.assertFalse(true, DubboResultCodeEnums.INTERNAL_ERROR, e.getMessage());
			return null;
		} finally {
			// 关闭工作簿
			IOUtils.closeQuietly(book);
		}

		return dto;
	}

	/**
	 * Converts the natural row and column numbers to POI's zero-based indexes. It validates one
	 * column against a formula list (a defined name or INDIRECT) and shows both an error box and a
	 * prompt box.
	 */
	public void setDropDownBox(Sheet sheet, String formula, int naturalFirstRow, int naturalLastRow, int naturalColumnIndex, String errorBoxMsg, String promptBoxMsg) {
		int firstRow = naturalFirstRow - 1;
		int lastRow = naturalLastRow - 1;
		int firstCol = naturalColumnIndex - 1;
		DVConstraint constraint = DVConstraint.createFormulaListConstraint(formula);
		CellRangeAddressList rangeAddressList = new CellRangeAddressList(firstRow, lastRow, firstCol, firstCol);
		DataValidation dataValidation = new HSSFDataValidation(rangeAddressList, constraint);
		dataValidation.createErrorBox("error", errorBoxMsg);
		dataValidation.createPromptBox("提示信息", promptBoxMsg);
		sheet.addValidationData(dataValidation);
	}

	/**
	 * Inline list version: the choices are stored in the validation itself, and only an error box
	 * is added, ending with areaname.
	 */
	public void setDropDownBox(Sheet sheet, String[] data, int naturalFirstRow, int naturalLastRow, int naturalColumnIndex, String areaname) {
		int firstRow = naturalFirstRow - 1;
		int lastRow = naturalLastRow - 1;
		int firstCol = naturalColumnIndex - 1;
		DVConstraint constraint = DVConstraint.createExplicitListConstraint(data);
		CellRangeAddressList rangeAddressList = new CellRangeAddressList(firstRow, lastRow, firstCol, firstCol);
		DataValidation validation = new HSSFDataValidation(rangeAddressList, constraint);

		validation.createErrorBox("error", "请选择正确的" + areaname);
		sheet.addValidationData(validation);
	}

	/**
	 * setTitleAndDefaultStyle:(先创建excel的头部数据，给表格的其他数据默认样式). <br/>
	 * 
	 * @param book
	 * @param templateTitle
	 * @param sheet
	 */
	private void setTitleAndDefaultStyle(HSSFWorkbook book, String[] templateTitle, Sheet sheet) {
		// 设置头标题样式
		Row row0 = sheet.createRow(0);
		// style is for the header cells only; commonStyle becomes the default for every titled
		// column.
		HSSFCellStyle style = book.createCellStyle();
		// 设置默认样式

		HSSFCellStyle commonStyle = book.createCellStyle();
		// 设置背景颜色
		style.setFillForegroundColor((short) 13);
		// 设置单元格为文本
		HSSFDataFormat format = book.createDataFormat();
		// "@" is Excel's Text format, so values typed into these columns stay text and long digit
		// strings such as phone or ID numbers are not turned into numbers.
		commonStyle.setDataFormat(format.getFormat("@"));
		Font font = book.createFont();
		font.setFontName("微软雅黑");
		font.setFontHeightInPoints((short) 13);
		font.setColor((short) 10);
		style.setFont(font);
		// Only columns that have a title get the text default style; columns beyond the title
		// count keep the sheet default.
		for (int i = 0, j = templateTitle.length; i < j; i++) {
			Cell cell = row0.createCell(i);
			String txt = templateTitle[i];
			cell.setCellValue(txt);
			cell.setCellStyle(style);
			// 设置单元格为文本
			cell.setCellType(CellType.STRING);
			// 将表格默认样式改为文本
			sheet.setDefaultColumnStyle(i, commonStyle);

		}
	}

	private TreeNode getRootNode(AreasInfoDTO record) {

		// The root is the province containing the requested area, found by the area's own code.
		AreasInfoDTO areasInfoDTO = areasService.selectProvinceByCode(record.getCode());
		return this.areaTransToTreeNode(areasInfoDTO);

	}

	/**
	 * Builds the list data for every defined name: descendants come from the service's name map,
	 * and each ancestor gets only the single path down to the current area. A dropdown value
	 * resolves through INDIRECT only when it equals one of these keys exactly.
	 */
	public HashMap<String, String[]> getAllNodes(AreasInfoDTO current) {
		Integer level = current.getLevel();
		JSONObject set = areasService.getParentCodeAreasAndNameMapName(current);
		JSONObject codeAreas = this.getAllAreas(current);
		HashMap<String, JSONObject> nameMap = new HashMap<>();
		HashMap<String, String[]> codeNameList = new HashMap<>();
		// Codes with no matching entry in codeAreas are logged and skipped, so they get no defined
		// name.
		for (String key : set.keySet()) {
			JSONObject temp = set.getJSONObject(key);
			AreasInfoDTO areas = codeAreas.getObject(key, AreasInfoDTO.class);
			if (areas == null) {
				log.info(key);
				continue;
			}
			nameMap.put(areas.getName() + "_" + key, temp);
		}
		AreasInfoDTO tempAreas = current;
		// Walks up level-1 times. For a level-3 area there are two steps: the parent city key maps
		// to ["district_code"], and the province key maps to ["city_code"]. At level 1 nothing is
		// added.
		for (int i = 1; i < level; i++) {
			String code = tempAreas.getParentCode();
			AreasInfoDTO record = areasService.selectOne(code);
			String[] names = new String[] { this.replaceSpecialSign(tempAreas.getName()) + "_" + tempAreas.getCode() };
			String key = this.replaceSpecialSign(record.getName()) + "_" + record.getCode();
			codeNameList.put(key, names);
			tempAreas = record;
		}

		// Runs after the ancestor walk, so if a key appears in both, the full child list from the
		// service replaces the single-entry ancestor list.
		for (String key : nameMap.keySet()) {
			JSONObject temp = nameMap.get(key);
			String names = this.replaceSpecialSign(temp.getString("name"));
			// The service's "name" value is one comma-separated string; it is cleaned of
			// parentheses first, then split into the dropdown entries.
			String[] split = names.split(",");
			codeNameList.put(this.replaceSpecialSign(key), split);
		}
		return codeNameList;
	}

	/**
	 * getAllAreas:(按编码汇总当前区域、其下级区域及上级区域). <br/>
	 * 
	 * @param current
	 * @return
	 */
	private JSONObject getAllAreas(AreasInfoDTO current) {
		// Collects areas keyed by code: the service's lookup by level and code, the current area,
		// and, above level 1, the current area's parent.
		Integer level = current.getLevel();
		JSONObject maps = areasService.getCodeAreasMapByparentCodeWhitFuzzyLookup(level, current.getCode());
		maps.put(current.getCode(), current);
		for (int i = 1; i < level; i++) {
			AreasInfoDTO parent = areasService.selectOne(current.getParentCode());
			maps.put(parent.getCode(), parent);
		}
		return maps;
	}

	/**
	 * Every map entry becomes one row of the hidden "site" sheet and one defined name. Duplicate
	 * keys cannot occur because the map already merged them.
	 */
	private void setDownData(HashMap<String, String[]> nameMap, Workbook book) {
		log.info(JSON.toJSONString(nameMap));
		Sheet hideSheet = book.createSheet("site");
		book.setSheetHidden(book.getSheetIndex(hideSheet), true);
		int rowId = 0;
		for (Iterator<String> keyIterator = nameMap.keySet().iterator(); keyIterator.hasNext();) {
			String key = keyIterator.next();
			String[] son = nameMap.get(key);
			Row row = hideSheet.createRow(rowId++);
			// Column A holds the key itself; the children start at column B, which is why getRange
			// is called with offset 1.
			row.createCell(0).setCellValue(key);
			for (int i = 0, j = son.length; i < j; i++) {
				Cell cell = row.createCell(i + 1);
				String name = son[i];
				name = this.replaceSpecialSign(name);
				cell.setCellValue(name);
			}
			// rowId was already incremented, so it is the 1-based row number. For example, the
			// first key with three children gives "$B$1:$D$1".
			String range = this.getRange(1, rowId, son.length);
			Name name = book.createName();
			name.setNameName((key));
			String formula = "site!" + range;
			name.setRefersToFormula(formula);
		}
	}

	/**
	 * Removes full-width parentheses. Parentheses are not allowed in Excel defined names, and keys
	 * and cell values are cleaned the same way so that the cell text still matches a name.
	 */
	private String replaceSpecialSign(String name) {
		String[] signs = new String[] { "（", "）" };
		for (int i = 0; i < signs.length; i++) {
			if (name.contains(signs[i])) {
				name = name.replace(signs[i], "");
			}
		}
		return name;
	}

	/**
	 * Builds an absolute single-row range from column A+offset across colCount cells. It computes
	 * letters arithmetically, which is correct for offset 1 as used here.
	 */
	public String getRange(int offset, int rowId, int colCount) {
		char start = (char) ('A' + offset);
		// With offset 1 and colCount 25, the end is 'B'+24 = 'Z', the last single-letter column.
		if (colCount <= 25) {
			char end = (char) (start + colCount - 1);
			return "$" + start + "$" + rowId + ":$" + end + "$" + rowId;
		} else {
			char endPrefix = 'A';
			char endSuffix = 'A';
			// Handles 26 to 51 columns, which end at AA to AZ: 26 gives suffix 'A' (AA) and 51
			// gives 'Z' (AZ).
			if ((colCount - 25) / 26 == 0 || colCount == 51) {// 26-51之间，包括边界（仅两次字母表计算）
				endSuffix = getRangeHandle(colCount);
				return "$" + start + "$" + rowId + ":$" + endPrefix + endSuffix + "$" + rowId;
			} else {// 51以上
				// For 52 columns, 27 % 26 = 1 gives suffix 'A' and prefix 'A'+1 gives 'B' (BA).
				// For 77, 52 % 26 = 0 gives Z with prefix 'A'+2-1 (BZ).
				if ((colCount - 25) % 26 == 0) {
					endSuffix = 'Z';
					endPrefix = (char) (endPrefix + (colCount - 25) / 26 - 1);
				} else {
					endSuffix = (char) ('A' + (colCount - 25) % 26 - 1);
					endPrefix += (colCount - 25) / 26;
				}
				return "$" + start + "$" + rowId + ":$" + endPrefix + endSuffix + "$" + rowId;
			}

		}
	}

	/**
	 * Second letter for 26 to 51 columns: a remainder of 0 means the column is in the Z position.
	 */
	private char getRangeHandle(int colCount) {
		char endSuffix;
		if ((colCount - 25) % 26 == 0) {
			endSuffix = 'Z';
		} else {
			endSuffix = (char) ('A' + (colCount - 25) % 26 - 1);
		}
		return endSuffix;
	}

	/**
	 * Copies only code, name, level and parent code; no children are attached.
	 */
	private TreeNode areaTransToTreeNode(AreasInfoDTO area) {
		TreeNode node = new TreeNode();
		node.setCode(area.getCode());
		node.setName(area.getName());
		node.setLevel(area.getLevel());
		node.setParentCode(area.getParentCode());
		return node;
	}

	@Override
	public DubboResult<ExportTemplateFileResDTO> exportUserDataImportTemplateFile() {

		// Builds the user import template: titles, inline lists for sex and role, and organization
		// names on a hidden sheet reached through a defined name.
		ByteArrayOutputStream bos = null;
		try {
			List<Organization> selectOrganizationAll = organizationMapper.selectAll();
			List<String> orgNameList = selectOrganizationAll.stream().map(Organization::getName).collect(Collectors.toList());
			// An empty organization table stops the export with INTERNAL_ERROR, since the
			// organization column would have nothing to offer.
			AssertUtils.assertFalse(orgNameList.size() == 0, DubboResultCodeEnums.INTERNAL_ERROR, "请先导入机构!");
			List<Role> selectRoleAll = roleMapper.selectAll();
			List<String> roleNameList = selectRoleAll.stream().map(Role::getRoleName).collect(Collectors.toList());
			HSSFWorkbook book = new HSSFWorkbook();
			HSSFSheet sheet = book.createSheet("sheet1");// 初始化一个sheet

			for (int i = 0; i < USERTEMP_TITLES_WIDTH.length; i++) {
				sheet.setColumnWidth(i, USERTEMP_TITLES_WIDTH[i]);
			}
			// 设置标题
			this.setTitleAndDefaultStyle(book, USERTEMP_TITLES, sheet);

			HSSFCellStyle style = book.createCellStyle();

			Font font = book.createFont();
			font.setFontName("微软雅黑");
			font.setFontHeightInPoints((short) 13);
			font.setColor(IndexedColors.BLACK.getIndex());
			style.setFont(font);
			// Replaces the header style of the third column (ID number) with a plain black font,
			// so that cell loses the shared header style.
			sheet.getRow(0).getCell(2).setCellStyle(style);

			String[] sexs = UserSexTypeEnum.getNames();
			String[] roles = roleNameList.toArray(new String[] {});
			// Rows 1 to 1000 are zero-based, so validation covers Excel rows 2 to 1001 of column D
			// (sex).
			sheet.addValidationData(setDataValidation(sheet, sexs, 1, 1000, 3, 3));

			CellRangeAddressList addressList = new CellRangeAddressList(1, 1000, 3, 3);
			addressList = new CellRangeAddressList(1, 1000, 4, 4);
			// Organization column E gets its list through the hidden "orgName" sheet rather than
			// inline.
			set2003DropDownBox(orgNameList, book, sheet, "orgName", addressList, 4);
			sheet.addValidationData(setDataValidation(sheet, roles, 1, 1000, 5, 5));
			bos = new ByteArrayOutputStream();
			String fileName = "userDataImportTemplate.xls";
			book.write(bos);
			ExportTemplateFileResDTO resdto = new ExportTemplateFileResDTO(fileName, bos.toByteArray());
			return DubboResultBuilder.success(resdto);
		} catch (Exception e) {
			log.error("", e);
			AssertUtils.assertFalse(true, DubboResultCodeEnums.INTERNAL_ERROR, e.getMessage());
			return null;
		}
	}

	/**
	 * Builds, but does not attach, an inline-list validation for the given zero-based range;
	 * callers pass the result to addValidationData.
	 */
	private static DataValidation setDataValidation(Sheet sheet, String[] textList, int firstRow, int endRow, int firstCol, int endCol) {
		DataValidationHelper helper = sheet.getDataValidationHelper();
		DataValidationConstraint constraint = helper.createExplicitListConstraint(textList);
		constraint.setExplicitListValues(textList);
		CellRangeAddressList regions = new CellRangeAddressList((short) firstRow, (short) endRow, (short) firstCol, (short) endCol);
		return helper.createValidation(constraint, regions);
	}

	/**
	 * Writes each name into column index of a new sheet named hiddenSheet, defines a name with the
	 * same text over those cells, hides the sheet and validates addressList against that name.
	 * Referencing a range avoids Excel's 255-character limit on inline lists.
	 */
	private void set2003DropDownBox(List<String> orgNameList, Workbook book, Sheet sheet, String hiddenSheet, CellRangeAddressList addressList, int index) {
		Sheet category1Hidden = book.createSheet(hiddenSheet);
		int length = orgNameList.size();
		for (int i = 0; i < length; i++) {
			Row row1 = category1Hidden.createRow(i);
			Cell cell = row1.createCell(index);
			cell.setCellValue(orgNameList.get(i));
		}
		Name category1Name = book.createName();
		category1Name.setNameName(hiddenSheet);
		// 名称引用写入数据的那一列
		char column = (char) ('A' + index);
		// With index 4 and 12 organizations, this gives "orgName!$E$1:$E$12"; the letter
		// arithmetic only covers single-letter columns.
		category1Name.setRefersToFormula(hiddenSheet + "!$" + column + "$1:$" + column + "$" + orgNameList.size());
		DVConstraint constraint = DVConstraint.createFormulaListConstraint(hiddenSheet);
		HSSFDataValidation validation = new HSSFDataValidation(addressList, constraint);
		int sheetIndex = book.getSheetIndex(category1Hidden);
		book.setSheetHidden(sheetIndex, true);
		sheet.addValidationData(validation);
	}

	/**
	 * Fixed choices for the organization-type column; the two methods below do the same for court
	 * level and arbitration type.
	 */
	private String[] getOrgType() {
		return new String[] { "街道委员会", "居（社区）调委会", "其他调委会", "律所" };
	}

	private String[] getCourtJb() {
		return new String[] { "基层人民法院", "中级人民法院", "高级人民法院", "专门人民法院", "最高人民法院" };
	}

	private String[] getArbitrategtempType() {
		return new String[] { "常设仲裁机构", "临时仲裁机构", "专业性仲裁机构" };
	}
}
