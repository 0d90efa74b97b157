/*
 * Serves the data-cockpit dashboard as POST endpoints under /userGateway/dataCockpit1, each
 * wrapping its payload in APIResult.success. Every endpoint except getHaiNanNum builds its figures
 * from literals in the method, so the response never changes between calls and never reads the
 * request body. getHaiNanNum is the only path that reaches the injected DataCockpitService,
 * passing the request through and returning its result unchanged. getInternationalNum also
 * reshapes its location records into two series before returning them. No endpoint writes shared
 * state, so the calls are independent and can come in any order.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.ReportMapCommonDTO;
import com.dravivan.odr.user.api.dto.ReportMapDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataCockpitRequestDTO;
import com.dravivan.odr.user.api.dto.responsedto.ReportCommonDTO;
import com.dravivan.odr.user.api.dto.responsedto.ReportTitleDTO;
import com.dravivan.odr.usergateway.service.DataCockpitService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 数据驾驶舱
 * </p>
 *
 */
@RestController
@RequestMapping("/userGateway/dataCockpit1")
@Api(value = "数据驾驶舱")
public class DataCockpitControllerTest {

	private static final Logger log = LoggerFactory.getLogger(DataCockpitControllerTest.class);

	@Resource
	DataCockpitService dataCockpitService;
	
	@ApiOperation(value = "解纷资源", notes = "解纷资源")
	@PostMapping("disputeResources")
	public APIResult disputeResources() {
		// Five rows built with the three-argument constructor, each leaving the third field as an
		// empty string. Arrays.asList gives a fixed-size list, which is only serialized here.
		List<ReportCommonDTO> list = Arrays.asList(	
					new ReportCommonDTO("协同单位","2",""),
					new ReportCommonDTO("调解单位","8",""),
					new ReportCommonDTO("仲裁单位","7",""),
					new ReportCommonDTO("诉讼单位","9",""),
					new ReportCommonDTO("服务人员","321","")
				);
		return APIResult.success(list);
	}

	@ApiOperation(value = "纠纷受理", notes = "纠纷受理")
	@PostMapping("disputeAcceptance")
	public APIResult disputeAcceptance() {
		// Total and count hold the last-year figures again: 836 and 324 repeat the 2024 row's
		// second and third values.
		ReportTitleDTO reportTitleDTO = new ReportTitleDTO();
		reportTitleDTO.setTotal("836");//总额
		reportTitleDTO.setCount("324");//成功
		reportTitleDTO.setDetail(Arrays.asList(
				new ReportCommonDTO("2020","42","12"),
				new ReportCommonDTO("2021","96","37"),
				new ReportCommonDTO("2022","241","152"),
				new ReportCommonDTO("2023","332","191"),
				new ReportCommonDTO("2024","836","324")
		));
		return APIResult.success(reportTitleDTO);
	}

	@ApiOperation(value = "解纷结果", notes = "解纷结果")
	@PostMapping("disputeResult")
	public APIResult disputeResult() {
		// The detail rows use the four-argument constructor, so each row carries a year, two
		// counts and a percentage string between them.
		ReportTitleDTO reportTitleDTO = new ReportTitleDTO();
		reportTitleDTO.setTotal("324");//成功
		reportTitleDTO.setCount("172");//成功
		reportTitleDTO.setDetail(Arrays.asList(
				new ReportCommonDTO("2020","10","23.80","42"),
				new ReportCommonDTO("2021","31","32.29","96"),
				new ReportCommonDTO("2022","47","33.33","141"),
				new ReportCommonDTO("2023","93","27.15","232"),
				new ReportCommonDTO("2024","172","34.46","324")
		));
		return APIResult.success(reportTitleDTO);
	}
	
	@ApiOperation(value = "总计", notes = "总计")
	@PostMapping("total")
	public APIResult total() {
		// Eleven cards from the four-argument constructor, where the third argument is a
		// ready-made caption such as a daily increase or a rate, not a number the client has to
		// format.
		return APIResult.success(Arrays.asList(
				new ReportCommonDTO("案件咨询量","8321","今日新增 2",""),
				new ReportCommonDTO("累计收案量","836","今日新增 3",""),
				new ReportCommonDTO("累计受理量","836","受理率 100%",""),
				new ReportCommonDTO("累计结案量","752","结案率 90.86%",""),
				
				new ReportCommonDTO("线上累计解纷量","324","",""),
				new ReportCommonDTO("线上解纷成功率","52.30%","",""),

				new ReportCommonDTO("累计解纷金额（元）","168822866.2","",""), //总金额 
				new ReportCommonDTO("涉调解案件总量","4","",""),
				new ReportCommonDTO("涉诉讼案件总量","0","",""),
				new ReportCommonDTO("涉仲裁案件总量","0","",""),
				new ReportCommonDTO("正在处理案件量","2","","")
		));
	}

	@ApiOperation(value = "各类型受理统计", notes = "各类型受理统计")
	@PostMapping("caseType")
	public APIResult caseType(@RequestBody DataCockpitRequestDTO request) {
		//调解合计总量
		ReportCommonDTO media = new ReportCommonDTO();
		media.setName("调解");
		media.setNum("836");
		media.setPercent("100");
		//诉讼汇总总量
		ReportCommonDTO liti = new ReportCommonDTO();
		liti.setName("诉讼");
		liti.setNum("0");
		liti.setPercent("0");
		//仲裁信总量
		ReportCommonDTO arb = new ReportCommonDTO();
		arb.setName("仲裁");
		arb.setNum("0");
		arb.setPercent("0");
		// A mutable ArrayList is filled in a fixed order, mediation, litigation, arbitration, and
		// clients receive the rows in that order.
		List<ReportCommonDTO> list = new ArrayList<ReportCommonDTO>();
		list.add(media);
		list.add(liti);
		list.add(arb);
		return APIResult.success(list);
	}
	
	@ApiOperation(value = " 各类型解纷成功率", notes = " 各类型解纷成功率")
	@PostMapping("caseTypeSuccess")
	public APIResult caseTypeSuccess(@RequestBody DataCockpitRequestDTO request) {
		//调解合计成功
		ReportCommonDTO media = new ReportCommonDTO();
		media.setName("调解");
		// Only the name and percent are set; num stays at whatever the no-argument constructor
		// leaves, unlike in caseType.
		media.setPercent("52.3");
		//诉讼汇总成功
		ReportCommonDTO liti = new ReportCommonDTO();
		liti.setName("诉讼");
		liti.setPercent("0.00");
		//仲裁总成功
		ReportCommonDTO arb = new ReportCommonDTO();
		arb.setName("仲裁");
		arb.setPercent("0.00");
		List<ReportCommonDTO> list = new ArrayList<ReportCommonDTO>();
		list.add(media);
		list.add(liti);
		list.add(arb);
		return APIResult.success(list);
	}
	@ApiOperation(value = " 各案由受理统计", notes = " 各案由受理统计")
	@PostMapping("causeType")
	public APIResult causeType(@RequestBody DataCockpitRequestDTO request) {
		// The same denominator of 836 goes to every row through the three-argument constructor,
		// matching the total used by disputeAcceptance and caseType.
		int total = 836;
		return APIResult.success(Arrays.asList(
				new ReportCommonDTO("买卖合同纠纷","182",total),
				new ReportCommonDTO("金融借款合同纠纷","147",total),
				new ReportCommonDTO("股权转让纠纷","94",total),
				new ReportCommonDTO("票据追索权纠纷","79",total),
				new ReportCommonDTO("拍卖合同纠纷","71",total),
				new ReportCommonDTO("合伙合同纠纷","67",total),
				new ReportCommonDTO("委托合同纠纷","57",total),
				new ReportCommonDTO("中介合同纠纷","55",total),
				new ReportCommonDTO("运输合同纠纷","44",total),
				new ReportCommonDTO("融资租赁合同纠纷","40",total)
		));
	}
	
	
	@ApiOperation(value = "各案由解纷成功率", notes = " 各案由解纷成功率")
	@PostMapping("causeTypeSuccess")
	public APIResult causeTypeSuccess(@RequestBody DataCockpitRequestDTO request) {
		// The two-argument constructor supplies only a name and a percentage string, so these rows
		// carry no count.
		return APIResult.success(Arrays.asList(
				new ReportCommonDTO("买卖合同纠纷","52.30"),
				new ReportCommonDTO("金融借款合同纠纷","49.40"),
				new ReportCommonDTO("股权转让纠纷","26.10"),
				new ReportCommonDTO("票据追索权纠纷","14.60"),
				new ReportCommonDTO("拍卖合同纠纷","12.00"),
				new ReportCommonDTO("合伙合同纠纷","10.30"),
				new ReportCommonDTO("委托合同纠纷","9.20"),
				new ReportCommonDTO("中介合同纠纷","8.70"),
				new ReportCommonDTO("运输合同纠纷","8.10"),
				new ReportCommonDTO("融资租赁合同纠纷","6.60")
		));
	}
	
	@ApiOperation(value = " 涉案对象地域分布", notes = " 涉案对象地域分布")
	@PostMapping("area")
	public APIResult area() {
		// The counts go in the third argument and the second stays empty, so these rows fill a
		// different field than the counts in disputeResources. The regions and counts match
		// entries in getInternationalNum, which also adds a 海南省 row.
		return APIResult.success(Arrays.asList(
				new ReportCommonDTO("香港特别行政区","","100"),
				new ReportCommonDTO("台湾","","30"),
				new ReportCommonDTO("美国","","10"),
				new ReportCommonDTO("新加坡","","9"),
				new ReportCommonDTO("澳门","","2"),
				new ReportCommonDTO("马来西亚","","2"),
				new ReportCommonDTO("日本","","2"),
				new ReportCommonDTO("越南","","2"),
				new ReportCommonDTO("加拿大","","2"),
				new ReportCommonDTO("印度尼西亚","","1"),
				new ReportCommonDTO("坦桑尼亚","","1"),
				new ReportCommonDTO("法国","","1"),
				new ReportCommonDTO("南非","","1"),
				new ReportCommonDTO("巴基斯坦","","1"),
				new ReportCommonDTO("荷兰","","1"),
				new ReportCommonDTO("韩国","","1"),
				new ReportCommonDTO("柬埔寨","","1"),
				new ReportCommonDTO("泰国","","1")
		));
	}

	
	/**
	 * 世界地图受理案件数
	 * @return
	 */
	@ApiOperation(value = "世界地图受理案件数", notes = "世界地图受理案件数")
	@PostMapping("getInternationalNum")
	public APIResult getInternationalNum() {
		
		// Nineteen fixed records, each with a name, an integer count and coordinates kept as
		// decimal strings, feed the conversion loop below.
		List<ReportMapCommonDTO> result = new ArrayList<ReportMapCommonDTO>();
		
		result.add(ReportMapCommonDTO.builder().name("海南省").num(168).longitude("110.33119").latitude("20.031971").build());
		result.add(ReportMapCommonDTO.builder().name("中国香港").num(100).longitude("114.11").latitude("22.40").build());
		result.add(ReportMapCommonDTO.builder().name("中国台湾").num(30).longitude("120.96").latitude("23.70").build());
		result.add(ReportMapCommonDTO.builder().name("美国").num(10).longitude("-95.712891").latitude("37.09024").build());
		result.add(ReportMapCommonDTO.builder().name("新加坡").num(9).longitude("103.813347").latitude("1.345843").build());
		result.add(ReportMapCommonDTO.builder().name("中国澳门").num(2).longitude("113.54").latitude("22.20").build());
		result.add(ReportMapCommonDTO.builder().name("马来西亚").num(2).longitude("101.975766").latitude("4.210484").build());
		result.add(ReportMapCommonDTO.builder().name("日本").num(2).longitude("138.252924").latitude("36.204824").build());
		result.add(ReportMapCommonDTO.builder().name("越南").num(2).longitude("108.277199").latitude("14.058324").build());
		result.add(ReportMapCommonDTO.builder().name("加拿大").num(2).longitude("-106.346771").latitude("56.130366").build());
		result.add(ReportMapCommonDTO.builder().name("印度尼西亚").num(1).longitude("120.810638").latitude("27.921446").build());
		result.add(ReportMapCommonDTO.builder().name("坦桑尼亚").num(1).longitude("34.888822").latitude("-6.369028").build());
		result.add(ReportMapCommonDTO.builder().name("法国").num(1).longitude("2.213749").latitude("46.227638").build());
		result.add(ReportMapCommonDTO.builder().name("南非").num(1).longitude("22.937506").latitude("-30.559482").build());
		result.add(ReportMapCommonDTO.builder().name("巴基斯坦").num(1).longitude("69.34511599999999").latitude("30.375321").build());
		result.add(ReportMapCommonDTO.builder().name("荷兰").num(1).longitude("5.291265999999999").latitude("52.132633").build());
		result.add(ReportMapCommonDTO.builder().name("韩国").num(1).longitude("127.766922").latitude("35.907757").build());
		result.add(ReportMapCommonDTO.builder().name("柬埔寨").num(1).longitude("104.990963").latitude("12.565679").build());
		result.add(ReportMapCommonDTO.builder().name("泰国").num(1).longitude("100.992541").latitude("15.870032").build());

		// Two parallel series are built from the same records: marks for points on the map and
		// maps for per-region values, both keyed by name.
		List<ReportMapDTO> marks = new ArrayList<ReportMapDTO>();
		List<ReportMapDTO> maps = new ArrayList<ReportMapDTO>();
		
		for (ReportMapCommonDTO reportMapCommonDTO : result) {
			// A record with an empty or null coordinate is skipped in both series. Every record
			// listed above has both coordinates, so all 19 pass.
			if(StringUtils.isEmpty(reportMapCommonDTO.getLongitude()) || StringUtils.isEmpty(reportMapCommonDTO.getLatitude())) {
				continue;
			}
			// Each mark holds three floats, longitude, latitude, count. For 海南省 that is
			// [110.33119, 20.031971, 168.0]. Float.valueOf throws NumberFormatException on a
			// non-numeric string, and float keeps about seven significant digits, so
			// 69.34511599999999 loses its trailing digits.
			marks.add(ReportMapDTO.builder().name(reportMapCommonDTO.getName()).value(Arrays.asList( 
					Float.valueOf(reportMapCommonDTO.getLongitude()),
					Float.valueOf(reportMapCommonDTO.getLatitude()),
					Float.valueOf(reportMapCommonDTO.getNum().intValue()))).build());
			
			// Unlike marks, this series keeps only the count, so 美国 becomes a one-element list
			// [10.0].
			maps.add(ReportMapDTO.builder().name(reportMapCommonDTO.getName()).value(Arrays.asList( 
					Float.valueOf(reportMapCommonDTO.getNum().intValue()))).build());
		}
		
		
		// ReportMapCommonDTO serves as the wrapper here, with only its marks and maps fields set
		// rather than the per-record fields used above.
		return APIResult.success(ReportMapCommonDTO.builder().marks(marks).maps(maps).build());
	}
	
	/**
	 * 海南地图
	 * @param request
	 * @return
	 */
	@ApiOperation(value = "海南地图", notes = " 海南地图")
	@PostMapping("getHaiNanNum")
	public APIResult getHaiNanNum(@RequestBody DataCockpitRequestDTO request) {
		// The response comes entirely from DataCockpitService, so any check on the request or
		// failure in that service reaches the client unchanged.
		return dataCockpitService.getHaiNanNum(request);
	}
	
}
