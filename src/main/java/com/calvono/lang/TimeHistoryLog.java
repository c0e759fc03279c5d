/*
 * Persists one timestamp as decimal epoch milliseconds in a UTF-8 text file and reads it back.
 * Reading falls back to one day after the epoch when the file is missing, empty or unparsable.
 */
package com.calvono.lang;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Date;

public class TimeHistoryLog {
	/**
	 * 从文件中读取最后的时间戳 实际上文件存的是一个long型的字符串
	 * 读取失败时返回纪元后一天的时间
	 * 
	 * @param file
	 * @return
	 */
	public static Date readLastHandleTime(File file) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(file), "utf-8"));
			// Only the first line is read; any later content is ignored.
			String line = reader.readLine(); // 一行内容
			if (StringUtils.isEmpty(line)) {
				return new Date(86400000L);
			}
			try {
				// Surrounding whitespace in the line makes Long.valueOf throw, which also yields
				// the fallback.
				long dateVal = Long.valueOf(line);
				return new Date(dateVal);
			} catch (NumberFormatException ex) {
				return new Date(86400000L);
			}
		} catch (IOException e) {
			return new Date(86400000L);
		} finally {
			// 完成
			try {
				if (reader != null)
					reader.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 更新 最后的时间戳 保存数到文件中
	 * 
	 * @param file
	 */
	public static void writeLastHandleTime(Date date, File file) {
		BufferedWriter writer = null;
		try {
			// FileOutputStream truncates the file, so the new value replaces the old one rather
			// than being appended.
			writer = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(file), "utf-8"));
			// An IOException here is not passed to the caller.
			writer.write(String.valueOf(date.getTime()));
		} catch (IOException e) {
		} finally {
			// 完成
			try {
				if (writer != null)
					writer.close();
			} catch (IOException e) {
			}
		}
	}
}
