/*
 * Exports maps to an Excel sheet through a mock response, reads the bytes back as a workbook and
 * checks the title, header and data rows.
 */
package com.zalvetia.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class ExportExcelUtilsTest {

	private static HSSFSheet export(List<Map<String, Object>> list, MockHttpServletResponse response) throws Exception {
		// The insertion order of the header map fixes the column order: name, then age.
		LinkedHashMap<String, Object> headers = new LinkedHashMap<String, Object>();
		headers.put("name", "姓名");
		headers.put("age", "年龄");
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addHeader("USER-AGENT", "Mozilla/5.0");
		ExportExcelUtils.newInstance().exportExcel(request, response, "report", "人员", headers, list);
		// Sheet 0 of the written workbook is what the export produced.
		return new HSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheetAt(0);
	}

	private static Map<String, Object> person(String name, int age) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		row.put("name", name);
		row.put("age", age);
		return row;
	}

	@Test
	public void writesTitleHeaderAndOneRowPerMapAsAttachment() throws Exception {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(Arrays.asList(person("张三", 30), person("李四", 41)));
		MockHttpServletResponse response = new MockHttpServletResponse();
		HSSFSheet sheet = export(list, response);
		String disposition = response.getHeader("Content-Disposition");
		// Sent as an attachment whose file name starts with the given name and ends in .xls.
		assertTrue(disposition, disposition.startsWith("attachment;filename=report") && disposition.endsWith(".xls"));
		// Last row index 3 means four rows: title, header and the two people.
		assertEquals(3, sheet.getLastRowNum());
		assertEquals("人员", sheet.getRow(0).getCell(0).getStringCellValue());
		assertEquals("年龄", sheet.getRow(1).getCell(1).getStringCellValue());
		assertEquals("张三", sheet.getRow(2).getCell(0).getStringCellValue());
		// Numbers are written as text, so age 41 reads back as the string 41.
		assertEquals("41", sheet.getRow(3).getCell(1).getStringCellValue());
	}

	@Test
	public void emptyListGivesOneBlankRow() throws Exception {
		HSSFSheet sheet = export(new ArrayList<Map<String, Object>>(), new MockHttpServletResponse());
		// With no data a single row of empty cells follows the header, so the last index is 2.
		assertEquals(2, sheet.getLastRowNum());
		assertEquals("", sheet.getRow(2).getCell(0).getStringCellValue());
		assertEquals("", sheet.getRow(2).getCell(1).getStringCellValue());
	}

	@Test
	public void cellsFollowTheHeaderKeysWhateverTheRowHolds() throws Exception {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		row.put("age", 30);
		row.put("id", 7);
		row.put("name", "张三");
		// The row holds an extra id and a different key order, yet the cells follow only the
		// header keys.
		HSSFSheet sheet = export(new ArrayList<Map<String, Object>>(Arrays.asList(row)), new MockHttpServletResponse());
		assertEquals("张三", sheet.getRow(2).getCell(0).getStringCellValue());
		assertEquals("30", sheet.getRow(2).getCell(1).getStringCellValue());
	}

	@Test
	public void anotherExportMeanwhileLeavesThisOnesCells() throws Exception {
		// The first get on this list runs a whole second export before returning its row, so the
		// outer export must share no cell state with it.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(Arrays.asList(person("张三", 30))) {
			private boolean first = true;

			@Override
			public Map<String, Object> get(int index) {
				if (first) {
					first = false;
					try {
						export(new ArrayList<Map<String, Object>>(Arrays.asList(person("李四", 41))), new MockHttpServletResponse());
					} catch (Exception e) {
						throw new IllegalStateException(e);
					}
				}
				return super.get(index);
			}
		};
		// The outer sheet still shows its own person after the nested export.
		assertEquals("张三", export(list, new MockHttpServletResponse()).getRow(2).getCell(0).getStringCellValue());
	}
}
