package com.lorsatia.dita_f;

/**
 * A way of distinguishing different versions of the DITA schemas
 */
public interface DitaVersion {
	String getName();
	
	String getLabel();
	
	int getMajor();
	
	int getMinor();
	
	String getSuffix();
	
	String dita_f();
	
	String toString();
}
