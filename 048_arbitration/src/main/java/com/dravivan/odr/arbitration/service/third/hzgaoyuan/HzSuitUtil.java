/*
 * Builds JSON requests for a remote case-filing service, posts them over HTTP and reads back each
 * reply's "res" flag and "data" field. Every JSON call goes to thirdUrl plus "/post1", and the
 * body's "RequestMethod" names the remote operation. File uploads go to thirdUrl plus
 * "/ReceiveFile3/" plus the file name. The id returned by getRegisterId is what the two insert
 * methods send as "lasqid". setAttachmentList writes back the same three keys (relative_path,
 * oss_url, alikey) that getUpload reads from an upload reply. Each public method catches any
 * exception, logs it, and returns null or false instead of throwing.
 */
package com.dravivan.odr.arbitration.service.third.hzgaoyuan;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.common.enums.HzLitigationStatusEnums;
import com.dravivan.odr.arbitration.common.enums.HzMaterialsProsecutionEunms;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.common.utils.IdCardUtil;
import com.dravivan.odr.arbitration.common.utils.JavaFileUtil;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.domain.third.hz.dto.HzThirdCaseDto;
import com.dravivan.odr.arbitration.dto.UploadInfoDTO;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.dravivan.odr.arbitration.service.util.HttpClientUtil;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * <p>
 *  杭州高援 立案申请 工具
 * </p>
 *
 */
@Component
public class HzSuitUtil {

	private static final Logger log = LoggerFactory.getLogger(HzSuitUtil.class);

	/**
	 * Base address from the scavengerSuit.thirdUrl property. Endpoint paths start with "/" and are
	 * appended with no separator, so base B gives B + "/post1".
	 */
	@Value("${scavengerSuit.thirdUrl}")
	private String thirdUrl;
	
	/**
	 * Shared by every JSON call; the remote operation is chosen by the body's RequestMethod, not
	 * by the path.
	 */
	private static final String POST_APPLY = "/post1";
	
	/**
	 * Ends with "/" because getUpload appends the raw file name directly after it.
	 */
	private static final String UPLOAD_ATTACHMENT = "/ReceiveFile3/";
	
	/**
	 * Configured value sent only inside the filing request's data object.
	 */
	@Value("${scavengerSuit.xtbh}")
	private String xtbh;

	/**
	 * 参数拼接
	 */
	private String  generateURL(String method) {
		// Plain concatenation with no URL encoding.
		StringBuffer url = new StringBuffer();
		url.append(thirdUrl);
		url.append(method);
		return url.toString();
	}

	/**
	 * 获取立案申请ID
	 * lasqid
	 */
	public String getRegisterId() {

		//流水分类
		String name = "lsfwpt_lasq";
		//请求json
		JSONObject param = this.setJSONObject(name);
		// Left empty, so no extra headers are sent.
		Map<String, String> headerMap = new HashMap<>();
		try {
			String jsonResult = HttpClientUtil.sendHttpPostMap(generateURL(POST_APPLY), param, headerMap,null);
			// generateURL is called again here only for logging; it rebuilds the same string.
			log.info("\n{}\n \nurl: {} result:{}", JavaFileUtil.getMethodName(), generateURL(POST_APPLY), jsonResult);
			AssertUtils.assertNotNull(jsonResult, DubboResultCodeEnums.SOURCE_NOT_FOUND, "获取立案申请ID失败");
			JSONObject json = JSONObject.parseObject(jsonResult);
			// Success only when "res" is the string "true". A JSON boolean would not be a String,
			// so the cast would throw and the catch returns null.
			if ("true".equals((String) json.get("res"))) {
				// The id comes back as the string in "data" and becomes the lasqid for the insert
				// calls.
				return json.getString("data");
			} else {
				return null;
			}
		} catch (Exception e) {
			log.error("获取立案申请ID异常：{getRegisterId}", e);
		}
		return null;
	}

	/**
	 * Produces {"RequestMethod":"getProNextVal","data":{"name":name}}.
	 */
	private JSONObject setJSONObject(String name) {

		JSONObject json = new JSONObject();
		json.put("RequestMethod", "getProNextVal");

		JSONObject data = new JSONObject();
		data.put("name", name);
		
		json.put("data", data);

		return json;
	}

	/**
	 * 上传起诉材料
	 * UploadInfoDTO
	 */
	public UploadInfoDTO getUpload(File file) {
		// Stays null when the upload, the null check or parsing fails.
		UploadInfoDTO uploadInfoDTO = null;
		try {
			Map<String, String> headerMap = new HashMap<>();
			// Form parameters are null and the file is sent as the body. For a file "a.pdf" the
			// target is thirdUrl + "/ReceiveFile3/a.pdf".
			String jsonResult = HttpClientUtil.httpPostFormFile(generateURL(UPLOAD_ATTACHMENT) + file.getName(), null, headerMap, null, file);
			log.info("\n{}\n \nurl: {} result:{}", JavaFileUtil.getMethodName(), generateURL(UPLOAD_ATTACHMENT), jsonResult);
			AssertUtils.assertNotNull(jsonResult, DubboResultCodeEnums.SOURCE_NOT_FOUND, "上传起诉材料失败");
			JSONObject json = JSONObject.parseObject(jsonResult);
			// No "res" check is made here. Any of the three keys missing from the reply becomes a
			// null field in the DTO.
			uploadInfoDTO = new UploadInfoDTO((String) json.get("relative_path"), (String) json.get("oss_url"),
					(String) json.get("alikey"));
		} catch (Exception e) {
			log.error("上传起诉材料,将文件提交到以下地址异常：{getUpload}", e);
		}
		return uploadInfoDTO;
	}

	/**
	 *
	 * 调用 当事人接口
	 * @param lasqId
	 * @return java.lang.Boolean
	 */
	public Boolean insertLsfwptLasqDsr(String lasqId, List<SuitUser> suitUserList) {

		// Stays false unless the reply's "res" is exactly "true".
		Boolean falg = false;
		try {
			//请求的json
			JSONObject param = this.setUserObject(lasqId, suitUserList);
			Map<String, String> headerMap = new HashMap<>();
			String jsonResult = HttpClientUtil.sendHttpPostMap(generateURL(POST_APPLY), param, headerMap, null);
			log.info("\n{}\n \nurl: {} result:{}", JavaFileUtil.getMethodName(), generateURL(POST_APPLY), jsonResult);
			AssertUtils.assertNotNull(jsonResult, DubboResultCodeEnums.SOURCE_NOT_FOUND, "调用插入当事人接口失败");
			JSONObject json = JSONObject.parseObject(jsonResult);

			if ("true".equals((String) json.get("res"))) {
				falg = true;
			}
		} catch (Exception e) {
			log.error("调用插入当事人接口异常：{insertLsfwptLasqDsr}", e);
		}
		return falg;
	}

	/**
	 *
	 * 设置请求的json
	 * @param lasqId
	 * @param suitUserList
	 * @return com.alibaba.fastjson.JSONObject
	 */
	private JSONObject setUserObject(String lasqId, List<SuitUser> suitUserList){
		// Body shape:
		// {"RequestMethod":"insertLsfwpt_lasq_dsr","data":{"lasqid":id,"zrr_list":[...],"zzjg_list":null}}.
		JSONObject json = new JSONObject();
		json.put("RequestMethod", "insertLsfwpt_lasq_dsr");

		JSONObject zrrList = new JSONObject();
		zrrList.put("lasqid", lasqId);
		
		

		JSONObject data = new JSONObject();
		data.put("lasqid", lasqId);
		data.put("zrr_list", setZrrList(suitUserList));

		// Every party goes into zrr_list; zzjg_list carries no entries.
		data.put("zzjg_list", null);

		json.put("data", data);
		return json;
	}

	/**设置用户json*/
	private List<JSONObject> setZrrList(List<SuitUser> suitUserList){
		// One JSON object per SuitUser, in list order; an empty list yields an empty array. A null
		// list throws, and insertLsfwptLasqDsr then returns false.
		List<JSONObject> listJson = Lists.newArrayList();
		JSONObject json;
		for (SuitUser suitUser:suitUserList ) {
				json = new JSONObject();
			String name = "";
			String ssdw = "";
			// The party's type is compared by name. APPLICANT maps to PLAINTIFF, RESPONDENT to
			// DEFENDANT, and any other type to THIRD_PERSON. A null type throws.
			if (SuitUserTypeEnums.APPLICANT.name().equals(suitUser.getSuitUserType().toString())) {
				ssdw = HzLitigationStatusEnums.PLAINTIFF.getCode();
				name = HzLitigationStatusEnums.PLAINTIFF.getName();
			}else if (SuitUserTypeEnums.RESPONDENT.name().equals(suitUser.getSuitUserType().toString())) {
				name = HzLitigationStatusEnums.DEFENDANT.getName();
				ssdw = HzLitigationStatusEnums.DEFENDANT.getCode();
			}else {
				name = HzLitigationStatusEnums.THIRD_PERSON.getName();
				ssdw = HzLitigationStatusEnums.THIRD_PERSON.getCode();
			}
			json.put("ssdw", ssdw);
			// 诉讼地位名称（诉讼地位+用户类型）
			String ssdwMc = name + "(" + UserTypeEnum.valueOf(suitUser.getUserType().name()).getName()+ ")" ;
			json.put("ssdw_mc", ssdwMc);
			json.put("name", suitUser.getName());
			json.put("sfzh", suitUser.getCertificateNo());
			
			// A birth date is derived from the number only for ID_CARD certificates; other
			// certificate types send no csrq.
			if (CertificateTypeEnums.ID_CARD == suitUser.getCertificateType()) {
				json.put("csrq", IdCardUtil.getBirthdayByIdCard(suitUser.getCertificateNo()));
			}
			
			// MALE sends 1, FEMALE sends 2, and any other sex sends 3. A null sex throws.
			if (suitUser.getSex().name().equals("MALE")) {
				json.put("xb", 1);
			}else if (suitUser.getSex().name().equals("FEMALE")){
				json.put("xb", 2);
			}else{
				json.put("xb", 3);
			}
			 
			//国籍代码  中国：1
			json.put("gj_dm", "1");
			//国籍名称  中国（大陆）
			json.put("gj_mc", "中国（大陆）");
			// Fixed code "1" with name 汉族 for every party, like the nationality above.
			json.put("mz", "1");
			json.put("mz_mc", "汉族");
			json.put("sjhm", suitUser.getMobilePhone());

			// Both flags are fixed to "0", unfilled text fields go as empty strings, and px is
			// always 0.
			json.put("is_brdl", "0");
			json.put("is_dzsd", "0");
			json.put("mail", "");
			json.put("zy_bm", "");
			json.put("zy_mc", "");
			json.put("sf_bm", "");
			json.put("sf_mc", "");
			json.put("yzbm", "");
			json.put("szdz", suitUser.getPermanentAddress());
			json.put("wssddz", suitUser.getDocAddress());
			json.put("px", 0);
			
			listJson.add(json);
		}
		return listJson;
	}

	/**
	 *
	 * 插入 立案信息
	 * @param lasqId
	 * @param suit
	 * @param attachmentList
	 * @param suitUser
	 * @return java.lang.Boolean
	 */
	public Boolean insertLsfwptLasq(String lasqId, Suit suit, List<SuitAttachment> attachmentList, SuitUser suitUser) {

		Boolean falg = false;
		try {
			//请求的json
			JSONObject param = this.setSuitAndAttch(lasqId,xtbh, suit, attachmentList, suitUser);

			Map<String, String> headerMap = new HashMap<>();
			String jsonResult = HttpClientUtil.sendHttpPostMap(generateURL(POST_APPLY), param, headerMap, null);
			log.info("\n{}\n \nurl: {} result:{}", JavaFileUtil.getMethodName(), generateURL(POST_APPLY), jsonResult);
			AssertUtils.assertNotNull(jsonResult, DubboResultCodeEnums.SOURCE_NOT_FOUND, "调用立案接口失败");
			JSONObject json = JSONObject.parseObject(jsonResult);

			if ("true".equals((String) json.get("res"))) {
				falg = true;
			}
		} catch (Exception e) {
			log.error("调用立案接口异常：{insertLsfwptLasq}", e);
		}
		return falg;
	}

	/**
	 *
	 * 设置立案信息json
	 * @param lasqId
	 * @param xtbh
	 * @param suit
	 * @param attachmentList
	 * @param suitUser
	 * @return com.alibaba.fastjson.JSONObject
	 */
	private JSONObject setSuitAndAttch(String lasqId,String xtbh,Suit suit,List<SuitAttachment> attachmentList, SuitUser suitUser) {

		JSONObject json = new JSONObject();
		// Body shape:
		// {"RequestMethod":"insertLsfwpt_lasq_2018_12","data":{"xtbh","lasqid","ajjbxx":{...},"qscl_list":[...]}}.
		json.put("RequestMethod", "insertLsfwpt_lasq_2018_12");

		JSONObject data = new JSONObject();
		data.put("xtbh", xtbh);
		data.put("lasqid", lasqId);
		JSONObject ajjbxx = setSuit(suit, suitUser);
		data.put("ajjbxx", ajjbxx);
		data.put("qscl_list", setAttachmentList(attachmentList));
		json.put("data", data);

		return json;
	}

	/**
	 *
	 * 设置立案信息json
	 * @param suit
	 * @param suitUser
	 * @return com.alibaba.fastjson.JSONObject
	 */
	private JSONObject setSuit(Suit suit, SuitUser suitUser) {
		// The ls_* fields are sent empty. The applicant's name and number come from the Suit
		// itself, with zjlx fixed to "1".
		JSONObject ajjbxx = new JSONObject();
		ajjbxx.put("fybm1", suit.getCourtCode());
		ajjbxx.put("fymc", suit.getCourtName());
		ajjbxx.put("ls_zyzh", "");
		ajjbxx.put("ls_name", "");
		ajjbxx.put("ls_mai", "");
		ajjbxx.put("ls_lxdh", "");
		ajjbxx.put("sqladsr_name", suit.getUserName());
		ajjbxx.put("sqladsr_zjlx", "1");
		ajjbxx.put("sqladsr_zjh", suit.getIdCard());

		// sqlarlx is always "1". Its name stays null when suitUser is null; otherwise it is the
		// UserTypeEnums constant with the same name as the user's type, which throws if no such
		// constant exists.
		String sqlarlx = "1";
		String sqlarlxMc = null;
		if (Objects.nonNull(suitUser)) {
			sqlarlxMc = UserTypeEnums.valueOf(suitUser.getUserType().name()).getName();
		}
		ajjbxx.put("sqlarlx", sqlarlx);
		// 申请立案人类型名称
		ajjbxx.put("sqlarlx_mc", sqlarlxMc);
		// 申请请求
		ajjbxx.put("ssqq", suit.getAppeal());
		// 是否有调解请求 1 有   0 没有
		ajjbxx.put("is_sqtj", "0");
		ajjbxx.put("lynr", suit.getNoticeTitle());
		// is_kyla, ajly and ajly_mc are fixed values for every filing.
		ajjbxx.put("is_kyla", "0");
		ajjbxx.put("ajly", "1");
		ajjbxx.put("ajly_mc", "新收");
		ajjbxx.put("ajlx_mc", suit.getCaseTypeName());
		ajjbxx.put("ajlx", suit.getCaseType());
		ajjbxx.put("ay", suit.getCauseCode());
		ajjbxx.put("ay_mc", suit.getCauseName());
		return ajjbxx;
	}

	/**
	 * 设置附件json
	 * attachmentList
	 */
	private List<JSONObject> setAttachmentList(List<SuitAttachment> attachmentList) {

		// One entry per attachment; a null list throws, and insertLsfwptLasq then returns false.
		List<JSONObject> list = Lists.newArrayList();
		JSONObject att = null;
		for (SuitAttachment suitAttachment : attachmentList) {
			att = new JSONObject();

			JSONObject qscllj = new JSONObject();
			// Maps stored attachment fields back to upload-reply keys: thirdCreateMaterialId to
			// relative_path, remark to oss_url, thirdSaveMaterialId to alikey.
			qscllj.put("relative_path", suitAttachment.getThirdCreateMaterialId());
			qscllj.put("oss_url", suitAttachment.getRemark());
			qscllj.put("alikey", suitAttachment.getThirdSaveMaterialId());
			att.put("qscllj", qscllj);

			att.put("qscl_mc", suitAttachment.getFileName());

			String qsclsm = "";
			String qsclclfl = "";

			// HZ_INDICTMENT maps to APPELLATE, HZ_IDENTITY_CERTIFICATE to ID_CARD, and any other
			// code (null included, since equals is called on the literal) to OTHER.
			if ("HZ_INDICTMENT".equals(suitAttachment.getMaterialTypeCode())) {
				qsclsm = HzMaterialsProsecutionEunms.APPELLATE.getName();
				qsclclfl = HzMaterialsProsecutionEunms.APPELLATE.getCode();
			} else if ("HZ_IDENTITY_CERTIFICATE".equals(suitAttachment.getMaterialTypeCode())) {
				qsclsm = HzMaterialsProsecutionEunms.ID_CARD.getName();
				qsclclfl = HzMaterialsProsecutionEunms.ID_CARD.getCode();
			} else {
				qsclsm = HzMaterialsProsecutionEunms.OTHER.getName();
				qsclclfl = HzMaterialsProsecutionEunms.OTHER.getCode();
			}

			att.put("qsclsm", qsclsm);
			att.put("qsclclfl", qsclclfl);

			list.add(att);
		}
		return list;
	}

	/**
	 *
	 * 根据立案ID 从杭州第三方获取立案申请信息
	 * @param suit
	 * @return com.dravivan.odr.arbitration.domain.third.hz.dto.HzThirdCaseDto
	 */
	public HzThirdCaseDto getLsfwptLasqByWslabs(Suit suit) {
		// Stays null unless "res" is "true" and "data" holds a record.
		HzThirdCaseDto hzThirdCaseDto = null;
		try {

			//请求的json
			JSONObject json = this.setGetLs(suit);

			Map<String, String> headerMap = new HashMap<>();
			String jsonResult = HttpClientUtil.sendHttpPostMap(generateURL(POST_APPLY), json, headerMap, null);
			log.info("\n{}\n \nurl: {} result:{}", JavaFileUtil.getMethodName(), generateURL(POST_APPLY), jsonResult);
			AssertUtils.assertNotNull(jsonResult, DubboResultCodeEnums.SOURCE_NOT_FOUND, "根据lasqid获取立案申请信息失败");
			JSONObject jsons = JSONObject.parseObject(jsonResult);
			if ("true".equals((String) jsons.get("res"))) {
				JSONObject data = (JSONObject) jsons.get("data");
				if (Objects.nonNull(data)) {
					// Only the first record of Lsfwpt_lasq is used. A missing key or an empty
					// array throws, and the catch returns null.
					JSONArray arry = (JSONArray) data.get("Lsfwpt_lasq");
					JSONObject lsfwptLasq = (JSONObject) arry.get(0);
					// Constructor argument order is ajzt_mc, ajzt, then ah.
					hzThirdCaseDto = new HzThirdCaseDto((String) lsfwptLasq.get("ajzt_mc"),
							(String) lsfwptLasq.get("ajzt"), (String) lsfwptLasq.get("ah"));

				}
			}
			System.out.println(hzThirdCaseDto);
		} catch (Exception e) {
			log.error("根据lasqid获取立案申请信息异常", e);
		}
		return hzThirdCaseDto;
	}
	
	/**
	 *
	 * json设置
	 * @param suit
	 * @return com.alibaba.fastjson.JSONObject
	 */
	private JSONObject setGetLs(Suit suit) {
		
		// Queries by the suit's stored third-party id. The "cols" array names the fields
		// requested, of which only ajzt_mc, ajzt and ah are read back.
		JSONObject json = new JSONObject();
		json.put("RequestMethod", "getLsfwpt_lasqByWslabs");

		JSONObject data = new JSONObject();
		// 立案申请编号
		data.put("id", suit.getThirdSuitId());
		json.put("data", data);

		//字段
		JSONArray arry = new JSONArray();
		arry.add("ajzt2");
		arry.add("fymc");
		arry.add("ah");
		arry.add("ajzt");
		arry.add("ajzt_mc");
		json.put("cols", arry);
		return json;
	}
}
