/*
 * Builds a two-level tree of lawsuit dictionary entries as a fastjson array, and also passes plain
 * list queries through to the mapper. The root level is every entry whose parent code is a fixed
 * code, and each root entry gets a "child" array of the entries whose parent code is its own code.
 * Both levels use the same mapper query, filtered only by parent code, so building the tree runs
 * one query for the root plus one per root entry.
 */
package com.dravivan.odr.arbitration.service.mybatis.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.arbitration.dao.mapper.LawSuitDictionaryMapper;
import com.dravivan.odr.arbitration.domain.dto.request.LawSuitDictionaryRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.response.LawSuitDictionaryResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.LawSuitDictionary;
import com.dravivan.odr.arbitration.service.base.BaseServiceImpl;
import com.dravivan.odr.arbitration.service.mybatis.LawSuitDictionaryService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class LawSuitDictionaryServiceImpl
		extends BaseServiceImpl<LawSuitDictionary>
		implements LawSuitDictionaryService<LawSuitDictionary> {

	private static final Logger log = LoggerFactory.getLogger(LawSuitDictionaryServiceImpl.class);

	@Resource
	private LawSuitDictionaryMapper lawSuitDictionaryMapper;

	@Override
	public List<LawSuitDictionaryResponseDTO> queryList(LawSuitDictionaryRequestDTO lawSuitDictionaryRequestDTO) {
		// The request DTO goes to the mapper unchanged, so which fields act as filters is decided
		// by the mapper's SQL, not here.
		return lawSuitDictionaryMapper.queryList(lawSuitDictionaryRequestDTO);
	}

	@Override
	public JSONArray lawCauseHuaian() {

		JSONArray jsonArray = new JSONArray();

		// Only the parent code is set on this request, so the root level is selected purely by
		// that fixed code.
		LawSuitDictionaryRequestDTO level1RequestDTO = new LawSuitDictionaryRequestDTO();
		//第一层数据
		level1RequestDTO.setParentCode("AY9000");
		List<LawSuitDictionaryResponseDTO> level1ResponseList = lawSuitDictionaryMapper.queryList(level1RequestDTO);
		// Each root entry triggers one more query for its children, so ten root entries cost
		// eleven queries in all.
		for (LawSuitDictionaryResponseDTO lawSuitDictionaryLevel1 : level1ResponseList) {
			JSONObject value = new JSONObject();
			value.put("code", lawSuitDictionaryLevel1.getCode());
			value.put("name", lawSuitDictionaryLevel1.getName());
			value.put("parentCode", lawSuitDictionaryLevel1.getParentCode());

			//第二层数据
			LawSuitDictionaryRequestDTO level2RequestDTO = new LawSuitDictionaryRequestDTO();
			level2RequestDTO.setParentCode(lawSuitDictionaryLevel1.getCode());
			List<LawSuitDictionaryResponseDTO> level2ResponseList = lawSuitDictionaryMapper.queryList(level2RequestDTO);
			//第二层数据处理
			JSONArray valueChilds = new JSONArray();
			// Each child is copied with the same three keys as its parent, and no third level is
			// fetched, so the tree never goes deeper than two levels.
			for (LawSuitDictionaryResponseDTO lawSuitDictionaryLevel2 : level2ResponseList) {
				JSONObject valueChild = new JSONObject();
				valueChild.put("code", lawSuitDictionaryLevel2.getCode());
				valueChild.put("name", lawSuitDictionaryLevel2.getName());
				valueChild.put("parentCode", lawSuitDictionaryLevel2.getParentCode());

				valueChilds.add(valueChild);
			}
			// The "child" key is set even when no children were found, giving an empty array, so
			// consumers can read it without a presence check.
			value.put("child", valueChilds);

			jsonArray.add(value);
		}
		// If the root query returns an empty list, the result is an empty array.
		return jsonArray;
	}
}
