/*
 * Holds three strings; because the constructor and set are private, only code inside this class
 * can create or fill one.
 */
package com.lorsatia.pipe.filters;

class StringTriple {

	private String first;
	private String second; 
	private String third;
  	
	private StringTriple(){};
	
	private void set(String f, String s, String t) {
		first = f;
		second = s;
		third = t;
	}
	
	public String getFirst() {
		return first;
	}
	
	public String getSecond() {
		return second;
	}

	public String getThird() {
		return third;
	}	
}
