/*
 * Serves keyword search over typical cases through an inverted index kept in one Redis hash, where
 * each field is a case type joined to a word and each value is a TypicalCaseRedisDTO holding that
 * word and the ids of cases containing it. segmentCase fills the index in batches by tokenizing
 * case titles and details and merging ids into existing fields. searchTypicalCase tokenizes the
 * query the same way, unions the ids, pages them and loads rows through the mapper. It also scores
 * each matched word in a per-type sorted set that getHotSearchList reads.
 */
package com.dravivan.odr.consultancy.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.consultancy.api.TypicalCaseApi;
import com.dravivan.odr.consultancy.api.TypicalCaseTaskApi;
import com.dravivan.odr.consultancy.dao.mapper.TypicalCaseMapper;
import com.dravivan.odr.consultancy.domain.dto.redis.TypicalCaseRedisDTO;
import com.dravivan.odr.consultancy.domain.entity.TypicalCase;
import com.dravivan.odr.consultancy.dto.requestdto.HotWordsReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.SearchTypicalCaseReqDTO;
import com.dravivan.odr.consultancy.dto.response.TypicalCaseResDTO;
import com.dravivan.odr.consultancy.enums.TypicalCaseTypeEnums;
import com.dravivan.odr.consultancy.service.base.CustomRedisService;
import com.dravivan.odr.consultancy.service.enums.ConsultancyRedisKey;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.hankcs.hanlp.seg.common.Term;
import com.hankcs.hanlp.tokenizer.NotionalTokenizer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class TypicalCaseApiServiceImpl implements TypicalCaseApi, TypicalCaseTaskApi {

	private static final Logger log = LoggerFactory.getLogger(TypicalCaseApiServiceImpl.class);

	private static final int MAX_HOT_SEARCH_LIST_SIZE = 10;

	/**
	 * Limit passed to listForSegment for each segmentCase batch.
	 */
	private static final int LISE_SEGMENT_LIMIT_SIZE = 5;

	static {
		// Configures the shared static segmenter once per class load, so query text and indexed
		// case text are both split with name, place, organization and translated-name recognition.
		NotionalTokenizer.SEGMENT.enableNameRecognize(true).enablePlaceRecognize(true).enableOrganizationRecognize(true)
				.enableTranslatedNameRecognize(true);
	}

	@Resource
	private TypicalCaseMapper typicalCaseMapper;

	@Resource
	private CustomRedisService redisService;

	@Resource
	private RedisTemplate<String, Object> redisTemplate;

	/**
	 * Builds the hash field name from the enum's string form, an underscore, then the word; search
	 * and indexing must build identical fields or lookups miss.
	 */
	private String generateCaseTypeKey(TypicalCaseTypeEnums type, String word) {
		return Joiner.on("_").join(type, word);
	}

	@Override
	public DubboResult<PageInfo<TypicalCaseResDTO>> searchTypicalCase(@Valid SearchTypicalCaseReqDTO dto) {
		// 1. 将搜索词进行分词
		List<Term> terms = NotionalTokenizer.segment(dto.getWord());
		// 2. 查询redis，获取到所对应的案情id集合
		Set<Long> ids = new TreeSet<Long>();
		// Words go into a set so a repeated query word is looked up and scored once; ids is a
		// TreeSet, so the union is deduplicated and ordered by ascending id, which gives paging a
		// stable order.
		Set<String> words = new HashSet<>();
		terms.forEach(t -> words.add(t.word));
		// Pipelined HGET results come back deserialized in the order of the word loop, with null
		// for a word absent from the dictionary; the callback must return null, as Spring requires
		// for pipelined callbacks.
		List<Object> resList = redisTemplate.executePipelined(new RedisCallback<Object>() {
			@Override
			public Object doInRedis(RedisConnection connection) throws DataAccessException {
				for (String word : words) {
					byte[] rawKey = redisService.getRawKey(ConsultancyRedisKey.WORD_DIC);
					byte[] rawHashKey = redisService
							.getRawHashKey(generateCaseTypeKey(dto.getType(), word));
					connection.hGet(rawKey, rawHashKey);
				}
				return null;
			}
		});
		if (!CollectionUtils.isEmpty(resList)) {
			resList.forEach(d -> {
				if (d != null && d instanceof TypicalCaseRedisDTO) {
					TypicalCaseRedisDTO tDto = (TypicalCaseRedisDTO) d;
					ids.addAll(tDto.getCaseIds());
				}
			});
			// 安装命中频率
			redisTemplate.executePipelined(new RedisCallback<Object>() {

				@Override
				public Object doInRedis(RedisConnection connection) throws DataAccessException {
					// Only words that hit the dictionary are scored: each matched DTO adds 1 to
					// its word in the sorted set for the request's case type.
					for (Object obj : resList) {
						if (obj != null && obj instanceof TypicalCaseRedisDTO) {
							TypicalCaseRedisDTO redisDTO = (TypicalCaseRedisDTO) obj;
							byte[] hotWordRawKey = redisService.getRawKey(ConsultancyRedisKey.WORD_SEARCH_RATE,
									dto.getType().name());
							byte[] hotWordRawValue = redisService
									.serialize(redisDTO.getWord());
							connection.zIncrBy(hotWordRawKey, 1, hotWordRawValue);
						}
					}
					return null;
				}
			});
		}
		// 3. 通过id获取到命中的案情集合
		if (CollectionUtils.isEmpty(ids)) {
			return DubboResultBuilder.success(new PageInfo<>(null, 0, dto));
		}
		// Worked case: 23 ids, start row 20 and page size 10 give end 30, clamped to 23, so ids at
		// positions 20 to 22 are loaded while the total stays 23.
		int start = dto.getStartRow();
		int end = start + dto.getPageSize();
		end = end > ids.size() ? ids.size() : end;
		// A start row beyond the union returns an empty page with total 0.
		if (ids.size() < start) {
			return DubboResultBuilder.success(new PageInfo<>(null, 0, dto));
		}
		List<Long> idList = new ArrayList<>(ids);
		List<Long> searchIds = new ArrayList<>();
		for (int i = start; i < end; i++) {
			searchIds.add(idList.get(i));
		}
		List<TypicalCaseResDTO> list = typicalCaseMapper.listById(searchIds);
		// 4. 返回
		return DubboResultBuilder.success(new PageInfo<>(list, ids.size(), dto));
	}

	/**
	 * Each case in the batch is flagged segmented and saved through update4Segment right after its
	 * Redis entries are written, one case at a time.
	 */
	@Transactional
	@Override
	public DubboResult<Boolean> segmentCase() {
		// 查询所有未分析的案例
		List<TypicalCase> list = typicalCaseMapper.listForSegment(LISE_SEGMENT_LIMIT_SIZE);
		if (!CollectionUtils.isEmpty(list)) {
			for (TypicalCase tc : list) {
				doSegment(tc);
				tc.setSegment(true);
				typicalCaseMapper.update4Segment(tc);
			}
		}
		return DubboResultBuilder.success(true);
	}

	/**
	 * Merges one case into the index: collects distinct words from title and detail, reads their
	 * current dictionary entries, adds this case id to each, and writes every entry back, so words
	 * already indexed keep their earlier case ids.
	 */
	private void doSegment(final TypicalCase tc) {
		List<Term> segs1 = Lists.newArrayList();
		if (StringUtils.hasText(tc.getCaseTitle())) {
			segs1 = NotionalTokenizer.segment(tc.getCaseTitle());
		}
		List<Term> segs2 = Lists.newArrayList();
		if (StringUtils.hasText(tc.getCaseDetail())) {
			segs2 = NotionalTokenizer.segment(tc.getCaseDetail());
		}
		// Keyed by word, so a word found in both title and detail yields a single entry.
		Map<String, TypicalCaseRedisDTO> dtoMap = Maps.newHashMap();
		if (!CollectionUtils.isEmpty(segs1)) {
			segs1.forEach(w -> dtoMap.put(w.word, new TypicalCaseRedisDTO(w.word)));
		}
		if (!CollectionUtils.isEmpty(segs2)) {
			segs2.forEach(w -> dtoMap.put(w.word, new TypicalCaseRedisDTO(w.word)));
		}
		log.info("seg complete case id :{} , word size : {}", tc.getId(), dtoMap.size());
		// Seeds every new entry with this case id; entries later replaced by stored ones get the
		// id added separately.
		dtoMap.values().forEach(d -> d.getCaseIds().add(tc.getId()));
		// 根据key读取词典的内容
		List<Object> list = redisTemplate.executePipelined(new RedisCallback<Object>() {
			@Override
			public Object doInRedis(RedisConnection connection) throws DataAccessException {
				for (Map.Entry<String, TypicalCaseRedisDTO> entry : dtoMap.entrySet()) {
					byte[] rawKey = redisService.getRawKey(ConsultancyRedisKey.WORD_DIC);
					byte[] rawHashKey = redisService
							.getRawHashKey(generateCaseTypeKey(tc.getCaseType(), entry.getKey()));
					connection.hGet(rawKey, rawHashKey);
				}
				return null;
			}
		});
		// Results are matched back by the word stored inside each DTO, not by position; null
		// results for new words are skipped, leaving the seeded entry in place, and replacing
		// values keeps the key set, so the write below covers exactly the fields that were read.
		for (Object obj : list) {
			if (obj instanceof TypicalCaseRedisDTO) {
				TypicalCaseRedisDTO dto = (TypicalCaseRedisDTO) obj;
				dto.getCaseIds().add(tc.getId());
				// 更新分词词典里面的内容
				dtoMap.put(dto.getWord(), dto);
			}
		}
		// 保存分词结果
		redisTemplate.executePipelined(new RedisCallback<Object>() {
			@Override
			public Object doInRedis(RedisConnection connection) throws DataAccessException {
				for (Map.Entry<String, TypicalCaseRedisDTO> entry : dtoMap.entrySet()) {
					byte[] rawKey = redisService.getRawKey(ConsultancyRedisKey.WORD_DIC);
					byte[] rawHashKey = redisService
							.getRawHashKey(generateCaseTypeKey(tc.getCaseType(), entry.getKey()));
					// Each HSET overwrites the whole field with the merged entry.
					byte[] value = redisService.serialize(entry.getValue());
					connection.hSet(rawKey, rawHashKey, value);
				}
				return null;
			}
		});
	}

	@Override
	public DubboResult<ArrayList<String>> getHotSearchList(HotWordsReqDTO dto) {
		// Reads the per-type search-rate sorted set that searchTypicalCase increments, passing the
		// range 0 to MAX_HOT_SEARCH_LIST_SIZE.
		Set<String> set = redisService.zSetReverseRange(ConsultancyRedisKey.WORD_SEARCH_RATE, dto.getType().name(), 0,
				MAX_HOT_SEARCH_LIST_SIZE);
		return DubboResultBuilder.success(new ArrayList<String>(set));
	}

}
