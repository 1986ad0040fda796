/*
 * Builds an .xls workbook from a header map and a list of record maps, then streams it to the HTTP
 * response as a download. exportExcel runs createWorkbook, createExcel and exportXLS in that
 * order, and they share state through instance fields: the workbook, the shared cellStyle, the
 * current sheet and the current row. createRow replaces row and every setCell writes into that
 * row, so cells must be set after the createRow for their line. Records are split across sheets of
 * 50000 each.
 */
package com.zalvetia.core.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.hssf.util.Region;

/**
 * 
 * @description  export some data list form file to xls
 */
public class ExportExcelUtils {
	// information for xls
	private HSSFWorkbook workbook;
	/**
	 * Current sheet; createExcel replaces it at the first record and after every 50000 records.
	 */
	private HSSFSheet sheet;
	/**
	 * Row that every setCell writes into; only createRow assigns it.
	 */
	private HSSFRow row;
	/**
	 * Pattern used both by sdf for text dates and by the Calendar and Date setCell overloads.
	 */
	private static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	private SimpleDateFormat sdf;
	/**
	 * One style shared by header cells and string data cells, built in createWorkbook.
	 */
	private HSSFCellStyle cellStyle;
	private static String NUMBER_FORMAT = " #,##0.00 ";

	/**
	 * Each call returns a new instance, so each export starts with its own workbook fields.
	 */
	public static ExportExcelUtils newInstance() {
		return new ExportExcelUtils();
	}

	/**
	 * 导出Excel
	 * 
	 * @param request
	 * @param response
	 * @param fileName
	 *            文件名
	 * @param title
	 *            sheet的Title
	 * @param headers
	 *            表头
	 * @param list
	 *            list
	 */
	public void exportExcel(HttpServletRequest request,
			HttpServletResponse response, String fileName, String title,
			LinkedHashMap<String, Object> headers, List<Map<String, Object>> list) {
		// A null name becomes "", leaving only the date and random suffix added in exportXLS.
		if (fileName == null) {
			fileName = "";
		}
		// createExcel needs the workbook and cellStyle set up here, and exportXLS writes the
		// finished workbook, so this order is required.
		createWorkbook();
		createExcel(title, headers, list);
		exportXLS(request, response, fileName);
	}

	/**
	 * 生成excel
	 * 
	 * @param request
	 * @param response
	 * @param fileName
	 */

	private void exportXLS(HttpServletRequest request,
			HttpServletResponse response, String fileName) {
		String userAgent = request.getHeader("USER-AGENT");
		// The suffix is appended before any encoding, so it is encoded together with the caller's
		// name.
		fileName += randomFileName();
		try {
			// MSIE is tested before Mozilla because Internet Explorer agent strings also contain
			// Mozilla; a missing header gives null, which commons-lang3 contains treats as no
			// match, so it falls through to URL encoding.
			if (org.apache.commons.lang3.StringUtils.contains(userAgent, "MSIE")) {
				fileName = URLEncoder.encode(fileName, "UTF8");
			} else if (org.apache.commons.lang3.StringUtils.contains(userAgent, "Mozilla")) {
				// Bytes in the platform default charset are reread as ISO-8859-1, so the header
				// carries the raw bytes one per character.
				fileName = new String(fileName.getBytes(), "ISO-8859-1");
			} else {
				fileName = URLEncoder.encode(fileName, "UTF8");
			}
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// ".xls" is added after encoding, so the extension itself is never encoded.
		response.addHeader("Content-Disposition", "attachment;filename="
				+ fileName + ".xls");
		response.setHeader("Content-Type",
				"application/vnd.ms-excel;charset=UTF-8");
		try {
			OutputStream fOut = response.getOutputStream();
			// The whole workbook is serialised into the response body; an IOException is only
			// printed and the headers already set stay in place.
			workbook.write(fOut);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 得到随机数
	 * 
	 * @return
	 */
	private String randomFileName() {
		String sysdate = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// nextInt(10000) gives 0 to 9999 with no zero padding, so the suffix length varies: 7 adds
		// one digit, 4821 adds four.
		int random = new Random().nextInt(10000);
		return sysdate + String.valueOf(random);
	}

	/**
	 * 生成Excel的内容
	 * 
	 * @param title
	 * @param heads
	 * @param list
	 */
	private void createExcel(String title, LinkedHashMap heads, List list) {
		// An empty list gets one placeholder record with "" for every header key, so the sheet
		// still shows the header and one blank line; this adds to the caller's list.
		if (list.size() == 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			Iterator iterator = heads.keySet().iterator();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				map.put(key, "");
			}
			list.add(map);
		}
		int row = 0;
		int col = 0;
		int sheetindex = 0;
		int dataindex = 0;
		try {
			for (int i = 0; i < list.size(); i++) {
				// 每个sheet 50000 记录
				if (dataindex++ % 50000 == 0) {
					col = 0;
					row = 0;
					sheet = workbook.createSheet("sheet" + sheetindex++);
					sheet.setDefaultColumnWidth(30);
					if (title != null && !"".equals(title)) {
						createRow(sheet, row++);
						// The title occupies row 0, merged across heads.size() columns, and pushes
						// the header row down to row 1.
						createTitle(sheet, title, heads.size() - 1);
					}
					createRow(sheet, row++);
					Iterator iterator = heads.keySet().iterator();
					while (iterator.hasNext()) {
						String key = (String) iterator.next();
						// Header map keys pick fields from each record while its values become the
						// column labels, in the map's insertion order.
						String value = (String) heads.get(key);
						setCell(col++, value);
					}
				}
				createRow(sheet, row++);
				col = 0;
				Map map = (Map) list.get(i);
				Iterator iterator = heads.keySet().iterator();
				while (iterator.hasNext()) {
					String fieldValue = "";
					String key = (String) iterator.next();
					// Null and "" values leave an empty cell; Dates go through sdf and other
					// values through toString, so every data cell is written as text.
					if (map.get(key) != null && !"".equals(map.get(key))) {

						if (map.get(key) instanceof Date) {
							fieldValue = formatDate((Date) map.get(key));
						} else {
							fieldValue = map.get(key).toString();
						}

					}
					setCell(col++, fieldValue);
				}
			}
			// The caller's list is emptied once all records are written.
			list.clear();
			System.gc();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置cell的值
	 * 
	 * @param index
	 * @param value
	 */
	private void setCell(int index, String value) {
		// The column index is narrowed to short, as this cell API takes.
		HSSFCell cell = row.createCell((short) index);
		cell.setCellStyle(cellStyle);
		cell.setCellType(HSSFCell.CELL_TYPE_STRING);
		cell.setCellValue(value);
	}

	/**
	 * 设置Calendar日期
	 * 
	 * @param index
	 * @param value
	 */
	private void setCell(int index, Calendar value) {
		HSSFCell cell = row.createCell((short) index);
		cell.setCellValue(value.getTime());
		// A new style is created per call instead of using cellStyle, so these cells get no header
		// fill or borders.
		HSSFCellStyle cellStyle = workbook.createCellStyle();
		cellStyle.setDataFormat(HSSFDataFormat.getBuiltinFormat(DATE_FORMAT));
		cell.setCellStyle(cellStyle);
	}

	/**
	 * 设置Date日期
	 * 
	 * @param index
	 * @param value
	 */
	private void setCell(int index, Date value) {
		HSSFCell cell = row.createCell((short) index);
		cell.setCellValue(value.getTime());
		HSSFCellStyle cellStyle = workbook.createCellStyle();
		cellStyle.setDataFormat(HSSFDataFormat.getBuiltinFormat(DATE_FORMAT));
		cell.setCellStyle(cellStyle);
	}

	/**
	 * 设置int值
	 * 
	 * @param index
	 * @param value
	 */
	private void setCell(int index, int value) {
		HSSFCell cell = row.createCell((short) index);
		cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
		// No style is applied, so the cell keeps the workbook default style.
		cell.setCellValue(value);
	}

	/**
	 * 设置double值
	 * 
	 * @param index
	 * @param value
	 */
	private void setCell(int index, double value) {
		HSSFCell cell = row.createCell((short) index);
		cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
		cell.setCellValue(value);
		HSSFCellStyle cellStyle = workbook.createCellStyle();
		HSSFDataFormat format = workbook.createDataFormat();
		// getFormat registers the custom pattern, so 1234.5 shows as 1,234.50 with the pattern's
		// surrounding spaces.
		cellStyle.setDataFormat(format.getFormat(NUMBER_FORMAT));
		cell.setCellStyle(cellStyle);
	}

	/**
	 * 创建新行
	 * 
	 * @param sheet
	 * @param index
	 */
	private void createRow(HSSFSheet sheet, int index) {
		// Replacing the row field redirects every later setCell to this new row.
		row = sheet.createRow(index);
		row.setHeightInPoints(18);
	}

	/**
	 * 创建标题
	 * 
	 * @param sheet
	 * @param value
	 * @param column
	 */
	private void createTitle(HSSFSheet sheet, String value, int column) {
		// Merges row 0 from column 0 to column; with three headers column is 2, covering the first
		// three cells. It relies on row being row 0, as createExcel calls it right after
		// createRow(sheet, 0).
		sheet.addMergedRegion(new Region(0, (short) 0, 0, (short) column));
		HSSFCell cell = row.createCell((short) 0);
		// 设置标题的样式
		HSSFFont font = workbook.createFont();
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font.setFontName("宋体");
		font.setFontHeightInPoints((short) 16);
		HSSFCellStyle cellStyle_title = workbook.createCellStyle();
		cellStyle_title.setFont(font);
		cellStyle_title.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
		cellStyle_title.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		cell.setCellStyle(cellStyle_title);
		cell.setCellType(HSSFCell.CELL_TYPE_STRING);
		cell.setCellValue(value);
	}

	private void createWorkbook() {
		// A new workbook replaces any earlier one, so a reused instance never carries sheets over.
		workbook = new HSSFWorkbook();
		// 设置列头的样式
		cellStyle = workbook.createCellStyle();
		HSSFFont font = workbook.createFont();
		font.setFontName("宋体");
		font.setFontHeightInPoints((short) 12);
		font.setColor(HSSFColor.BLACK.index);
		cellStyle.setFont(font);
		cellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
		cellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		cellStyle.setFillForegroundColor(HSSFColor.SKY_BLUE.index);
		cellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		cellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		cellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		cellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		// sdf is built here, so formatDate works only after createWorkbook has run.
		sdf = new SimpleDateFormat(DATE_FORMAT);
	}

	/**
	 * 格式化date
	 * 
	 * @param date
	 * @return
	 */
	private String formatDate(Date date) {
		return sdf.format(date);
	}

}
