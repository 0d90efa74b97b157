/*
 * Gathers court-session statistics from two remote services and either returns them to callers or
 * writes them into an Excel template for download. DataStatisticsServiceApi supplies counts,
 * durations and meeting lists, and DataStatisticsCourtApi supplies court and judge identities.
 * Each query method builds a time-window map with getMapParam, adds filter keys, calls a service
 * and unwraps the DubboResult data. dataStatisticsExport calls the query methods in a fixed order,
 * briefly overwriting the request's orgId while it walks child courts, then hands all row data to
 * send, which fills three template sheets and streams the bytes to the response.
 */
package com.dravivan.odr.peace.operation.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;
import com.dravivan.odr.peace.operation.common.utils.DateUtil;
import com.dravivan.odr.peace.operation.common.utils.ExcelUtil;
import com.dravivan.odr.peace.operation.common.utils.SortUtil;
import com.dravivan.odr.peace.operation.service.DataStatisticsService;
import com.dravivan.odr.referee.api.DataStatisticsServiceApi;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.user.api.DataStatisticsCourtApi;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtInfoResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.JudgeInfoResDTO;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DataStatisticsServiceImpl implements DataStatisticsService {
	
	private static final Logger log = LoggerFactory.getLogger(DataStatisticsServiceImpl.class);

    /**
     * Remote source of every statistic: session counts, child-court counts, durations, judge
     * counts and meeting lists.
     */
    @Resource
    private DataStatisticsServiceApi dataStatisticsServiceApi;
    /**
     * Remote source of court hierarchy, judge lists and the user-to-org check; it supplies
     * identities, not statistics.
     */
    @Resource
    private DataStatisticsCourtApi dataStatisticsCourtApi;

    /**
     * Session count for the requested org within the time window. When the caller supplies
     * orgName, it replaces the name from the remote result, so the export's first sheet shows the
     * caller's name.
     */
    @Override
    public CourtNumResponseDTO getNumOfCourtSessions(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
    	  Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
          params.put("orgId", dataStatisticsRequestDto.getOrgId());
          
          DubboResult<CourtNumResponseDTO> dubbo = dataStatisticsServiceApi.getNumOfCourtSessions(params);
          CourtNumResponseDTO courtNumResponseDto = dubbo.getData();
          if(dataStatisticsRequestDto.getOrgName()!=null) {
        	  courtNumResponseDto.setOrgName(dataStatisticsRequestDto.getOrgName());
          }
        return courtNumResponseDto;
    }

    /**
     * Builds one row per direct child of the requested org, then marks whether each child has
     * children of its own. One params map serves every remote call here: orgId is replaced on each
     * iteration and later cleared, while the time window from getMapParam stays fixed throughout.
     */
    @Override
    public List<CourtNumResponseDTO> getCourtNumList(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);

        DubboResult<ArrayList<CourtInfoResDTO>> dubbo = dataStatisticsCourtApi.findCourtsByParentId(dataStatisticsRequestDto.getOrgId().toString());
        ArrayList<CourtInfoResDTO> courtsList = dubbo.getData();
        List<CourtNumResponseDTO> courtNumResponseDtoList = new ArrayList<>();
        if(courtsList!=null&&courtsList.size()>0) {      	
	        for (CourtInfoResDTO courtsInfoResDto : courtsList) {
	            params.put("orgId",courtsInfoResDto.getOrgId());
	            
	            DubboResult<CourtNumResponseDTO> dubbo2 = dataStatisticsServiceApi.getCourtNumList(params);
	            CourtNumResponseDTO courtNumResponseDTO = dubbo2.getData();
	            // 校验 有些是没有数据的orgID
	            if(courtNumResponseDTO.getOrgId()==null&&courtNumResponseDTO.getOrgName()==null) {
	            	// This fills in only when both id and name are null. If the remote result has
	            	// just one of them, the row is kept as returned.
	            	courtNumResponseDTO.setOrgId(courtsInfoResDto.getOrgId());
	            	courtNumResponseDTO.setOrgName(courtsInfoResDto.getOrgName());
	            }
	           courtNumResponseDtoList.add(courtNumResponseDTO);
	        }
        }
        
        //查看是否有子法院
        for (CourtNumResponseDTO courtNumResponseDto : courtNumResponseDtoList) {
        	// Second pass over the collected rows. childCourtNum and haveChildCourt are set only
        	// when the lookup returns code 200; otherwise the row keeps whatever the first query
        	// put there.
        	DubboResult<ArrayList<CourtInfoResDTO>> dubboChild = dataStatisticsCourtApi.findCourtsByParentId(courtNumResponseDto.getOrgId());
            if(dubboChild.getCode()==200) {
            	ArrayList<CourtInfoResDTO> list = dubboChild.getData();
            	List<String> orgIds = new ArrayList<>();
            	for (CourtInfoResDTO courtsInfoResDto : list) {
            		orgIds.add(courtsInfoResDto.getOrgId());
                }
            	if(orgIds!=null&&orgIds.size()>0) {
            		// orgId is cleared so the child-count query filters by the comma-joined
            		// "courts" list alone. For example, children "11" and "12" give
            		// courts="11,12", one remote call returns their combined count, and
            		// haveChildCourt becomes 1.
            		params.put("orgId", null);
            		params.put("courts", orgIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
            		Integer childCourtNum = dataStatisticsServiceApi.getChildCourtsNum(params).getData();
            		courtNumResponseDto.setChildCourtNum(childCourtNum);
            		courtNumResponseDto.setHaveChildCourt(1);
            	}else {
            		courtNumResponseDto.setChildCourtNum(0);
            		courtNumResponseDto.setHaveChildCourt(0);
            	}
            }
        }
        
        // Ordering is delegated to SortUtil and happens only when a sortType is given; otherwise
        // rows stay in the remote service's order.
        if(dataStatisticsRequestDto.getSortType()!=null) {
        	courtNumResponseDtoList = SortUtil.sort(dataStatisticsRequestDto.getSortType(), courtNumResponseDtoList);  	
        }

        return courtNumResponseDtoList;
    }

    /**
     * Totals for the org in the window. The export reads courtNum and roomNum from this result.
     * The DTO is returned unchanged.
     */
    @Override
    public CourtNumResponseDTO getCourtsNum(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        
        DubboResult<CourtNumResponseDTO> dubbo = dataStatisticsServiceApi.getCourtsNum(params);
        CourtNumResponseDTO courtNumResponseDTO = dubbo.getData();
        return courtNumResponseDTO;
    }

    /**
     * Starts from an empty DTO, so a non-200 reply yields all-null durations instead of the remote
     * data. The export later shows each null as "0.0".
     */
    @Override
    public CourtDurationResponseDTO getCourtDuration(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        
        DubboResult<CourtDurationResponseDTO> dubbo = dataStatisticsServiceApi.getCourtDuration(params);
        CourtDurationResponseDTO courtDurationResponseDTO = new CourtDurationResponseDTO();
        if(dubbo.getCode()==200) {
        	courtDurationResponseDTO = dubbo.getData();
        }
        
        // Each non-null duration is rounded to two decimals by formatting and parsing back. For
        // example, 3.14159 becomes "3.14" and then 3.14.
        DecimalFormat df = new DecimalFormat("#0.00");
        if(courtDurationResponseDTO.getCourtDuration()!=null) {
        	courtDurationResponseDTO.setCourtDuration(Double.valueOf(df.format(courtDurationResponseDTO.getCourtDuration())));
        }
        if(courtDurationResponseDTO.getAvgDuration()!=null) {
        	courtDurationResponseDTO.setAvgDuration(Double.valueOf(df.format(courtDurationResponseDTO.getAvgDuration())));

        }
        if(courtDurationResponseDTO.getMaxDuration()!=null) {
        	courtDurationResponseDTO.setMaxDuration(Double.valueOf(df.format(courtDurationResponseDTO.getMaxDuration())));
        }
        return courtDurationResponseDTO;
    }

    /**
     * Lists the judges in scope, then fetches each judge's session count and duration. The same
     * params map, holding the time window, orgId and an optional sort key, goes to both services.
     */
    @Override
    public List<JudgeNumResponseDTO> getJudgeCourtNumList(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
    	  Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
    	  params.put("orgId", dataStatisticsRequestDto.getOrgId());
    	  
    	  // A marker key is added only when sortType is exactly "desc" or "asc", and its value is
    	  // that word. Any other sortType adds no key here but is still passed to
    	  // SortUtil.sortJudge below.
    	  if(dataStatisticsRequestDto.getSortType()!=null) {
    		  if("desc".equals(dataStatisticsRequestDto.getSortType())) {
    			  params.put("desc", dataStatisticsRequestDto.getSortType());
    		  }
    		  if("asc".equals(dataStatisticsRequestDto.getSortType())) {
    			  params.put("asc", dataStatisticsRequestDto.getSortType());
    		  }
    	  }

        List<JudgeNumResponseDTO> judgeNumList = new ArrayList<>();
        DubboResult<ArrayList<JudgeInfoResDTO>> dubbo = dataStatisticsCourtApi.getJudgeInfoList(params);
        ArrayList<JudgeInfoResDTO> judgeInfoResList = dubbo.getData();
        
        for (JudgeInfoResDTO judgeInfoResDto : judgeInfoResList) {
        	// judgeId is overwritten on each pass, so every remote call sees only the current
        	// judge.
        	params.put("judgeId", judgeInfoResDto.getJudgeId());
        	DubboResult<JudgeNumResponseDTO> dubbo2 = dataStatisticsServiceApi.getJudgeCourtNumList(params);
        	log.info("结果："+dubbo2);
        	JudgeNumResponseDTO judgeNumResponseDto = dubbo2.getData();
        	judgeNumResponseDto.setJudgeId(judgeInfoResDto.getJudgeId());
        	judgeNumResponseDto.setJudgeName(judgeInfoResDto.getJudgeName());
        	if(judgeNumResponseDto.getCourtDuration()==null) {
        		judgeNumResponseDto.setCourtDuration(0.0);
        	}
        	judgeNumList.add(judgeNumResponseDto);
		}

        // Two-decimal rounding over the finished list. For example, 2.456 becomes 2.46 and 1.5
        // stays 1.5.
        DecimalFormat df = new DecimalFormat("#0.00");
        for (JudgeNumResponseDTO judgeNumResponse : judgeNumList) {
        	judgeNumResponse.setCourtDuration(Double.parseDouble(df.format(judgeNumResponse.getCourtDuration())));
        	log.info("单个结果："+judgeNumResponse.toString());
		}
        
        if(dataStatisticsRequestDto.getSortType()!=null) {
        	judgeNumList = SortUtil.sortJudge(dataStatisticsRequestDto.getSortType(), judgeNumList);
        }
        
        return judgeNumList;
    }

    /**
     * One page of meetings. pageNum and pageSize are forwarded as given, and the service does the
     * paging.
     */
    @Override
    public PageInfo<MeetingResponseDTO> getCourtMeetingList(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        params.put("pageNum", dataStatisticsRequestDto.getPageNum());
        params.put("pageSize", dataStatisticsRequestDto.getPageSize());        
        log.info("参数："+params);

        DubboResult<PageInfo<MeetingResponseDTO>> dubbo = dataStatisticsServiceApi.getCourtMeetingList(params);
        log.info("结果："+dubbo);
        PageInfo<MeetingResponseDTO> meetingList = dubbo.getData();
        log.info("结果："+meetingList);

        return meetingList;
    }
    
    /**
     * Unpaged version of getCourtMeetingList, used by the export to list every meeting in the
     * window.
     */
    public List<MeetingResponseDTO> getCourtMeetingAllList(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        
        DubboResult<ArrayList<MeetingResponseDTO>> dubbo = dataStatisticsServiceApi.getCourtMeetingAllList(params);
        List<MeetingResponseDTO> meetingList = dubbo.getData();

        return meetingList;
    }

	/**
	 * Gathers data for three sheets. Sheet one holds the org's name and count plus a list of child
	 * rows. Each child row is [name, count] with an optional third element: a list of [name,
	 * count] rows for that child's own children. Sheet two holds totals, durations and meetings.
	 * Sheet three holds per-judge rows. Each list falls back to one blank row when no data exists.
	 */
	@Override
	public void dataStatisticsExport(DataStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request,
			HttpServletResponse response) throws IOException, GeneralSecurityException, ParseException {
		//第一个sheet
		CourtNumResponseDTO courtNumResponseDto = getNumOfCourtSessions(dataStatisticsRequestDto);
		List<String> firstSheetOne = new ArrayList<>();
		firstSheetOne.add(courtNumResponseDto.getOrgName()!=null?courtNumResponseDto.getOrgName():"");
		firstSheetOne.add(courtNumResponseDto.getCourtNum()!=null?courtNumResponseDto.getCourtNum().toString():"");
		
		List<Object> firstSheetTwo = new ArrayList<>();
		List<CourtNumResponseDTO> courtNumResponseDtoList = getCourtNumList(dataStatisticsRequestDto);
		// The loop below overwrites the shared request's orgId for every child. The original is
		// saved here and restored before sheet two is built, so the later queries cover the
		// requested org.
		Long orgId = dataStatisticsRequestDto.getOrgId();
		if(courtNumResponseDtoList!=null&&courtNumResponseDtoList.size()>0) {
	        for (CourtNumResponseDTO courtNumResponse : courtNumResponseDtoList) {
	        	List<Object> childCourts  = new ArrayList<>();
	        	childCourts.add(courtNumResponse.getOrgName());
	        	childCourts.add(courtNumResponse.getCourtNum()!=null?courtNumResponse.getCourtNum().toString():"");
	        	// Pointing the request at a child makes getCourtNumList return that child's own
	        	// children, one level deeper. Each of these calls repeats the child-count lookups
	        	// and the sorting.
	        	dataStatisticsRequestDto.setOrgId(Long.valueOf(courtNumResponse.getOrgId()));
	        	List<CourtNumResponseDTO> courtNumChildList = getCourtNumList(dataStatisticsRequestDto);
	        	if(courtNumChildList!=null&&courtNumChildList.size()>0) {
	        		List<Object> childList2 = new ArrayList<>();
	        		for (CourtNumResponseDTO courtNumChild : courtNumChildList) {
	        			List<String> childList = new ArrayList<>();
	        			childList.add(courtNumChild.getOrgName());
	        			childList.add(courtNumChild.getCourtNum()!=null?courtNumChild.getCourtNum().toString():"");
	        			childList2.add(childList);
	        		}
	        		childCourts.add(childList2);
	        	}
	        	firstSheetTwo.add(childCourts);
	        }
		}else {
			// A placeholder row of two blanks is added when the org has no children.
			List<String> childCourts = new ArrayList<>();
			childCourts.add("");
			childCourts.add("");
			
			firstSheetTwo.add(childCourts);
		}

		
		//第二个sheet
		dataStatisticsRequestDto.setOrgId(orgId);
	    CourtNumResponseDTO courtNumResponseDTO = getCourtsNum(dataStatisticsRequestDto);
	    List<String> secondSheet = new ArrayList<>();
	    // Sheet two shows "0" and "0.0" for missing values, while sheet one uses empty strings.
	    secondSheet.add(courtNumResponseDTO.getCourtNum()!=null?courtNumResponseDTO.getCourtNum().toString():"0");
	    secondSheet.add(courtNumResponseDTO.getRoomNum()!=null?courtNumResponseDTO.getRoomNum().toString():"0");
	    
	    
    	CourtDurationResponseDTO courtDurationResponseDTO = getCourtDuration(dataStatisticsRequestDto);
    	List<String> secondSheet2 = new ArrayList<>();
    	secondSheet2.add(courtDurationResponseDTO.getCourtDuration()!=null?courtDurationResponseDTO.getCourtDuration().toString():"0.0");
	    secondSheet2.add(courtDurationResponseDTO.getAvgDuration()!=null?courtDurationResponseDTO.getAvgDuration().toString():"0.0");
	    secondSheet2.add(courtDurationResponseDTO.getMaxDuration()!=null?courtDurationResponseDTO.getMaxDuration().toString():"0.0");
	    
	    
        // Each meeting becomes six columns: name, case, judges, start, end and duration. A missing
        // end shows as "——" and a missing duration as a single space. send writes exactly six
        // cells per row.
        List<MeetingResponseDTO> meetingList = getCourtMeetingAllList(dataStatisticsRequestDto);
        List<Object> secondSheet3 = new ArrayList<>();
        if(meetingList!=null&&meetingList.size()>0) {
            DecimalFormat df = new DecimalFormat("#0.00");
            for (MeetingResponseDTO meetingResponseDTO : meetingList) {
            	List<String> meetingSheet = new ArrayList<>();
            	meetingSheet.add(meetingResponseDTO.getName());
            	meetingSheet.add(meetingResponseDTO.getCaseName());
            	meetingSheet.add(meetingResponseDTO.getJudgeNames());
            	meetingSheet.add(meetingResponseDTO.getStartTime());
            	if(meetingResponseDTO.getEndTime()!=null) {
            		meetingSheet.add(meetingResponseDTO.getEndTime());
            	}else {
            		meetingSheet.add("——");
            	}
            	if(meetingResponseDTO.getMeetingDuration()!=null) {
            		meetingSheet.add(df.format(meetingResponseDTO.getMeetingDuration()));
            	}else {
            		meetingSheet.add(" ");
            	}
            	secondSheet3.add(meetingSheet);
            	
            }
        }else {
        	List<String> meetingSheet = new ArrayList<>();
        	// Six blanks keep the placeholder row the same width as the six cells send reads.
        	for (int i = 0; i < 6; i++) {
        		meetingSheet.add("");
			}
        	
        	secondSheet3.add(meetingSheet);
        }

		
		//第三个sheet
		List<JudgeNumResponseDTO> judgeNumList = getJudgeCourtNumList(dataStatisticsRequestDto);
		// Each judge row has three columns: name, count and duration. The duration is never null
		// here because getJudgeCourtNumList defaults it to 0.0 before rounding.
		List<Object> thirdSheet = new ArrayList<>();
		if(judgeNumList!=null&&judgeNumList.size()>0) {
			for (JudgeNumResponseDTO judgeNumResponseDTO : judgeNumList) {
				List<String> judgeList = new ArrayList<>();
				judgeList.add(judgeNumResponseDTO.getJudgeName());
				judgeList.add(judgeNumResponseDTO.getCourtNum().toString());
				judgeList.add(judgeNumResponseDTO.getCourtDuration().toString());
				thirdSheet.add(judgeList);
			}
		}else {
			List<String> judgeList = new ArrayList<>();
			judgeList.add("");
			judgeList.add("");
			judgeList.add("");
			
			thirdSheet.add(judgeList);
		}
		
		
		send(request, response, firstSheetOne, firstSheetTwo, secondSheet, secondSheet2, secondSheet3, thirdSheet);
		
	}
    

    /**
     * Fills the classpath template "object_collection_output.xlsx" and writes it to the response.
     * Sheet index 0 is filled by ExcelUtil.setSheet1. On sheet index 1, row 1 gets the counts, row
     * 4 gets the durations and meetings start at row 7. On sheet index 2, judges start at row 1.
     */
    public void send(HttpServletRequest request,HttpServletResponse response,List<String> firstSheetOne,
    		List<Object> firstSheetTwo,List<String> secondSheet,List<String> secondSheet2,
    		List<Object> secondSheet3,List<Object> thirdSheet) throws IOException, GeneralSecurityException  {

    	URL url = getClass().getClassLoader().getResource("object_collection_output.xlsx");
        Workbook workbok = ExcelUtil.getWorkbok(new File(url.getFile()));

        workbok = ExcelUtil.setSheet1(workbok,firstSheetOne,firstSheetTwo);
        
        Sheet sheet2 = workbok.getSheetAt(1);
        Row row2 = sheet2.getRow(1);
        row2.getCell(0).setCellValue(secondSheet.get(0));
        row2.getCell(1).setCellValue(secondSheet.get(1));
        
        Row row3 = sheet2.getRow(4);
        row3.getCell(0).setCellValue(secondSheet2.get(0));
        row3.getCell(1).setCellValue(secondSheet2.get(1));
        row3.getCell(2).setCellValue(secondSheet2.get(2));
        
        
        for (int i = 0; i < secondSheet3.size(); i++) {
        	// The unchecked cast holds because dataStatisticsExport adds only List<String> rows to
        	// this list.
        	List<String> list = (List<String>) secondSheet3.get(i);
        	Row rowStyle = sheet2.getRow(7);
        	CellStyle styleCell = rowStyle.getCell(0).getCellStyle();
        	// Meeting i goes to row i+7. The first nine meetings (i 0–8) reuse template rows 7–15
        	// and their existing cells. From i=9 onward, new rows are created with row 7's height
        	// and its first cell's style on all six cells. For example, 12 meetings fill rows
        	// 7–18, and rows 16–18 are created here.
        	if(i>8) {
        		Row row  = sheet2.createRow(i+7);
        		row.setHeight(rowStyle.getHeight());
    			for (int j = 0; j < 6; j++) {
    				row.createCell(j).setCellStyle(styleCell);
            		row.getCell(j).setCellValue(list.get(j));

    			}
        	}else {
        		Row row = sheet2.getRow(i+7);
        		for (int j = 0; j < 6; j++) {
            		row.getCell(j).setCellValue(list.get(j));
    			}
        	}
		}
        // Flags the sheet so formulas in the template are recalculated when the file is opened.
        sheet2.setForceFormulaRecalculation(true);
        
        Sheet sheet3 = workbok.getSheetAt(2);
        for (int i = 0; i < thirdSheet.size(); i++) {
        	List<String> list = (List<String>) thirdSheet.get(i);
        	Row rowStyle = sheet3.getRow(1);
        	CellStyle styleCell = rowStyle.getCell(0).getCellStyle();
        	// Judge i goes to row i+1. Rows 1–18 (i 0–17) come from the template, and from row 19
        	// on, rows are created with row 1's height and first-cell style.
        	if(i>17) {
        		Row row  = sheet3.createRow(i+1);
        		row.setHeight(rowStyle.getHeight());
    			for (int j = 0; j < 3; j++) {
    				row.createCell(j).setCellStyle(styleCell);
            		row.getCell(j).setCellValue(list.get(j));

    			}
        	}else {
        		Row row = sheet3.getRow(i+1);
            	row.getCell(0).setCellValue(list.get(0));
            	row.getCell(1).setCellValue(list.get(1));
            	row.getCell(2).setCellValue(list.get(2));
        	}
		}
        sheet3.setForceFormulaRecalculation(true);

        // The workbook is written to memory first, so Content-Length can be set before any bytes
        // are sent.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            workbok.write(os);
            byte[] bytes = os.toByteArray();
            String fileName = "导出表.xlsx";
            response.setContentType("application/vnd.ms-excel;charset=utf-8");
            response.addHeader("Content-Disposition", "attachment;filename=\"" + fileName + "\"");
            response.addHeader("Content-Length", "" + bytes.length);
            // setHeader replaces the attachment Content-Disposition added two lines above, so the
            // response carries the inline form. Its file name is the UTF-8 bytes reread as
            // ISO-8859-1.
            response.setHeader("Content-Disposition", "inline;filename=" +
                    new String(fileName.getBytes("utf-8"), "iso8859-1"));
            OutputStream toClient = new BufferedOutputStream(response.getOutputStream());
            toClient.write(bytes);
            toClient.flush();
            toClient.close();
        } catch (IOException e) {
            // IOExceptions during writing are printed and not rethrown, so the caller returns
            // normally even if the download failed.
            e.printStackTrace();
        }

    }

	/**
	 * Court lookup by orgName and orgId with no time window. The remote list is returned as given.
	 */
	@Override
	public ArrayList<CourtInfoResDTO> getCourtsList(DataStatisticsRequestDto dataStatisticsRequestDto) {
		
		Map<String, Object> params = new HashMap<String, Object>();
        params.put("orgName", dataStatisticsRequestDto.getOrgName());
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        DubboResult<ArrayList<CourtInfoResDTO>> dubbo = dataStatisticsCourtApi.getCourtsList(params);
        ArrayList<CourtInfoResDTO> resultList = dubbo.getData();
        
        return resultList;
	}
	
	/**
	 * Access check: true only when the remote result is non-null and has an orgId. A null result
	 * or a null orgId gives false.
	 */
	@Override
	public boolean getUserAuth(Long userId, Long orgId) {
		Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        params.put("orgId", orgId);
        DubboResult<CourtInfoResDTO> dubbo = dataStatisticsCourtApi.getUserOrgId(params);
        CourtInfoResDTO courtInfoResDto = dubbo.getData();
        if(courtInfoResDto!=null) {
        	if(courtInfoResDto.getOrgId()!=null) {
        		return true;
        	}
        }
		return false;
	}
	
	/**
	 * Builds the time filter shared by every query. A timeType preset from DateUtil is applied
	 * first. An explicit startTime and endTime, both required, then override it, formatted as
	 * "yyyy-MM-dd HH:mm:ss". If only one of the two is set, it is ignored. With neither a timeType
	 * nor both times, the map is empty and no time keys are sent.
	 */
	public Map<String, Object> getMapParam(DataStatisticsRequestDto dataStatisticsRequestDto) {
		Map<String, Object> params = new HashMap<String, Object>();
		
        if(dataStatisticsRequestDto.getTimeType()!=null) {
        	Map<String, Object> dateMap = DateUtil.setTime(dataStatisticsRequestDto.getTimeType());
        	params.put("startTime", dateMap.get("startTime"));
        	params.put("endTime", dateMap.get("endTime"));
        }
        if(dataStatisticsRequestDto.getStartTime()!=null&&dataStatisticsRequestDto.getEndTime()!=null) {
        	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        	params.put("startTime", sdf.format(dataStatisticsRequestDto.getStartTime()));
        	params.put("endTime", sdf.format(dataStatisticsRequestDto.getEndTime()));
        }
        return params;
	}


}
