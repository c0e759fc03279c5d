package com.calvono.lang;

import java.io.BufferedWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class MiscUtil {

    /**
     * for 持有方法真实有效，故:
     * 私有化
     */
    private MiscUtil() {
    }

    /**
     * 如果value是null，就返回默认值defaultValue，否则返回value。
     * 
     * @param value 如果是Number类型，应转为Object
     * @param defaultValue 如果是Number类型，应转为Object
     * @return 非null值 返回value
     */
    public static Object getValueWithDefault(Object value, Object defaultValue){
        return null == value? defaultValue : value;
    }
    
    /**
     * 取对象得短名字
     * @param obj
     * @return class the short name
     */
    public static String getClassName(Object obj){
        String name = obj.getClass().getName();
        // For default-package classes the index is -1, so substring(0) returns the whole name.
        // Nested classes keep the "Outer$Inner" form.
        int index = name.lastIndexOf('.');
        return name.substring(index + 1);
    }

    /**
     * 獲取錯誤堆棧信息
     * @param t
     * @return 返回异常堆栈字符串
     */
	public static String getStackTraceAsString(Throwable t)
	{
	    StringWriter result = new StringWriter();
	    Writer w = new BufferedWriter(result);
	    PrintWriter pw = new PrintWriter(w);
	    t.printStackTrace(pw);
	    // Closing flushes the BufferedWriter. Without it, buffered trace text would never reach
	    // the StringWriter.
	    pw.close();
	    return result.toString();
	}
}
