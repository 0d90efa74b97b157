/*
 * Checks uploaded organization rows and then imports them, and separately imports organizations or
 * mediators from an Excel file on disk. orgDataCheck resolves each row's type, mediation and area
 * codes. It does this against dictionary entries, an enum map and an area map that
 * getAllAreasBeanMap builds for the platform area. The beans are filled in as it goes, and it
 * returns either per-row error texts or the completed rows. orgDataImport turns those completed
 * beans into Organization records with the dictionary's dispute types attached and inserts them in
 * one list insert. organImportService reads a sheet under importPath and inserts organizations, or
 * inserts temporary mediator users and then hands them to TmpUserServiceApi.
 */
package com.dravivan.odr.user.service.impl;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.alibaba.excel.EasyExcel;
import com.dravivan.odr.user.api.OrgDataInportApi;
import com.dravivan.odr.user.api.TmpUserServiceApi;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.dto.OrgDataImportBean;
import com.dravivan.odr.user.api.dto.requestdto.OrgDataCheckReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgDataCheckResDTO;
import com.dravivan.odr.user.dao.mapper.DictionaryMapper;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.TmpUserMapper;
import com.dravivan.odr.user.domain.Dictionary;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.TmpUser;
import com.dravivan.odr.user.service.AreasService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class OrgDataInportApiImpl implements OrgDataInportApi {
    
    private static final Logger log = LoggerFactory.getLogger(OrgDataInportApiImpl.class);
    
    
    @Resource
    AreasService areasService;
    
    @Resource
    OrganizationMapper organizationMapper;
    
    @Resource
    DictionaryMapper dictionaryMapper;

    @Resource
    TmpUserMapper tmpUserMapper;

    @Resource
    TmpUserServiceApi tmpUserServiceApi;

    /**
     * Directory that organImportService resolves file names against.
     */
    @Value("${userService.importPath}")
    private String importPath;
    
    
    /**
     * Dictionary parent code that selects dispute type entries, used by checkDisputType and
     * getAllDisputeDate.
     */
    private static final String DICT_PARENT_CODE_DISPUTE_TYPE = "DISPUTE_TYPE";
    
    //错误信息分割符
    private static final String ERR_MSG_SEMICOLON_SEPARATOR = "；";
    
    /**
     * Returns success in every path shown; validation failures travel inside the DTO. The beans in
     * reqdto are changed in place, so the list returned on success is the same list with codes and
     * area names filled in.
     */
    @Override
    public DubboResult<OrgDataCheckResDTO> orgDataCheck(OrgDataCheckReqDTO reqdto) {
        
        log.info("orgDataCheck start");
    	//返回结果
        OrgDataCheckResDTO resdto =new OrgDataCheckResDTO();
        //获取所有的省份城市区域以及平台地区信息
        JSONObject beanMap = getAllAreasBeanMap(reqdto.getPlatformAreaCode());
        //获取所有机构名称
        HashSet<String> nameSet=organizationMapper.getAllNameSetResult();
        //获取所有机构类型名称和类型编号
        Map<String, String> orgTypeMap = getOrgTypeMap(reqdto.getTemplateName());
        
        log.info("当前orgTypeMap\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014"+orgTypeMap); 
        //获取调解类型名称和编号
        HashMap<String,String> mediationMap=MediationTypeEnum.getNameEnumNameMap();
        
        ArrayList<OrgDataImportBean> dataList = reqdto.getOrgDataList();
        
        //保存错误信息
        ArrayList<String> errMsgList = new ArrayList<String>();
        
        // Each row is checked on its own and every error in it is recorded, so one row can collect
        // several messages.
        int length = dataList.size();
        //逐行对比
        for (int i = 0; i < length; i++) {
        	
            // The prefix gives the 1-based row number and ends with a full-width comma, not the
            // separator. A row therefore counts as failed only if some check appended a message
            // ending in the separator.
            StringBuffer temp = new StringBuffer();
            //开始逐行对比
            OrgDataImportBean bean = dataList.get(i);
            temp.append("第【").append(i + 1).append("】行，");
            // nameSet starts with the names already stored, and each checked row's name is added
            // to it. A name repeated within the upload is also caught: if "A" is new and appears
            // in rows 1 and 3, row 1 passes and row 3 is flagged.
            if (!nameSet.add(bean.getName())) {
                temp.append("机构名称重复").append(ERR_MSG_SEMICOLON_SEPARATOR);
            }
            //获取类型的编码
            String enumName = orgTypeMap.get(bean.getTypeName());
            // Unknown type names leave typeCode unset but still let the remaining checks run.
            if(enumName == null) {
            	temp.append("机构类型不存在").append(ERR_MSG_SEMICOLON_SEPARATOR);
            }else {
            	bean.setTypeCode(enumName);
            }
            
            /**
             * 判断页面上传excel如果是机构模板
             * 则机构有机构类型，和调解类型
             */
            if("org".equals(reqdto.getTemplateName())) {
            	
            	// The mediation type is only resolved for the "org" template; for other templates
            	// mediateCode is left as uploaded.
            	enumName = mediationMap.get(bean.getMediateName());
                if (enumName == null) {
                    temp.append("调解类型不存在").append(ERR_MSG_SEMICOLON_SEPARATOR);
                }else {
                	bean.setMediateCode(enumName);
                }
            }
            
            // May append area errors, and on success overwrites the row's
            // province/city/area/street codes and names from the area map.
            areasDataCheckAndSetCode(beanMap,temp,bean,reqdto.getPlatformAreaCode());
            
            // Drops the one trailing separator character before storing the message.
            if (temp.toString().endsWith(ERR_MSG_SEMICOLON_SEPARATOR)) {
                errMsgList.add(temp.substring(0, temp.length() - 1));
            }
        }
        
        /**
         * 如果存在错误信息，则直接返回错误信息，
         * 如果不存在，就把数据保存到dto中返回
         */
        if (errMsgList.size() > 0) {
            // Only one of errMsgList and orgDataList is set, so any single bad row withholds the
            // whole list.
            resdto.setErrMsgList(errMsgList);
        }else {
        	resdto.setOrgDataList(dataList);
        }
        return DubboResultBuilder.success(resdto);
    }

    
    /**
     * Uses dictionary entries whose parent code equals the template name. Collectors.toMap throws
     * IllegalStateException if two entries share a name.
     */
    private Map<String, String> getOrgTypeMap(String templateName) {
        List<Dictionary> orgTypeList = dictionaryMapper.listByParentCode(templateName);
        return orgTypeList.stream().collect(Collectors.toMap(Dictionary::getName, Dictionary::getCode));
    }
    
    /**
     * 对比excel区域信息和数据库
     * @param beanMap
     * @param temp
     * @param bean
     */
    private void areasDataCheckAndSetCode(JSONObject beanMap,StringBuffer temp,OrgDataImportBean bean,
    		String platformCode){
    	//获取省市区县编码
    	String provinceCode = bean.getProvinceCode();
    	// An empty lower-level field is not an error by itself; the deepest non-blank code decides
    	// how far the check goes.
    	String cityCode  = bean.getCityCode();
    	String areaCode = bean.getAreaCode();
    	String streetCode = bean.getStreetCode();
    	String communityCode = bean.getCommunityCode();
    	
    	// Always present, because getAllAreasBeanMap puts the platform area into the map under its
    	// own code.
    	AreasInfoDTO platformRootAreas = beanMap.getObject(platformCode, AreasInfoDTO.class);
    	
    	// Picks the deepest non-blank code, in the order community, street, area, city, province.
    	// For example, with city and area filled and street blank, the area code is used.
    	String subCode = provinceCode;
    	if(StringUtils.isNotBlank(communityCode)) {
    		subCode = communityCode;
    	}else if(StringUtils.isNotBlank(streetCode)) {
    		subCode = streetCode;
    	}else if(StringUtils.isNotBlank(areaCode)) {
    		subCode = areaCode;
    	}else if(StringUtils.isNotBlank(cityCode)) {
    		subCode = cityCode;
    	}
    	//获取最小的区域对象
    	AreasInfoDTO subAreas = beanMap.getObject(subCode, AreasInfoDTO.class);
    	/**
    	 * 如果子区域对象为空，说明excel中区域信息不是树的节点 错误
    	 */
    	if(subAreas == null) {
    		// A code missing from the map lies neither under the platform area nor on its ancestor
    		// chain.
    		temp.append("区域信息错误，请按要求填写正确的区域信息").append(ERR_MSG_SEMICOLON_SEPARATOR);
    		return;
    	}
    	
    	//判断区域等级是否小于该平台的地区
    	if(subAreas.getLevel() < platformRootAreas.getLevel()) {
    		// A larger level is deeper. With a platform at level 3, a row that stops at a level-2
    		// city is rejected here.
    		temp.append("区域信息错误，最小区域必须是【");
    		temp.append(platformRootAreas.getName());
    		temp.append("】或是其子区域").append(ERR_MSG_SEMICOLON_SEPARATOR);
    		return;
    	}
    	
    	/**
    	 * 编码等级小于平台编码等级的父区域和区域对象编码不为空的时候，都需要编码匹配才能通过
    	 */
    	//声明一个当前的父编码
    	String tempAreaCode = subAreas.getParentCode();
    	//按区域的等级循环匹配，并且把省、市、县、街道编码作为对象属性注入
    	int j = subAreas.getLevel()-1;
    	// Walks up level-1 ancestors, one per level, ending at level 1. For a street at level 4
    	// that means the area, city and province records in that order. The deepest node itself is
    	// not compared with a field.
    	for (int i = 0; i < j; i++) {
    		// Ancestors above the platform area are found because getAllAreasBeanMap adds the
    		// platform's parents to the same map.
    		AreasInfoDTO tempParentAreas = beanMap.getObject(tempAreaCode, AreasInfoDTO.class);
    		
    		String tempParentCode = null;
    		Integer level = tempParentAreas.getLevel();
    		// Levels 4, 3 and 2 compare with the street, area and city fields; any other level
    		// compares with the province field.
    		if(level == 4) {
    			tempParentCode = streetCode;
    		}else if(level == 3) {
    			tempParentCode = areaCode;
    		}else if(level ==2) {
    			tempParentCode = cityCode;
    		}else {
    			tempParentCode = provinceCode;
    		}
    		
    		// Stops at the first mismatch; values already written by setAreasValue for lower
    		// ancestors stay on the bean.
    		if(!tempParentAreas.getCode().equals(tempParentCode)) {
    			temp.append("区域信息错误，请按要求填写正确的区域信息").append(ERR_MSG_SEMICOLON_SEPARATOR);
    			return;
    		}
    		
    		// Replaces the row's code for that level with the stored one and fills in its name.
    		setAreasValue(bean, tempParentAreas);
    		
    		tempAreaCode = tempParentAreas.getParentCode();
    	}
    }
    
    /**
     * 设置区域值
     * @param bean
     * @param tempParentAreas
     */
    private void setAreasValue(OrgDataImportBean bean,AreasInfoDTO tempParentAreas) {
    
    	// Only levels 1 to 4 write anything; any other level leaves the bean unchanged.
    	Integer level = tempParentAreas.getLevel();
    	String code = tempParentAreas.getCode();
    	String name = tempParentAreas.getName();
    	if(level == 4) {
    		bean.setStreetCode(code);
    		bean.setStreetName(name);
		}
    	if(level == 3) {
    		bean.setAreaCode(code);
    		bean.setAreaName(name);
		}
    	if(level ==2) {
    		bean.setCityCode(code);
    		bean.setCityName(name);
		}
    	if(level ==1) {
    		bean.setProvinceCode(code);
    		bean.setProvinceName(name);
		}
    }
    
    /**
     * 检查纠纷类型是否正确
     */
    private void checkDisputType(OrgDataImportBean bean,StringBuffer temp) {
    	
    	// Looks each uploaded dispute type name up as a key of this map.
    	HashMap<String,Dictionary> dictionaryMap = dictionaryMapper
    			.getKeyColunmValueObjMap(DICT_PARENT_CODE_DISPUTE_TYPE);
		
    	// Splits the uploaded names on ASCII commas only, so names joined by another character are
    	// looked up as one name.
    	String[] types =  bean.getDisputeTypeName().split(",");
		StringBuffer tempStr = new StringBuffer("");
		//循环遍历，检查是否有不存在的纠纷类型
		StringBuffer typeCode = new StringBuffer();
		for (String disputeType : types) {

			Dictionary dictionary = dictionaryMap.get(disputeType);
			if(dictionary==null) {
				// Unknown names are gathered as 【name】 pieces joined by full-width commas, and the
				// last comma is trimmed below. For "X,Y" with Y unknown, the message reads
				// 纠纷类型:【Y】不存在；.
				tempStr.append("【").append(disputeType).append("】，");
			}else {
				typeCode.append(dictionary.getCode());
				typeCode.append(",");
			}
		}
		//判断纠纷类型字段是否正确
		if(tempStr.length() > 0) {
			temp.append("纠纷类型:");
			temp.append(tempStr.substring(0, tempStr.length()-1));
			temp.append("不存在；");
		}else {
			// Reached only when every name matched; the codes are joined by commas and the last
			// comma is dropped.
			bean.setDisputeTypeCode(typeCode.substring(0, typeCode.length()-1));
		}
    }
    
    
    
    /**
     * 获取某个平台下的所以地区
     * @return
     */
    private JSONObject getAllAreasBeanMap(String platformAreaCode){
    	//获取平台地区信息
    	AreasInfoDTO  platformArea = areasService.selectOne(platformAreaCode);
    	//获取该平台下的所以地区
    	JSONObject map = areasService.getCodeAreasMapByparentCodeWhitFuzzyLookup(platformArea.getLevel(), platformAreaCode);
    	//把平台地区放进数据中
    	map.put(platformArea.getCode(), platformArea);
    	//获取平台根区域的父parentCode;
    	String parentCode = platformArea.getParentCode();
    	//判断区域的等级
    	if(platformArea.getLevel()!=1) {
    		//如果平台地区等级不是1，那么还需要把平台地区的父地区分别放入map中
    		int length = platformArea.getLevel()-1;
        	// A platform area at level L has L-1 ancestors. For level 3 this fetches its city and
        	// then its province, each found through the parent code of the previous record.
        	for (int i = 0; i < length ; i++) {
        		//循环 查询父地区信息
				AreasInfoDTO parent = areasService.selectOne(parentCode);
				// Ancestors are stored so that areasDataCheckAndSetCode can compare rows against
				// province and city codes above the platform area.
				map.put(parent.getCode(), parent);
				parentCode = parent.getParentCode();
				
			}
    	}
    	return map;
    }
    
    /**
     * 导入诉源治理机构（type 1）或其调解员（type 2）：importPath 下名为 name 的 Excel，首行为表头。机构每行为机构名称、机构编码、
     * 区划编码，已有同名机构的行不导入；调解员每行为姓名、手机号码、所属诉源治理机构名称，经临时表注册为该机构的调解员。
     */
    @Override
    public void organImportService(String type, String name) {
        // getName keeps only the last path element of name, so the file is looked up directly
        // inside importPath.
        File file = new File(importPath, new File(StringUtils.defaultString(name)).getName());
        AssertUtils.assertTrue(file.isFile(), DubboResultCodeEnums.PARAM_ERROR, "导入文件不存在");
        AssertUtils.assertTrue("1".equals(type) || "2".equals(type), DubboResultCodeEnums.PARAM_ERROR, "导入类型错误");
        // Without a head class, EasyExcel yields each data row as a map from column index to cell
        // text.
        List<Map<Integer, String>> rows = EasyExcel.read(file).sheet().doReadSync();
        HashSet<String> names = organizationMapper.getAllNameSetResult();
        for (Map<Integer, String> row : rows) {
            // Both import types skip rows whose first or third column is blank.
            if (StringUtils.isBlank(row.get(0)) || StringUtils.isBlank(row.get(2))) {
                continue;
            }
            if ("1".equals(type)) {
                // names holds stored names plus those inserted in this run, so an existing name or
                // a repeat within the file is skipped silently.
                if (names.add(row.get(0))) {
                    Organization org = new Organization();
                    org.setName(row.get(0));
                    org.setCode(row.get(1));
                    org.setAreaCode(row.get(2));
                    org.setTypeCode(OrganizationTypeEnum.SOURCE_GOVERN.name());
                    org.setTypeName(OrganizationTypeEnum.SOURCE_GOVERN.getName());
                    organizationMapper.insertSelective(org);
                }
                continue;
            }
            // The mediator's organization is matched by exact name among in-use organizations of
            // the SOURCE_GOVERN type; if several match, the first returned is used.
            Example example = new Example(Organization.class, false);
            example.createCriteria().andEqualTo("name", row.get(2)).andEqualTo("typeCode", OrganizationTypeEnum.SOURCE_GOVERN.name())
                    .andEqualTo("status", StatusEnum.USED.getCode());
            List<Organization> orgs = organizationMapper.selectByExample(example);
            // A mediator row with no phone number is logged and skipped like one whose
            // organization is missing.
            if (orgs.isEmpty() || StringUtils.isBlank(row.get(1))) {
                log.info("调解员{}的机构{}不存在或无手机号码，不导入", row.get(0), row.get(2));
                continue;
            }
            TmpUser tmp = new TmpUser();
            tmp.setPersonType(PersonTypeEnum.STAFF.name());
            tmp.setUserName(row.get(0));
            tmp.setMobilePhone(row.get(1));
            tmp.setOrganizationId(orgs.get(0).getId());
            tmp.setRoleCode(RoleTypeEnum.MEDIATOR.name());
            tmpUserMapper.insertSelective(tmp);
        }
        if ("2".equals(type)) {
            // Runs once after every row is processed, whether or not any mediator row was
            // inserted.
            tmpUserServiceApi.opBackstageUserData();
        }
    }

    /**
     * Inserts what transfer builds without further checks, so it relies on beans whose codes
     * orgDataCheck has already filled in.
     */
    public DubboResult orgDataImport(ArrayList<OrgDataImportBean> reqdto) {
        AssertUtils.assertTrue(CollectionUtils.isNotEmpty(reqdto), DubboResultCodeEnums.PARAM_ERROR, "插入的数据集为空，无需插入数据");
        List<Organization> recordList = transfer(reqdto);
        organizationMapper.insertList(recordList);
        return DubboResultBuilder.success();
    }
    
    private List<Organization> transfer(ArrayList<OrgDataImportBean> orgDataList) {
    	List<Organization> orgList = Lists.newArrayList();
    	// Fetched once, so every record in the batch receives the same dispute type strings.
    	HashMap<String, String> disputeDate = getAllDisputeDate();
    	String disputeTypeCode = disputeDate.get("codes");
    	String disputeTypeName = disputeDate.get("names");
    	for (OrgDataImportBean odib : orgDataList) {
    		Organization o = new Organization();
    		o.setCode(odib.getCode());
    		o.setName(odib.getName());
    		o.setTypeCode(odib.getTypeCode());
    		o.setTypeName(odib.getTypeName());
    		o.setMediateCode(odib.getMediateCode());
    		o.setMediateName(odib.getMediateName());
    		o.setProvinceCode(odib.getProvinceCode());
    		o.setProvinceName(odib.getProvinceName());
    		o.setCityCode(odib.getCityCode());
    		o.setCityName(odib.getCityName());
    		o.setAreaCode(odib.getAreaCode());
    		o.setAreaName(odib.getAreaName());
    		o.setStreetCode(odib.getStreetCode());
    		o.setStreetName(odib.getStreetName());
    		o.setCommunityCode(odib.getCommunityCode());
    		o.setCommunityName(odib.getCommunityName());
    		o.setDetailedAddress(odib.getDetailedAddress());
    		o.setSeatPhone(odib.getSeatPhone());
    		o.setContactName(odib.getContactName());
    		o.setContactPhone(odib.getContactPhone());
    		// The batch code is stored as the creating user.
    		o.setCreateUser(odib.getBatchCode());
    		// When the dictionary has no dispute type entries the map is empty, both values are
    		// null, and the fields stay unset.
    		if (disputeTypeCode != null && disputeTypeCode.trim().length() > 0) {
    			o.setDisputeTypeCode(disputeTypeCode);
    			o.setDisputeTypeName(disputeTypeName);
    		}
    		orgList.add(o);
    	}
    	return orgList;
    }
    
    /**
     * 获取所有纠纷类型的code names并设置成字符串 各个值之间用逗号隔开
     */
    private HashMap<String, String> getAllDisputeDate() {
    	HashMap<String, String> dispute = new HashMap<>();
    	Dictionary record = new Dictionary();
    	record.setParentCode(DICT_PARENT_CODE_DISPUTE_TYPE);
    	// Selects dictionary rows whose parent code is the dispute type code; the other example
    	// fields are left unset.
    	List<Dictionary> dictList = dictionaryMapper.select(record);
    	StringBuffer codes = new StringBuffer();
    	StringBuffer names = new StringBuffer();
    	for (Dictionary dictionary : dictList) {
    		codes.append(dictionary.getCode()).append(",");
    		names.append(dictionary.getName()).append(",");
		}
    	// With entries "A" and "B" this gives codes "A,B". An empty list leaves the map empty, so
    	// callers read null.
    	if(codes.length() > 1) {
    		String codestr = codes.substring(0, codes.length()-1);
    		String namestr = names.substring(0, names.length()-1);
    		dispute.put("codes", codestr);
    		dispute.put("names", namestr);
    	}
    	return dispute;
	}
}
