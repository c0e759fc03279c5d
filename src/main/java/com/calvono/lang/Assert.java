/*
 * Runtime checks that throw AssertError, an Error subclass that catch blocks for Exception do not
 * intercept, when values differ or a parameter is null.
 */
package com.calvono.lang;

public class Assert {
	public static final void assertEqual(int... compare){
		assert compare != null;
		// Each element is compared with the first, so fewer than two values always pass; (3, 3, 4)
		// fails at index 2.
		for (int i = 1; i < compare.length; i++) {
			if(compare[i] != compare[0]) throw new AssertError("does not equal");
		}
	}
	
	/**
	 * 对象断言
	 * @param param
	 */
	public static final void assertNotNull(Object param){
		// The assert statement runs only with -ea; the if below throws either way.
		assert param != null;
		if(param == null){
			throw new AssertError("parameter can't be NULL");
		}
	}

	/**
	 * Assertion 的error
	 * 
	 */
	public static class AssertError extends Error {
		private static final long serialVersionUID = -2550827082981937876L;

	    public AssertError() {
	    }

	    /**
	     * @param desc
	     */
	    public AssertError(String desc) {
	        super(desc);
	    }

	    /**
	     * @param desc
	     * @param cause
	     */
	    public AssertError(String desc, Throwable cause) {
	        super(desc, cause);
	    }

	    /**
	     * @param cause
	     */
	    public AssertError(Throwable cause) {
	        super(cause);
	    }
	}
}
